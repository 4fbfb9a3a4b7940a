package lifecycle.observer;

/**
 * Whether the lifecycle that a {@link StartStopObserver} follows is started.
 */
public final class ForegroundOwner {
    public boolean started;
}
