/*
 * Bundles a view, wrapped in a ViewReference, with its class's canonical name and a callback; tag
 * is always null. The name is null for anonymous or local view classes.
 */
package app.tracking;

import android.view.View;

import session.ViewCallback;
import views.ViewReference;

public final class ViewTracker {
    public final ViewReference viewHelper;
    public final String viewClassName;

    public final String tag;

    /**
     * The callback.
     */
    public final ViewCallback callback;

    public ViewTracker(View view, ViewCallback listener) {
        viewHelper = new ViewReference(view);
        viewClassName = view.getClass().getCanonicalName();
        this.callback = listener;
        this.tag = null;
    }

}
