/*
 * Wraps a Ktor ResourcesFormat built from the builder's SerializersModule, which stays empty
 * unless config is set first.
 */
package url.template

import io.ktor.resources.serialization.ResourcesFormat
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class ResourceFormat(builder: FormatBuilder) {
    val format = ResourcesFormat(builder.config)

    class FormatBuilder {
        var config: SerializersModule = EmptySerializersModule()
    }
}
