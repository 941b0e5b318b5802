/*
 * Converts plain objects to and from JSON objects field by field, using the BoundField map that
 * ReflectiveAdapterFactory builds, keyed by JSON name. Reading creates an instance through the
 * constructor and fills only bound fields marked for deserialization, skipping every other member;
 * null and non-object input yield null. Writing emits each serialized field under its serialized
 * name and, like RuntimeTypeAdapter, may switch to the adapter for the value's runtime class.
 */
package ralteza;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import gsonconfig.GsonProvider;

import app.jalmeza.BoundField;
import app.jalmeza.ReflectiveTypeSupport;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ReflectiveAdapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    /**
     * Insertion order sets the order of written fields; alternate names are extra keys for the
     * same field with serialization switched off, so each field is written once.
     */
    public final LinkedHashMap boundFields;

    public ReflectiveAdapter(ObjectConstructor objectConstructor, LinkedHashMap linkedHashMap) {
        this.constructor = objectConstructor;
        this.boundFields = linkedHashMap;
    }

    @Override // json.JsonTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            // The value is still consumed so the reader stays aligned with the next token.
            reader.skipValue();
            HashMap registry = GsonProvider.registry;
            return null;
        }
        // The instance exists before any member is read, so an empty object {} gives an instance
        // carrying only what the constructor set.
        Object objectConstruct = this.constructor.construct();
        reader.beginObject();
        while (reader.hasNext()) {
            String strNextName = reader.nextName();
            BoundField boundField = (BoundField) this.boundFields.get(strNextName);
            // Unknown names, and names bound for serialization only, are passed over with
            // skipValue.
            if (boundField != null && boundField.deserialized) {
                reader.peek();
                try {
                    boundField.readField(reader, objectConstruct);
                } catch (IllegalStateException e) {
                    throw new JsonParseException(e);
                } catch (IllegalAccessException e2) {
                    throw new AssertionError(e2);
                } catch (IllegalArgumentException e3) {
                    e3.printStackTrace();
                    HashMap registry = GsonProvider.registry;
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return objectConstruct;
    }

    @Override // json.JsonTypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        for (BoundField boundField : (Collection<BoundField>) this.boundFields.values()) {
            String fieldName = boundField.fieldName;
            Field fld = boundField.field;
            TypeAdapter jsonTypeAdapter = boundField.typeAdapter;
            try {
                ReflectiveTypeSupport.validateAdapter(jsonTypeAdapter, fld, fieldName);
                // A field whose value is the object itself is not written, so a direct
                // self-reference does not recurse.
                if (boundField.serialized && fld.get(obj) != obj) {
                    writer.name(boundField.serializedName);
                    ReflectiveTypeSupport.validateAdapter(jsonTypeAdapter, fld, boundField.fieldName);
                    Object value = fld.get(obj);
                    Type type = boundField.fieldType.getType();
                    Gson gson = boundField.gson;
                    Type typeResolve;
                    // The runtime class is used only for a non-null value whose declared type is a
                    // Class or TypeVariable; a declared Object holding an Integer switches to
                    // Integer's adapter, while List<String> keeps the declared one.
                    if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
                        typeResolve = value.getClass();
                    } else {
                        typeResolve = type;
                    }
                    if (typeResolve != type) {
                        TypeAdapter runtimeAdapter = gson.getAdapter(TypeToken.get(typeResolve));
                        if (runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                            // Prefer the declared adapter unless it also serializes reflectively.
                            TypeAdapter declaredAdapter;
                            TypeAdapter serializationDelegate;
                            // Unwrap delegating adapters down to the one that really serializes,
                            // stopping when a delegate returns itself.
                            for (declaredAdapter = jsonTypeAdapter; declaredAdapter instanceof SerializationDelegatingTypeAdapter; declaredAdapter = serializationDelegate) {
                                serializationDelegate = ((SerializationDelegatingTypeAdapter) declaredAdapter).getSerializationDelegate();
                                if (serializationDelegate == declaredAdapter) {
                                    break;
                                }
                            }
                            if (declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                                jsonTypeAdapter = runtimeAdapter;
                            }
                        } else {
                            // A non-reflective runtime adapter, such as one registered for the
                            // subclass, always replaces the declared adapter.
                            jsonTypeAdapter = runtimeAdapter;
                        }
                    }
                    jsonTypeAdapter.write(writer, value);
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        writer.endObject();
    }
}
