package app.util

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the view model's saved state under the property's name. */
class SavedStateDelegate<T>(private val handle: SavedStateHandle, private val defaultValue: T) :
    ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = handle.get<T>(property.name) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle.set(property.name, value)
    }
}
