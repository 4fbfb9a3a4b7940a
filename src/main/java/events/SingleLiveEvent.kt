package events

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.StateObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-shot events: a value set once is delivered once to every observer registered
 * at that time, through one relay observer (StateObserver's default kind).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    @JvmField
    val observers = ArraySet<Observer<in T>>()

    private val relay = StateObserver(this, RELAY_KIND)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        if (!hasObservers()) super.observe(owner, relay)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        if (observer === relay || observers.isEmpty()) super.removeObserver(relay)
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
