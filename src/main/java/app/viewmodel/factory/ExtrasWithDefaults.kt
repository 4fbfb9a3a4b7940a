package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras that start as a copy of [initialExtras].
 *
 * @param initialExtras extras to copy; empty by default.
 */
class ExtrasWithDefaults(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {
    /**
     * Copies entries once at construction; later changes to initialExtras are not seen.
     */
    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = map[key] as T?
}
