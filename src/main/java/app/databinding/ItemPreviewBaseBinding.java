/*
 * Holds a preview image and a title view and observes no local fields. Its constructor takes the
 * root view first and the binding component last, the reverse of most of the other bases. bind and
 * getPreview give callers the binding and the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewBaseBinding extends ViewDataBinding {

    public final ImageView previewImage;
    public final TextView titleText;

    public ItemPreviewBaseBinding(final View root, final ImageView previewImage
, final TextView titleText
, final Object bindingComponent) {
        super(bindingComponent, root, sDefaultBindingId);
        this.previewImage = previewImage;
        this.titleText = titleText;
    }

    public static final int sDefaultBindingId = 0;

    public static ItemPreviewBaseBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public android.widget.ImageView getPreview() {
        return previewImage;
    }
}
