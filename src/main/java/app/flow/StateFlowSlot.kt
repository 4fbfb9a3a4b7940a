/*
 * A slot in a shared state flow's slot pool that keeps per-subscriber state in the volatile _state
 * field, which is null while the slot is free. tryAllocate claims a free slot by setting it to
 * EMPTY_SLOT.
 */
package app.flow

import app.flow.internal.SlotBase
import app.support.CoroutineSupport
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateFlowSlot : SlotBase() {
    companion object {
        /**
         * The updater finds the field by the string "_state", so renaming the field breaks it, and
         * the field must stay volatile.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowSlot::class.java,
            Any::class.java,
            "_state"
        )
    }

    @JvmField
    @Volatile
    var _state: Any? = null

    override fun tryAllocate(allocated: Any?): Boolean {
        val slot = allocated as SharedStateFlow<*>
        if (this._state != null) {
            return false
        }
        this._state = CoroutineSupport.EMPTY_SLOT
        return true
    }
}
