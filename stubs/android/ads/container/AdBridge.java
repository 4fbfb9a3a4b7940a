/*
 * Stand-in for AdColony's static SDK state (not served by the registry): the configure state that
 * MainActivity's inlined AdColony.configure sets, and the helpers that the ads.container classes
 * call. Nothing is fetched.
 */
package ads.container;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class AdBridge {
    public static int lastConfigureTime;
    public static boolean configured;
    public static boolean activityContext;
    public static boolean childDirected;
    public static Context context;
    public static AdManager manager;

    private AdBridge() {}

    public static boolean isConfigured() {
        return configured && manager != null;
    }

    /** The controller, created on first use. */
    public static AdManager getInstance() {
        if (manager == null) manager = new AdManager();
        return manager;
    }

    public static void putInt(int value, AdParams params, String key) {
        params.put(key, value);
    }

    public static void putString(AdParams params, String key, String value) {
        params.put(key, value);
    }

    public static void applyOptions(Context context, AdOptions options) {
        getInstance().options = options;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Runs the messages queued while sending was off. */
    public static void processPendingTasks() {
        getInstance().flush();
    }

    public static void writeToFile(AdParams params, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return;
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(params.toString());
        } catch (IOException e) {
            logging.AdLogger.log(true, "Could not write " + path, 0, 1);
        }
    }
}
