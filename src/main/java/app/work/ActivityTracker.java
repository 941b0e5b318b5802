/*
 * Counts started activities in TokenRefresher's shared activityCount and idle fields, so the app
 * counts as in the foreground while at least one activity is started. A refresh check runs only
 * when a start finds idle set and the count positive, with the starting activity as context. A
 * stop that brings the count to zero or below sets idle again. Every other callback only checks
 * its arguments for null.
 */
package app.work;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A start raises the count by one. The refresh runs only on the idle-to-active change.
        // idle starts false, so the very first start never refreshes. A second activity starting
        // while one is already started (count 1 to 2) also triggers nothing.
        final int count = TokenRefresher.activityCount+1;
        TokenRefresher.activityCount = count;
        if(TokenRefresher.idle&&TokenRefresher.activityCount>0) {
            TokenRefresher.idle = false;
            TokenRefresher.refreshTokenIfNeeded(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The first stop that reaches zero or below sets idle, and only then is pendingCallbacks
        // walked. Further stops at zero find idle already set and skip the walk.
        final int count=TokenRefresher.activityCount-1;
        TokenRefresher.activityCount = count;
        if(TokenRefresher.activityCount<=0&&!TokenRefresher.idle) {
            TokenRefresher.idle = true;
            for(Object pendingCallback:TokenRefresher.pendingCallbacks) {
                // A non-null entry fails the cast; a null entry throws and is swallowed.
                if (pendingCallback != null) {
                    throw new ClassCastException();
                }
                try {
                    throw null;
                } catch (Exception e) {}
            }
        }
    }
}
