/* Stand-in for AdColonyAppOptions (not served by the registry). */
package ads.container;

import android.content.Context;

public final class AdOptions {
    public String appId = "";
    public final AdParams params = new AdParams();

    /** Records the app's package as the bundle id. */
    public void attach(Context context) {
        params.put("bundle_id", context.getPackageName());
    }
}
