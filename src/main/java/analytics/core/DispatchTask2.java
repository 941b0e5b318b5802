/*
 * Packs several deferred jobs into one Runnable, where kind picks the branch of run() and fixes
 * how the five untyped fields are cast. Kinds 0 to 2 query a checks or store object and return the
 * result in one of three ways: a remote call on the owner, a shared AtomicReference or a result
 * holder. Kinds 3 and 6 find a registered client by its Messenger's binder, add a child
 * subscription unless an equal one exists, and start a load that must finish or detach. Kind 4 and
 * the default find the client the same way and answer its ResultReceiver. Kind 5 walks permission
 * groups and requests the first ungranted one, possibly after a delay.
 */
package analytics.core;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.j_2;

import com.google.android.gms.internal.measurement.N;
import com.google.android.gms.measurement.internal.zzr;
import com.hjq.permissions.permission.base.IPermission;

import common.Pair;
import guards.NullGuard;
import helpers.QuickAdapterHelper;
import helpers.StringHelper;
import holders.ExecutorHolder;
import listeners.PermissionCallback;
import media.BrowserConnection;
import runnables.ScrollRunnable;
import support.GrantChecker;
import app.util2.MainHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch of run() and decides how owner, arg, target, tag and extras are cast. For
     * example, kind 2 reads target as a String and extras as an N callback.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object target;
    public final Object tag;
    public final Object extras;

    // constructors
    public DispatchTask2(Object owner, Object target, String tag, Object extras, Parcelable arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.extras = extras;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Same as above but with an IBinder arg, the type that the subscription branches 3 and 6
     * compare against stored pairs.
     */
    public DispatchTask2(Object owner, Object target, String tag, IBinder arg, Bundle extras, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.tag = tag;
        this.arg = arg;
        this.extras = extras;
    }

    /**
     * Fixes kind 5: target iterates the permission groups, arg is the activity and extras is the
     * callback, and tag is the helper used when no group is left to request.
     */
    public DispatchTask2(QuickAdapterHelper tag, Iterator target, Activity arg, PermissionCallback extras, com.android.billingclient.api.x_2 owner) {
        this.kind = 5;
        this.tag = tag;
        this.target = target;
        this.arg = arg;
        this.extras = extras;
        this.owner = owner;
    }

    /**
     * Fixes kind 0, which computes trigger URIs on the checks object and sends them back through
     * the ToolsCardHolder owner.
     */
    public DispatchTask2(ServiceOwner target, zzr arg, Bundle extras, ToolsCardHolder owner, String tag) {
        this.kind = 0;
        this.target = target;
        this.arg = arg;
        this.extras = extras;
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * Fixes kind 2, where tag and target are the two string keys of the conditional-property query
     * and extras receives the result list.
     */
    public DispatchTask2(ClientHolder owner, String tag, String target, zzr arg, N extras) {
        kind = 2;
        this.tag = tag;
        this.target = target;
        this.arg = arg;
        this.extras = extras;
        this.owner = owner;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // prepare() runs before any query on the checks object, the same order that every
                // ServiceActionTask branch keeps.
                ToolsCardHolder owner = (ToolsCardHolder) this.owner;
                ServiceOwner target = (ServiceOwner) this.target;
                NullChecks checks = target.checks;
                checks.prepare();
                zzr arg = (zzr) this.arg;
                // The URIs are computed on this thread, and only sending them can raise
                // RemoteException, which is logged with tag as its argument.
                List list = checks.getTriggerUris((Bundle)this.extras, arg);
                try {
                    owner.sendTriggerUris(list);
                } catch (RemoteException e) {
                    target.checks.getLogger().error.log("Failed to return trigger URIs for app", (String)tag, e);
                }
                break;
            }
            case 1:{
                // notify() in the finally block wakes a thread waiting on this reference and needs
                // the monitor, which the synchronized block holds. Each handled outcome stores a
                // list before that notify.
                AtomicReference ref = (AtomicReference)this.target;
                synchronized (ref) {
                    try {
                        ClientHolder holder = (ClientHolder)this.owner;
                        ChatHistoryStore store = holder.store;
                        // A null store means no service connection, so an empty list is stored
                        // instead of querying.
                        if(store != null) {
                            if (TextUtils.isEmpty(null)) {
                                zzr arg = (zzr)this.arg;
                                ref.set(store.getConditionalProperties((String)tag, (String)this.extras, arg));
                            } else {
                                ref.set(store.getConditionalPropertiesForApp(null, (String)tag, (String)this.extras));
                            }
                            // Reached only after a successful query, not on the disconnected or
                            // exception paths; case 2 keeps the same rule.
                            holder.onRemoteCallDone();
                        } else {
                            AppHost host = (AppHost) holder.host;
                            Logger2 logger = host.logger;
                            AppHost.checkLogger(logger);
                            logger.error.log("(legacy) Failed to get conditional properties; not connected to service", null, (String) tag, (String) this.extras);
                            ref.set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        ClientHolder holder = (ClientHolder)this.owner;
                        AppHost app = (AppHost) holder.host;
                        Logger2 logger = app.logger;
                        AppHost.checkLogger(logger);
                        logger.error.log("(legacy) Failed to get conditional properties; remote exception", null, (String)tag, e);
                        ((AtomicReference) this.target).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                break;
            }
            case 2: {
                N callback = (N)this.extras;
                String target = (String) this.target;
                String key = (String)tag;
                ClientHolder holder = (ClientHolder)this.owner;
                AppHost host = (AppHost) holder.host;
                // Starts empty, so the finally block delivers an empty list when the service is
                // disconnected or the call throws RemoteException.
                ArrayList list = new ArrayList();
                try {
                    ChatHistoryStore store = holder.store;
                    if(store != null) {
                        list = ResultHolder.toResultList(store.getConditionalProperties(key, target, (zzr)this.arg));
                        holder.onRemoteCallDone();
                    } else {
                        Logger2 logger = host.logger;
                        AppHost.checkLogger(logger);
                        logger.error.log("Failed to get conditional properties; not connected to service", key, target);
                    }
                } catch (RemoteException e) {
                    Logger2 logger = host.logger;
                    AppHost.checkLogger(logger);
                    logger.error.log("Failed to get conditional properties; remote exception", key, target, e);
                } finally {
                    // Delivery sits in finally, so the callback is answered on every handled
                    // outcome, with real results only after a successful query.
                    ResultHolder resultHolder = host.resultHolder;
                    AppHost.checkResultHolder(resultHolder);
                    resultHolder.deliver(callback, list);
                }
                break;
            }
            case 3: {
                // The client is identified by the binder of the Messenger held in target; an
                // unknown binder only logs a warning.
                IBinder binder = ((Messenger) ((ExecutorHolder) this.target).target).getBinder();
                app.agent.callbacks.DispatchHandler owner = (app.agent.callbacks.DispatchHandler) this.owner;
                MediaBrowserServiceCompat serviceCompat = (MediaBrowserServiceCompat) owner.target;
                j_2 appHost = (j_2)serviceCompat.i0.get(binder);
                if (appHost != null) {
                    String key = (String) tag;
                    Bundle bundle = (Bundle) extras;
                    HashMap map = appHost.f;
                    List list = (List)map.get(key);
                    // A key with no list gets a fresh one, which is put into the map only if the
                    // subscription is actually added.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    Iterator entries = list.iterator();

                    // an identical subscription for this callback is already present
                    while(entries.hasNext()) {
                        Pair pair = (Pair)entries.next();
                        IBinder binder1 = (IBinder) arg;
                        // Only pairs from the same callback binder, compared by reference, can be
                        // duplicates. A null bundle matches one that has neither PAGE nor
                        // PAGE_SIZE, and two bundles match when both values are equal, with -1 for
                        // a missing key. For example, PAGE 2 and PAGE_SIZE 10 on each side
                        // returns, while PAGE 3 against PAGE 2 is added.
                        if (binder1 == pair.first) {
                            BaseBundle bundle2 = (Bundle)pair.second;
                            if (bundle == bundle2) {
                                return;
                            }

                            if (bundle == null) {
                                // bundle2 cannot be null here, because a null bundle and a null
                                // bundle2 are the same value and already returned above.
                                NullGuard.requireNonNull(bundle2);
                                if (bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) {
                                    return;
                                }
                            } else if (bundle2 == null
                                    ? bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : bundle.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
                                return;
                            }
                        }
                    }
                    // The pair is stored before the load starts, so the subscription stays
                    // recorded even if the check after the load throws.
                    list.add(new Pair((IBinder) arg, bundle));
                    map.put(key, list);
                    com.google.android.gms.internal.play_billing.w_2 result = new androidx.media3.session.legacy.i_2(serviceCompat, key, appHost, key, bundle);
                    // j0 points at the requesting entry only while b runs and is cleared right
                    // afterwards.
                    serviceCompat.j0 = appHost;
                    if (bundle == null) {
                        serviceCompat.b(result);
                    } else {
                        // Only a request that carries a bundle sets the result's b field to 1
                        // before the call.
                        result.b = 1;
                        serviceCompat.b(result);
                    }
                    serviceCompat.j0 = null;
                    // A false c flag after b returns raises IllegalStateException, whose message
                    // names the entry's package and the key as id.
                    if (!result.c) {
                        throw new IllegalStateException(StringHelper.join(new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="), appHost.a, " id=", key));
                    }
                    serviceCompat.j0 = null;
                } else {
                    Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + (String) tag);
                }
                break;
            }
            case 4: {
                // Uses the same binder lookup as kind 3. A registered client has its
                // ResultReceiver answered with code -1 and no data while j0 points at its entry.
                IBinder binder2 = ((Messenger) ((ExecutorHolder) this.target).target).getBinder();
                app.agent.callbacks.DispatchHandler owner2 = (app.agent.callbacks.DispatchHandler) this.owner;
                MediaBrowserServiceCompat serviceCompat2 = (MediaBrowserServiceCompat) owner2.target;
                j_2 appHost2 = (j_2) serviceCompat2.i0.get(binder2);
                Bundle extras2 = (Bundle) this.extras;
                if (appHost2 == null) {
                    Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + (String) tag + ", extras=" + extras2);
                } else {
                    serviceCompat2.j0 = appHost2;
                    if (extras2 == null) {
                        extras2 = Bundle.EMPTY;
                    }
                    ((ResultReceiver) arg).b(-1, null);
                    serviceCompat2.j0 = null;
                }
                break;
            }

            case 5: {
                Activity activity = (Activity) arg;
                Iterator groups = (Iterator) target;
                // first non-empty group that is not granted yet
                List<IPermission> permissions = null;
                // The iterator is shared across calls, so a re-entrant run() resumes after the
                // groups already passed over instead of starting again.
                while (groups.hasNext()) {
                    List<IPermission> group = (List) groups.next();
                    if (group != null && !group.isEmpty() && !GrantChecker.allGranted(activity, group)) {
                        permissions = group;
                        break;
                    }
                }

                if (permissions != null && !permissions.isEmpty()) {
                    int max = 0;
                    IPermission special = permissions.get(0);
                    // When the first permission's E0 check holds, the group goes on only if its t0
                    // list is null or empty, or if at least one entry passes P for the activity.
                    if (special.E0(activity)) {
                        List<IPermission> permissions2 = special.t0();
                        boolean ok = true;
                        if (permissions2 != null && !permissions2.isEmpty()) {
                            ok = false;
                            for (IPermission permission2 : permissions2) {
                                if (permission2.P(activity)) {
                                    ok = true;
                                }
                            }
                        }
                        // Otherwise this group is dropped and run() re-enters to find the next
                        // ungranted group. The return keeps the outer call from going on with the
                        // dropped group.
                        if (!ok) {
                            run();
                            return;
                        }
                    }

                    // max keeps the largest nonzero D0 value, and stays 0 if every value is 0. For
                    // example, values 0, 300 and 150 give 300.
                    for (IPermission permission3 : permissions) {
                        int needed = permission3.D0(activity);
                        if (needed != 0) {
                            max = Math.max(max, needed);
                        }
                    }

                    PermissionCallback callback = (PermissionCallback) extras;
                    // With max 0 the group is requested at once, passing this task along.
                    // Otherwise the same data is wrapped in an e_2 runnable and posted on the main
                    // handler with max as the delay.
                    if (max == 0) {
                        QuickAdapterHelper.request(activity, permissions, callback, (com.android.billingclient.api.x_2) this.owner, this);
                    } else {
                        com.android.billingclient.api.x_2 owner5 = (com.android.billingclient.api.x_2) this.owner;
                        Activity activity2 = (Activity) arg;
                        androidx.media3.session.e_2 e2 = new androidx.media3.session.e_2(this, activity2, (List)permissions, callback, owner5, 2);
                        MainHandler.mainHandler.postDelayed(e2, (long)max);
                    }
                } else {
                    // No ungranted group remains, so a ScrollRunnable for the helper is posted
                    // with a delay of 100.
                    QuickAdapterHelper helper = (QuickAdapterHelper) tag;
                    ScrollRunnable runnable = new ScrollRunnable(3, helper);
                    MainHandler.mainHandler.postDelayed(runnable, 100L);
                }
                return;
            }

            case 6: {
                // Mirrors kind 3 for the androidx.media service: the same lookup by the
                // Messenger's binder and the same duplicate rules. The difference is that
                // completion is checked through isDone() and no j0 field is set.
                IBinder binder3 = ((Messenger) ((app.agent.callbacks.MultiCallback) this.target).target).getBinder();
                ExecutorHolder owner3 = (ExecutorHolder) this.owner;
                BrowserConnection mediaBrowserService = (BrowserConnection) ((androidx.media.MediaBrowserServiceCompat) owner3.target).h0.get(binder3);
                String key3 = (String) tag;
                if (mediaBrowserService != null) {
                    androidx.media.MediaBrowserServiceCompat serviceCompat3 = (androidx.media.MediaBrowserServiceCompat) owner3.target;
                    BaseBundle bundle3 = (Bundle) extras;

                    HashMap map = mediaBrowserService.subscriptions;
                    List entryList = (List)map.get(key3);
                    if (entryList == null) {
                        entryList = new ArrayList();
                    }
                    Iterator entries = entryList.iterator();
                    while(entries.hasNext()) {
                        Pair pair = (Pair)entries.next();
                        IBinder binder4 = (IBinder) arg;
                        if (binder4 == pair.first) {
                            BaseBundle existing = (Bundle)pair.second;
                            // Matches as in kind 3: the same object, a null side matching a bundle
                            // without paging keys, or equal PAGE and PAGE_SIZE with -1 for a
                            // missing key.
                            if (bundle3 == existing || (bundle3 == null
                                    ? existing.getInt("android.media.browse.extra.PAGE", -1) == -1 && existing.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : existing == null
                                    ? bundle3.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle3.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : bundle3.getInt("android.media.browse.extra.PAGE", -1) == existing.getInt("android.media.browse.extra.PAGE", -1) && bundle3.getInt("android.media.browse.extra.PAGE_SIZE", -1) == existing.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                return;
                            }
                        }
                    }
                    // The new subscription is stored before b(result) is called.
                    entryList.add(new Pair((IBinder) arg, bundle3));
                    map.put(key3, entryList);
                    androidx.media.MediaBrowserServiceCompat.Result result = new androidx.media.MediaBrowserServiceCompat.Result(key3);
                    if (bundle3 == null) {
                        serviceCompat3.b(result);
                    } else {
                        serviceCompat3.b(result);
                    }
                    // The load must have sent or detached its result before returning.
                    if (!result.isDone()) {
                        throw new IllegalStateException(StringHelper.join(new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="), mediaBrowserService.packageName, " id=", key3));
                    }
                } else {
                    Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + key3);
                }
                break;
            }
            default: {
                // Mirrors kind 4 for the androidx.media service: an unregistered binder is logged,
                // and otherwise the ResultReceiver gets code -1 and no data.
                IBinder binder4 = ((Messenger) ((app.agent.callbacks.MultiCallback) this.target).target).getBinder();
                ExecutorHolder owner4 = (ExecutorHolder) this.owner;
                BrowserConnection mediaBrowserService2 = (BrowserConnection) ((androidx.media.MediaBrowserServiceCompat) owner4.target).h0.get(binder4);
                if (mediaBrowserService2 == null) {
                    Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + (String) tag + ", extras=" + (Bundle) extras);
                } else {
                    ((ResultReceiver) arg).b(-1, null);
                }
                break;
            }
        }
    }
}
