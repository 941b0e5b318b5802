/*
 * Wraps a Context in a theme overlay read from view attributes, so a widget can carry its own
 * theme.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themecontext.ThemedContextWrapper;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969972};
    public static final int[] wrapperAttrs = {2130969458};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The overlay resource comes from the single attribute in wrapperAttrs, resolved through
        // the default style attribute and resource; the TypedArray is recycled right after
        // reading, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, wrapperAttrs, defStyleAttr, defStyleRes);
        int overlayResId = a.getResourceId(0, 0);
        a.recycle();
        boolean isAlreadyWrapped = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == overlayResId;
        // No overlay, or a context already wrapped with this same overlay, returns the context
        // unchanged, so repeated calls do not stack identical wrappers.
        if (overlayResId == 0 || isAlreadyWrapped) {
            return context;
        }
        ThemedContextWrapper wrapper = new ThemedContextWrapper(context, overlayResId);
        // Reads the theme attributes straight from attrs with no default style; android:theme
        // wins, and the second attribute is used only when it is unset.
        TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = a2.getResourceId(0, 0);
        int resIdV21 = a2.getResourceId(1, 0);
        a2.recycle();
        int themeEnforcementAttrId = themeResId != 0 ? themeResId : resIdV21;
        if (themeEnforcementAttrId != 0) {
            // Forcing true lets this theme's values replace the overlay's where both set the same
            // attribute.
            wrapper.getTheme().applyStyle(themeEnforcementAttrId, true);
        }
        return wrapper;
    }
}
