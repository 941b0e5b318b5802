package app.util;

import androidx.media3.exoplayer.drm.DrmSessionAccess;
import app.core.PreferencesStore;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.dispatch.DispatchSession;
*/

import app.dispatch.DispatchRunnable;

import analytics.core.StringUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import wire.WeatherToolsHolder;
import wire.AccountLoginAction;
import wire.ChatHistoryViewHolder;
import wire.EmailActionListener;
import wire.MessageQueue;
*/

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest.Result;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.hooks.ConfigHolder;
import app.hooks.DatabaseCallbacks;
import app.hooks.DatabaseSettings;
import app.hooks.JournalingMode;
*/

import androidx.camera.core.imagecapture.TakePictureAccess;

import observe.ObserverWrapper;
import androidx.camera.core.impl.Observable.Observer;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import ids.ChatHolderOwner;
*/

import kotlin.jvm.internal.Intrinsics;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import configs.ConfigStore;
*/

import com.google.android.gms.common.api.Api.ClientKey;

import androidx.core.util.Preconditions;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import preview.BaseVideoPreviewPopup;
*/

import androidx.appcompat.view.SupportActionModeWrapper;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import app.util.Logger2;

import androidx.camera.core.processing.TargetUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLite;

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

import androidx.appcompat.app.DelegateAccess;
import androidx.appcompat.view.CallbackWrapperAccess;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.session.legacy.LegacyControllerAccess;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.IMediaSession;
import androidx.media3.session.legacy.MediaControllerCompat;

import kotlin.ExceptionsKt;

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

import androidx.appcompat.view.menu.MenuWrapperICS;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import async.TaskExecutor;
*/

/**
 * Multi-purpose holder whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} carry the state of that kind.
 */
public final class TaggedWrapper implements com.google.common.util.concurrent.FutureCallback, androidx.camera.core.impl.Observable {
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TaggedWrapper(ConfigHolder configHolder, sqlite.ConnectionOpener delegate) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(delegate, "actual");
        second = configHolder;
        first = delegate;
    }

*/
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TaggedWrapper(ConfigStore start, ConfigStore end) {
        this.kind = 15;
        ImageGenerationHolder.checkArgument(start.order <= end.order);
        first = start;
        second = end;
    }

