/*
 * Gson factory that, depending on kind, builds adapters for Collection types or for Map types, and
 * returns null for anything else so Gson moves on to its next factory. Element, key and value
 * adapters come from the Gson instance. The container object itself is made by the constructor
 * that the LoginNavigator returns for the requested type.
 */
package ralteza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import app.jalmeza.ReflectiveTypeSupport;

import app.user.LoginNavigator;

import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public final class CollectionMapFactory implements TypeAdapterFactory {
    public final LoginNavigator gson;
    public final int kind;

    public CollectionMapFactory(LoginNavigator gsonBuilder, int kind) {
        this.kind = kind;
        this.gson = gsonBuilder;
    }

    // kind 0 creates collection adapters, any other kind map adapters.
    @Override // json.JsonTypeAdapterFactory
    public final TypeAdapter create(Gson jsonConfig, TypeToken typeToken) {
        CollectionTypeAdapter collectionTypeAdapter;
        Type type = typeToken.getType();
        LoginNavigator gsonBuilder = this.gson;
        switch (this.kind) {
            case 0:
                Class rawType = typeToken.getRawType();
                // Simple types and arrays, whether generic arrays or array classes, are declined
                // before the Collection check, so an array type never gets a collection adapter.
                if (ReflectiveTypeSupport.SIMPLE_TYPES.contains(rawType) || (typeToken.getType() instanceof GenericArrayType) || (typeToken.getType() instanceof Class) && ((Class) typeToken.getType()).isArray()) {
                    collectionTypeAdapter = null;
                } else if (Collection.class.isAssignableFrom(rawType)) {
                    // The element type comes from the type's type arguments; for example
                    // List<String> gives String.
                    Type collectionElementType = GsonTypes.getCollectionElementType(type, rawType);
                    collectionTypeAdapter = new CollectionTypeAdapter(jsonConfig, collectionElementType, jsonConfig.getAdapter(TypeToken.get(collectionElementType)), gsonBuilder.getConstructor(jsonConfig, typeToken));
                } else {
                    collectionTypeAdapter = null;
                }
                return collectionTypeAdapter;
            default:
                Class rawType2 = typeToken.getRawType();
                MapTypeAdapter mapTypeAdapter = null;
                if (Map.class.isAssignableFrom(rawType2)) {
                    // Index 0 holds the key type and index 1 the value type; Map<String, Integer>
                    // gives [String, Integer].
                    Type[] mapKeyAndValueTypes = GsonTypes.getMapKeyAndValueTypes(type, GsonTypes.getRawType(type));
                    Type keyType = mapKeyAndValueTypes[0];
                    // JSON object names are strings, so boolean keys use Gson's BOOLEAN_AS_STRING
                    // adapter, which reads the name "true" as a boolean.
                    TypeAdapter keyAdapter = keyType == Boolean.TYPE || keyType == Boolean.class ? TypeAdapters.BOOLEAN_AS_STRING : jsonConfig.getAdapter(TypeToken.get(keyType));
                    mapTypeAdapter = new MapTypeAdapter(jsonConfig, mapKeyAndValueTypes[0], keyAdapter, mapKeyAndValueTypes[1], jsonConfig.getAdapter(TypeToken.get(mapKeyAndValueTypes[1])), gsonBuilder.getConstructor(jsonConfig, typeToken));
                }
                return mapTypeAdapter;
        }
    }
}
