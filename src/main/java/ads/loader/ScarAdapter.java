/*
 * Adapter that starts banner, rewarded and interstitial loads by wrapping a new loader in a task
 * and handing it to Tasks.execute. The constructor creates one ScarAdManager for the given ad unit
 * id and gives it to the handler. Each loader later receives that same manager and the adapter's
 * listener, so all loads share that state.
 */
package ads.loader;

import android.content.Context;
import android.widget.RelativeLayout;

import adapters.AdAdapterBase;
import adapters.AdCallbacks;
import adapters.AdListener;

import config.ScarAdConfig;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import handlers.ScarAdapterHandler;

import loaders.BannerAdLoader;
import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import manager.ScarAdManager;

import metadata.AdMetadata;

import util.Tasks;

public final class ScarAdapter extends AdAdapterBase {
    /**
     * Read each time a loader is built; reassigning it changes later loads but not the handler,
     * which keeps the manager passed at construction.
     */
    public ScarAdManager adManager;

    public ScarAdapter(AdListener<AdCallbacks> listener, String adUnitId) {
        super(listener);
        ScarAdManager scarAdManager = new ScarAdManager(new ScarAdConfig(adUnitId));
        this.adManager = scarAdManager;
        this.handler = new ScarAdapterHandler(scarAdManager);
    }

    @Override // adapters.AdAdapterBase
    public final void loadBanner(Context context, RelativeLayout relativeLayout, AdMetadata metadata, int i, int i2, ScarBannerAdHandler scarBannerAdHandler) {
        // The two int arguments are passed through to the loader unchanged.
        Tasks.execute(new BannerLoadTask(new BannerAdLoader(context, relativeLayout, this.adManager, metadata, i, i2, this.listener)));
    }

    @Override // adapters.AdAdapterBase
    public final void loadRewarded(Context context, AdMetadata metadata, ScarRewardedAdHandler scarRewardedAdHandler) {
        Tasks.execute(new RewardedLoadTask(new RewardedAdLoader(context, this.adManager, metadata, this.listener)));
    }

    @Override // adapters.AdAdapterBase
    public final void loadInterstitial(Context context, AdMetadata metadata, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        Tasks.execute(new InterstitialLoadTask(new InterstitialAdLoader(context, this.adManager, metadata, this.listener)));
    }
}
