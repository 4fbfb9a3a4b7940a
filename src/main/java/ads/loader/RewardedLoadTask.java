/*
 * Runnable that builds an ad request from the rewarded loader's metadata and starts the load with
 * it.
 */
package ads.loader;

import com.google.android.gms.ads.AdRequest;

import loaders.AdLoaderBase;
import loaders.RewardedAdLoader;

public final class RewardedLoadTask implements Runnable {
    public final RewardedAdLoader loader;

    public RewardedLoadTask(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoaderBase adLoaderBase = loader;
        AdRequest adRequest = adLoaderBase.requestFactory.build(adLoaderBase.metadata.requestData);
        // throws if the listener is missing
        adLoaderBase.listener.getClass();
        // Reached only when the listener is non-null; otherwise nothing is loaded.
        adLoaderBase.loadAd(adRequest);
    }
}
