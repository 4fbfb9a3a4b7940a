/* Stand-in for Open Measurement's volume observer (the OMID SDK is not served). */
package events;

public final class EventSink {
}
