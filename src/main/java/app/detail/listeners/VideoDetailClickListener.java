/*
 * Click listener for the video detail screen whose kind picks the action. Kind 0 finishes the
 * activity, and any other kind opens SearchActivity from it. The activity is captured at
 * construction and used only when a click arrives.
 */
package app.detail.listeners;

import android.content.Intent;
import android.view.View;

import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                int finishDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                videoDetailActivity.finish();
                break;
            default:
                int searchDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                // A listener built with a null activity fails here with a NullPointerException
                // before any navigation.
                Intrinsics.checkNotNullParameter(videoDetailActivity, "context");
                videoDetailActivity.startActivity(new Intent(videoDetailActivity, SearchActivity.class));
                break;
        }
    }
}
