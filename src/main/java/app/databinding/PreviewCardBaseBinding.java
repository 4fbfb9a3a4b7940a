/*
 * Holds the preview image, time and title views of a card. It is constructed with component, root,
 * image, time and title in that order, and it passes sDefaultBindingId, which is zero, as the
 * count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewCardBaseBinding extends ViewDataBinding {

    public final ImageView previewImage;
    public final TextView timeText;
    public final TextView titleText;

    public PreviewCardBaseBinding(final Object bindingComponent, final View root, final ImageView previewImage
, final TextView timeText
, final TextView titleText
) {
        super(bindingComponent, root, sDefaultBindingId);
        this.previewImage = previewImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public static final int sDefaultBindingId = 0;
}
