/*
 * Base binding with no views of its own. It only passes the root and the optional binding
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBase extends ViewDataBinding {

    public PlainBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
