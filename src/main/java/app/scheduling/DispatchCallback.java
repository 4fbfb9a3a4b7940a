package app.scheduling;

/**
 * A callback that a {@link Dispatcher} runs on the caller's executor.
 */
public interface DispatchCallback {
}
