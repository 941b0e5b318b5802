/*
 * A single holder that keeps a numeric kind tag and two untyped slots, primary and secondary, and
 * implements many unrelated callback, adapter and converter interfaces. Each constructor fills the
 * slots for one role, and each interface method casts the slots to the types that role needs.
 * Among the methods, only toString reads kind; every other method relies on the caller having
 * built the instance with matching slot contents, or its casts throw ClassCastException. The roles
 * cover Gson object construction and response-body parsing, transport-stream program-table
 * parsing, camera session release, qualified-name lookup, function signature registration,
 * gradient color stops and credential save calls.
 */
package app.wrapper;

import analytics.core.StringUtils;

import finder.ClassFinder;

import app.media.session.SetupException;

import lambdas.DeferredCallback;

import futures.ManagedResource;
import futures.TaggedRunnable;

import app.sequences.ClassDescriptor;
import app.sequences.DescriptorResolver;

import media.BitReader;
import media.Packet;

import notify.Notifier;
import notify.StatusRunnable;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;

import app.agent.callbacks.ClassMapHolder;
import app.agent.callbacks.WeatherTipsUpdater;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import calls.CallbackExecutor;
import calls.ExecutorTask;
import calls.Task;
import calls.TaskAdapter;
import calls.TaskListener;

import fields.FieldArray;
import fields.FieldHolder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import load.LoadOptions;
import load.ResourceWriter;

import flow.SourceStream;
import flow.SuspendFunction2;
import flow.TransformingCollector;
import flow.ValueStream;

import kotlin.Pair;
import kotlin.Triple;

import engine.ResourceHandle;

import nullability.AnnotationStates;

import credentials.ApiFeatures;
import credentials.AuthClient;
import credentials.AuthService;
import credentials.CredentialsClient;
import credentials.ParcelHelper;
import credentials.SaveCallback;

import collect.ElementCollection;
import collect.ImmutableIntList;

import http.BodyReader;
import http.MediaType;
import http.ResponseBody;

import bytes.ParsableBytes;
import bytes.TimestampAdjuster;

import signatures.FunctionBuilder;
import signatures.PredefinedSignature;
import signatures.TypeQualifiers;

import extractor.IdGenerator;
import extractor.SectionHolder;
import extractor.SectionReader;
import extractor.StreamExtractor;

import proto.NameKind;
import proto.QualifiedName;
import proto.QualifiedNameTable;
import proto.StringTable;

import camerax.CameraController;
import camerax.CameraEntry;
import camerax.CaptureSession;
import camerax.Enums;

import app.user.LoginNavigator;

import names.ChainState;
import names.MetadataVersion;

import kotlin.jvm.internal.Intrinsics;

import compat.CameraService;

import init.CompatInit;

import storage.LockedStorage;

import reflection.ReflectiveConstructor;

import ids.ResultInfo;

import deserialization.ClassDeserializer;
import deserialization.SignatureMapper;

import binary.ClassResult;

import reflectutil.ClassIds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import bitmap.BitmapEncoder;
import bitmap.BitmapHolder;

import pool.BitmapPool;

import tasks.TaskSource;

import common.LiveDataPoster;
import common.ServiceClient;

import readers.PmtReader;

import io.ByteSource;

import kotlin.text.Charsets;

import di.ContextModule;

import setup.ContextBundle;
import setup.Settings;
import setup.SettingsProvider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import fonts.LoadResult;

import executors.ExecutorHolder;

import errors.UnexpectedBranchException;

import inject.InstanceFactory;

public class TaggedAdapter implements ObjectConstructor, TaskAdapter, TaskListener, ValueStream, AnnotationStates, Notifier, InstanceFactory, ResourceWriter, DescriptorResolver, SectionReader, ManagedResource, ChainState {
    /**
     * Set once by every constructor; values used here are 1, 3, 5, 10, 14, 15, 17, 19, 21, 22 and
     * 24, plus whatever the int-taking constructors pass through.
     */
    public final int kind;
    /**
     * Both slots are public and not final, so code outside this class can replace their contents
     * after construction.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 3 gets two empty Rects. Any other kind gets a DataOutputStream in secondary that writes
     * into the ByteArrayOutputStream in primary, which starts with 512 bytes of capacity, so bytes
     * written through secondary can be read back from primary.
     */
    public TaggedAdapter(int i2) {
        this.kind = i2;
        switch (i2) {
            case 3:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
        }
    }

