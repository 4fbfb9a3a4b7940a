/*
 * Keeps one lazily created tracker that pairs a Tracker with a Timer, and holds an event sink, a
 * listener registry and a threshold starting at 0 that callers set directly.
 */
package app.tracking;

import core.Tracker;
import events.EventHandler;
import events.EventSink;
import timing.Timer;

public final class AnalyticsTracker implements EventHandler, StateNotifier.Listener {
    public static AnalyticsTracker instance;

    public final Timer timer;

    /**
     * The event sink.
     */
    public EventSink eventSink;
    public final Tracker tracker;
    public VisibleRootRegistry listenerRegistry;
    public float threshold = 0.00f;

    public AnalyticsTracker(Tracker tracker, Timer timer) {
        this.tracker = tracker;
        this.timer = timer;
    }

    /**
     * The first call builds the instance with a new Timer and Tracker(0); later calls return that
     * same object.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            Timer timer = new Timer();
            Tracker tracker = new Tracker(0);
            instance = new AnalyticsTracker(tracker, timer);
        }
        return instance;
    }
}
