/* Stand-in for Unity Ads' SCAR rewarded loader (not served); see AdLoaderBase. */
package loaders;

import android.content.Context;

import adapters.AdCallbacks;
import adapters.AdListener;
import manager.ScarAdManager;
import metadata.AdMetadata;

public final class RewardedAdLoader extends AdLoaderBase {
    public RewardedAdLoader(Context context, ScarAdManager requestFactory, AdMetadata metadata, AdListener<AdCallbacks> listener) {
        super(context, requestFactory, metadata, listener);
    }
}
