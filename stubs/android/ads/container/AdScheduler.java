/* Stand-in for AdColony's task scheduler (not served by the registry). */
package ads.container;

public final class AdScheduler {
    public int resets;

    public void reset() {
        resets++;
    }
}
