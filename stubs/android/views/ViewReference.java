/* Stand-in for Open Measurement's weak view reference (the OMID SDK is not served). */
package views;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
