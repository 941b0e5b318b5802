package app.media.session;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatEditText;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.B0_2;
import androidx.media3.session.L0_2;
import androidx.media3.session.N0_2;
import androidx.media3.session.d1_2;
import androidx.media3.session.f1_2;
import androidx.media3.session.h1;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.o0_2;
import androidx.media3.session.p0_2;
import androidx.media3.session.q1_2;
import androidx.media3.session.r0_2;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.v0_2;
*/

import com.google.gson.JsonObject;
import com.bridevan.zentarex.ui.chat.ChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.agent.callbacks.DispatchHandler;
import app.util.TaggedWrapper;
import app.dispatch.SwitchRunnable;
import analytics.core.CallbackTask;
*/
import app.chat.ChatFragmentCallback;
import app.chat.ImageTemplatesLauncher;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.chat.DispatchRunnable;
*/
import app.speech.AppNavigator;
import ui.node.YogaWidgetAction;
import R3.IndexUtils;
import l8.ActionSink;

/**
 * One runnable type covers several unrelated jobs. The kind picks the branch in run, and that
 * branch decides how target and arg1 to arg3 are cast. A mismatched kind fails with
 * ClassCastException.
 */
public final class SessionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Always builds a kind 3 task. The argument order here differs from the general constructor.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public SessionTask(p0_2 target, v0_2 controllerInfo, String arg1, Bundle arg2, androidx.media3.session.x_2 arg3) {
        this.kind = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
*/

