/*
 * Runs one of several unrelated jobs against the object stored in target, with the integer kind
 * choosing the job, so a single Callable type can be queued for each of them. Kind 0 wraps a
 * measurement service's payload, 1 starts a service owner's engine and checks its component, 2
 * runs a Runnable, 3 probes the billing service for supported API levels and reports the outcome
 * to the task object, 4 trims a disk cache, and any other value runs a background task. call()
 * casts target to the type its kind expects without checking, so kind and target must be paired
 * correctly at construction or a ClassCastException follows.
 */
package analytics.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.measurement.internal.zzbh;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable whose work is selected by {@code kind}; {@code target} is the object that work runs on.
 */
public final class BillingTask implements Callable {
    /**
     * Selects the switch branch in call(); 0 to 4 each have their own branch, and every other
     * value, negative ones included, falls to the background-task branch.
     */
    public final int kind;
    /**
     * Each branch casts this object to its own expected type; nothing checks it before call().
     */
    public final Object target;

    /**
     * General form: the caller must give a target whose runtime type matches the branch that kind
     * selects.
     */
    public BillingTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 1 so call() takes the service-owner branch, with owner as target.
     */
    public BillingTask(ServiceOwner owner, zzbh event, String origin) {
        this.kind = 1;
        this.target = owner;
    }

