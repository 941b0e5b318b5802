/*
 * Binds one reflected field to the Gson TypeAdapter that reads its JSON value and stores it into
 * an object. The constructor fixes the adapter once. A Y6.b_2 annotation on the field names an
 * adapter or adapter-factory class, constructed through loginNavigator; otherwise config.e
 * supplies one for fieldType. readField then validates that adapter and uses it for each read.
 */
package app.jalmeza;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

import app.user.o_2;

public final class BoundField {
    public final TypeAdapter typeAdapter;
    public final Gson gson;
    public final Field field;
    public final TypeToken fieldType;
    public final String fieldName;
    public final String serializedName;
  public final boolean serialized;
  public final boolean deserialized;

  public BoundField(
      String serializedName,
      boolean serialized,
      boolean deserialized,
      Gson config,
      o_2 loginNavigator,
      Field field,
      TypeToken fieldType,
      String fieldName) {
    this.gson = config;
    this.field = field;
    this.fieldType = fieldType;
    this.fieldName = fieldName;
    this.serializedName = serializedName;
    this.serialized = serialized;
    this.deserialized = deserialized;

    Y6.b_2 annotation = field.getAnnotation(Y6.b_2.class);
    TypeAdapter mapped = null;
    if (annotation != null) {
      Class<?> value = annotation.value();
      // The annotation's class decides the route; any other class is rejected with
      // IllegalArgumentException during construction.
      if (TypeAdapter.class.isAssignableFrom(value)) {
        mapped = (TypeAdapter) loginNavigator.o1(config, TypeToken.get(value)).construct();
      } else if (TypeAdapterFactory.class.isAssignableFrom(value)) {
        TypeAdapterFactory typeAdapterFactory =
                (TypeAdapterFactory) loginNavigator.o1(config, TypeToken.get(value)).construct();
        // A factory may return null for this type, in which case config.e is used as if no
        // annotation were present.
        mapped = typeAdapterFactory.create(config, fieldType);
      } else {
        throw new IllegalArgumentException(
            "@JsonAdapter value must be TypeAdapter or TypeAdapterFactory reference.");
      }
      if (mapped != null) {
        // nullSafe makes the annotated adapter handle JSON null without calling into it.
        mapped = mapped.nullSafe();
      }
    }

    this.typeAdapter = (mapped != null ? mapped : config.e(fieldType));
  }

  public final void readField(com.google.gson.stream.b_2 reader, Object value) throws IllegalAccessException {
    Field fieldFilter = field;
    TypeAdapter typeAdapter = this.typeAdapter;

    ReflectiveTypeSupport.validateAdapter(typeAdapter, fieldFilter, fieldName);

    Object fieldValue = typeAdapter.read(reader);
    // A null read leaves the field's current value untouched rather than setting it to null. set
    // throws IllegalAccessException if the field cannot be written.
    if (fieldValue == null) {
      return;
    }
    fieldFilter.set(value, fieldValue);
  }
}
