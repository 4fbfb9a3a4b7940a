/* Stand-in for an ad SDK's banner view (not served by the registry): an empty frame. */
package ads.container;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
