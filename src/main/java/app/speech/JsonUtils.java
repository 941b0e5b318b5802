/*
 * Static JSON helpers built on one shared Gson instance taken from the network layer's default
 * configuration. Each parse or serialize method catches any exception, prints its stack trace and
 * returns null, so null stands for both absent input and failure.
 */
package app.speech;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public abstract class JsonUtils {

    public static final com.google.gson.Gson gson;

    static {
        com.google.gson.Gson config = com.bridevan.zentarex.network.RetrofitManager.getDefaultGson();
        gson = config;
    }

    /**
     * Returns text only for a JSON primitive; a missing key, JSON null, an object or an array all
     * give null. A number such as 5 comes back as "5".
     */
    public static String getStringOrNull(String str, JsonObject jsonObject) {
        JsonElement element = jsonObject.get(str);
        if (element != null) {
            if (element.isJsonNull() || !element.isJsonPrimitive()) {
                element = null;
            }
            if (element != null) {
                return element.getAsString();
            }
        }
        return null;
    }

    public static Object fromJson(Class cls, String str) {
        try {
            com.google.gson.Gson config = gson;
            return config.fromJson(str, TypeToken.get(cls));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List fromJsonList(Class cls, String str) {
        try {
            // The parameterized List type makes Gson build elements of cls instead of generic
            // maps.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            return (List) gson.fromJson(str, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        if (obj != null) {
            try {
                return gson.toJson(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
