/*
 * Listener for a circular reveal animator on a RevealView. Its behaviour is chosen by the kind
 * fixed at construction.
 */
package reveal;

import android.animation.Animator;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.animation.AnimatorListenerAdapter;

// Kind 0 builds the reveal cache on start and destroys it on end; any other kind clears the radius on end.
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final RevealView view;
    public RevealAnimatorListener(RevealView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                view.destroyCircularRevealCache();
                return;
            default:
                // Edits the RevealInfo returned by the view in place and passes it back through
                // setRevealInfo so the view applies it.
                final RevealInfo revealInfo=view.getRevealInfo();
                RevealView view1=this.view;
                // Float.MAX_VALUE is the Material library's invalid radius, which marks the reveal
                // as over so the view stops clipping.
                revealInfo.radius= Float.MAX_VALUE;
                view1.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int kind=this.kind;
        switch (kind) {
            case 0:
                view.buildCircularRevealCache();
                return;
            default:
                // Other kinds add nothing on start beyond the adapter's empty default.
                super.onAnimationStart(animator);
                return;
        }
    }
}
