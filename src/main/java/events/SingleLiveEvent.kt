package events

import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.StateObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-shot events: a value set once is delivered once, through one relay observer
 * (StateObserver's default kind), to the observers of the first screen still listening. Screens that
 * share a view model (a screen and its pages) so act on its events once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    /** The observers that the relay hands a value to. */
    @JvmField
    val observers = ArraySet<Observer<in T>>()

    private val byOwner = LinkedHashMap<LifecycleOwner, ArraySet<Observer<in T>>>()
    private var relayOwner: LifecycleOwner? = null
    private val relay = StateObserver(this, RELAY_KIND)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        byOwner.getOrPut(owner) { ArraySet() }.add(observer)
        update()
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer === relay) {
            // the relay's owner was destroyed
            byOwner.remove(relayOwner)
            relayOwner = null
            super.removeObserver(relay)
        } else {
            byOwner.values.forEach { it.remove(observer) }
        }
        update()
    }

    private fun update() {
        val first = byOwner.entries.firstOrNull {
            it.value.isNotEmpty() && it.key.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        if (first?.key !== relayOwner) {
            relayOwner?.let { super.removeObserver(relay) }
            relayOwner = first?.key
            first?.let { super.observe(it.key, relay) }
        }
        observers.clear()
        first?.let { observers.addAll(it.value) }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        const val INITIAL_STATE = 0

        // StateObserver kinds 0-3 are other observers; any other kind relays this event
        private const val RELAY_KIND = 4
    }
}
