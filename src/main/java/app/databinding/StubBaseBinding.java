/*
 * Base binding with no view fields; it forwards only the component and root and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StubBaseBinding extends ViewDataBinding {

    public StubBaseBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
