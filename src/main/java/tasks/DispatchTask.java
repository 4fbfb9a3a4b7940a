package tasks;

/**
 * A task handed to a {@link app.scheduling.Dispatcher}.
 */
public interface DispatchTask {
}
