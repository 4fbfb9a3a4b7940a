/* Stand-in for Unity Ads' UI-thread helper (not served): runs the task on the main thread. */
package util;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {}

    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
