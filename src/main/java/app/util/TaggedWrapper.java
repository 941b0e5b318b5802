package app.util;

import app.dispatch.ContentViewModel;

import app.dispatch.DispatchSession;

import app.dispatch.DispatchRunnable;

import analytics.core.StringUtils;

import viewcompat.InsetsDispatcher;
import viewcompat.PropertyAnimation;
import viewcompat.ViewAnimations;

import wire.WeatherToolsHolder;
import wire.AccountLoginAction;
import wire.ChatHistoryViewHolder;
import wire.EmailActionListener;
import wire.MessageQueue;

import app.media.session.ChatController;
import app.media.session.ArcSegment;
import app.media.session.CaptureFailure;
import app.media.session.SurfaceResult;

import app.hooks.ConfigHolder;
import app.hooks.DatabaseCallbacks;
import app.hooks.DatabaseSettings;
import app.hooks.JournalingMode;

import capture.CaptureBundle;
import capture.DrawOp;

import observe.ObserverWrapper;
import observe.StateObserver;
import observe.StateObservable;

import ids.ChatHolderOwner;

import kotlin.jvm.internal.Intrinsics;

import configs.ConfigStore;

import connect.ConnectorClickCallback;

import guards.ImageGenerationHolder;

import preview.BaseVideoPreviewPopup;

import tasks.TaskRunner;

import coroutines.Coroutines;

import app.util.Logger2;

import app.holder.StyleJsonLoader;

import platform.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

import sqlexec.SqlRunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.app.n_2;
import androidx.appcompat.app.x_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.session.legacy.B_2;
import androidx.media3.session.legacy.J_2;
import androidx.media3.session.legacy.MediaSessionCompat$Token;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.f_2;
import androidx.media3.session.legacy.v_2;

import com.google.android.gms.internal.measurement.v1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import menus.MenuAdapter;

import collect.ImmutableIntList;
import collect.ReadOnlyListIterator;

import async.TaskExecutor;

/**
 * Multi-purpose holder whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} carry the state of that kind.
 */
