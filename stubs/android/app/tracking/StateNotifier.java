/* Stand-in for Open Measurement's app-state notifier (the OMID SDK is not served): its listener type. */
package app.tracking;

public final class StateNotifier {
    public interface Listener {
    }
}
