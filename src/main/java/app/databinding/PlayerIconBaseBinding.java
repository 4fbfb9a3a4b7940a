/*
 * Base binding with no view fields; it only forwards the root and component and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerIconBaseBinding extends ViewDataBinding {

    public PlayerIconBaseBinding(View _root, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
    }
}
