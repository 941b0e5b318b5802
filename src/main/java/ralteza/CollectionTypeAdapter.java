package ralteza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import gsonconfig.GsonProvider;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads and writes a Collection as a JSON array, one element at a time.
 */
public final class CollectionTypeAdapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    public final RuntimeTypeAdapter elementAdapter;

    public CollectionTypeAdapter(Gson jsonConfig, Type type, TypeAdapter jsonTypeAdapter, ObjectConstructor objectConstructor) {
        this.elementAdapter = new RuntimeTypeAdapter(jsonConfig, jsonTypeAdapter, type);
        this.constructor = objectConstructor;
    }

    @Override // json.JsonTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // Built before the token check, so JSON null and non-array values both yield an empty
        // collection, never null.
        Collection collection = (Collection) this.constructor.construct();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return collection;
        }
        if (token != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            HashMap registry = GsonProvider.registry;
            return collection;
        }
        reader.beginArray();
        while (reader.hasNext()) {
            // Elements that fail with IllegalArgumentException are reported and left out.
            try {
                reader.peek();
                collection.add(this.elementAdapter.delegate.read(reader));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                HashMap registry = GsonProvider.registry;
            }
        }
        reader.endArray();
        return collection;
    }

    @Override // json.JsonTypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Collection collection = (Collection) obj;
        // A null collection writes JSON null; elements go through the runtime-type adapter.
        if (collection == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            this.elementAdapter.write(writer, it.next());
        }
        writer.endArray();
    }
}
