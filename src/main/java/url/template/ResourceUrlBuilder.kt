/*
 * Fills a Ktor URLBuilder from a serializable resource value. The value is first encoded into
 * named parameters. A path template is then assembled from ResourceParent annotations, starting at
 * the resource and climbing through its single annotated parent element. Each template segment is
 * filled from the parameters. Parameters the path used are dropped, and the rest are appended as
 * query parameters.
 */
package url.template

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPathPart
import io.ktor.http.parametersOf
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.util.toMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

fun <T> buildUrl(resourcesFormat: ResourcesFormat, resource: KSerializer<T>, value: T, urlBuilder: URLBuilder) {
    // Encodes the value into a name-to-values map; the LinkedHashMap copy keeps encoded order for
    // path lookups and the query step.
    val encoder = resourcesFormat.encodeToParameters(resource, value)
    val encoded: Map<String, List<String>> = encoder.toMap()
    val parameters: MutableMap<String, List<String>> = LinkedHashMap()
    for ((key, values) in encoded) {
        val copy = ArrayList<String>(values.size)
        for (index in 0 until values.size) {
            copy.add(values[index])
        }
        parameters[key] = copy
    }

    // Prepends the path of each resource and then of its single annotated parent
    val pathBuilder = StringBuilder()
    var descriptor: SerialDescriptor? = resource.descriptor
    while (descriptor != null) {
        // Every descriptor on the chain must carry ResourceParent, because first() throws when
        // none is present.
        val path = descriptor.annotations.filterIsInstance<ResourceParent>().first().path
        // Puts the parent before the child with a single slash: child '{id}' under parent '/users'
        // becomes '/{id}', then '/users/{id}'.
        if (pathBuilder.isNotEmpty() &&
            !pathBuilder.startsWith('/') &&
            !path.endsWith('/')) {
            pathBuilder.insert(0, '/')
        }
        pathBuilder.insert(0, path)

        // The next level is the element whose descriptor carries ResourceParent. If there is none
        // the walk ends, and more than one is rejected.
        val parents = ArrayList<SerialDescriptor>()
        val elements = descriptor.elementDescriptors.iterator()
        while (elements.hasNext()) {
            val element = elements.next()
            if (element.annotations.any { it is ResourceParent }) {
                parents.add(element)
            }
        }
        if (parents.size > 1) {
            throw SerializationException("There are multiple parents for resource ${descriptor.serialName}")
        }
        descriptor = parents.singleOrNull()
    }
    // Removing the leading slash makes '/users/{id}' split into 'users' and '{id}'.
    if (pathBuilder.startsWith('/')) {
        pathBuilder.deleteCharAt(0)
    }

    val joinTo = pathBuilder.toString()
    val pathParam = LinkedHashSet<String>()
    val segments = ArrayList<String>()
    for (it in joinTo.split("/")) {
        // '{name?}' takes zero or one value, '{name...}' takes any number, each as its own
        // segment, and '{name}' takes exactly one; unbraced text stays literal.
        val values: List<String> = if (it.startsWith('{') && it.endsWith('}')) {
            val segment = it.substring(1, it.lastIndex)
            if (segment.endsWith('?')) {
                val found = parameters[segment.dropLast(1)]
                if (found == null) {
                    emptyList()
                } else {
                    if (found.size > 1) {
                        throw SerializationException("Expect zero or one parameter with name: ${segment.dropLast(1)}, but found ${found.size}")
                    }
                    pathParam += segment.dropLast(1)
                    found
                }
            } else if (segment.endsWith("...")) {
                pathParam += segment.dropLast(3)
                parameters[segment.dropLast(3)] ?: emptyList()
            } else {
                val found = parameters[segment]
                if (found == null || found.size != 1) {
                    throw SerializationException("Expect exactly one parameter with name: $segment, but found ${found?.size ?: 0}")
                }
                pathParam += segment
                found
            }
        } else {
            listOf(it)
        }
        segments.addAll(values)
    }
    // Each segment is encoded on its own, and the builder receives them as already encoded.
    val pathSegments = segments.map {
        it.encodeURLPathPart()
    }
    urlBuilder.encodedPathSegments = pathSegments

    // Parameters not consumed by the path become query parameters
    val queryParam: MutableMap<String, List<String>> = LinkedHashMap()
    // Names used in the path are skipped: with {id:[7], sort:[asc]} and 'users/{id}', only
    // sort=asc is appended.
    for ((key, values) in parameters.entries) {
        val kept = ArrayList<String>(values.size)
        for (item in values) {
            if (key !in pathParam) {
                kept.add(item)
            }
        }
        if (kept.isNotEmpty()) {
            queryParam[key] = kept
        }
    }
    urlBuilder.parameters.appendAll(parametersOf(queryParam))
}
