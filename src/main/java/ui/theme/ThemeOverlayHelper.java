/*
 * Builds the Context a view should be created with when its attributes or default style name a
 * materialThemeOverlay. The overlay is wrapped around the given context once, and the view's own
 * theme attribute is applied again on top. When there is no overlay, or the context already
 * carries it, the original context is returned.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
	public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
	public static final int[] overlayAttrs = {com.ralvafen.peswheel.R.attr.materialThemeOverlay};

	public static Context createThemedContext(
		Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray a =
				context.obtainStyledAttributes(
						attrs,
						overlayAttrs,
						defStyleAttr,
						defStyleRes);
		// A result of zero means no overlay is set, and the context is left untouched.
		int materialThemeOverlay = a.getResourceId(0 /* materialThemeOverlay */, 0);
		a.recycle();

		Context newContext = context;
		boolean useMaterialThemeOverlay = materialThemeOverlay != 0;
		// Skips wrapping when the context is already a wrapper built from this same overlay, so
		// the overlay is not applied twice.
		boolean isContextThemeOverlaid =
				newContext instanceof ContextThemeWrapper && (((ContextThemeWrapper) newContext).getThemeResId() == materialThemeOverlay);
		if (useMaterialThemeOverlay && !isContextThemeOverlaid) {
			newContext = new ContextThemeWrapper(newContext, materialThemeOverlay);

			// If we're creating a new themed context with a material overlay, but the view
			// inherited a non-material theme, we also need to re-theme the new context
			a = context.obtainStyledAttributes(attrs, themeAttrs);
			int themeResId = a.getResourceId(0 /* theme */, 0);
			int appCompatThemeResId = a.getResourceId(1 /* theme */, 0);
			a.recycle();
			// android:theme takes priority; the AppCompat theme attribute is used only when the
			// platform one is unset.
			themeResId = themeResId != 0 ? themeResId : appCompatThemeResId;

			if (themeResId != 0) {
				// The force argument is true, so values from this theme override those the overlay
				// set.
				newContext.getTheme().applyStyle(themeResId, true);
			}
		}

		return newContext;
	}
}
