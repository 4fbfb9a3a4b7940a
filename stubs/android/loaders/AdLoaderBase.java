/*
 * Stand-in for Unity Ads' SCAR ad loader base (not served): what a load needs; loading hands the
 * request to the ad manager's list instead of Google's servers.
 */
package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adapters.AdCallbacks;
import adapters.AdListener;
import manager.ScarAdManager;
import metadata.AdMetadata;

public abstract class AdLoaderBase {
    public final Context context;
    public final ScarAdManager requestFactory;
    public final AdMetadata metadata;
    public final AdListener<AdCallbacks> listener;
    public AdRequest request;

    protected AdLoaderBase(Context context, ScarAdManager requestFactory, AdMetadata metadata, AdListener<AdCallbacks> listener) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.metadata = metadata;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        requestFactory.loads.add(this);
    }
}
