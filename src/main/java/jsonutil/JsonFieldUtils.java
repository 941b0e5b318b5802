package jsonutil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.speech.JsonUtils;

/**
 * Typed field reads from a Gson JsonObject for the widget parser. A missing key, JSON null or a
 * value of another type gives null (or the given default).
 */
public final class JsonFieldUtils {
    private JsonFieldUtils() {
    }

    private static JsonPrimitive primitive(String key, JsonObject jsonObject) {
        JsonElement element = jsonObject.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsJsonPrimitive() : null;
    }

    /** The value as a string, or "" when it is missing or not a primitive. */
    public static String getString(String key, JsonObject jsonObject) {
        String value = JsonUtils.getStringOrNull(key, jsonObject);
        return value != null ? value : "";
    }

    public static String getStringOrNull(String key, JsonObject jsonObject) {
        return JsonUtils.getStringOrNull(key, jsonObject);
    }

    /** A number, or a string holding a number; fractions are truncated. */
    public static Integer getInteger(String key, JsonObject jsonObject) {
        Double value = getDouble(key, jsonObject);
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    private static Double getDouble(String key, JsonObject jsonObject) {
        JsonPrimitive value = primitive(key, jsonObject);
        if (value == null) {
            return null;
        }
        if (value.isNumber()) {
            return value.getAsDouble();
        }
        if (value.isString()) {
            try {
                return Double.valueOf(value.getAsString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static Float getFloat(String key, JsonObject jsonObject) {
        JsonPrimitive value = primitive(key, jsonObject);
        if (value == null) {
            return null;
        }
        if (value.isNumber()) {
            return value.getAsFloat();
        }
        if (value.isString()) {
            try {
                return Float.valueOf(value.getAsString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** A JSON boolean, or the string "true"/"false"; anything else gives defaultValue. */
    public static boolean getBoolean(JsonObject jsonObject, String key, boolean defaultValue) {
        JsonPrimitive value = primitive(key, jsonObject);
        if (value == null) {
            return defaultValue;
        }
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isString()) {
            String text = value.getAsString().trim();
            if (text.equalsIgnoreCase("true")) {
                return true;
            }
            if (text.equalsIgnoreCase("false")) {
                return false;
            }
        }
        return defaultValue;
    }

    public static JsonObject getJsonObject(String key, JsonObject jsonObject) {
        JsonElement element = jsonObject.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    /** "background", or its misspelling "backgroud" that the widget JSON also uses. */
    public static String getBackground(JsonObject jsonObject) {
        String background = JsonUtils.getStringOrNull("background", jsonObject);
        return background != null ? background : JsonUtils.getStringOrNull("backgroud", jsonObject);
    }
}
