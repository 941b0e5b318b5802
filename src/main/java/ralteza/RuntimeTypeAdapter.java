/*
 * Wraps a declared-type adapter for MapTypeAdapter keys and values. Reading always goes straight
 * to the delegate, while writing may switch to the adapter Gson returns for the value's runtime
 * class.
 */
package ralteza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;
    public final Type declaredType;
    public final Gson gson;

    public RuntimeTypeAdapter(Gson jsonConfig, TypeAdapter jsonTypeAdapter, Type type) {
        this.gson = jsonConfig;
        this.delegate = jsonTypeAdapter;
        this.declaredType = type;
    }

    @Override // json.JsonTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        return this.delegate.read(reader);
    }

    @Override // json.JsonTypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Type type = this.declaredType;
        Type typeResolve;
        // Only a non-null value with a Class or TypeVariable declared type uses its runtime class;
        // a declared Object holding a String picks String's adapter, while List<String> keeps the
        // declared type.
        if (obj != null && (type instanceof Class || type instanceof TypeVariable)) {
            typeResolve = obj.getClass();
        } else {
            typeResolve = type;
        }
        TypeAdapter chosenAdapter = this.delegate;
        // Types are compared by identity, so a value of exactly the declared class keeps the
        // delegate.
        if (typeResolve != type) {
            TypeAdapter runtimeAdapter = this.gson.getAdapter(TypeToken.get(typeResolve));
            if (runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // Prefer the declared adapter unless it also serializes reflectively.
                TypeAdapter declaredAdapter;
                TypeAdapter serializationDelegate;
                // Follow serialization delegates to the adapter that does the writing, stopping
                // when one returns itself.
                for (declaredAdapter = chosenAdapter; declaredAdapter instanceof SerializationDelegatingTypeAdapter; declaredAdapter = serializationDelegate) {
                    serializationDelegate = ((SerializationDelegatingTypeAdapter) declaredAdapter).getSerializationDelegate();
                    if (serializationDelegate == declaredAdapter) {
                        break;
                    }
                }
                if (declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                    chosenAdapter = runtimeAdapter;
                }
            } else {
                // A runtime adapter that is not reflective always wins, for example one registered
                // for that subclass.
                chosenAdapter = runtimeAdapter;
            }
        }
        chosenAdapter.write(writer, obj);
    }
}
