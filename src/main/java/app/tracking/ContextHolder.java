/*
 * Holds one shared Context, null until set, through a static instance created at class load.
 */
package app.tracking;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static ContextHolder instance = new ContextHolder();
    public Context context;

}