    /**
     * Name-table role (kind 24) used by getString, splitNameSegments and the two qualified-name
     * methods; either argument being null throws before any slot is set.
     */
    public TaggedAdapter(StringTable strings, QualifiedNameTable qualifiedNames) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.primary = strings;
        this.secondary = qualifiedNames;
    }

    /**
     * Role for construct(): the ReflectiveConstructor is tried first, and the raw Class is kept
     * for the allocation fallback.
     */
    public TaggedAdapter(LoginNavigator navigator, Gson config, Class type) {
        this.kind = 1;
        this.secondary = type;
        this.primary = new ReflectiveConstructor(navigator, config, type);
    }

    /**
     * Only secondary is set, so primary stays null and toString skips its value loop unless
     * primary is assigned later.
     */
    public TaggedAdapter(FieldHolder holder) {
        this.kind = 5;
        this.secondary = holder;
    }

    /**
     * Creates one CameraEntry per camera id, keyed by that id in the HashMap in primary, and every
     * entry is given the same shared state object held in secondary. A CameraService passed in o
     * is reused; otherwise CompatInit.prepare() runs before the service is obtained from the
     * context. Elements of the set are cast to String, so a non-string element throws.
     */
    public TaggedAdapter(Context context, Object o, LinkedHashSet set) throws SetupException {
        this.kind = 22;
        com.bumptech.glide.d_2 sharedState = new com.bumptech.glide.d_2();
        this.primary = new HashMap<>();
        this.secondary = sharedState;
        CameraService service;
        if (o instanceof CameraService) {
            service = (CameraService) o;
        } else {
            CompatInit.prepare();
            service = CameraService.from(context);
        }
        for (String cameraId : (LinkedHashSet<String>) set) {
            CameraEntry entry = new CameraEntry(context, cameraId, service, (com.bumptech.glide.d_2) this.secondary);
            ((HashMap) this.primary).put(cameraId, entry);
        }
    }

    /**
     * primary is assigned before this object is handed to the DeferredCallback, so the callback
     * can already reach the map through it.
     */
    public TaggedAdapter(Map map) {
        this.kind = 10;
        this.primary = map;
        this.secondary = new LockedStorage("Java nullability annotation states").memoize(new DeferredCallback(16, this));
    }

    /**
     * Builds parallel color and stop arrays sized by colors; positions must have at least as many
     * elements, or get throws, and extra positions are ignored. A null element fails when unboxed.
     */
    public TaggedAdapter(ArrayList colors, ArrayList positions) {
        this.kind = 15;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i2 = 0; i2 < size; i2++) {
            ((int[]) this.primary)[i2] = (Integer) colors.get(i2);
            ((float[]) this.secondary)[i2] = (Float) positions.get(i2);
        }
    }

    /**
     * Three colors placed at the start, middle and end of the range.
     */
    public TaggedAdapter(int i2, int i3, int i4) {
        this.kind = 15;
        this.primary = new int[]{i2, i3, i4};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Role for addFunction: className becomes the prefix of every registered key and the holder's
     * classMap receives the entries. Only className is null-checked.
     */
    public TaggedAdapter(ClassMapHolder classMapHolder, String className) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(className, "className");
        this.secondary = classMapHolder;
        this.primary = className;
    }

    public TaggedAdapter(ElementCollection elements, int[] values) {
        this.kind = 14;
        this.primary = ImmutableIntList.copyOf(elements);
        this.secondary = values;
    }

    /**
     * The four-byte BitReader is scratch space reused for every program entry read by consume.
     */
    public TaggedAdapter(StreamExtractor extractor) {
        this.kind = 19;
        this.secondary = extractor;
        this.primary = new BitReader(4, new byte[4]);
    }

    /**
     * Role for onSuccess/onFailure: the session whose release is being tracked, and the controller
     * that owns it.
     */
    public TaggedAdapter(CameraController controller, CaptureSession session) {
        this.kind = 21;
        this.secondary = controller;
        this.primary = session;
    }

    @Override
    public ClassDescriptor resolveClassDescriptor(ResultInfo classId) {
        // Returns null when ClassFinder finds nothing for the id under the default metadata
        // version; otherwise the found class is handed to the deserializer in secondary.
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassDeserializer resolver = (ClassDeserializer) this.secondary;
        resolver.components().configuration.getClass();
        MetadataVersion scope = MetadataVersion.DEFAULT;
        ClassResult found = ClassFinder.find((androidx.media3.session.legacy.p_2) this.primary, classId, scope);
        if (found == null) {
            return null;
        }
        ClassIds.of(found.klass).equals(classId);
        return resolver.deserializeClass(found);
    }

    /**
     * Wraps the downstream function in a TransformingCollector that also holds secondary, then
     * delegates to the source stream in primary.
     */
    @Override
    public Object collect(SuspendFunction2 suspendFunction2, Continuation continuation) {
        Object result = ((SourceStream) this.primary).collect(new TransformingCollector(suspendFunction2, (WeatherTipsUpdater) this.secondary), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other
        // completion value is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object adapt(Task task) {
        // A null executor means no wrapping: the task is returned as is; otherwise it is wrapped
        // to run through that executor.
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return task;
        }
        return new ExecutorTask(executor, task);
    }

    @Override
    public boolean encode(Object o, File file, LoadOptions options) {
        // The resource must hold a BitmapDrawable; its Bitmap is wrapped with the pool from
        // primary and encoded by the encoder in secondary.
        ResourceHandle handle = (ResourceHandle) o;
        BitmapHolder holder = new BitmapHolder(((BitmapDrawable) handle.get()).getBitmap(), (BitmapPool) this.primary);
        return ((BitmapEncoder) this.secondary).encode(holder, file, options);
    }

    @Override
    public void accept(Object o, Object o1) {
        TaskSource source = (TaskSource) o1;
        ServiceClient client = (AuthClient) o;
        // The callback completes the given TaskSource when the remote call answers.
        SaveCallback callback = new SaveCallback((CredentialsClient) this.primary, source);
        com.google.android.gms.internal.measurement.x_2 proxy = (AuthService) client.getService();
        SavePasswordRequest request = (SavePasswordRequest) this.secondary;
        ApiMetadata metadata = ApiFeatures.metadata();
        Parcel parcel = proxy.i();
        int marker = ParcelHelper.marker;
        // Parcel contents are read in the order written, so the callback binder, the request and
        // the metadata must keep this order.
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeParcelable(parcel, metadata);
        // Sends the filled parcel to the service with transaction code 2.
        proxy.l(parcel, 2);
    }

    @Override
    public Object construct() {
        Class cls = (Class) this.secondary;
        ReflectiveConstructor constructor = (ReflectiveConstructor) this.primary;
        // A null result from the reflective constructor falls through to allocation without
        // running any constructor.
        Object instance = constructor.construct();
        if (instance != null) {
            return instance;
        }
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            // The allocation failure is kept as the cause of the thrown exception.
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public void onSuccess(Object o) {
        ((CameraController) this.secondary).releasingSessions.remove((CaptureSession) this.primary);
        // Ordinals 1 and 4 go straight to the close check; 5 always, and 6 only when errorCode is
        // nonzero, log the reopen message first; any other state returns. For example, ordinal 6
        // with errorCode 0 returns without closing.
        int state = Enums.ordinal(((CameraController) this.secondary).state);
        if (state != 1 && state != 4) {
            if (state != 5 && (state != 6 || ((CameraController) this.secondary).errorCode == 0)) {
                return;
            }
            ((CameraController) this.secondary).debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
        }
        // The device is closed and cleared only when no other session is still releasing and a
        // device is open.
        if (((CameraController) this.secondary).releasingSessions.isEmpty()) {
            CameraController controller = (CameraController) this.secondary;
            if (controller.device != null) {
                controller.debugLog("closing camera", null);
                ((CameraController) this.secondary).device.close();
                ((CameraController) this.secondary).device = null;
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void consume(ParsableBytes data) {
        // Parsing proceeds only when the first byte (table id) is 0 and the high bit of the next
        // byte is set; any other section is ignored. The skipped six bytes finish the section
        // header before the program entries begin.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            data.skipBytes(6);
            // Each program entry in the table takes four bytes.
            int count = data.bytesLeft() / 4;
            int index = 0;
            StreamExtractor extractor;
            while (true) {
                // Read on every pass before the bound check, so extractor is assigned even when
                // count is 0.
                extractor = (StreamExtractor) this.secondary;
                if (index >= count) {
                    break;
                }
                BitReader reader = (BitReader) this.primary;
                data.readBytes(reader.data, 0, 4);
                reader.setPosition(0);
                // Each entry is a 16-bit program number, 3 skipped bits and a 13-bit PID.
                int programNumber = reader.readBits(16);
                reader.skipBits(3);
                // Program number 0 carries no program table, so its PID is skipped.
                if (programNumber == 0) {
                    reader.skipBits(13);
                } else {
                    int pid = reader.readBits(13);
                    // A PID that already has a reader keeps it and is not counted again; a new one
                    // gets a PmtReader and raises remainingPmts by one.
                    if (extractor.readers.get(pid) == null) {
                        extractor.readers.put(pid, new SectionHolder(new PmtReader(extractor, pid)));
                        extractor.remainingPmts++;
                    }
                }
                index++;
            }
            // Unless mode is 2, the reader registered at PID 0 is dropped once the table has been
            // read.
            if (extractor.mode != 2) {
                extractor.readers.remove(0);
            }
            return;
        }
    }

    @Override
    public String getString(int i2) {
        // The index is used directly into the string list, so an out-of-range index throws; a null
        // entry fails the check below.
        String string = (String) ((StringTable) this.primary).strings.get(i2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public Object convert(Object o) {
        ResponseBody body = (ResponseBody) o;
        BodyReader reader = body.reader;
        // The body's reader is created once and cached on the body, so later calls reuse it. Its
        // charset comes from the content type, falling back to UTF-8 when there is no type or it
        // names no charset.
        if (reader == null) {
            ByteSource source = body.source();
            MediaType type = body.contentType();
            Charset charset;
            if (type == null || (charset = MediaType.charsetOf(type)) == null) {
                charset = Charsets.UTF_8;
            }
            reader = new BodyReader(source, charset);
            body.reader = reader;
        }
        ((Gson) this.primary).getClass();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setStrictness(Strictness.LEGACY_STRICT);
        Object result;
        try {
            result = ((TypeAdapter) this.secondary).read(jsonReader);
            // Anything left after the value, such as a second JSON value, makes the parse fail.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }

    @Override
    public Object get() {
        // Builds a new bundle on every call, taking the context from the module in primary and
        // fresh settings from the provider in secondary.
        Context context = (Context) ((ContextModule) this.primary).context;
        Object settings = ((SettingsProvider) this.secondary).get();
        return new ContextBundle(context, (Settings) settings);
    }

    @Override
    public int encodeStrategy(LoadOptions options) {
        // The same strategy value is returned regardless of the options.
        return 2;
    }

    @Override
    public boolean isLocalClassName(int i2) {
        // True when any segment on the name's chain has the local-class kind.
        return (Boolean) splitNameSegments(i2).getThird();
    }

    @Override
    public String getQualifiedClassName(int i2) {
        Triple triple = splitNameSegments(i2);
        List list = (List) triple.component1();
        // For example, package parts [kotlin, collections] and class parts [Map, Entry] give
        // "kotlin/collections/Map.Entry"; with no package parts the result is just "Map.Entry".
        String className = CollectionsKt.joinToString((List) triple.component2(), ".", null, null, null, 62);
        if (list.isEmpty()) {
            return className;
        }
        String packageName = CollectionsKt.joinToString(list, "/", null, null, null, 62);
        return packageName + "/" + className;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, Packet packet, IdGenerator idGenerator) {
    }

    // Builds the JVM descriptor "name(params)ret" of the function and registers it under "internalName.descriptor".
    public void addFunction(String str, String str2, Function1 function1) {
        Map map = (LinkedHashMap) ((ClassMapHolder) this.secondary).classMap;
        FunctionBuilder builder = new FunctionBuilder(this, str, str2);
        // The caller's function fills in the builder's parameters, return type and extra info
        // before the descriptor is built.
        function1.invoke(builder);
        ArrayList arrayList = builder.parameters;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String str3 = (String) builder.returnType.getFirst();
        String str4 = builder.name;
        Intrinsics.checkNotNullParameter(str3, "ret");
        // Each parameter type passes through SignatureMapper.TRANSFORM before being joined with no
        // separator. A return type longer than one character is wrapped as an object type, so
        // "java/lang/String" becomes "Ljava/lang/String;", while a single character such as "V" is
        // kept as a primitive.
        String str5 = str4 + '(' + CollectionsKt.joinToString(arrayList2, "", null, null, SignatureMapper.TRANSFORM, 30) + ')' + (str3.length() > 1 ? "L" + str3 + ";" : str3);
        String str6 = (String) this.primary;
        Intrinsics.checkNotNullParameter(str6, "internalName");
        Intrinsics.checkNotNullParameter(str5, "jvmDescriptor");
        // The key is the internal class name, a dot, then the descriptor, e.g.
        // "java/lang/Object.toString()Ljava/lang/String;" for a method with no parameters.
        String str7 = str6 + "." + str5;
        TypeQualifiers returnQualifiers = (TypeQualifiers) builder.returnType.getSecond();
        // Parameter qualifiers are collected in the same order as the parameters, so their
        // positions line up with the descriptor.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList3.add((TypeQualifiers) ((Pair) it2.next()).getSecond());
        }
        PredefinedSignature signature = new PredefinedSignature(returnQualifiers, arrayList3, builder.extraInfo);
        Pair pair = new Pair(str7, signature);
        // A second registration with the same key replaces the earlier signature.
        map.put(pair.getFirst(), pair.getSecond());
    }

    public void dispatchResult(LoadResult result) {
        int code = result.code;
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        ExecutorHolder executorHolder = (ExecutorHolder) this.primary;
        // Code 0 means success, and the loaded value is handed on; any other code is reported as a
        // status with that code instead.
        if (code == 0) {
            executor.execute(new TaggedRunnable(executorHolder, result.value, 29));
            return;
        }
        executor.execute(new StatusRunnable(code, 4, executorHolder));
    }

    // Walks the qualified-name chain up to its root, collecting package parts and class parts separately.
    public Triple splitNameSegments(int i2) {
        LinkedList packageParts = new LinkedList<>();
        LinkedList classParts = new LinkedList<>();
        boolean local = false;
        QualifiedName entry;
        // Follows parent links from the given entry until the parent is -1. Prepending each part
        // leaves both lists ordered from root to leaf.
        for (; i2 != -1; i2 = entry.parent) {
            entry = (QualifiedName) ((QualifiedNameTable) this.secondary).names.get(i2);
            int shortName = entry.shortName;
            String part = (String) ((StringTable) this.primary).strings.get(shortName);
            NameKind nameKind = entry.nameKind;
            Intrinsics.checkNotNull(nameKind);
            int ordinal = nameKind.ordinal();
            // Ordinal 0 adds a class part, 1 a package part, and 2 a class part that also marks
            // the name local; any other kind throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnexpectedBranchException(0);
                    }
                    classParts.addFirst(part);
                    local = true;
                } else {
                    packageParts.addFirst(part);
                }
            } else {
                classParts.addFirst(part);
            }
        }
        return new Triple<>(packageParts, classParts, local);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                FieldArray array = (FieldArray) this.primary;
                String str = "[ ";
                if (array != null) {
                    // Prints exactly nine values, so the FieldArray must hold at least nine of
                    // them.
                    for (int i2 = 0; i2 < 9; i2++) {
                        StringBuilder builder = LiveDataPoster.builderOf(str);
                        builder.append(((FieldArray) this.primary).values[i2]);
                        builder.append(" ");
                        str = builder.toString();
                    }
                }
                StringBuilder result = StringUtils.concatBuilder(str, "] ");
                result.append((FieldArray) this.primary);
                return result.toString();
            default:
                // Every kind other than 5 uses the default Object representation.
                return super.toString();
        }
    }

    @Override
    public Type responseType() {
        // Holds only for instances whose primary was set to a Type.
        return (Type) this.primary;
    }

    public TaggedAdapter(int i2, boolean z) {
        // Only the tag is set; both slots stay null until assigned.
        this.kind = i2;
    }

    /**
     * Two colors placed at the start and end of the range.
     */
    public TaggedAdapter(int i2, int i3) {
        this.kind = 15;
        this.primary = new int[]{i2, i3};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Generic form for any kind; the caller must supply slot contents matching the methods that
     * kind will use.
     */
    public TaggedAdapter(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }
}
