package app.agent.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
/* Left out of the build: R8 name of a library type, used only by the left-out toString case, which cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.B1_2;
*/
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import app.account.DialogActionListener;
import listeners.ListUpdateListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import java.util.List;
import app.speech.OutputKind;
import app.speech.ResultReporter;
import com.hjq.permissions.XXPermissions;
/* Left out of the build: R8 name of a library type, used only by the left-out implements list, which cannot compile against the served libraries.
import y.o0_2;
*/

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} holds the object it acts on.
 */
public class DispatchHandler implements ListUpdateListener, OnPermissionCallback, ResultReporter {

    public static DispatchHandler instance;
    public final Object target;
    public final int kind;

    /**
     * kind picks which interface behaviour applies, and each method casts target to the type that
     * kind stores, so kind and target must be paired as that method expects.
     */
    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0: the permission result callback of WeatherAgentActivity.
     */
    public DispatchHandler(WeatherAgentActivity activity) {
        this(0, activity);
    }

    /**
     * Kind 23. With no core threads and a SynchronousQueue, a task is never queued: an idle thread
     * takes it or a new thread is started, since the maximum is unbounded. Threads idle for 60
     * seconds end.
     */
    public DispatchHandler(java.util.concurrent.ThreadFactory p_task_thread_factory) {
        this.kind = 23;
        target = new ThreadPoolExecutor(
                /* corePoolSize= */ 0,
                /* maximumPoolSize= */ Integer.MAX_VALUE,
                /* keepAliveTime= */ 60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                p_task_thread_factory);
    }

    /**
     * Kind 25; toString prints this fragment with its keys.
     */
    /* Left out of the build: kind 25: kotlin-reflect package fragment internals, which cannot compile against the served libraries.
    public DispatchHandler(ra.o_2 packageFragment) {
        this.kind = 25;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        target = packageFragment;
    }
    */