public final class TaggedWrapper implements sqlite.ConnectionOpener, futures.ManagedResource, StateObservable {
    public final int kind;
    public Object first;
    public Object second;

    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                first = new HashSet();
                return;
            case 2:
                second = new ArrayList();
                first = new HashMap();
                return;
            case 11:
                first = new MutableLiveData();
                second = new HashMap();
                return;
            case 24:
                return;
            default:
                first = new ThreadLocal();
                second = new ArrayList();
                return;
        }
    }

    public TaggedWrapper(ConfigHolder configHolder, sqlite.ConnectionOpener delegate) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(delegate, "actual");
        second = configHolder;
        first = delegate;
    }

    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        switch (kind) {
            case 20:
                first = value;
                second = Thread.currentThread();
                return;
            default:
                first = value;
                second = new ArrayList();
                return;
        }
    }

    public TaggedWrapper(int kind, Object secondValue, Object firstValue, boolean flag) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    public TaggedWrapper(int kind, Object secondValue, boolean flag) {
        this.kind = kind;
        second = secondValue;
    }

    public TaggedWrapper(Object firstValue, int kind, byte marker) {
        this.kind = kind;
        first = firstValue;
    }

    public TaggedWrapper(ConfigStore start, ConfigStore end) {
        this.kind = 15;
        ImageGenerationHolder.checkArgument(start.order <= end.order);
        first = start;
        second = end;
    }

    public TaggedWrapper(Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    public TaggedWrapper(Context context, MediaSessionCompat$Token token) {
        this.kind = 28;
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        second = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            first = new androidx.media3.session.legacy.w_2(context, token);
        } else {
            first = new v_2(context, token);
        }
    }

    public TaggedWrapper(File file) {
        this.kind = 6;
        first = file;
        this.second = new ChatController(1);
    }

    public TaggedWrapper(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        first = graphics.Insets.toCompatInsets(bounds.getLowerBound());
        second = graphics.Insets.toCompatInsets(bounds.getUpperBound());
    }

    public TaggedWrapper(String name, source.SourceHandle handle, ConnectorClickCallback callback) {
        this.kind = 16;
        second = name;
        first = handle;
    }

    /** Kind 13 builds DESede encrypt/decrypt ciphers keyed by the string; other kinds keep a lock file path. */
    public TaggedWrapper(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                first = null;
                second = null;
                try {
                    SecureRandom secureRandom = new SecureRandom();
                    DESedeKeySpec keySpec = new DESedeKeySpec(value.getBytes(StandardCharsets.UTF_8));
                    SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
                    Cipher encryptCipher = Cipher.getInstance("DESede");
                    first = encryptCipher;
                    encryptCipher.init(1, secretKey, secureRandom);
                    Cipher decryptCipher = Cipher.getInstance("DESede");
                    second = decryptCipher;
                    decryptCipher.init(2, secretKey, secureRandom);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                first = value.concat(".lck");
                return;
        }
    }

    public TaggedWrapper(MessageQueue messageQueue) {
        this.kind = 5;
        EmailActionListener listener =
                messageQueue.extensions;
        listener.getClass();
        Iterator it = ((WeatherToolsHolder) listener.fields.entrySet()).iterator();
        first = it;
        if (it.hasNext()) {
            second = (Map.Entry) it.next();
        }
    }

    /** Takes an exclusive lock on a file shared between processes; returns null if that fails. */
    public static TaggedWrapper acquireProcessLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = fileChannel.lock();
            return new TaggedWrapper(fileChannel, fileLock, 14);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            return null;
        }
    }

    public static byte[] hexToBytes(String hex) {
        String trimmed;
        if (hex != null && (trimmed = hex.trim()) != null) {
            int length = trimmed.length();
            if (length != 0 && length % 2 != 1) {
                byte[] bytes = new byte[length / 2];
                for (int i = 0; i < trimmed.length(); i += 2) {
                    try {
                        bytes[i / 2] = (byte) Integer.decode("0X" + trimmed.substring(i, i + 2)).intValue();
                    } catch (Exception unused) {
                        return null;
                    }
                }
                return bytes;
            }
        }
        return null;
    }

    public synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        String tag;
        message.getClass();
        ThreadLocal threadLocal = (ThreadLocal) this.first;
        String pendingTag = (String) threadLocal.get();
        if (pendingTag != null) {
            threadLocal.remove();
            tag = pendingTag;
        } else {
            tag = null;
        }
        if (args.length != 0) {
            message = String.format(message, args);
        }
        dispatchLog(priority, tag, message, throwable);
    }

    public void appendKeyValue(Object value, String name) {
        int length = name.length();
        String valueText = String.valueOf(value);
        int length2 = valueText.length();
        String entry = text.TextJoiner.join(new StringBuilder(length + 1 + length2), name, "=", valueText);
        ((ArrayList) second).add(entry);
    }

    public void failPending(Exception error, boolean recoverable) {
        second = null;
        HashSet hashSet = (HashSet) first;
        ImmutableIntList snapshot = ImmutableIntList.copyOf(hashSet);
        hashSet.clear();
        ReadOnlyListIterator iterator = snapshot.listIterator(0);
        while (iterator.hasNext()) {
            DispatchSession session = (DispatchSession) iterator.next();
            session.getClass();
            session.fail(recoverable ? 1 : 3, error);
        }
    }

    public async.PendingResult parseCachedBytes(byte[] bytes) {
        J_2 cached = (J_2) second;
        if (cached != null) {
            byte[] cachedBytes = (byte[]) cached.Y;
            if (cachedBytes != null && Arrays.equals(cachedBytes, bytes)) {
                async.PendingResult cachedResult = (async.PendingResult) ((J_2) second).h0;
                Intrinsics.checkNotNull(cachedResult);
                return cachedResult;
            }
        }
        loading.ResourceLoader loader = (loading.ResourceLoader) first;
        loader.getClass();
        loaders.LoadCallable callable = new loaders.LoadCallable(loader, bytes, 1);
        async.PendingResult result = ((TaskExecutor) loader.executor).submit(callable);
        second = new J_2(bytes, result);
        return result;
    }

    public async.PendingResult parseUri(Uri uri) {
        J_2 cached = (J_2) second;
        if (cached != null) {
            Uri cachedUri = (Uri) cached.Z;
            if (cachedUri != null && cachedUri.equals(uri)) {
                async.PendingResult cachedResult = (async.PendingResult) ((J_2) second).h0;
                Intrinsics.checkNotNull(cachedResult);
                return cachedResult;
            }
        }
        loading.ResourceLoader loader = (loading.ResourceLoader) first;
        loader.getClass();
        loaders.LoadCallable callable = new loaders.LoadCallable(loader, uri, 2);
        async.PendingResult result = ((TaskExecutor) loader.executor).submit(callable);
        second = new J_2(uri, result);
        return result;
    }

    public boolean prepareActionMenu(TaskRunner task, menus.MenuModel menu) {
        ViewGroup group = ((x_2) second).E0;
        WeakHashMap weakHashMap =
                ViewAnimations.animators;
        InsetsDispatcher.requestApplyInsets(group);
        notifications.NotificationHelper helper = (notifications.NotificationHelper) first;
        modes.WrappedActionMode wrappedMode = helper.wrapActionMode(task);
        lookup.LookupMap menuCache = (lookup.LookupMap) helper.menus;
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuAdapter((Context) helper.context, menu);
            menuCache.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback) helper.callback).onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    public void registerRequest(DispatchSession request) {
        ((HashSet) first).add(request);
        if (((DispatchSession) second) != null) {
            return;
        }
        second = request;
        ContentViewModel pending = request.provider.createRequest();
        request.currentRequest = pending;
        Handler handler = request.handler;
        int sdkInt = DeviceInfo.sdkInt;
        pending.getClass();
        handler.getClass();
        handler.obtainMessage(1, new app.dispatch.QueuedRequest(ChatHolderOwner.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), pending)).sendToTarget();
    }

    public void registerSavedStateProvider(String key, savedstate.StateProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        stateregistry.StateRegistryCore stateRegistry = (stateregistry.StateRegistryCore) first;
        synchronized (((analytics.core.MediaPlatformAdapter) stateRegistry.lock)) {
            if (((LinkedHashMap) stateRegistry.providers).containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap) stateRegistry.providers).put(key, provider);
        }
    }

    public androidx.media3.session.legacy.A_2 getTransportControls() {
        MediaController.TransportControls transportControls =
                ((v_2) first).a.getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
            return new B_2(transportControls);
        }
        return new androidx.media3.session.legacy.A_2(transportControls);
    }

    public void registerAutoRecreate() {
        if (!((stateregistry.StateRegistryCore) first).canSave) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        savedstate.RecreatorRegistry recreator = (savedstate.RecreatorRegistry) second;
        if (recreator == null) {
            recreator = new savedstate.RecreatorRegistry(this);
        }
        second = recreator;
        try {
            androidx.lifecycle.i_2.class.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.i_2.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        savedstate.RecreatorRegistry current = (savedstate.RecreatorRegistry) second;
        if (current != null) {
            String name = androidx.lifecycle.i_2.class.getName();
            ((LinkedHashSet) current.classNames).add(name);
        }
    }

    public void releaseProcessLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public Bundle consumeRestoredState(String key) {
        stateregistry.StateRegistryCore stateRegistry = (stateregistry.StateRegistryCore) first;
        if (stateRegistry.isRestored) {
            Bundle bundle = (Bundle) stateRegistry.restoredState;
            if (bundle == null) {
                return null;
            }
            Bundle restored = bundle.containsKey(key) ? StyleJsonLoader.readBundle(key, bundle) : null;
            bundle.remove(key);
            if (bundle.isEmpty()) {
                stateRegistry.restoredState = null;
            }
            return restored;
        }
        throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
    }

    public String decrypt(String hex) {
        try {
            return new String(((Cipher) second).doFinal(hexToBytes(hex)), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return hex;
        }
    }

    public String encrypt(String plain) {
        try {
            byte[] encrypted = ((Cipher) first).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < encrypted.length; i++) {
                String hex = Integer.toHexString(encrypted[i] & 0xff);
                if (hex.length() == 1) {
                    buffer.append("0".concat(hex));
                } else {
                    buffer.append(hex);
                }
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return plain;
        }
    }

    public json.BillingBundle buildRequestParams(String appKey, String channel, String uid, String language, float latitude, float longitude) {
        String versionName = "";
        json.BillingBundle payload = new json.BillingBundle();
        try {
            json.BillingBundle app = new json.BillingBundle();
            app.put(appKey, "appkey");
            prefs.PrefsStore store = (prefs.PrefsStore) second;
            Context context = (Context) first;
            if (store == null) {
                second = prefs.PrefsStore.create(context);
            }
            prefs.PrefsStore prefsStore = (prefs.PrefsStore) second;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefsStore.editor;
            String androidId = ((SharedPreferences) prefsStore.preferences).getString("android_id", "");
            try {
                if (TextUtils.isEmpty(androidId)) {
                    androidId = Settings.Secure.getString(((Context) prefsStore.context).getContentResolver(), "android_id");
                    if (androidId == null) {
                        androidId = "";
                    } else if (!androidId.isEmpty()) {
                        editor.putString("android_id", androidId);
                        editor.commit();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            app.put(androidId, "android_id");
            app.put(uid, "uid");
            payload.put(app, "app");
            json.BillingBundle client = new json.BillingBundle();
            client.put(context.getPackageName(), "pkg");
            if (!TextUtils.isEmpty(language)) {
                client.put(language, "lang");
            }
            client.put(TimeZone.getDefault().getID(), "tz");
            client.put("android", "os");
            client.put(Build.VERSION.RELEASE, "os_ver");
            long versionCode = 0L;
            try {
                PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.getLongVersionCode();
            } catch (Exception unused) {
            }
            client.putLong("app_code", versionCode);
            client.put(versionName, "app_ver");
            client.putInt(2, "sdk_ver");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            String network = "None";
            if (connectivityManager == null) {
                network = "none";
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(1)) {
                        network = "wifi";
                    } else if (networkCapabilities.hasTransport(0)) {
                        network = "cellular";
                    }
                }
            }
            client.put(network, "network");
            client.put(channel, "channel");
            if (latitude != 0.0f && longitude != 0.0f) {
                client.put(new Double(latitude), "lat");
                client.put(new Double(longitude), "lon");
            }
            payload.put(client, "client");
            return payload;
        } catch (Exception unused) {
            return payload;
        }
    }

    public synchronized ArrayList findAssignableTypes(Class modelClass, Class resultClass) {
        ArrayList result = new ArrayList();
        Iterator it = ((ArrayList) second).iterator();
        while (it.hasNext()) {
            List entries = (List) ((HashMap) first).get((String) it.next());
            if (entries == null) {
                continue;
            }
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                typeregistry.TypeEntry entry = (typeregistry.TypeEntry) entryIterator.next();
                if (entry.modelClass.isAssignableFrom(modelClass) && resultClass.isAssignableFrom(entry.resultClass) && !result.contains(entry.resultClass)) {
                    result.add(entry.resultClass);
                }
            }
        }
        return result;
    }

    public savedstate.StateProvider findSavedStateHandles() {
        stateregistry.StateRegistryCore stateRegistry = (stateregistry.StateRegistryCore) first;
        synchronized (((analytics.core.MediaPlatformAdapter) stateRegistry.lock)) {
            savedstate.StateProvider found = null;
            Iterator iterator = ((LinkedHashMap) stateRegistry.providers).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                savedstate.StateProvider provider = (savedstate.StateProvider) entry.getValue();
                if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    found = provider;
                }
                if (found != null) {
                    break;
                }
            }
            return found;
        }
    }

    public void lockFile() throws IOException {
        String path = (String) this.first;
        if (((FileChannel) this.second) == null) {
            try {
                File lockFile = new File(path);
                File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(lockFile).getChannel();
                this.second = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable error) {
                FileChannel fileChannel = (FileChannel) this.second;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.second = null;
                throw new IllegalStateException(StringUtils.join("Unable to lock file: '", path, "'."), error);
            }
        }
    }

    public void logDebug(String message, Object... args) {
        log(3, null, message, args);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        log(6, throwable, message, args);
    }

    public void logInfo(String message, Object... args) {
        log(4, null, message, args);
    }

    public void logWarn(String message, Object... args) {
        log(5, null, message, args);
    }

    public synchronized List getOrCreateList(String level) {
        if (!((ArrayList) second).contains(level)) {
            ((ArrayList) second).add(level);
        }
        List list = (List) ((HashMap) first).get(level);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) first).put(level, list);
        }
        return list;
    }

    public synchronized void dispatchLog(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + " : " + v1_2.m(throwable);
        }
        if (throwable != null && message == null) {
            message = v1_2.m(throwable);
        }
        boolean isEmpty = true;
        if (message != null && message.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            message = "Empty/NULL log message";
        }
        Iterator it = ((ArrayList) second).iterator();
        while (it.hasNext()) {
            ConnectorAccount client = (ConnectorAccount) it.next();
            client.getClass();
            client.log(priority, tag, message);
        }
    }

    @Override
    public sqlite.SqlConnection openDatabase(String name) {
        try {
            Intrinsics.checkNotNullParameter(name, "fileName");
            ConfigHolder configHolder = (ConfigHolder) second;
            configHolder.getClass();
            if (!name.equals(":memory:")) {
                name = ((DatabaseSettings) configHolder.settings).context.getDatabasePath(name).getAbsolutePath();
                Intrinsics.checkNotNull(name);
            }
            dblock.DatabaseFileLock databaseLock = new dblock.DatabaseFileLock(name, (configHolder.isConfigured || configHolder.isInitializing || name.equals(":memory:")) ? false : true);
            ReentrantLock reentrantLock = databaseLock.lock;
            reentrantLock.lock();
            TaggedWrapper fileLock = databaseLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable error) {
                        throw new IllegalStateException("Unable to open database '" + name + "'. Was a proper path / name used in Room's database builder?", error);
                    }
                }
                sqlite.SqlConnection connection;
                try {
                    if (configHolder.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((sqlite.ConnectionOpener) this.first).openDatabase(name);
                    if (!configHolder.isConfigured) {
                        try {
                            configHolder.isInitializing = true;
                            ConfigHolder.configureDatabase(configHolder, connection);
                        } finally {
                            configHolder.isInitializing = false;
                        }
                    } else {
                        if (((DatabaseSettings) configHolder.settings).journalMode == JournalingMode.WRITE_AHEAD_LOGGING) {
                            SqlRunner.execute(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlRunner.execute(connection, "PRAGMA synchronous = FULL");
                        }
                        ConfigHolder.configureConnection(connection);
                        ((DatabaseCallbacks) configHolder.callbacks).onOpen(connection);
                    }
                } finally {
                    if (fileLock != null) {
                        FileChannel fileChannel = (FileChannel) fileLock.second;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                fileLock.second = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) second;
        cardView.k0.set(left, top, right, bottom);
        Rect rect = cardView.j0;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /** Writes the pending entries whose field number is below the limit; groups are framed by start and end tags. */
    public void writeFieldsBefore(int limit, ChatHistoryViewHolder output) {
        while (true) {
            Map.Entry entry = (Map.Entry) this.second;
            if (entry == null || ((wire.FieldKey) entry.getKey()).number >= limit) {
                return;
            }
            wire.FieldKey fieldKey = (wire.FieldKey) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            EmailActionListener empty = EmailActionListener.EMPTY;
            AccountLoginAction type = fieldKey.type;
            boolean repeated = fieldKey.repeated;
            int number = fieldKey.number;
            if (repeated) {
                Iterator it = ((List) value).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (type == AccountLoginAction.GROUP) {
                        wire.GroupMessage group = (wire.GroupMessage) next;
                        output.writeTag(number, 3);
                        group.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, type.wireType);
                        EmailActionListener.writeValue(output, type, next);
                    }
                }
            } else if (type == AccountLoginAction.GROUP) {
                wire.GroupMessage group = (wire.GroupMessage) value;
                output.writeTag(number, 3);
                group.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                EmailActionListener.writeValue(output, type, value);
            }
            if (((Iterator) this.first).hasNext()) {
                this.second = (Map.Entry) ((Iterator) this.first).next();
            } else {
                this.second = null;
            }
        }
    }

    public PlaybackStateCompat getPlaybackState() {
        v_2 controller = (v_2) this.first;
        f_2 session = controller.e.a();
        if (session != null) {
            try {
                return session.h();
            } catch (RemoteException e) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = controller.a.getPlaybackState();
        if (playbackState != null) {
            return PlaybackStateCompat.a(playbackState);
        }
        return null;
    }

    public void finishActionMode(TaskRunner task) {
        notifications.NotificationHelper helper = (notifications.NotificationHelper) this.first;
        modes.WrappedActionMode wrappedMode = helper.wrapActionMode(task);
        ((ActionMode.Callback) helper.callback).onDestroyActionMode(wrappedMode);
        x_2 delegate = (x_2) second;
        if (delegate.A0 != null) {
            delegate.p0.getDecorView().removeCallbacks(delegate.B0);
        }
        if (delegate.z0 != null) {
            PropertyAnimation running = delegate.C0_3;
            if (running != null) {
                running.cancel();
            }
            PropertyAnimation fade = ViewAnimations.animate(delegate.z0);
            fade.alpha(0.0f);
            delegate.C0_3 = fade;
            fade.setListener(new n_2(2, this));
        }
        delegate.y0_3 = null;
        ViewGroup viewGroup = delegate.E0;
        WeakHashMap weakHashMap =
                ViewAnimations.animators;
        InsetsDispatcher.requestApplyInsets(viewGroup);
        delegate.L();
    }

    @Override
    public boolean isOpenInternal() {
        return ((sqlite.ConnectionOpener) first).isOpenInternal();
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 9:
                TaggedWrapper request = (TaggedWrapper) this.first;
                if (!((CaptureBundle) request.first).aborted) {
                    int stepId = ((observe.CaptureStep) ((ArrayList) request.second).get(0)).getId();
                    boolean isCaptureFailure = throwable instanceof CaptureFailure;
                    DrawOp drawOp = (DrawOp) this.second;
                    if (isCaptureFailure) {
                        viewmodel.ViewModelLazy requestor = drawOp.requestor;
                        CaptureFailure failure = (CaptureFailure) throwable;
                        capture.CaptureError captureError = new capture.CaptureError(stepId, failure);
                        requestor.getClass();
                        threads.IndexUtils.checkMainThread();
                        ((capture.CaptureConfig) requestor.captureConfig).errorConsumer.accept(captureError);
                    } else {
                        viewmodel.ViewModelLazy requestor2 = drawOp.requestor;
                        CaptureFailure failure2 = new CaptureFailure("Failed to submit capture request", throwable);
                        capture.CaptureError captureError2 = new capture.CaptureError(stepId, failure2);
                        requestor2.getClass();
                        threads.IndexUtils.checkMainThread();
                        ((capture.CaptureConfig) requestor2.captureConfig).errorConsumer.accept(captureError2);
                    }
                    drawOp.pipeline.processNext();
                }
                break;
            case 17:
                int target = ((surface.SurfaceSpec) this.first).target;
                if (target != 2 || !(throwable instanceof CancellationException)) {
                    StringBuilder sb = new StringBuilder("Downstream node failed to provide Surface. Target: ");
                    sb.append(StyleJsonLoader.describeTarget(target));
                    Logger2.warn("DualSurfaceProcessorNode", sb.toString(), throwable);
                } else {
                    Logger2.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                }
                break;
            case 21:
                ((completer.ResultSink) this.first).setException(throwable);
                break;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 9:
                DrawOp drawOp = (DrawOp) this.second;
                drawOp.pipeline.processNext();
                break;
            case 17:
                surface.SurfaceOutput output = (surface.SurfaceOutput) result;
                output.getClass();
                render.RenderProcessor processor = (render.RenderProcessor) ((viewmodel.ViewModelLazy) this.second).processor;
                if (processor.released.get()) {
                    output.close();
                } else {
                    queue.EnqueueTask enqueueTask = new queue.EnqueueTask(processor, output, 11);
                    Objects.requireNonNull(output);
                    processor.execute(enqueueTask, new DispatchRunnable(19, output));
                }
                break;
            case 21:
                ((completer.ResultSink) this.first).set((ArcSegment) this.second);
                break;
            default:
                ImageGenerationHolder.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) result).code != 3);
                Logger2.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
                preview.PreviewSurfaceCallback previewCallback = (preview.PreviewSurfaceCallback) this.second;
                BaseVideoPreviewPopup previewView = previewCallback.popup;
                if (previewView.pendingSurface != null) {
                    previewView.pendingSurface = null;
                }
                break;
        }
    }

    @Override
    public void addListener(Executor executor, StateObserver observer) {
        synchronized (((HashMap) second)) {
            ObserverWrapper previousListener = (ObserverWrapper) ((HashMap) second).get(observer);
            if (previousListener != null) {
                previousListener.active.set(false);
            }
            ObserverWrapper wrappedListener = new ObserverWrapper(executor, (ids.ValueObserver) observer);
            ((HashMap) second).put(observer, wrappedListener);
            Coroutines.executor().execute(new app.dispatch.SwitchRunnable(this, previousListener, wrappedListener, 2));
        }
    }

    @Override
    public void removeListener(StateObserver observer) {
        synchronized (((HashMap) second)) {
            ObserverWrapper removed = (ObserverWrapper) ((HashMap) second).remove(observer);
            if (removed != null) {
                removed.active.set(false);
                Coroutines.executor().execute(new app.dispatch.PairRunnable(this, removed, 19));
            }
        }
    }

    @Override
    public String toString() {
        int current = this.kind;
        if (current != 4) {
            if (current != 6) {
                if (current != 19) {
                    return super.toString();
                }
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.first.getClass().getSimpleName());
                sb.append('{');
                int size = ((ArrayList) this.second).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((ArrayList) this.second).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            return "OutputFileOptions{mFile=" + ((File) this.first) + ", mContentResolver=" + ((Object) null) + ", mSaveCollection=" + ((Object) null) + ", mContentValues=" + ((Object) null) + ", mOutputStream=" + ((Object) null) + ", mMetadata=" + ((ChatController) this.second) + "}";
        } else {
            return "Bounds{lower=" + ((graphics.Insets) this.first) + " upper=" + ((graphics.Insets) this.second) + "}";
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
