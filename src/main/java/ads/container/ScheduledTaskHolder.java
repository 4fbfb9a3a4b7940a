/*
 * Pairs the scheduler with its own single-threaded scheduled executor, created per instance, and
 * holds the futures of a ping task and a timeout task.
 */
package ads.container;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder {
    public final ScheduledExecutorService executor;
    public final AdScheduler scheduler;
    public ScheduledFuture<?> pingTask;
    public ScheduledFuture<?> timeoutTask;

  public ScheduledTaskHolder(AdScheduler adScheduler) {
    this.scheduler = adScheduler;
    this.executor = Executors.newSingleThreadScheduledExecutor();
  }
}
