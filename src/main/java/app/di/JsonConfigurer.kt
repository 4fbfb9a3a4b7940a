/*
 * Json settings: readable output, unknown keys ignored, invalid values coerced, lenient parsing,
 * and default values written out.
 */
package app.di

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.prettyPrint = true
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
    }
}
