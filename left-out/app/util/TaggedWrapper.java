// Left out of the build: the parts of app/util/TaggedWrapper.java that R8 merged in from library internals
// (protobuf-lite's extension writer, Room's connection-manager driver wrapper, savedstate's registry,
// a CameraX TextureView release callback, CardView's shadow padding and an image loader's cache).
// They reach members the libraries keep private, or classes that exist nowhere, and nothing in the app
// constructs those kinds; the libraries run their own copy of this code. Kept here as they stood (README).

// -11,5 +10,0
import wire.WeatherToolsHolder;
import wire.AccountLoginAction;
import wire.ChatHistoryViewHolder;
import wire.EmailActionListener;
import wire.MessageQueue;

// -21,4 +15,0
import app.hooks.ConfigHolder;
import app.hooks.DatabaseCallbacks;
import app.hooks.DatabaseSettings;
import app.hooks.JournalingMode;

// -34,1 +24,0
import configs.ConfigStore;

// -40,1 +29,0
import preview.BaseVideoPreviewPopup;

// -126,1 +114,0
import async.TaskExecutor;

// -160,7 +147,0
    public TaggedWrapper(ConfigHolder configHolder, androidx.sqlite.SQLiteDriver delegate) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(delegate, "actual");
        second = configHolder;
        first = delegate;
    }


// -197,7 +177,0
    public TaggedWrapper(ConfigStore start, ConfigStore end) {
        this.kind = 15;
        Preconditions.checkArgument(start.order <= end.order);
        first = start;
        second = end;
    }


// -268,12 +241,0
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


// -363,18 +324,0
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


// -381,18 +324,0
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


// -424,11 +349,0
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


// -444,21 +358,0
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


// -474,17 +367,0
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


// -614,20 +490,0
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


// -709,65 +565,0
    @Override
    public androidx.sqlite.SQLiteConnection open(String name) {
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
                androidx.sqlite.SQLiteConnection connection;
                try {
                    if (configHolder.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((androidx.sqlite.SQLiteDriver) this.first).open(name);
                    if (!configHolder.isConfigured) {
                        try {
                            configHolder.isInitializing = true;
                            ConfigHolder.configureDatabase(configHolder, connection);
                        } finally {
                            configHolder.isInitializing = false;
                        }
                    } else {
                        if (((DatabaseSettings) configHolder.settings).journalMode == JournalingMode.WRITE_AHEAD_LOGGING) {
                            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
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


// -774,7 +565,0
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) second;
        cardView.k0.set(left, top, right, bottom);
        Rect rect = cardView.j0;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }


// -781,44 +565,0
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


// -939,5 +679,0
                preview.PreviewSurfaceCallback previewCallback = (preview.PreviewSurfaceCallback) this.second;
                BaseVideoPreviewPopup previewView = previewCallback.popup;
                if (previewView.pendingSurface != null) {
                    previewView.pendingSurface = null;
                }