*/
    public TaggedWrapper(Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    public TaggedWrapper(Context context, MediaSessionCompat.Token token) {
        this.kind = 28;
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        second = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            first = LegacyControllerAccess.newImplApi29(context, token);
        } else {
            first = LegacyControllerAccess.newImplApi21(context, token);
        }
    }

    public TaggedWrapper(File file) {
        this.kind = 6;
        first = file;
        this.second = new ImageCapture.Metadata();
    }

    public TaggedWrapper(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        first = androidx.core.graphics.Insets.toCompatInsets(bounds.getLowerBound());
        second = androidx.core.graphics.Insets.toCompatInsets(bounds.getUpperBound());
    }

    public TaggedWrapper(String name, com.google.android.gms.common.api.Api.AbstractClientBuilder handle, ClientKey callback) {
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
                } catch (Exception e) {
                    Log.e("TaggedWrapper", "cipher setup failed", e);
                    return;
                }
            default:
                first = value.concat(".lck");
                return;
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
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
        String entry = new StringBuilder(length + 1 + length2).append(name).append("=").append(valueText).toString();
        ((ArrayList) second).add(entry);
    }

    public void failPending(Exception error, boolean recoverable) {
        second = null;
        HashSet hashSet = (HashSet) first;
        ImmutableList snapshot = ImmutableList.copyOf(hashSet);
        hashSet.clear();
        UnmodifiableListIterator iterator = snapshot.listIterator(0);
        while (iterator.hasNext()) {
            Object session = iterator.next();
            session.getClass();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            session.fail(recoverable ? 1 : 3, error);
*/
            DrmSessionAccess.onProvisionError(session, error, recoverable);
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public async.PendingResult parseCachedBytes(byte[] bytes) {
        J_2 cached = (J_2) second;
        if (cached != null) {
            byte[] cachedBytes = (byte[]) cached.Y;
            if (cachedBytes != null && Arrays.equals(cachedBytes, bytes)) {
                async.PendingResult cachedResult = (async.PendingResult) ((J_2) second).h0;
                NullChecks.checkNotNull(cachedResult);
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
                NullChecks.checkNotNull(cachedResult);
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

*/
    public boolean prepareActionMenu(androidx.appcompat.view.ActionMode task, Menu menu) {
        ViewGroup group = DelegateAccess.subDecor(second);
        WeakHashMap weakHashMap =
                null;
        ViewCompat.requestApplyInsets(group);
        SupportActionModeWrapper.CallbackWrapper helper = (SupportActionModeWrapper.CallbackWrapper) first;
        ActionMode wrappedMode = helper.getActionModeWrapper(task);
        androidx.collection.SimpleArrayMap menuCache = CallbackWrapperAccess.menus(helper);
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS(CallbackWrapperAccess.context(helper), (androidx.core.internal.view.SupportMenu) menu);
            menuCache.put(menu, wrappedMenu);
        }
        return CallbackWrapperAccess.wrappedCallback(helper).onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    public void registerRequest(Object request) {
        ((HashSet) first).add(request);
        if (second != null) {
            return;
        }
        second = request;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        ContentViewModel pending = request.provider.createRequest();
        request.currentRequest = pending;
        Handler handler = request.handler;
        int sdkInt = DeviceInfo.sdkInt;
        pending.getClass();
        handler.getClass();
        handler.obtainMessage(1, new app.dispatch.QueuedRequest(ChatHolderOwner.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), pending)).sendToTarget();
*/
        DrmSessionAccess.provision(request);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    public MediaControllerCompat.TransportControls getTransportControls() {
        MediaController.TransportControls transportControls =
                LegacyControllerAccess.frameworkController(first).getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            return new B_2(transportControls);
*/
            return LegacyControllerAccess.transportControlsApi29(transportControls);
        }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        return new androidx.media3.session.legacy.A_2(transportControls);
*/
        return LegacyControllerAccess.transportControlsApi21(transportControls);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    public void releaseProcessLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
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
            PreferencesStore store = (PreferencesStore) second;
            Context context = (Context) first;
            if (store == null) {
                second = PreferencesStore.getInstance(context);
            }
            PreferencesStore prefsStore = (PreferencesStore) second;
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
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
            message = message + " : " + ExceptionsKt.stackTraceToString(throwable);
        }
        if (throwable != null && message == null) {
            message = ExceptionsKt.stackTraceToString(throwable);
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    /** Writes the pending entries whose field number is below the limit; groups are framed by start and end tags. */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    public PlaybackStateCompat getPlaybackState() {
        Object controller = this.first;
        IMediaSession session = LegacyControllerAccess.extraBinder(controller);
        if (session != null) {
            try {
                return session.getPlaybackState();
            } catch (RemoteException e) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = LegacyControllerAccess.frameworkController(controller).getPlaybackState();
        if (playbackState != null) {
            return PlaybackStateCompat.fromPlaybackState(playbackState);
        }
        return null;
    }

    public void finishActionMode(androidx.appcompat.view.ActionMode task) {
        SupportActionModeWrapper.CallbackWrapper helper = (SupportActionModeWrapper.CallbackWrapper) this.first;
        ActionMode wrappedMode = helper.getActionModeWrapper(task);
        CallbackWrapperAccess.wrappedCallback(helper).onDestroyActionMode(wrappedMode);
        Object delegate = second;
        if (DelegateAccess.actionModePopup(delegate) != null) {
            DelegateAccess.window(delegate).getDecorView().removeCallbacks(DelegateAccess.showActionModePopup(delegate));
        }
        if (DelegateAccess.actionModeView(delegate) != null) {
            ViewPropertyAnimatorCompat running = DelegateAccess.fadeAnim(delegate);
            if (running != null) {
                running.cancel();
            }
            ViewPropertyAnimatorCompat fade = ViewCompat.animate(DelegateAccess.actionModeView(delegate));
            fade.alpha(0.0f);
            DelegateAccess.setFadeAnim(delegate, fade);
            fade.setListener(DelegateAccess.actionModeFadeListener(delegate));
        }
        DelegateAccess.setActionMode(delegate, null);
        ViewGroup viewGroup = DelegateAccess.subDecor(delegate);
        WeakHashMap weakHashMap =
                null;
        ViewCompat.requestApplyInsets(viewGroup);
        DelegateAccess.updateBackInvokedCallbackState(delegate);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public boolean isOpenInternal() {
        return first instanceof TaggedWrapper && ((TaggedWrapper) first).isOpenInternal();
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 9:
                Object request = this.first;
                if (!TakePictureAccess.isAborted(request)) {
                    int stepId = TakePictureAccess.firstCaptureId(request);
                    boolean isCaptureFailure = throwable instanceof ImageCaptureException;
                    Object drawOp = this.second;
                    if (isCaptureFailure) {
                        Object requestor = drawOp;
                        ImageCaptureException failure = (ImageCaptureException) throwable;
                        Object captureError = TakePictureAccess.captureError(stepId, failure);
                        requestor.getClass();
                        androidx.camera.core.impl.utils.Threads.checkMainThread();
                        TakePictureAccess.notifyCaptureError(requestor, captureError);
                    } else {
                        Object requestor2 = drawOp;
                        ImageCaptureException failure2 = new ImageCaptureException(2, "Failed to submit capture request", throwable);
                        Object captureError2 = TakePictureAccess.captureError(stepId, failure2);
                        requestor2.getClass();
                        androidx.camera.core.impl.utils.Threads.checkMainThread();
                        TakePictureAccess.notifyCaptureError(requestor2, captureError2);
                    }
                    TakePictureAccess.unlockFlashMode(drawOp);
                }
                break;
            case 17:
                int target = ((androidx.camera.core.processing.util.OutConfig) this.first).getTargets();
                if (target != 2 || !(throwable instanceof CancellationException)) {
                    StringBuilder sb = new StringBuilder("Downstream node failed to provide Surface. Target: ");
                    sb.append(TargetUtils.getHumanReadableName(target));
                    Logger2.warn("DualSurfaceProcessorNode", sb.toString(), throwable);
                } else {
                    Logger2.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                }
                break;
            case 21:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.first).setException(throwable);
                break;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 9:
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                DrawOp drawOp = (DrawOp) this.second;
                drawOp.pipeline.processNext();
*/
                TakePictureAccess.unlockFlashMode(this.second);
                break;
            case 17:
                androidx.camera.core.SurfaceOutput output = (androidx.camera.core.SurfaceOutput) result;
                output.getClass();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                render.RenderProcessor processor = (render.RenderProcessor) ((viewmodel.ViewModelLazy) this.second).processor;
                if (processor.released.get()) {
                    output.close();
                } else {
                    queue.EnqueueTask enqueueTask = new queue.EnqueueTask(processor, output, 11);
                    Objects.requireNonNull(output);
                    processor.execute(enqueueTask, new DispatchRunnable(19, output));
*/
                try {
                    androidx.camera.core.processing.concurrent.DualNodeAccess.processor(this.second).onOutputSurface(output);
                } catch (androidx.camera.core.ProcessingException e) {
                    Log.e("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
                }
                break;
            case 21:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.first).set(this.second);
                break;
            default:
                Preconditions.checkState(((Result) result).getResultCode() != 3, "Unexpected result from SurfaceRequest. Surface was provided twice.");
                Logger2.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                preview.PreviewSurfaceCallback previewCallback = (preview.PreviewSurfaceCallback) this.second;
                BaseVideoPreviewPopup previewView = previewCallback.popup;
                if (previewView.pendingSurface != null) {
                    previewView.pendingSurface = null;
                }
*/
                break;
        }
    }

    @Override
    public void addObserver(Executor executor, Observer observer) {
        synchronized (((HashMap) second)) {
            ObserverWrapper previousListener = (ObserverWrapper) ((HashMap) second).get(observer);
            if (previousListener != null) {
                previousListener.active.set(false);
            }
            ObserverWrapper wrappedListener = new ObserverWrapper(executor, observer);
            ((HashMap) second).put(observer, wrappedListener);
            // On the main thread: the previous wrapper stops observing, then the new one observes forever.
            CameraXExecutors.mainThreadExecutor().execute(() -> {
                if (previousListener != null) {
                    ((MutableLiveData) first).removeObserver(previousListener);
                }
                ((MutableLiveData) first).observeForever(wrappedListener);
            });
        }
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture fetchData() {
        Object value = ((MutableLiveData) first).getValue();
        if (value instanceof androidx.camera.core.impl.LiveDataObservable.Result) {
            androidx.camera.core.impl.LiveDataObservable.Result result = (androidx.camera.core.impl.LiveDataObservable.Result) value;
            return result.completedSuccessfully() ? androidx.camera.core.impl.utils.futures.Futures.immediateFuture(result.getValue()) : androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture(result.getError());
        }
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value);
    }

    @Override
    public void removeObserver(Observer observer) {
        synchronized (((HashMap) second)) {
            ObserverWrapper removed = (ObserverWrapper) ((HashMap) second).remove(observer);
            if (removed != null) {
                removed.active.set(false);
                CameraXExecutors.mainThreadExecutor().execute(new app.dispatch.PairRunnable(this, removed, 19));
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
            return "OutputFileOptions{mFile=" + ((File) this.first) + ", mContentResolver=" + ((Object) null) + ", mSaveCollection=" + ((Object) null) + ", mContentValues=" + ((Object) null) + ", mOutputStream=" + ((Object) null) + ", mMetadata=" + ((ImageCapture.Metadata) this.second) + "}";
        } else {
            return "Bounds{lower=" + ((androidx.core.graphics.Insets) this.first) + " upper=" + ((androidx.core.graphics.Insets) this.second) + "}";
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
