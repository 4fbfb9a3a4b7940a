/*
 * Stand-in for Unity Ads' SCAR request factory (not served): builds the Google ad requests of its ad
 * unit and keeps the loaders that started a load with one.
 */
package manager;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import config.ScarAdConfig;
import loaders.AdLoaderBase;

public final class ScarAdManager {
    public final ScarAdConfig config;
    public final List<AdLoaderBase> loads = new ArrayList<>();

    public ScarAdManager(ScarAdConfig config) {
        this.config = config;
    }

    public AdRequest build(String adString) {
        return new AdRequest(config.adUnitId, adString);
    }
}
