/* Stand-in for Open Measurement's timer (the OMID SDK is not served): when it was made. */
package timing;

import android.os.SystemClock;

public final class Timer {
    public final long startedAt = SystemClock.uptimeMillis();
}
