package com.skydoves.androidveil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the VeilLayout of com.skydoves:androidveil (not served by the registry): a
 * FrameLayout around skeleton rows that the screens veil while loading and unveil after.
 */
public class VeilLayout extends FrameLayout {
    private boolean veiled;

    public VeilLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVeiled() {
        return veiled;
    }

    public void veil() {
        veiled = true;
        setAlpha(0.6f);
    }

    public void unVeil() {
        veiled = false;
        setAlpha(1f);
    }
}
