package app.detail.listeners;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import navigation.ActivityNavigator;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import y.l0_2;
*/

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Work posted to run later; kind picks the target type and what value means. The three-argument
 * constructor takes value first, then kind.
 */
public final class DeferredTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public DeferredTaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * This constructor fixes kind to 6 and stores index as value.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public DeferredTaskRunnable(x1.B_2 player, int index, boolean flag) {
        this.kind = 6;
        this.target = player;
        this.value = index;
    }
*/

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TrendingFragment) this.target).applyTabColors(this.value);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                ((androidx.media3.session.V_2) this.target).k.remove(Integer.valueOf(this.value));
                return;
*/
            case 2:
                MusicAgentParamsView musicAgentParamsView = ((ChatFragment) this.target).musicAgentParamsView;
                // A null view drops the scroll.
                if (musicAgentParamsView != null) {
                    musicAgentParamsView.scrollToPosition(this.value);
                }
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // If the referenced view is gone by the time this runs, nothing happens.
                View view = (View) sideSheetBehavior.t0.get();
                if (view != null) {
                    sideSheetBehavior.A(view, this.value, false);
                    return;
                }
                return;
            case 4:
                ((t0.a_2) this.target).i(this.value);
                return;
            case 5:
                x1.d_2 focusManager = ((x1.c_2) this.target).b;
                focusManager.getClass();
                int i = this.value;
                // The values follow AudioManager's focus-change constants. 1 is handled as a gain,
                // -1 as a lasting loss, and -2 and -3 as transient. Any other value is logged and
                // ignored.
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            ActivityNavigator.warn(i, "Unknown focus change type: ", "AudioFocusManager");
                            return;
                        } else {
                            focusManager.c(2);
                            x1.s_2 gainListener = focusManager.c;
                            if (gainListener != null) {
                                x1.v_2 gainPlayer = gainListener.X;
                                gainPlayer.h3(1, 1, gainPlayer.x());
                                return;
                            }
                            return;
                        }
                    }
                    // On a lasting loss, the player is notified first, and only then are a() and
                    // state 1 applied.
                    x1.s_2 lossListener = focusManager.c;
                    if (lossListener != null) {
                        x1.v_2 lossPlayer = lossListener.X;
                        lossPlayer.h3(-1, 2, lossPlayer.x());
                    }
                    focusManager.a();
                    focusManager.c(1);
                    return;
                }
                // Only -3 reaches this test; -2 always goes on to the transient path below.
                if (i != -2) {
                    o1.c_2 attributes = focusManager.d;
                    // -3 (may duck): without these attributes, only lower the volume
                    if (!(attributes != null && attributes.a == 1)) {
                        focusManager.c(4);
                        return;
                    }
                }
                // A transient loss, or -3 when the attributes' a is 1, notifies the player with 0
                // and enters state 3.
                x1.s_2 transientListener = focusManager.c;
                if (transientListener != null) {
                    x1.v_2 transientPlayer = transientListener.X;
                    transientPlayer.h3(0, 1, transientPlayer.x());
                }
                focusManager.c(3);
                return;
            case 6:
                x1.B_2 playerImpl = (x1.B_2) this.target;
                int rendererType = playerImpl.X[this.value].Y;
                y1.e_2 analytics = playerImpl.B0;
                analytics.a0(analytics.Z(), 1033, new y1.c_2(13));
                return;
            case 7:
                ((H.j_2) this.target).a(this.value);
                return;
            default:
                for (l0_2 session : (LinkedHashSet<l0_2>) this.target) {
                    // Only value 5 closes the sessions' deferrable surfaces. The check and the
                    // close loop both run under each session's o lock.
                    if (this.value == 5) {
                        synchronized (session.o) {
                            if (session.m() && session.p != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it = session.p.iterator();
                                while (it.hasNext()) {
                                    ((H.O_2) it.next()).a();
                                }
                            }
                        }
                    } else {
                        // Other values only null-check the session.
                        session.getClass();
                    }
                }
                return;
*/
        }
    }
}
