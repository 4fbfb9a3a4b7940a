/*
 * Lifecycle observer that tracks whether the owner is started: ON_START sets the owner's started
 * flag, ON_STOP clears it, and every other event leaves it unchanged.
 */
package lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopObserver implements LifecycleEventObserver {
    public final ForegroundOwner owner;

    public StartStopObserver(ForegroundOwner owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ForegroundOwner foregroundOwner = this.owner;
        // Throws NullPointerException if the observer was built with a null owner, before any
        // event is examined.
        Intrinsics.checkNotNullParameter(foregroundOwner, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            foregroundOwner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foregroundOwner.started = false;
        }
    }
}
