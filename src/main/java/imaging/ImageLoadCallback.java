package imaging;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.chat.ChatWidgetActionHandler;
import app.chat2.ChatMessageAdapter;
import app.chat2.ImageGenHolder;

import cn.quademex.common.imageloader.YSNetImageView;

import java.util.ArrayList;
import java.util.List;

import titles.ChatHistoryTitleHolder;
import zentarex.util.SideSheetHelper;

/**
 * Load of a generated image in a chat row. When it arrives and the row still shows the same URL,
 * the image replaces the loading animation and a tap opens it in the image viewer; a failed load
 * only ends the animation.
 */
public final class ImageLoadCallback implements ChatHistoryTitleHolder {
    private final YSNetImageView imageView;
    private final String url;
    private final ChatMessageAdapter adapter;
    private final AnimationDrawable animation;
    private final View loadingView;
    private final ImageGenHolder holder;
    private final int position;

    public ImageLoadCallback(YSNetImageView imageView, String url, ChatMessageAdapter adapter, AnimationDrawable animation, View loadingView, ImageGenHolder holder, int position) {
        this.imageView = imageView;
        this.url = url;
        this.adapter = adapter;
        this.animation = animation;
        this.loadingView = loadingView;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void setSourceDrawable(Drawable drawable) {
        // A recycled row may already show another message; its tag then names another URL.
        if (!url.equals(imageView.getTag())) {
            return;
        }
        imageView.setImageDrawable(drawable);
        SideSheetHelper.makeVisible(imageView);
        SideSheetHelper.hide(loadingView);
        adapter.stopAnimation(animation);
        imageView.setOnClickListener(v -> {
            ChatWidgetActionHandler viewer = adapter.webSearchHolder;
            if (viewer != null) {
                List<String> pictures = new ArrayList<>();
                pictures.add(url);
                viewer.invoke(position, 0, pictures);
            }
        });
    }

    @Override
    public void logImageLoadFailure() {
        SideSheetHelper.hide(loadingView);
        adapter.stopAnimation(animation);
    }
}
