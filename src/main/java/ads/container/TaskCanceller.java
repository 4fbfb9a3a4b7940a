/*
 * A Runnable that first processes the bridge's pending tasks. Then, if the scheduled task is not
 * done, it cancels the task's future and clears the reference.
 */
package ads.container;

public final class TaskCanceller implements Runnable {
  public final ScheduledAdTask task;
  public TaskCanceller(ScheduledAdTask scheduledAdTask) {
    this.task = scheduledAdTask;
  }


  @Override
  public void run() {
    AdBridge.processPendingTasks();
    if (!this.task.isDone()) {
      ScheduledAdTask scheduledAdTask = this.task;
      if (scheduledAdTask.future != null) {
        if (!scheduledAdTask.future.isCancelled()) {
          // cancel(false) does not interrupt a run already in progress. The future is nulled even
          // when it was already cancelled.
          this.task.future.cancel(false);
        }
        this.task.future = null;
      }
    }
  }
}
