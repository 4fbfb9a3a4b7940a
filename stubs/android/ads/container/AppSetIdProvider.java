/* Stand-in for AdColony's App Set ID holder (not served by the registry). */
package ads.container;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public final class AppSetIdProvider {
    public String appSetId = "";
    public IdCallback callback;
    public final ReadyNotifier readyNotifier = new ReadyNotifier();

    public void init(Context context, IdCallback callback) {
        this.callback = callback;
    }

    /** Lets waiters for the App Set ID go on, with or without one. */
    public static final class ReadyNotifier {
        private final CountDownLatch latch = new CountDownLatch(1);
        public boolean ready;

        public void notifyReady(boolean ready) {
            this.ready = ready;
            if (ready) latch.countDown();
        }

        public boolean isReady() {
            return latch.getCount() == 0;
        }
    }
}