    /**
     * Only kinds 18, 21 and 24 get a dedicated target; every other kind gets a plain Object.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;

        switch (kind) {
    /* Left out of the build: kind 18: a Glide model cache, an R8-renamed library type, which cannot compile against the served libraries.
            case 18:
                target = new q3.y_2(7);
                break;
    */
            case 21:
                // Eight bytes hold exactly one long, which d() writes for each digest.
                target = ByteBuffer.allocate(8);
                break;
            case 24:
                target = new LinkedHashSet();
                break;
            default:
                target = new Object();
    /* Left out of the build: a library Handler callback under its R8 name, which cannot compile against the served libraries.
                new Handler(Looper.getMainLooper(), new N4.h_2(1, this));
    */
        }
    }

    /**
     * Kind 28; getCharacteristics and openCamera2 cast target to this CameraManager.
     */
    /* Left out of the build: kind 28 and the API 28 check: CameraX camera2 internals, which cannot compile against the served libraries.
    public DispatchHandler(Context context, U8.b_2 callback) {
        this.kind = 28;
        target = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    // Recognises the RuntimeException that API 28 throws from _enableShutterSound.
    public static boolean isShutterSoundBug(RuntimeException e) {
        // Matches only on API 28, only the exact RuntimeException class (not subclasses), and only
        // when the top frame's method is _enableShutterSound.
        if (Build.VERSION.SDK_INT == 28) {
            StackTraceElement[] stackTrace;
            return (!e.getClass().equals(RuntimeException.class) || (stackTrace = e.getStackTrace()) == null || stackTrace.length < 0) ? false : "_enableShutterSound".equals(stackTrace[0].getMethodName());
        }
        return false;
    }
    */

    /* Left out of the build: kotlin-reflect annotation visitor members (B to H) on R8-renamed library types, which cannot compile against the served libraries.
    @Override
    public void B() {

    }

    @Override
    public va.l C(Ca.b_2 urlSafeBase64, Ca.e_2 decoder) {
        return null;
    }

    @Override
    public va.m_2 D(Ca.e_2 urlSafeBase64) {
        // Only the name "b" gets a handler; any other name returns null.
        if ("b".equals(urlSafeBase64.b())) {
            return new wa.b_2(this, 2);
        }
        return null;
    }

    @Override
    public void E(Ca.e_2 documentElementName, Object value) {

    }

    @Override
    public void F(Ca.e_2 documentElementName, Ha.f_2 dv) {

    }

    @Override
    public void H(String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        F.c_2.x(error);
    }
    */

    /**
     * Kind 0 expects a WeatherAgentActivity target; every other kind treats target as an
     * AudioPlayerActivity.
     */
    @Override
    public void onListsUpdated(ArrayList previousList, ArrayList currentList) {
        switch (kind) {
            case 0:
                if (currentList.isEmpty()) {
                    int activityIndex = WeatherAgentActivity.DEFAULT_INDEX;
                    WeatherAgentActivity activity = (WeatherAgentActivity) this.target;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WeatherLocationLoader(activity, null));
                }
                break;
            default:
                AudioPlayerActivity activity1 = (AudioPlayerActivity)target;
                if (currentList.isEmpty()) {
                    int index = AudioPlayerActivity.DEFAULT_POSITION;
                    activity1.downloadAudio();
                }
                else {
                    // For a non-empty list, the rationale dialog appears only when d0_2.I returns
                    // true; otherwise nothing happens.
                    if (XXPermissions.isDoNotAskAgainPermissions(activity1, currentList)) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity1);
                        builder.setMessage(activity1.getString(R.string.request_write_storage_for_dowlnoad_sound_app_rationale_text));

                        androidx.appcompat.app.AlertDialog dialog = builder.setNegativeButton(R.string.deny1, null).setPositiveButton(R.string.grant1, new DialogActionListener(activity1, 3)).create();
                        dialog.show();
                        // The buttons are read after show() so that they exist. -2 is the negative
                        // button and -1 the positive one.
                        dialog.getButton(-2).setAllCaps(false);
                        dialog.getButton(-1).setAllCaps(false);
                    }
                }
        }
    }

    /** The permission request's answer, as (granted, refused) lists: all granted gives an empty second list. */
    @Override
    public void onGranted(List<IPermission> permissions, boolean allGranted) {
        if (allGranted) {
            onListsUpdated(new ArrayList(permissions), new ArrayList());
        }
    }

    @Override
    public void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
        onListsUpdated(new ArrayList(), new ArrayList(permissions));
    }

    /* Left out of the build: library members K, L, a, b, c (kotlin-reflect, Material, CameraX, AppCompat internals), which cannot compile against the served libraries.
    @Override
    public void K(Ca.e_2 documentElementName, Ca.b_2 resultInfo, Ca.e_2 resultInfoAndRecord) {

    }

    @Override
    public void L(Typeface typeface) {
        com.google.android.material.internal.b_2 state = (com.google.android.material.internal.b_2)target;
        if (state.o(typeface)) {
            state.i(false);
        }
    }

    @Override
    public void a(TotalCaptureResult result) {

    }

    @Override
    public float b() {
        // The reported maximum is clamped to at least 1.0, and a missing value counts as 1.0. For
        // example, 0.5 gives 1.0 and 8.0 stays 8.0.
        Float maxZoom = (Float)((z.c_2)target).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        return Math.max(maxZoom, 1.0f);
    }

    @Override
    public void c(p.k_2 menu, boolean allMenusAreClosing) {
        ((androidx.appcompat.app.x_2)target).s(menu);
    }

    */
    /**
     * Digests the id, then the long as 8 big-endian bytes. The buffer is shared across calls, so
     * access is synchronized.
     */
    /* Left out of the build: library members: Glide key updater, RecyclerView adapter-helper callback, Retrofit, ViewPager2, Glide, Play Billing internals, which cannot compile against the served libraries.
    @Override
    public void d(byte[] id, Object old, MessageDigest messageDigest) {
        Long currentTime = (Long) old;
        messageDigest.update(id);

        ByteBuffer target = (ByteBuffer) this.target;
        synchronized (target) {
            // putLong advances the position to 8. Without this rewind, the next call would
            // overflow the 8-byte buffer.
            target.position(0);
            messageDigest.update(target.putLong(currentTime).array());
        }
    }

    public void dispatchUpdateOp(androidx.recyclerview.widget.a_2 op) {
        // Op codes other than 1, 2, 4 and 8 are ignored.
        switch (op.a) {
            case 1:
                ((RecyclerView) target).u0.j0((RecyclerView) target, op.b, op.d);
                break;
            case 2:
                ((RecyclerView) target).u0.m0((RecyclerView) target, op.b, op.d);
                break;
            case 4:
                ((RecyclerView) target).u0.o0((RecyclerView) this.target, op.b, op.d);
                break;
            case 8:
                ((RecyclerView) target).u0.l0((RecyclerView) target, op.b, op.d);
                break;
        }
    }

    @Override
    public void e(dc.e_2 signal, dc.O_2 data) {
        dc.i_2 completableFuture = (dc.i_2)this.target;
        completableFuture.complete(data);
    }

    @Override
    public void f(dc.e_2 signal, Throwable exception) {
        dc.i_2 completableFuture = (dc.i_2)target;
        completableFuture.completeExceptionally(exception);
    }

    @Override
    public Object g(Object runnable) {
        qb.K_2 taskRunnable = (qb.K_2) runnable;
        dc.l callback = (dc.l) this.target;
        // A null result from the wrapped callback becomes an empty Optional, not null.
        return Optional.ofNullable(callback.g(taskRunnable));
    }

    @Override
    public boolean h(View v) {
        ViewPager2 viewPager = (ViewPager2) v;

        int currentItem = viewPager.getCurrentItem();
        int previousItem = currentItem - 1;

        T6.r_2 holder = (T6.r_2) target;
        ViewPager2 pager = (ViewPager2) holder.i0;
        // Steps the holder's pager back one item from v's current item, but only while y0 is set.
        // The event counts as handled either way.
        if (pager.y0) {
            pager.d(previousItem, true);
        }
        return true;
    }

    @Override
    public void i(F.P_2 builder) {

    }

    @Override
    public com.bumptech.glide.load.data.e_2 j(Uri model) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, model, 1);
    }

    @Override
    public float k() {
        return 1.0f;
    }

    @Override
    public void l(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;

        Intent data = activityResult.Y;

        // The activity result is forwarded with the extras when data is present, and with null
        // extras when it is not.
        int responseCode = com.google.android.gms.internal.play_billing.o0_2.b(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.B0;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }

        int resultCode = activityResult.X;
        // -1 is Activity.RESULT_OK. Any other result code, or a non-zero billing code, is logged,
        // but the activity finishes regardless.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o0_2.e("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public void m() {

    }
    */

    /**
     * Returns at once the first holder at this position whose view is not in the hidden list. A
     * hidden match is only remembered while the scan continues.
     */
    /* Left out of the build: RecyclerView internals, which cannot compile against the served libraries.
    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.m0.p();
        ViewHolder hiddenMatch = null;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.m0.o(i);
            ViewHolder holder = RecyclerView.O(child);
            if (holder != null && !holder.i() && holder.c == position) {
                if (!((ArrayList) recyclerView.m0.Y).contains(holder.a)) {
                    return holder;
                }
                hiddenMatch = holder;
            }
        }
        if (hiddenMatch != null) {
            if (!((ArrayList) recyclerView.m0.Y).contains(hiddenMatch.a)) {
                return hiddenMatch;
            }
            if (RecyclerView.H1) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }
    */

    /**
     * Marks the half-open range [positionStart, positionStart + itemCount); for example, 3 and 2
     * mark positions 3 and 4.
     */
    /* Left out of the build: RecyclerView internals, which cannot compile against the served libraries.
    public void markRangeChanged(int positionStart, int itemCount, Serializable payload) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.m0.p();
        int updateEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.m0.o(i);
            ViewHolder holder = RecyclerView.O(child);
            if (holder != null && !holder.p()) {
                int pos = holder.c;
                if (pos >= positionStart && pos < updateEnd) {
                    holder.a(2);
                    // A null payload sets flag 1024. A payload is only collected while 0x400 is
                    // unset, and l always stays a read-only view of k.
                    if (payload == null) {
                        holder.a(1024);
                    } else if ((0x400 & holder.j) == 0) {
                        if (holder.k == null) {
                            holder.k = new ArrayList();
                            holder.l = Collections.unmodifiableList(holder.k);
                        }
                        holder.k.add(payload);
                    }
                    ((RecyclerView.LayoutParams) child.getLayoutParams()).Z = true;
                }
            }
        }
        androidx.recyclerview.widget.W recycler = recyclerView.j0;
        ArrayList cached = recycler.c;
        // Walks the cache backwards so that removing index i leaves the indices still to visit
        // unchanged.
        for (int i = cached.size() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) cached.get(i);
            if (holder != null) {
                int pos = holder.c;
                if (pos >= positionStart && pos < updateEnd) {
                    holder.a(2);
                    recycler.g(i);
                }
            }
        }
        recyclerView.p1 = true;
    }
    */

    /**
     * Every holder at or after positionStart moves down by itemCount. For example, inserting 2 at
     * 5 moves 5 to 7 and leaves 4 alone. Attached holders with p() set are skipped; cached ones
     * are not checked.
     */
    /* Left out of the build: RecyclerView internals, which cannot compile against the served libraries.
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.m0.p();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.O(recyclerView.m0.o(i));
            if (holder != null && !holder.p() && holder.c >= positionStart) {
                if (RecyclerView.H1) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.c + itemCount));
                }
                holder.m(itemCount, false);
                recyclerView.l1.f = true;
            }
        }
        ArrayList cached = recyclerView.j0.c;
        int cacheSize = cached.size();
        for (int i = 0; i < cacheSize; i++) {
            ViewHolder holder = (ViewHolder) cached.get(i);
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.H1) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " + (holder.c + itemCount));
                }
                holder.m(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.o1 = true;
    }
    */

    /**
     * Both ends are inclusive. From 2 to 5, holder 2 becomes 5 and holders 3, 4, 5 become 2, 3, 4.
     * From 5 to 2, holder 5 becomes 2 and holders 2, 3, 4 become 3, 4, 5.
     */
    /* Left out of the build: RecyclerView internals, which cannot compile against the served libraries.
    public void offsetPositionsForMove(int from, int to) {
        int start, end, delta;
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.m0.p();
        if (from < to) {
            start = from;
            end = to;
            delta = -1;
        } else {
            start = to;
            end = from;
            delta = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.O(recyclerView.m0.o(i));
            if (holder != null) {
                int pos = holder.c;
                if (pos >= start && pos <= end) {
                    if (RecyclerView.H1) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    if (holder.c == from) {
                        holder.m(to - from, false);
                    } else {
                        holder.m(delta, false);
                    }
                    recyclerView.l1.f = true;
                }
            }
        }
        androidx.recyclerview.widget.W recycler = recyclerView.j0;
        if (from < to) {
            start = from;
            end = to;
            delta = -1;
        } else {
            start = to;
            end = from;
            delta = 1;
        }
        ArrayList cached = recycler.c;
        int cacheSize = cached.size();
        for (int i = 0; i < cacheSize; i++) {
            ViewHolder holder = (ViewHolder) cached.get(i);
            if (holder != null) {
                int pos = holder.c;
                if (pos >= start && pos <= end) {
                    if (pos == from) {
                        holder.m(to - from, false);
                    } else {
                        holder.m(delta, false);
                    }
                    if (RecyclerView.H1) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.o1 = true;
    }
    */

    /* Left out of the build: library members s and x0 (Glide model loader factories), which cannot compile against the served libraries.
    @Override
    public void s() {

    }

    @Override
    public q3.p_2 x0(q3.v_2 registry) {
        // Kind 18 uses the q3.y_2 made in the int constructor, and kind 19 needs a Resources
        // target.
        switch (kind) {
            case 18:
                return new q3.c_2(1, (q3.y_2) target);
            case 19:
                return new q3.b_2((Resources) target, registry.b(Uri.class, ParcelFileDescriptor.class));
            default:
                return new q3.B_2(this);
        }
    }
    */

    @Override
    public void onResult(File file, OutputKind inputKind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        ((ReplyEmailBottomSheetFragment) this.target).getDraftViewModel().enqueueFile(file, 0, file.getName());
    }

    /* Left out of the build: AppCompat menu internals, which cannot compile against the served libraries.
    @Override
    public boolean u(p.k_2 menu) {
        Window.Callback window = ((androidx.appcompat.app.x_2)target).p0.getCallback();
        if (window != null) {
            // 108 is AppCompat's support action bar feature id.
            window.onMenuOpened(108, menu);
        }
        return true;
    }
    */

    /**
     * CameraAccessException is always wrapped. Other runtime exceptions are wrapped only when they
     * match the API 28 shutter-sound case and are rethrown as they are otherwise.
     */
    /* Left out of the build: CameraX camera2 internals, which cannot compile against the served libraries.
    public CameraCharacteristics getCharacteristics(String cameraId) throws z.a_2 {
        try {
            try {
                return ((CameraManager)target).getCameraCharacteristics(cameraId);
            } catch (CameraAccessException e) {
                throw new z.a_2(e);
            }
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                throw new z.a_2(e);
            } else {
                throw e;
            }
        }
    }

    public Set getPhysicalCameraIds() throws z.a_2 {
        // Always empty, whatever camera is in use.
        return Collections.emptySet();
    }

    public void openCamera2(String cameraId, J.e_2 executor, CameraDevice.StateCallback stateCallback) throws z.a_2 {
        try {
            ((CameraManager)target).openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new z.a_2(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                throw new z.a_2(e);
            } else {
                throw e;
            }
        }
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
    /* Left out of the build: kinds 25 and 29: kotlin-reflect and library internals, which cannot compile against the served libraries.
            case 25:
                ra.o_2 fragment = (ra.o_2)this.target;
                return fragment + ": " + ((Map)B1_2.l(fragment.n0, ra.o_2.r0[0])).keySet();
            case 29:
                return super.toString() + "{fragment=" + ((z3.i_2)this.target) + "}";
    */
            default:
                return super.toString();
        }
    }

    public void showError(androidx.camera.core.ImageCaptureException e) {
        String message = e.getMessage();
        TranslateCameraActivity activity = (TranslateCameraActivity)target;
        // A null message falls back to the "unknown" string. It is only logged, and the toast
        // always shows the fixed failure text instead.
        if (message == null) {
            message = activity.getString(R.string.unknown);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }

        if (config.BuildFlags.debugEnabled) {
            app.util.Logger2.INSTANCE.debug((Throwable) null, message, new Object[0]);
        }

        activity.showToast(activity.getString(R.string.failed_to_translate_image));
    }
}
