/* Stand-in for a scheduled AdColony task (not served by the registry). */
package ads.container;

import java.util.concurrent.ScheduledFuture;

public class ScheduledAdTask {
    public ScheduledFuture<?> future;
    private boolean done;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
