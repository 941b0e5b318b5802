/*
 * Streams objects as JSON through Android's JsonWriter and serves as both the object and the value
 * encoder context. writeValue chooses a form by type in a fixed order: null, number, byte array as
 * Base64, other arrays and collections as JSON arrays, maps as objects, a per-class ObjectEncoder
 * wrapped in braces, a per-class ValueEncoder, enum name, and last the fallback encoder.
 * writeField writes a name and then a value, and ignoreNulls decides whether a null field is
 * written as null or left out.
 */
package app.json.writer;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Looked up by the value's exact runtime class, so a subclass does not pick up an encoder
     * registered for its parent.
     */
    public final HashMap objectEncoders;
    /**
     * Read by checkNotClosed before writes; the constructor sets it to true.
     */
    public final boolean open;
    public final HashMap valueEncoders;
    public final JsonWriter writer;

    /**
     * The JsonWriter wraps the given BufferedWriter, and nothing in this class flushes or closes
     * it.
     */
    public JsonEncoderContext(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, FallbackEncoder encoder, boolean z) {
        this.open = true;
        JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
        this.writer = jsonWriter;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = encoder;
        this.ignoreNulls = z;
    }

    /**
     * Writes fieldDescriptor.a as the key and i as its value inside the object that is currently
     * open.
     */
    @Override
    public final ObjectEncoderContext a(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.a;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(i);
        return this;
    }

    /**
     * Same as the int variant, but writes a long value.
     */
    @Override
    public final ObjectEncoderContext b(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.a;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Writes a bare string value with no name, so the writer must be in an array, at the top level
     * or just after a name.
     */
    @Override
    public final ValueEncoderContext c(String str) throws IOException {
        checkNotClosed();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext d(boolean z) throws IOException {
        checkNotClosed();
        this.writer.value(z);
        return this;
    }

    /**
     * Writes a named field of any type; how a null is handled depends on ignoreNulls.
     */
    @Override
    public final ObjectEncoderContext e(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.a);
        return this;
    }

    public final void writeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            String str = null;
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkNotClosed();
                    // Flag 2 is Base64.NO_WRAP, so the bytes stay a single JSON string without
                    // line breaks; {1,2,3} becomes "AQID".
                    str = Base64.encodeToString(bArr, 2);
                    jsonWriter.value(str);
                    return;
                }
                // Primitive arrays are written element by element; Number[] and other object
                // arrays recurse through writeValue, so nested arrays, maps and encoded objects
                // also work.
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] iArr = (int[]) obj;
                    for (int i = 0; i < iArr.length; i++) {
                        jsonWriter.value(iArr[i]);
                    }
                } else if (obj instanceof long[]) {
                    long[] jArr = (long[]) obj;
                    for (int i2 = 0; i2 < jArr.length; i2++) {
                        long j = jArr[i2];
                        checkNotClosed();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    double[] dArr = (double[]) obj;
                    for (int i3 = 0; i3 < dArr.length; i3++) {
                        jsonWriter.value(dArr[i3]);
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] zArr = (boolean[]) obj;
                    for (int i4 = 0; i4 < zArr.length; i4++) {
                        jsonWriter.value(zArr[i4]);
                    }
                } else if (obj instanceof Number[]) {
                    Number[] numberArr = (Number[]) obj;
                    for (int i5 = 0; i5 < numberArr.length; i5++) {
                        writeValue(numberArr[i5]);
                    }
                } else {
                    Object[] objArr = (Object[]) obj;
                    for (int i6 = 0; i6 < objArr.length; i6++) {
                        writeValue(objArr[i6]);
                    }
                }
                jsonWriter.endArray();
                return;
            }
            if (obj instanceof Collection) {
                Iterator it = ((Collection) obj).iterator();
                jsonWriter.beginArray();
                while (it.hasNext()) {
                    writeValue(it.next());
                }
                jsonWriter.endArray();
                return;
            }
            // Each entry goes through writeField, so null values follow ignoreNulls; a key that is
            // not a String fails the cast and is reported as an EncodingException naming the key
            // and its type.
            if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return;
            }
            // Braces are written here around the registered encoder's output, whereas a
            // ValueEncoder found below writes without them.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.a(obj, this);
                jsonWriter.endObject();
                return;
            }
            ValueEncoder valueWriter = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueWriter != null) {
                valueWriter.a(obj, this);
                return;
            }
            // An enum with no registered encoder is written by name, so a constant RED becomes
            // "RED".
            if (obj instanceof Enum) {
                str = ((Enum) obj).name();
                checkNotClosed();
                jsonWriter.value(str);
                return;
            }
            jsonWriter.beginObject();
            this.fallbackEncoder.a(obj, this);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With ignoreNulls false a null field is written as "name": null; with it true both the name
     * and the value are skipped.
     */
    public final void writeField(Object obj, String str) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (!this.ignoreNulls) {
            checkNotClosed();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            } else {
                writeValue(obj);
                return;
            }
        }
        if (obj == null) {
            return;
        }
        checkNotClosed();
        jsonWriter.name(str);
        writeValue(obj);
    }

    public final FallbackEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
