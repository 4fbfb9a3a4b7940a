/* Stand-in for Unity Ads' SCAR adapter base (com.unity3d.ads:unity-ads is not served): the listener and handler its adapters keep, and their three load calls. */
package adapters;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import handlers.ScarAdapterHandler;
import metadata.AdMetadata;

public abstract class AdAdapterBase {
    public final AdListener<AdCallbacks> listener;
    public ScarAdapterHandler handler;

    protected AdAdapterBase(AdListener<AdCallbacks> listener) {
        this.listener = listener;
    }

    public abstract void loadBanner(Context context, RelativeLayout layout, AdMetadata metadata, int width, int height, ScarBannerAdHandler handler);

    public abstract void loadRewarded(Context context, AdMetadata metadata, ScarRewardedAdHandler handler);

    public abstract void loadInterstitial(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler);
}
