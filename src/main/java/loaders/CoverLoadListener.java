package loaders;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.chat2.ChatMessageAdapter;

import cn.quademex.common.imageloader.YSNetImageView;

import titles.ChatHistoryTitleHolder;
import zentarex.util.SideSheetHelper;

/**
 * Load of a generated video's cover in a chat row: when it ends, loaded or not, the loading
 * animation stops and the play icon shows. kind names the row (13 is the video generation card).
 */
public final class CoverLoadListener implements ChatHistoryTitleHolder {
    private final ChatMessageAdapter adapter;
    private final AnimationDrawable animation;
    private final View loadingView;
    private final YSNetImageView coverView;
    private final View playIcon;
    public final int kind;

    public CoverLoadListener(ChatMessageAdapter adapter, AnimationDrawable animation, View loadingView, YSNetImageView coverView, View playIcon, int kind) {
        this.adapter = adapter;
        this.animation = animation;
        this.loadingView = loadingView;
        this.coverView = coverView;
        this.playIcon = playIcon;
        this.kind = kind;
    }

    @Override
    public void setSourceDrawable(Drawable drawable) {
        coverView.setImageDrawable(drawable);
        finish();
    }

    @Override
    public void logImageLoadFailure() {
        finish();
    }

    private void finish() {
        SideSheetHelper.hide(loadingView);
        adapter.stopAnimation(animation);
        SideSheetHelper.makeVisible(playIcon);
    }
}
