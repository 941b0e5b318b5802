package app.work;

import android.content.Context;

import config.AppSettings;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import contexts.ContextUtils;
*/
import app.core.PreferencesStore;
import app.core.WebUrls;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import hb.Failure;
*/
import kotlinx.coroutines.Job;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import hb.Success;
*/
import kotlinx.coroutines.JobKt;
import app.repo.calls.CalendarRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static foreground state kept by ActivityTracker, plus the shared job and scope that token
 * refreshes run on.
 */
public abstract class TokenRefresher {
    public static boolean idle;
    public static int activityCount;
    public static final CopyOnWriteArrayList listeners=new CopyOnWriteArrayList();
    /** The live activities, each held weakly; BaseActivity adds itself on create and leaves on destroy. */
    @SuppressWarnings("unchecked")
    public static final CopyOnWriteArrayList<java.lang.ref.WeakReference<android.app.Activity>> activityRefs=(CopyOnWriteArrayList<java.lang.ref.WeakReference<android.app.Activity>>) listeners;
    public static final Job userRepository=JobKt.Job((Job) null);
    /**
     * All refreshes run on the background dispatcher under the single userRepository job. Once
     * that job fails or is cancelling, the check below stops new launches.
     */
    public static final CoroutineScope scope=CoroutineScopeKt.CoroutineScope(userRepository.plus(Dispatchers.getIO()));
    public static final ArrayList pendingCallbacks=new ArrayList();
    /**
     * Does nothing until WebUrls.loaded is set, or when the stored refresh token is missing or
     * blank.
     */
    public static void refreshTokenIfNeeded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if(WebUrls.loaded) {
            PreferencesStore preferencesStore=PreferencesStore.getInstance(context);
            String refreshToken=preferencesStore.getRefreshToken();
            if(refreshToken==null||StringsKt.isBlank(refreshToken))
                return;
            // A missing timestamp reads as 0, so a token never refreshed counts as stale. Math.abs
            // also lets a clock moved back by more than two hours through.
            long lastRefreshTime=preferencesStore.preferences.getLong("refresh_token_time",0L);
            // Refresh at most once every two hours.
            if(Math.abs(System.currentTimeMillis()-lastRefreshTime)<=7200000L)
                return;
            // Skip once the shared job has failed or is being cancelled.
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            Object userRepositoryResult = userRepository.getState();
            if((userRepositoryResult instanceof Failure)||(userRepositoryResult instanceof Success&&((Success)userRepositoryResult).isCancelling()))
*/
            if(userRepository.isCancelled())
                return;
            AppSettings.refreshToken=refreshToken;
            RefreshTokenTask refreshTokenTask=new RefreshTokenTask(new CalendarRepository(), context, null);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshTokenTask);
        }
    }
}
