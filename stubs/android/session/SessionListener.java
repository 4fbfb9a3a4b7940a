/* Stand-in for an Open Measurement ad session (the OMID SDK is not served): the ad view it measures. */
package session;

import android.view.View;

import tracking.TrackedViewRef;

public class SessionListener extends TrackedViewRef {
    public SessionListener(View adView) {
        super(adView);
    }
}
