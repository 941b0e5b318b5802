package app.speech;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;

import androidx.constraintlayout.widget.ConstraintLayout;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.L0_2;
import androidx.media3.session.j1_2;
import androidx.media3.session.p0_2;
import androidx.media3.session.q1_2;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.u0_2;
import androidx.media3.session.MediaSession;
*/

import cn.quademex.common.imageloader.YSNetImageView;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.A1_2;
*/

/**
 * variant picks the job. 0 loads a background image, 1 forwards the three values to primary, and
 * every other value runs the player steps.
 */
public final class TaskRunnable implements Runnable {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object payload;
    public final boolean flag;

    public TaskRunnable(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
        this.payload = obj3;
        this.flag = z;
    }

    /**
     * Always yields variant 2. Note that target goes into payload and controller goes into
     * secondary, not in argument order.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TaskRunnable(A1_2 owner, u0_2 controller, boolean z, ControllerInfo target) {
        this.variant = 2;
        this.primary = owner;
        this.secondary = controller;
        this.flag = z;
        this.payload = target;
    }
*/

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                String str = (String) this.payload;
                ConstraintLayout constraintLayout = (ConstraintLayout) this.primary;
                int width = constraintLayout.getWidth();
                int height = constraintLayout.getHeight();
                Context context = (Context) this.secondary;
                // A layout that hasn't been measured yet reports 0, so the screen width is used
                // instead and the URL and request size stay nonzero.
                if (width <= 0) {
                    width = context.getResources().getDisplayMetrics().widthPixels;
                }
                if (height <= 0) {
                    // A missing height is sent as Integer.MIN_VALUE, never 0.
                    height = Integer.MIN_VALUE;
                }
                try {
                    com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                            .as(Drawable.class)
                            .load(YSNetImageView.buildResizedUrl(width, str))
                            .override(width, height)
                            .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                    // flag becomes the target's grayscale switch.
                    request.into(new GrayscaleImageTarget(this.flag, constraintLayout));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                ((p0_2) this.primary).d((MediaSession) this.secondary, (com.android.billingclient.api.o_2) this.payload, this.flag);
                return;
            // Any variant other than 0 and 1 lands here. The fields must hold the types set by the
            // four-argument constructor, or the casts throw ClassCastException.
            default:
                A1_2 owner = (A1_2) this.primary;
                L0_2 sessionImpl = (L0_2) owner.h0;
                q1_2 player = sessionImpl.f.t;
                j1_2.i(player, (u0_2) this.secondary);
                int state = player.h();
                // The state-dependent step runs before the flag-dependent one, and each step runs
                // only if the matching X0 check passes.
                if (state == 1) {
                    if (player.X0(2)) {
                        player.c();
                    }
                } else if (state == 4 && player.X0(4)) {
                    player.L();
                }
                if (this.flag && player.X0(1)) {
                    player.j();
                }
                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                for (int i : new int[]{31, 2}) {
                    assertions.StateChecks.verify(!false);
                    sparseBooleanArray.append(i, true);
                }
                if (this.flag) {
                    assertions.StateChecks.verify(!false);
                    sparseBooleanArray.append(1, true);
                }
                Object commands = playback.PlaybackCommands.EMPTY;
                assertions.StateChecks.verify(!false);
                // The payload is passed on last, after the player steps.
                sessionImpl.f.o((ControllerInfo) this.payload);
                return;
*/
        }
    }
}
