package imagecallback;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import titles.ChatHistoryTitleHolder;

/**
 * Glide target of YSNetImageView.loadImage with a callback: shows the placeholder, the loaded image
 * or the error image in the view, and tells the callback when the image is shown or has failed.
 */
public final class CallbackTarget extends CustomViewTarget<ImageView, Drawable> {
    public final ChatHistoryTitleHolder callback;

    public CallbackTarget(ImageView view, ChatHistoryTitleHolder callback) {
        super(view);
        this.callback = callback;
    }

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        getView().setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        getView().setImageDrawable(resource);
        callback.setSourceDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        getView().setImageDrawable(errorDrawable);
        callback.logImageLoadFailure();
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        getView().setImageDrawable(placeholder);
    }
}
