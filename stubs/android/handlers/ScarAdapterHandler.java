/* Stand-in for Unity Ads' SCAR signals handler (not served): the request factory it serves. */
package handlers;

import manager.ScarAdManager;

public final class ScarAdapterHandler {
    public final ScarAdManager adManager;

    public ScarAdapterHandler(ScarAdManager adManager) {
        this.adManager = adManager;
    }
}
