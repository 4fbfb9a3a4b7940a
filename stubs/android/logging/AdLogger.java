/* Stand-in for AdColony's logger (not served by the registry): writes to the Android log. */
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {}

    /** level 0 debug, 1 info, 2 warning, 3 error. */
    public static void log(boolean always, String message, int level, int type) {
        Log.println(level >= 3 ? Log.ERROR : Log.DEBUG, "AdColony", message);
    }
}
