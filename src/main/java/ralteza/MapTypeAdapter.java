/*
 * Reads and writes Map values through RuntimeTypeAdapter wrappers around the key and value
 * adapters, with a constructor that makes the map instance. Reading accepts a JSON object, an
 * array of [key, value] pairs, or null; any other token is skipped, and in every case a map is
 * returned rather than null. Writing always produces a JSON object and converts keys with
 * String.valueOf rather than with the key adapter.
 */
package ralteza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import gsonconfig.GsonProvider;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MapTypeAdapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    public final RuntimeTypeAdapter keyAdapter;
    public final RuntimeTypeAdapter valueAdapter;

    public MapTypeAdapter(Gson jsonConfig, Type type, TypeAdapter jsonTypeAdapter, Type type2, TypeAdapter jsonTypeAdapter2, ObjectConstructor objectConstructor) {
        this.keyAdapter = new RuntimeTypeAdapter(jsonConfig, jsonTypeAdapter, type);
        this.valueAdapter = new RuntimeTypeAdapter(jsonConfig, jsonTypeAdapter2, type2);
        this.constructor = objectConstructor;
    }

    @Override // json.JsonTypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        // The map is built before the token is inspected, so JSON null and unexpected tokens both
        // produce an empty map.
        Map map = (Map) this.constructor.construct();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return map;
        }
        JsonToken beginArray = JsonToken.BEGIN_ARRAY;
        if (token == beginArray) {
            // Array form: a list of [key, value] pairs.
            reader.beginArray();
            while (reader.hasNext()) {
                // Entries that are not arrays are skipped; for example [[1,"a"],5] yields one
                // entry. Each pair must hold exactly two values, or endArray throws, and a
                // repeated key keeps the later value.
                if (reader.peek() == beginArray) {
                    reader.beginArray();
                    Object object = this.keyAdapter.delegate.read(reader);
                    map.put(object, this.valueAdapter.delegate.read(reader));
                    reader.endArray();
                } else {
                    reader.skipValue();
                    HashMap registry = GsonProvider.registry;
                }
            }
            reader.endArray();
            return map;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            HashMap registry = GsonProvider.registry;
            return map;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Promoting the pending property name to a value lets the key adapter parse it, for
            // example the name "42" as an Integer key.
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
            try {
                Object object2 = this.keyAdapter.delegate.read(reader);
                reader.peek();
                map.put(object2, this.valueAdapter.delegate.read(reader));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                HashMap registry = GsonProvider.registry;
            }
        }
        reader.endObject();
        return map;
    }

    @Override // json.JsonTypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Map map = (Map) obj;
        if (map == null) {
            writer.nullValue();
            return;
        }
        RuntimeTypeAdapter runtimeTypeAdapter = this.valueAdapter;
        writer.beginObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null key is written as the name "null".
            writer.name(String.valueOf(entry.getKey()));
            runtimeTypeAdapter.write(writer, entry.getValue());
        }
        writer.endObject();
    }
}