    /**
     * Only kind 0 returns a value. Kinds 2 to 4 and the default return null, kind 1 ends in an
     * exception, and exceptions from the work itself propagate to whoever calls call().
     */
    @Override
    public final Object call() throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Returns a new G1 built from the service's payload; this is the only branch whose
                // result is not null.
                return new com.google.android.gms.internal.measurement.G1(((MeasurementService) obj).payload);
            case 1:
                {
                    ServiceOwner client = (ServiceOwner) obj;
                    // The engine is started before its component is read, and the component is
                    // null-checked and verified; if these calls return normally the branch then
                    // throws IllegalStateException.
                    client.engine.ensureStarted();
                    ServiceComponent component = client.engine.component;
                    NullChecks.check(component);
                    component.verifyState();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 2:
                ((Runnable) obj).run();
                return null;
            case 3:
                {
                    // The task's Z field holds the billing client; every access below casts it
                    // again and reads client fields directly.
                    androidx.media3.session.S_2 syncTask = (androidx.media3.session.S_2) obj;
                    int previousState;
                    // First check under the client's lock: if field b is 3, the task stops at once
                    // with no report or log. Otherwise b is kept as previousState, which later
                    // chooses callSource.
                    synchronized (((com.android.billingclient.api.a_2) syncTask.Z).a) {
                        if (((com.android.billingclient.api.a_2) syncTask.Z).b == 3) {
                            return null;
                        }
                        previousState = ((com.android.billingclient.api.a_2) syncTask.Z).b;
                    }
                    // A null bundle makes both probes below send a raw parcel; a non-null one goes
                    // through D1, with the bundle carrying account name, library version and
                    // session id.
                    Bundle bundle;
                    if (!TextUtils.isEmpty(null)) {
                        bundle = new Bundle();
                        bundle.putString("accountName", null);
                        com.android.billingclient.api.a_2 clientFlags = (com.android.billingclient.api.a_2) syncTask.Z;
                        String libraryVersion = clientFlags.c;
                        long sessionId = clientFlags.y;
                        int ignored = com.google.android.gms.internal.play_billing.o0_2.a;
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        bundle.putLong("billingClientSessionId", sessionId);
                    } else {
                        bundle = null;
                    }
                    int response;
                    int reason;
                    int callSource;
                    String debugMessage;
                    // Labelled blocks replace nested returns. Leaving checked means response,
                    // reason and callSource are set for the reporting below. Leaving failed means
                    // an exception was stored in failure, and the exception path must derive those
                    // values.
                    checked: {
                        Exception failure;
                        failed: {
                            com.google.android.gms.internal.play_billing.d_2 service;
                            try {
                                // The service handle is read under the lock but used after the
                                // lock is released, so the probes run without holding it.
                                synchronized (((com.android.billingclient.api.a_2) syncTask.Z).a) {
                                    service = ((com.android.billingclient.api.a_2) syncTask.Z).h;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            if (service != null) {
                                connected: {
                                    billing.ConnectionListener listener;
                                    try {
                                        String packageName = ((com.android.billingclient.api.a_2) syncTask.Z).f
                                                .getPackageName();
                                        // Both probes start at level 23 and count down. response
                                        // starts at 3 only so it is definitely assigned, since the
                                        // subscription loop always runs at least once.
                                        int inAppLevel = 23;
                                        response = 3;
                                        int levelSupportedForSubs = 23;
                                        // Probe downwards for the highest API level that supports subscriptions.
                                        while (true) {
                                            // Stops at the first level whose reply is 0. If levels
                                            // 23 down to 3 all answer non-zero, the level becomes
                                            // 0. For example, a first zero reply at 17 leaves 17,
                                            // and no zero reply leaves 0.
                                            if (levelSupportedForSubs < 3) {
                                                levelSupportedForSubs = 0;
                                                break;
                                            }
                                            if (bundle == null) {
                                                // The parcel from B1 gets level, package name and
                                                // product type written in that order. C1 is called
                                                // with code 1, the first int of its reply becomes
                                                // the response, and the reply is then recycled.
                                                com.google.android.gms.internal.measurement.x_2 stub = (com.google.android.gms.internal.play_billing.b_2) service;
                                                Parcel request = stub.B1();
                                                request.writeInt(levelSupportedForSubs);
                                                request.writeString(packageName);
                                                request.writeString("subs");
                                                Parcel reply = stub.C1(request, 1);
                                                response = reply.readInt();
                                                reply.recycle();
                                            } else {
                                                response = ((com.google.android.gms.internal.play_billing.b_2) service)
                                                        .D1(levelSupportedForSubs, packageName, "subs", bundle);
                                            }
                                            if (response == 0) {
                                                com.google.android.gms.internal.play_billing.o0_2.d("BillingClient",
                                                        "highestLevelSupportedForSubs: " + levelSupportedForSubs);
                                                break;
                                            }
                                            levelSupportedForSubs--;
                                        }
                                        ((com.android.billingclient.api.a_2) syncTask.Z).getClass();
                                        ((com.android.billingclient.api.a_2) syncTask.Z).j = levelSupportedForSubs >= 3;
                                        // reason is 9 when no subscription level answered 0 and 1
                                        // otherwise; it may still be replaced by 36 below.
                                        if (levelSupportedForSubs < 3) {
                                            com.google.android.gms.internal.play_billing.o0_2.d("BillingClient",
                                                    "In-app billing API does not support subscription on this device.");
                                            reason = 9;
                                        } else {
                                            reason = 1;
                                        }
                                        // Same probe for in-app purchases.
                                        for (; inAppLevel >= 3; inAppLevel--) {
                                            if (bundle == null) {
                                                com.google.android.gms.internal.measurement.x_2 stub = (com.google.android.gms.internal.play_billing.b_2) service;
                                                Parcel request = stub.B1();
                                                request.writeInt(inAppLevel);
                                                request.writeString(packageName);
                                                request.writeString("inapp");
                                                Parcel reply = stub.C1(request, 1);
                                                response = reply.readInt();
                                                reply.recycle();
                                            } else {
                                                response = ((com.google.android.gms.internal.play_billing.b_2) service)
                                                        .D1(inAppLevel, packageName, "inapp", bundle);
                                            }
                                            if (response == 0) {
                                                ((com.android.billingclient.api.a_2) syncTask.Z).k = inAppLevel;
                                                com.google.android.gms.internal.play_billing.o0_2.d("BillingClient",
                                                        "mHighestLevelSupportedForInApp: " + inAppLevel);
                                                break;
                                            }
                                        }
                                        com.android.billingclient.api.a_2 clientFlags = (com.android.billingclient.api.a_2) syncTask.Z;
                                        int level = clientFlags.k;
                                        // Each flag is derived from k by threshold. For example, k
                                        // of 17 sets q, p, o, n, m and l true and t, s and r
                                        // false, while k of 21 or more sets all nine true.
                                        clientFlags.t = level >= 21;
                                        clientFlags.s = level >= 20;
                                        clientFlags.r = level >= 19;
                                        clientFlags.q = level >= 17;
                                        clientFlags.p = level >= 16;
                                        clientFlags.o = level >= 15;
                                        clientFlags.n = level >= 14;
                                        clientFlags.m = level >= 9;
                                        clientFlags.l = level >= 6;
                                        // reason 36 overrides 9 or 1 when k is below 3, but it
                                        // only reaches a report if response is also non-zero.
                                        if (level < 3) {
                                            com.google.android.gms.internal.play_billing.o0_2.e("BillingClient",
                                                    "In-app billing API version 3 is not supported on this device.");
                                            reason = 36;
                                        }
                                        // response holds the last in-app reply, so it is non-zero
                                        // only when no in-app level from 23 to 3 answered 0. The
                                        // task then calls n(0) and skips the listener, leading to
                                        // the failure report with the reason chosen above.
                                        if (response != 0) {
                                            if (previousState == 1) {
                                                callSource = 0;
                                            } else {
                                                callSource = 1;
                                            }
                                            ((com.android.billingclient.api.a_2) syncTask.Z).n(0);
                                            break connected;
                                        }
                                        // The lock was released during the probes, so field b is
                                        // checked for 3 again; if it is 3, the task ends silently
                                        // without calling n(2) or the listener.
                                        synchronized (((com.android.billingclient.api.a_2) syncTask.Z).a) {
                                            if (((com.android.billingclient.api.a_2) syncTask.Z).b == 3) {
                                                return null;
                                            }
                                            if (previousState == 1) {
                                                callSource = 0;
                                            } else {
                                                callSource = 1;
                                            }
                                            ((com.android.billingclient.api.a_2) syncTask.Z).n(2);
                                            // The listener is captured inside the lock but invoked
                                            // after the lock is released, so onConnected never
                                            // runs while the client's lock is held.
                                            if (((com.android.billingclient.api.a_2) syncTask.Z).e != null) {
                                                listener = ((com.android.billingclient.api.a_2) syncTask.Z).e;
                                            } else {
                                                listener = null;
                                            }
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                    if (listener != null) {
                                        try {
                                            // An exception from onConnected is treated like a
                                            // probe failure and goes to the exception path instead
                                            // of the success report.
                                            listener.onConnected(((com.android.billingclient.api.a_2) syncTask.Z).t);
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                }
                                // Reached both when the probes succeeded and when the in-app probe
                                // failed; response decides which report follows.
                                debugMessage = null;
                                break checked;
                            }
                            // With no service handle, the task calls n(0), passes 119, 6 and
                            // result j to s, hands j to the task and returns. This skips both
                            // reports below unless one of these calls throws.
                            try {
                                ((com.android.billingclient.api.a_2) syncTask.Z).n(0);
                                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) syncTask.Z;
                                com.android.billingclient.api.e_2 result = com.android.billingclient.api.v_2.j;
                                client.s(119, 6, result);
                                syncTask.a(result);
                                return null;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // On the exception path, callSource follows the same rule as elsewhere: 0
                        // when previousState was 1, and 1 otherwise.
                        callSource = previousState == 1 ? 0 : 1;
                        com.google.android.gms.internal.play_billing.o0_2.f("BillingClient",
                                "Exception while checking if billing is supported; try to reconnect", failure);
                        // DeadObjectException is tested before RemoteException because it is a
                        // subclass and would otherwise get reason 100.
                        if (failure instanceof DeadObjectException) {
                            reason = 101;
                        } else if (failure instanceof RemoteException) {
                            reason = 100;
                        } else if (failure instanceof SecurityException) {
                            reason = 102;
                        } else {
                            reason = 42;
                        }
                        // A debug message from t_2.a is attached only for the generic reason 42,
                        // not for the three recognised exception types.
                        debugMessage = reason == 42 ? com.android.billingclient.api.t_2.a(failure) : null;
                        ((com.android.billingclient.api.a_2) syncTask.Z).n(0);
                        // Forcing response to 6 sends every exception to the failure report.
                        response = 6;
                    }
                    // Success report: callSource picks the logging route, and any logging error is
                    // caught and logged so the task still receives its result.
                    if (response == 0) {
                        logged: {
                            Throwable logFailure;
                            // 1 != callSource holds exactly when previousState was 1.
                            if (1 != callSource) {
                                try {
                                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) syncTask.Z;
                                    client.getClass();
                                    try {
                                        // The inner handler catches and logs errors from m, so the
                                        // outer catch only sees errors from reading the client.
                                        client.m(com.android.billingclient.api.t_2.d(6));
                                        break logged;
                                    } catch (Throwable e) {
                                        com.google.android.gms.internal.play_billing.o0_2.f("BillingClient",
                                                "Unable to log.", e);
                                        break logged;
                                    }
                                } catch (Throwable e) {
                                    logFailure = e;
                                }
                            } else {
                                try {
                                    logging.BillingLogger logger = ((com.android.billingclient.api.a_2) syncTask.Z).g;
                                    // Builds an entry whose nested result has code 0 and passes it
                                    // to the client's logger g.
                                    com.google.android.gms.internal.play_billing.e1_2 entryBuilder = j2_2.o();
                                    com.google.android.gms.internal.play_billing.e1_2 resultBuilder = com.google.android.gms.internal.play_billing.T1_2.r();
                                    resultBuilder.d();
                                    com.google.android.gms.internal.play_billing.T1_2.p((com.google.android.gms.internal.play_billing.T1_2) resultBuilder.Y,
                                            0);
                                    entryBuilder.d();
                                    j2_2.n((j2_2) entryBuilder.Y, (com.google.android.gms.internal.play_billing.T1_2) resultBuilder.b());
                                    logger.log((j2_2) entryBuilder.b());
                                    break logged;
                                } catch (Throwable e) {
                                    logFailure = e;
                                }
                            }
                            // Shared log line for whichever logging route threw.
                            com.google.android.gms.internal.play_billing.o0_2.f("BillingClient", "Unable to log.", logFailure);
                        }
                        // Passed to the task after logging, whether or not logging worked.
                        syncTask.a(com.android.billingclient.api.v_2.i);
                    } else {
                        // The failure report always uses result a of v_2, whatever reason was
                        // chosen.
                        com.android.billingclient.api.e_2 result = com.android.billingclient.api.v_2.a;
                        loggedFailure: {
                            Throwable logFailure;
                            if (1 != callSource) {
                                try {
                                    ((com.android.billingclient.api.a_2) syncTask.Z).t(reason, 6, result, debugMessage);
                                    break loggedFailure;
                                } catch (Throwable e) {
                                    logFailure = e;
                                }
                            } else {
                                try {
                                    com.google.android.gms.internal.play_billing.S1_2 resultBuilder = com.google.android.gms.internal.play_billing.T1_2.r();
                                    // The nested result copies code and message from the result
                                    // and adds reason; the debug message is set only when it is
                                    // non-null.
                                    int responseCode = result.a;
                                    resultBuilder.d();
                                    com.google.android.gms.internal.play_billing.T1_2.p((com.google.android.gms.internal.play_billing.T1_2) resultBuilder.Y,
                                            responseCode);
                                    String message = result.b;
                                    resultBuilder.d();
                                    com.google.android.gms.internal.play_billing.T1_2.o((com.google.android.gms.internal.play_billing.T1_2) resultBuilder.Y,
                                            message);
                                    resultBuilder.e(reason);
                                    if (debugMessage != null) {
                                        resultBuilder.d();
                                        com.google.android.gms.internal.play_billing.T1_2.n((com.google.android.gms.internal.play_billing.T1_2) resultBuilder.Y,
                                                debugMessage);
                                    }
                                    logging.BillingLogger logger = ((com.android.billingclient.api.a_2) syncTask.Z).g;
                                    com.google.android.gms.internal.play_billing.e1_2 entryBuilder = j2_2.o();
                                    com.google.android.gms.internal.play_billing.T1_2 builtResult = (com.google.android.gms.internal.play_billing.T1_2) resultBuilder.b();
                                    entryBuilder.d();
                                    j2_2.n((j2_2) entryBuilder.Y, builtResult);
                                    logger.log((j2_2) entryBuilder.b());
                                    break loggedFailure;
                                } catch (Throwable e) {
                                    logFailure = e;
                                }
                            }
                            com.google.android.gms.internal.play_billing.o0_2.f("BillingClient", "Unable to log.", logFailure);
                        }
                        // The same result a used in the logs above.
                        syncTask.a(com.android.billingclient.api.v_2.a);
                    }
                    return null;
                }
            case 4:
                // Runs under the cache's monitor, so it cannot interleave with other code
                // synchronized on the same cache.
                cache.DiskCache diskCache = (cache.DiskCache) obj;
                synchronized (diskCache) {
                    cache.DiskCache current = (cache.DiskCache) obj;
                    // A null writer makes the branch return without trimming or rebuilding.
                    if (current.writer == null) {
                        return null;
                    }
                    current.trim();
                    // A rebuild happens after trimming only when needsRebuild says so, and
                    // pendingOps is reset to 0 only alongside a rebuild.
                    if (((cache.DiskCache) obj).needsRebuild()) {
                        ((cache.DiskCache) obj).rebuild();
                        ((cache.DiskCache) obj).pendingOps = 0;
                    }
                    return null;
                }
            default:
                {
                    tasks.BackgroundTask task = (tasks.BackgroundTask) obj;
                    // invoked is set before the work starts, so it is true even when the work
                    // throws.
                    task.invoked.set(true);
                    try {
                        // Priority 10 is the Android background priority; it applies to the thread
                        // running call().
                        android.os.Process.setThreadPriority(10);
                        task.work.execute();
                        // Flushes this thread's pending Binder commands, only after the work
                        // finishes normally.
                        Binder.flushPendingCommands();
                    } catch (Throwable e) {
                        // On failure, failed is set first and the throwable is rethrown, while the
                        // finally block still calls finish(null). So finish runs once on either
                        // path.
                        try {
                            task.failed.set(true);
                            throw e;
                        } finally {
                            task.finish(null);
                        }
                    }
                    // Finish on the success path, reached only when no throwable was caught.
                    task.finish(null);
                    return null;
                }
        }
    }
}
