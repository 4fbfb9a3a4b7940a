package url.template

import dc.e0_2
import ee.e_2
import ee.g_2
import o8.y_2

fun <T> buildUrl(resourcesFormat: gc.b_2, resource: de.c_2<T>, value: T, urlBuilder: e0_2) {
    val encoder = gc.a_2(resourcesFormat.a)
    resource.d(encoder, value)
    val encoded: Map<String, List<String>> = encoder.b.b
    val parameters: MutableMap<String, List<String>> = kc.l_2()
    // Each value list is copied into a new list before the path step reads it.
    for ((key, values) in encoded) {
        val copy = ArrayList<String>(values.size)
        for (index in 0 until values.size) {
            copy.add(values[index])
        }
        parameters[key] = copy
    }

    // Prepends the path of each resource and then of its single annotated parent
    val pathBuilder = StringBuilder()
    var descriptor: e_2? = resource.a()
    while (descriptor != null) {
        // first() throws if the descriptor has no ResourceParent.
        val path = descriptor.annotations.filterIsInstance<ResourceParent>().first().path
        // Adds a '/' between paths unless one side already has it: "{id}" under "/users" becomes
        // "/users/{id}".
        if (pathBuilder.isNotEmpty() &&
            !pathBuilder.startsWith('/') &&
            !path.endsWith('/')) {
            pathBuilder.insert(0, '/')
        }
        pathBuilder.insert(0, path)

        val parents = ArrayList<e_2>()
        val elements = g_2(descriptor)
        while (elements.hasNext()) {
            val element = elements.next()
            if (element.annotations.any { it is ResourceParent }) {
                parents.add(element)
            }
        }
        // Only one annotated parent is allowed; none ends the walk at the root.
        if (parents.size > 1) {
            throw y_2("There are multiple parents for resource ${descriptor.a()}", 1)
        }
        descriptor = parents.singleOrNull()
    }
    // "/users/{id}" becomes "users/{id}" before splitting.
    if (pathBuilder.startsWith('/')) {
        pathBuilder.deleteCharAt(0)
    }

    val joinTo = pathBuilder.toString()
    val pathParam = LinkedHashSet<String>()
    val segments = ArrayList<String>()
    for (it in joinTo.split("/")) {
        // "{name?}" takes zero or one value, "{name...}" any number, "{name}" exactly one;
        // anything else is literal.
        val values: List<String> = if (it.startsWith('{') && it.endsWith('}')) {
            val segment = it.substring(1, it.lastIndex)
            if (segment.endsWith('?')) {
                val found = parameters[segment.dropLast(1)]
                if (found == null) {
                    emptyList()
                } else {
                    if (found.size > 1) {
                        throw y_2("Expect zero or one parameter with name: ${segment.dropLast(1)}, but found ${found.size}", 1)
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
                    throw y_2("Expect exactly one parameter with name: $segment, but found ${found?.size ?: 0}", 1)
                }
                pathParam += segment
                found
            }
        } else {
            listOf(it)
        }
        segments.addAll(values)
    }
    val pathSegments = segments.map {
        dc.b_2.g(it)
    }
    urlBuilder.h = pathSegments

    // Parameters not consumed by the path become query parameters
    val queryParam: MutableMap<String, List<String>> = kc.l_2()
    // A key used in the path is dropped entirely, and keys left with no values are omitted.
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
    ae.b_2.h(urlBuilder.j.a, kc.y_2(queryParam, true))
}
