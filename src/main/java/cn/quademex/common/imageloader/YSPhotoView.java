/*
 * Subclasses PhotoView, the zoomable image view, adding only constructors. The four-argument form
 * forwards just context and attrs, leaving defStyle and bug unused.
 */
package cn.quademex.common.imageloader;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

public class YSPhotoView extends PhotoView {

    public YSPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YSPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YSPhotoView(Context context, AttributeSet attrs, int defStyle, int bug) {
        super(context, attrs);
    }
}
