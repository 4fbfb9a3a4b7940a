/* Stand-in for an ad SDK's banner callback (not served by the registry): hands a loaded banner over. */
package ads.container;

public abstract class BannerAttacherBase {
    public abstract void attach(BannerView banner);
}
