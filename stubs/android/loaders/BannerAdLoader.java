/* Stand-in for Unity Ads' SCAR banner loader (not served): loads into its layout at its size; see AdLoaderBase. */
package loaders;

import android.content.Context;
import android.widget.RelativeLayout;

import adapters.AdCallbacks;
import adapters.AdListener;
import manager.ScarAdManager;
import metadata.AdMetadata;

public final class BannerAdLoader extends AdLoaderBase {
    public final RelativeLayout layout;
    public final int width;
    public final int height;

    public BannerAdLoader(Context context, RelativeLayout layout, ScarAdManager requestFactory, AdMetadata metadata, int width, int height, AdListener<AdCallbacks> listener) {
        super(context, requestFactory, metadata, listener);
        this.layout = layout;
        this.width = width;
        this.height = height;
    }

    public void load(Object unused) {
        loadAd(requestFactory.build(metadata.requestData));
    }
}
