/*
 * Loads remote images through Glide into the YSImageView drawing modes. loadImage takes the size
 * from layout params or measurement and asks buildResizedUrl for a width-suffixed url. It then
 * requests a Drawable sized to the view, with defaultRid as placeholder and error image. The
 * result goes straight into the view, or through CallbackTarget when a ChatHistoryTitleHolder is
 * given; an empty url shows defaultRid instead.
 */
package cn.quademex.common.imageloader;

import com.bumptech.glide.Glide;

import livedata.LiveDataPoster;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.bumptech.glide.n_2;
*/

import imagecallback.CallbackTarget;
import titles.ChatHistoryTitleHolder;

public class YSNetImageView extends YSImageView {

    public YSNetImageView(Context context) {
        super(context);
    }

    public YSNetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YSNetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An empty url gives an empty string, and urls without the fixed host marker pass through
     * unchanged. Other urls get a suffix appended by width band: 150 gives _w200, 300 gives _w400
     * and 800 gives _w800, while 0 or 801 and above add nothing.
     */
    public static String buildResizedUrl(final int width, final String url) {
        if (TextUtils.isEmpty(url)) return "";

        if (!url.contains("images.cdn.example")) return url;

        return LiveDataPoster.builderOf(url).append(
                width < 1 ? ""
                        : width <= 200 ? "_w200"
                        : width <= 400 ? "_w400"
                        : width <= 800 ? "_w800"
                        : ""
        ).toString();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    public final void loadDefault(final String url) {
        // The fixed resource id serves as placeholder and error image, and no callback is run.
        loadImage(url, 2131230857, (ChatHistoryTitleHolder) null);
    }

    public int[] getViewRealitySize() {
        int[] tempSize = new int[]{0, 0};
        // Layout params take priority. MATCH_PARENT and WRAP_CONTENT are negative, so they fall
        // back to the measured size, which is 0 before the first measure. For example, params of
        // 200 by WRAP_CONTENT with a measured height of 150 give [200, 150].
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            tempSize[0] = params.width;
            tempSize[1] = params.height;
        }
        if (tempSize[0] < 1) {
            tempSize[0] = getMeasuredWidth();
        }
        if (tempSize[1] < 1) {
            tempSize[1] = getMeasuredHeight();
        }
        return tempSize;
    }

    /** Loads url with no placeholder and no callback. */
    public final void loadImage(String url) {
        loadImage(url, 0, (ChatHistoryTitleHolder) null);
    }

    /** Loads url and runs onLoaded once the drawable is set; a failed load is only logged. */
    public final void loadImage(String url, int defaultRid, @androidx.annotation.NonNull final kotlin.jvm.functions.Function0<kotlin.Unit> onLoaded) {
        loadImage(url, defaultRid, new ChatHistoryTitleHolder() {
            @Override
            public void setSourceDrawable(Drawable drawable) {
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
            }

            @Override
            public void logImageLoadFailure() {
                android.util.Log.e("YSNetImageView", "image load failed: " + url);
            }
        });
    }

    public final void loadImage(final String url, final int defaultRid, ChatHistoryTitleHolder callback) {
        try {
            boolean useDefault = TextUtils.isEmpty(url);
            if (useDefault) {
                // setImageResource ignores an id equal to the current resourceId, so with
                // defaultRid 0 after a loaded image, that image stays.
                setImageResource(defaultRid);
                return;
            }

            int[] tempSize = getViewRealitySize();
            int width = tempSize[0] - 0;
            int height = tempSize[1] - 0;

            // Unless both sides are known, Integer.MIN_VALUE, Glide's original-size value, is
            // passed for both.
            boolean useReal = width > 0 && height > 0;
            int targetWidth = useReal ? width : Integer.MIN_VALUE;
            int targetHeight = useReal ? height : Integer.MIN_VALUE;

            // The raw width is used even when the override fell back, so width 300 with height 0
            // still asks for _w400 while Glide loads at original size.
            String fixedUrl = buildResizedUrl(width, url);

            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .as(Drawable.class)
                    .load(fixedUrl)
                    .placeholder(defaultRid)
                    .error(defaultRid)
                    .override(targetWidth, targetHeight);

            if (callback == null) {
                // Glide's ImageView target sets the placeholder and result through
                // setImageDrawable, which converts them and runs prepareShader.
                requestBuilder.into(this);
            } else {
                requestBuilder.into(new CallbackTarget(this, callback));
            }
        } catch (Exception e) {
            // Any exception while building the request is printed, and nothing is loaded.
            e.printStackTrace();
        }
    }
}
