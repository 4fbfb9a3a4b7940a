/*
 * Holds the preview image, time and title views of a news card and exposes the image through
 * getPreview as well as through the public field. It passes sDefaultBindingId, which is zero, as
 * the local field count, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsCardBaseBinding extends ViewDataBinding {

    public final ImageView previewImage;
    public final TextView timeText;
    public final TextView titleText;

    public ItemNewsCardBaseBinding(final Object bindingComponent, final View root, final ImageView previewImage
, final TextView timeText
, final TextView titleText
) {
        super(bindingComponent, root, sDefaultBindingId);
        this.previewImage = previewImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public static final int sDefaultBindingId = 0;

    public android.widget.ImageView getPreview() {
        return previewImage;
    }
}
