package com.skydoves.androidveil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the VeilLayout of com.skydoves:androidveil (not served by the registry): a
 * FrameLayout around skeleton rows that the screens veil while loading and unveil after.
 */
public class VeilLayout extends FrameLayout {
    public VeilLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only dims the layout; androidveil lays a shimmer over it.
     */
    public void veil() {
        setAlpha(0.6f);
    }

    public void unVeil() {
        setAlpha(1f);
    }
}
