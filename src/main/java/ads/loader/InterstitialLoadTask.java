/*
 * Runnable that builds an ad request from the loader's metadata and starts the interstitial load
 * with it.
 */
package ads.loader;

import com.google.android.gms.ads.AdRequest;

import loaders.AdLoaderBase;
import loaders.InterstitialAdLoader;

public final class InterstitialLoadTask implements Runnable {
    public final InterstitialAdLoader loader;

    public InterstitialLoadTask(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoaderBase adLoaderBase = loader;
        // Built before the listener check, so a failing factory throws ahead of it.
        AdRequest adRequest = adLoaderBase.requestFactory.build(adLoaderBase.metadata.requestData);
        // throws if the listener is missing
        adLoaderBase.listener.getClass();
        adLoaderBase.loadAd(adRequest);
    }
}