    /**
     * Each argument must match the types the chosen kind casts it to in run.
     */
    public SessionTask(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void run() {
        switch (this.kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            // The store, executor and handler are passed straight through, in this order.
            case 0:
                ((ChatHistoryStore) this.target).observe((TaggedWrapper) this.arg1, (Executor) this.arg2, (DispatchHandler) this.arg3);
                return;
            case 1:
                V.s_2 textureView = (V.s_2) this.target;
                textureView.getClass();
                U8.b_2.h("TextureViewImpl", "Safe to release surface.");
                H.P_2 pendingCallback = textureView.l;
                if (pendingCallback != null) {
                    pendingCallback.d();
                    textureView.l = null;
                }
                ((Surface) this.arg1).release();
                // Fields are cleared only while they still hold these exact objects, so a newer
                // surface or request set meanwhile is kept.
                if (textureView.g == ((d0.k_2) this.arg2)) {
                    textureView.g = null;
                }
                if (textureView.h == ((PendingSurface) this.arg3)) {
                    textureView.h = null;
                    return;
                }
                return;
            case 2:
                C8.a_2 controllersManager = (C8.a_2) this.target;
                AtomicBoolean guard = (AtomicBoolean) this.arg1;
                androidx.media3.session.g_2 pendingInfo = (androidx.media3.session.g_2) this.arg2;
                AtomicBoolean deferred = (AtomicBoolean) this.arg3;
                // The guard is checked under the manager's lock. When it is set, the work is only
                // marked as deferred instead of applied.
                synchronized (controllersManager.X) {
                    if (!guard.get()) {
                        controllersManager.h(pendingInfo);
                    } else {
                        deferred.set(true);
                    }
                }
                return;
            case 3:
                p0_2 owner = (p0_2) this.target;
                owner.b.getClass();
                SwitchRunnable switchRunnable = new SwitchRunnable(owner, (androidx.media3.session.x_2) this.arg3, (String) this.arg1, (Bundle) this.arg2);
                owner.e.execute(switchRunnable);
                return;
            case 4:
                u6.o_2 sessionFuture = (androidx.media3.session.z_2) this.arg1;
                o0_2 pendingCommand = (o0_2) this.arg2;
                v0_2 controllerInfo = (v0_2) this.arg3;
                p0_2 sessionOwner = (p0_2) this.target;
                sessionOwner.getClass();
                try {
                    // A zero timeout means the future must already be done. A pending one throws
                    // TimeoutException and takes the failure path below.
                    androidx.media3.session.x_2 session = (androidx.media3.session.x_2) sessionFuture.get(0L, TimeUnit.MILLISECONDS);
                    androidx.media3.session.x_2 currentSession = sessionOwner.a(controllerInfo);
                    boolean shouldUpdate = false;
                    if (currentSession != null && !currentSession.Y().p() && currentSession.h() != 1) {
                        shouldUpdate = true;
                    }
                    if (shouldUpdate) {
                        v0_2 commandTarget = pendingCommand.Y;
                        pendingCommand.X.g(commandTarget, false);
                    }
                    session.a0(pendingCommand);
                    return;
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException unused) {
                    sessionOwner.a.h(controllerInfo);
                    return;
                }
            case 5:
                CallbackTask callbackTask = (CallbackTask) this.target;
                callbackTask.getClass();
                // Builds the queue only once every bitmap future has completed.
                if (((AtomicInteger) this.arg1).incrementAndGet() == ((ArrayList) this.arg2).size()) {
                    // Runs only in the last completion, so every future in arg3 is already
                    // finished. A failed bitmap leaves the item in the queue without an image.
                    ArrayList queue = new ArrayList();
                    for (int index = 0; index < ((ArrayList) this.arg3).size(); index++) {
                        u6.w_2 bitmapFuture = (u6.w_2) ((ArrayList) this.arg3).get(index);
                        Bitmap bitmap = null;
                        if (bitmapFuture != null) {
                            try {
                                bitmap = (Bitmap) androidx.fragment.app.S_2.o(bitmapFuture);
                            } catch (CancellationException | ExecutionException e) {
                                r1.b_2.o("MediaSessionLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        MediaDescriptionCompat description = androidx.media3.session.r_2.g((o1.A_2) ((ArrayList) this.arg2).get(index), bitmap);
                        long queueId = index;
                        if (index == -1) {
                            queueId = -1;
                        }
                        queue.add(new MediaSessionCompat$QueueItem(null, description, queueId));
                    }
                    L0_2.E(((L0_2) callbackTask.owner).j, queue);
                    return;
                }
                return;
            case 6:
                // The result is stored before d() is called, so whatever d() releases can already
                // read it.
                r0_2 connectionResult = ((N0_2) this.target).o0.k((ControllerInfo) this.arg2);
                ((AtomicReference) this.arg1).set(connectionResult);
                ((C.g_2) this.arg3).d();
                return;
            case 7:
                ControllerInfo connectingController = (ControllerInfo) this.arg1;
                B0_2 sessionImpl = (B0_2) this.arg2;
                androidx.media3.session.l controllerCallback = (androidx.media3.session.l) this.arg3;
                h1 sessionStub = (h1) this.target;
                C8.a_2 connectedControllers = sessionStub.o;
                boolean connected = false;
                try {
                    // Dropped from the pending set first, so it leaves that set even when the
                    // connection fails.
                    sessionStub.p.remove(connectingController);
                    if (!sessionImpl.h()) {
                        d1_2 controllerStub = (d1_2) connectingController.d;
                        r1.b_2.k(controllerStub);
                        IBinder binder = controllerStub.X.asBinder();
                        r0_2 acceptResult = sessionImpl.k(connectingController);
                        // A repeated request is only logged. The controller is added again with
                        // the new result.
                        if (connectedControllers.t(connectingController)) {
                            r1.b_2.E("MediaSessionStub", "Controller " + connectingController + " has sent connection request multiple times");
                        }
                        connectedControllers.a(binder, connectingController, acceptResult.a, acceptResult.b);
                        E1.d_2 futureManager = connectedControllers.s(connectingController);
                        if (futureManager == null) {
                            r1.b_2.E("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        } else {
                            q1_2 player = sessionImpl.t;
                            PlayerInfo playerInfo = sessionStub.p(player.A2());
                            MediaSession.Token token = (MediaSession.Token) ((androidx.media3.session.legacy.G_2) sessionImpl.h.j.Y).c.Y;
                            q6.H_2 primaryList = acceptResult.c;
                            // A null list in the accept result falls back to the session's own
                            // defaults, and the same applies below.
                            if (primaryList == null) {
                                primaryList = sessionImpl.B;
                            }
                            q6.H_2 secondaryList = acceptResult.d;
                            if (secondaryList == null) {
                                secondaryList = sessionImpl.C;
                            }
                            androidx.media3.session.j_2 connectionState = new androidx.media3.session.j_2(1005001300, 4, sessionStub, sessionImpl.u, primaryList, secondaryList, sessionImpl.r, acceptResult.a, acceptResult.b, player.E2(), sessionImpl.j.a.q(), sessionImpl.D, playerInfo, token);
                            if (!sessionImpl.h()) {
                                try {
                                    int sequence = futureManager.k();
                                    // Callbacks of type h0_2 get an empty bundle carrying a binder
                                    // that wraps the state. Others get the state bundled for the
                                    // controller's value c.
                                    Bundle bundle = controllerCallback instanceof androidx.media3.session.h0_2 ? new Bundle() : connectionState.b(connectingController.c);
                                    if (controllerCallback instanceof androidx.media3.session.h0_2) {
                                        androidx.media3.session.i_2 binderWrapper = new androidx.media3.session.i_2(connectionState);
                                        bundle.putBinder(androidx.media3.session.j_2.B, binderWrapper);
                                    }
                                    controllerCallback.u0(sequence, bundle);
                                    connected = true;
                                } catch (RemoteException unused2) {
                                }
                                // Only a callback that was delivered counts as connected. A
                                // RemoteException leaves connected false.
                                if (connected && (!sessionImpl.A || !B0_2.i(connectingController))) {
                                    sessionImpl.e.getClass();
                                }
                                if (connected) {
                                    return;
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Disconnects the controller when the connection was not completed.
                    if (!connected) {
                        try {
                            controllerCallback.b();
                        } catch (RemoteException unused4) {
                        }
                    }
                    throw th;
                }
                // Reached on every path that did not return after connecting: released session,
                // unknown controller, or failed delivery. The controller is disconnected.
                try {
                    controllerCallback.b();
                    return;
                } catch (RemoteException unused3) {
                    return;
                }
            case 8:
                r1.e_2 consumer = (r1.e_2) this.arg2;
                u6.w_2 pendingFuture = (u6.w_2) this.arg3;
                // A released session completes the result with null without running the consumer.
                boolean released = ((B0_2) this.target).h();
                u6.C_2 result = (u6.C_2) this.arg1;
                if (released) {
                    result.l(null);
                    return;
                }
                try {
                    consumer.accept(pendingFuture);
                    result.l(null);
                    return;
                } catch (Throwable th) {
                    // A consumer failure completes the result with that throwable instead of
                    // propagating it.
                    result.m(th);
                    return;
                }
            case 9:
                B0_2 targetImpl = (B0_2) this.target;
                // Skipped once the session is released.
                if (!targetImpl.h()) {
                    ((f1_2) this.arg1).b(targetImpl.t, (ControllerInfo) this.arg2, (List) this.arg3);
                    return;
                }
                return;
*/
            case 10:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // The popup is shown only while the fragment is still added.
                if (chatFragment.isAdded()) {
                    AppNavigator.showPromptPopup(chatFragment.requireContext(), (String) this.arg1, (String) this.arg2, (String) this.arg3, new ChatFragmentCallback(chatFragment, 24), new ImageTemplatesLauncher(chatFragment, 4), new ImageTemplatesLauncher(chatFragment, 5), 64);
                    return;
                }
                return;
            case 11:
                JsonObject jsonObject = new JsonObject();
                Editable text = ((AppCompatEditText) this.arg3).getText();
                String value = text != null ? text.toString() : null;
                // Missing text is sent as an empty string, so the key is always present.
                if (value == null) {
                    value = "";
                }
                jsonObject.addProperty((String) this.arg2, value);
                YogaWidgetAction yogaWidgetAction = (YogaWidgetAction) this.arg1;
                // The field value is merged into the action's payload before dispatch.
                JsonObject merged = IndexUtils.merge(yogaWidgetAction.payload, jsonObject);
                ((ActionSink) this.target).onAction(yogaWidgetAction, merged);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            default:
                AudioTrack audioTrack = (AudioTrack) this.target;
                androidx.media3.session.legacy.p_2 listener = (androidx.media3.session.legacy.p_2) this.arg1;
                Handler handler = (Handler) this.arg2;
                Q1.c_2 audioConfig = (Q1.c_2) this.arg3;
                // The cleanup in finally runs even if flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is notified only while the handler's thread is still alive, so
                    // nothing is posted to a dead looper.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(listener, audioConfig, 27));
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized (z1.t_2.j0) {
                        // The count is read and written under the shared lock. The last pending
                        // release shuts the executor down and clears the reference.
                        int remaining = z1.t_2.l0 - 1;
                        z1.t_2.l0 = remaining;
                        if (remaining == 0) {
                            z1.t_2.k0.shutdown();
                            z1.t_2.k0 = null;
                        }
                    }
                }
*/
        }
    }
}
