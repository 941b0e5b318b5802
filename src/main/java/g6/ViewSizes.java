package g6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import zentarex.util.SideSheetHelper;

/**
 * View size helpers the detail and discover listeners call: a fixed height, dp to px, and hiding
 * a view.
 */
public final class ViewSizes {
    private ViewSizes() {
    }

    /** Sets the view's layout height to height pixels and requests a new layout. */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** dp in pixels on the context's display. */
    public static int dpToPx(float dp, Context context) {
        return SideSheetHelper.dpToPx(dp, context);
    }

    /** Hides the view (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
