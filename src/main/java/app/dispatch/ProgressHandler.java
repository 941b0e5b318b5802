package app.dispatch;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bridevan.zentarex.web.YSStackItemWebView;

/**
 * Drives a YSStackItemWebView's progress bar from its web clients' messages: 1 when a page starts
 * (the bar restarts at 5 and creeps towards 98), 3 when the page reports 100 (the bar runs to
 * 100), and 2 once the bar shows 100 (it fades out).
 */
public final class ProgressHandler extends Handler {
    public final Object target;
    public final int kind;

    public ProgressHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        YSStackItemWebView view = (YSStackItemWebView) this.target;
        switch (msg.what) {
            case 1:
                // loadProgress starts at 5, so lower progress reports of the new page are ignored.
                view.loadProgress = 5;
                if (view.fadeAnimator != null) {
                    view.fadeAnimator.cancel();
                }
                view.progressBar.setAlpha(1.0f);
                view.progressBar.setVisibility(View.VISIBLE);
                view.progressBar.setProgress(5);
                view.progressAnimator.start();
                return;
            case 3:
                view.progressAnimator.cancel();
                ValueAnimator finish = ValueAnimator.ofFloat(view.progressBar.getProgress(), 100.0f);
                finish.setDuration(200L);
                finish.addUpdateListener(view.animationUpdateListener);
                finish.start();
                return;
            case 2:
                ValueAnimator fade = ValueAnimator.ofFloat(1.0f, 0.0f);
                fade.setDuration(300L);
                fade.addUpdateListener(view.loadingListener);
                view.fadeAnimator = fade;
                fade.start();
                return;
            default:
        }
    }
}
