package app.calendar.events;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import analytics.core.ContextFactory;
*/
import app.speech.AppCoroutines;
import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase;
import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.widget.LoadingDialog;

import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory whose result depends on kind, with a new object built on each call for
 * kinds 2, 3 and 5 up. Every kind above 4 gives the same PageInfoBean(0, 0, 3, null).
 */
public final class InitialValueSupplier implements Function0 {
    public final int kind;

    public InitialValueSupplier(int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                    ContextFactory factory = Providers.contextFactory;
*/
                    return ScheduleReminderDatabase.Companion.getInstance(AppCoroutines.getGlobalContext());
                }
            case 1:
                // Read on each call, so a change of device zone between calls is picked up.
                return ZoneId.systemDefault();
            case 2:
                {
                    // Endless full turn around the view's center
                    Animation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                    // One turn per second. A repeat count of -1 is Animation.INFINITE, so it spins
                    // until cancelled, and the linear interpolator keeps the speed even where
                    // turns join.
                    animation.setDuration(1000L);
                    animation.setRepeatCount(-1);
                    animation.setInterpolator(new LinearInterpolator());
                    return animation;
                }
            case 3:
                return new LoadingDialog("Downloading");
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new PageInfoBean();
            default:
                return new PageInfoBean();
        }
    }
}
