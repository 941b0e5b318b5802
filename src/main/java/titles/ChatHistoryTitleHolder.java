package titles;

import android.graphics.drawable.Drawable;

/**
 * Image load callback: the loaded drawable, or a failed load.
 */
public interface ChatHistoryTitleHolder {
    void setSourceDrawable(Drawable drawable);

    void logImageLoadFailure();
}
