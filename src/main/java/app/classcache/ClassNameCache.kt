/*
 * Caches each KClass's Java class name in a shared concurrent map, computing it on first lookup.
 */
package app.classcache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String {
    var name = cache[this]
    if (name == null) {
        name = java.name
        cache[this] = name
    }
    return name
}
