/*
 * Wraps a banner loader as a Runnable so the load can be queued; running it calls load with null.
 */
package ads.loader;

import loaders.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerLoadTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        BannerAdLoader bannerAdLoader = (BannerAdLoader) loader;
        bannerAdLoader.load(null);
    }
}
