/* Stand-in for AdColony's App Set ID holder (not served by the registry). */
package ads.container;

import android.content.Context;

public final class AppSetIdProvider {
    public String appSetId = "";
    public IdCallback callback;
    public final ReadyNotifier readyNotifier = new ReadyNotifier();

    public void init(Context context, IdCallback callback) {
        this.callback = callback;
    }

    /** Told whether the App Set ID is ready. */
    public static final class ReadyNotifier {
        public boolean ready;

        public void notifyReady(boolean ready) {
            this.ready = ready;
        }
    }
}
