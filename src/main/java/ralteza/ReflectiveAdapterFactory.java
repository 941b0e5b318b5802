/*
 * Builds a ReflectiveAdapter for ordinary object types. It returns null for simple types, arrays,
 * primitives, collections, maps, enum subclasses and classes annotated with JsonCustomAdapter,
 * leaving those to other factories. For an accepted class it walks from the class up through its
 * superclasses. It binds each field the Excluder lets through under the JSON names from JsonField
 * or the field name, with generic types resolved against the requested type. An interface gets an
 * adapter with no bound fields.
 */
package ralteza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import annotations.JsonCustomAdapter;
import annotations.JsonField;

import app.jalmeza.BoundField;
import app.jalmeza.ReflectiveTypeSupport;

import app.user.LoginNavigator;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveAdapterFactory implements TypeAdapterFactory {
    public final LoginNavigator gson;
    public final Excluder excluder;

    public ReflectiveAdapterFactory(LoginNavigator gsonBuilder, Excluder excluder) {
        this.gson = gsonBuilder;
        this.excluder = excluder;
    }

    @Override // json.JsonTypeAdapterFactory
    public final TypeAdapter create(Gson jsonConfig, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Object.class.isAssignableFrom fails for primitive classes such as int.class, and the
        // enum test lets Enum itself through but declines its subclasses.
        if (ReflectiveTypeSupport.SIMPLE_TYPES.contains(rawType) || (typeToken.getType() instanceof GenericArrayType) || (typeToken.getType() instanceof Class) && ((Class) typeToken.getType()).isArray() || !Object.class.isAssignableFrom(rawType) || Collection.class.isAssignableFrom(rawType) || Map.class.isAssignableFrom(rawType) || rawType.getAnnotation(JsonCustomAdapter.class) != null || (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class)) {
            return null;
        }
        LoginNavigator gsonBuilder = this.gson;
        TypeToken currentToken = typeToken;
        ObjectConstructor objectConstructor = gsonBuilder.getConstructor(jsonConfig, typeToken);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (!rawType.isInterface()) {
            Type type = typeToken.getType();
            // Walk up the class hierarchy, binding every declared field that is serialized or deserialized.
            while (rawType != Object.class) {
                for (Field field : rawType.getDeclaredFields()) {
                    Excluder excluder = this.excluder;
                    // Each direction is checked separately; a field excluded both ways is not
                    // bound at all.
                    boolean serialize = !excluder.excludeClass(field.getType(), true) && !excluder.excludeField(field, true);
                    boolean deserialize = !excluder.excludeClass(field.getType(), false) && !excluder.excludeField(field, false);
                    if (serialize || deserialize) {
                        // Private fields become reachable here, which is why ReflectiveAdapter
                        // treats IllegalAccessException as impossible.
                        field.setAccessible(true);
                        // Type variables resolve against the current type; for class Box<T> with
                        // field T v, requested as Box<String>, v resolves to String.
                        Type fieldType = GsonTypes.resolve(currentToken.getType(), rawType, field.getGenericType());
                        ArrayList simpleTypes = ReflectiveTypeSupport.SIMPLE_TYPES;
                        JsonField annotation = field.getAnnotation(JsonField.class);
                        List fieldNames;
                        // The primary name comes first, then the alternates; value "id" with
                        // alternates {"ID", "_id"} gives [id, ID, _id].
                        if (annotation == null) {
                            fieldNames = Collections.singletonList(field.getName());
                        } else {
                            String value = annotation.value();
                            String[] alternates = annotation.alternate();
                            if (alternates.length == 0) {
                                fieldNames = Collections.singletonList(value);
                            } else {
                                ArrayList names = new ArrayList(alternates.length + 1);
                                fieldNames = names;
                                names.add(value);
                                Collections.addAll(fieldNames, alternates);
                            }
                        }
                        BoundField previous = null;
                        for (int i = 0; i < fieldNames.size(); i++) {
                            String name = (String) fieldNames.get(i);
                            // Only the primary name is used when serializing.
                            if (i != 0) {
                                serialize = false;
                            }
                            TypeToken fieldToken = TypeToken.get(fieldType);
                            BoundField replaced = (BoundField) linkedHashMap.put(name, new BoundField(name, serialize, deserialize, jsonConfig, gsonBuilder, field, fieldToken, name));
                            // put returns any binding already held under that name, and the first
                            // such clash is kept for the error below.
                            if (previous == null) {
                                previous = replaced;
                            }
                        }
                        // The map spans the whole hierarchy, so a subclass field and a superclass
                        // field sharing a JSON name also fail here; the message names the
                        // requested type.
                        if (previous != null) {
                            throw new IllegalArgumentException(type + " declares multiple JSON fields named " + previous.serializedName);
                        }
                    }
                }
                // Move to the superclass with its type arguments resolved against the current
                // type, so inherited type variables still bind; the loop ends at Object.
                currentToken = TypeToken.get(GsonTypes.resolve(currentToken.getType(), rawType, rawType.getGenericSuperclass()));
                rawType = currentToken.getRawType();
            }
        }
        return new ReflectiveAdapter(objectConstructor, linkedHashMap);
    }
}
