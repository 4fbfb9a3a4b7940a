/* Stand-in for Open Measurement's device-volume handler type (the OMID SDK is not served). */
package events;

public interface EventHandler {
}
