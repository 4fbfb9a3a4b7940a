package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Creation extras that start as a copy of [initialExtras].
 *
 * @param initialExtras extras to copy; empty by default.
 */
class ExtrasWithDefaults(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : ExtrasBase() {
    private val values: CreationExtras

    /**
     * Copies entries once at construction; later changes to initialExtras are not seen.
     */
    init {
        values = MutableCreationExtras(initialExtras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?
}
