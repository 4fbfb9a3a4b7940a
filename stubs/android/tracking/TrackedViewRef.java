/* Stand-in for Open Measurement's session as its tree walker sees it (the OMID SDK is not served): a weak reference to the ad view. */
package tracking;

import android.view.View;

import views.ViewReference;

public class TrackedViewRef {
    public final ViewReference viewRef;

    public TrackedViewRef(View view) {
        viewRef = new ViewReference(view);
    }
}
