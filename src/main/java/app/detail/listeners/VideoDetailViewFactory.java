/*
 * Function0 for the video detail screen whose kind picks a job. Kind 0 inflates a layout, tints
 * its text and image views, and returns that View. Any other kind opens PointsWalletActivity and
 * returns Unit. Callers must interpret the result by kind, since the same invoke yields either a
 * View or Unit.
 */
package app.detail.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailViewFactory implements Function0 {
    public final int kind;
    public final VideoDetailActivity activity;

    public VideoDetailViewFactory(VideoDetailActivity videoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = videoDetailActivity;
    }

    @Override
    public final Object invoke() {
        VideoDetailActivity videoDetailActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0:
                int viewDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                // Inflating against a new FrameLayout with attachToRoot false gives the root
                // layout params without adding it to any parent, so the caller can place the view
                // itself.
                View viewInflate = videoDetailActivity.getLayoutInflater().inflate(2131558665, new FrameLayout(videoDetailActivity), false);
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate.findViewById(2131362937);
                // Colors are resolved through each view's own context, so they follow the
                // activity's current resources and theme.
                appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(2131100534));
                AppCompatImageView appCompatImageView = (AppCompatImageView) viewInflate.findViewById(2131362935);
                appCompatImageView.setColorFilter(appCompatImageView.getContext().getColor(2131100533));
                return viewInflate;
            default:
                int walletDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                // The activity is used as the context for the Intent, so the wallet screen opens
                // on top of the video detail screen.
                videoDetailActivity.startActivity(new Intent(videoDetailActivity, PointsWalletActivity.class));
                return Unit.INSTANCE;
        }
    }
}
