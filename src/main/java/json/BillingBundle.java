package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object as the app's request builders and beans use it: a thin wrapper over
 * {@link JSONObject} whose writers take the value before the key, as their callers pass them.
 */
public class BillingBundle {
    public final JSONObject json;

    public BillingBundle() {
        this.json = new JSONObject();
    }

    public BillingBundle(String source) throws JSONException {
        this.json = new JSONObject(source);
    }

    private BillingBundle(JSONObject json) {
        this.json = json;
    }

    public BillingBundle put(Object value, String key) throws JSONException {
        json.put(key, value instanceof BillingBundle ? ((BillingBundle) value).json : value);
        return this;
    }

    public BillingBundle putString(String value, String key) throws JSONException {
        json.put(key, value);
        return this;
    }

    public BillingBundle putBundle(BillingBundle value, String key) throws JSONException {
        json.put(key, value.json);
        return this;
    }

    public BillingBundle putLong(String key, long value) throws JSONException {
        json.put(key, value);
        return this;
    }

    public BillingBundle putInt(int value, String key) throws JSONException {
        json.put(key, value);
        return this;
    }

    /** The object under key, or null when it is absent or not an object (the beans test for null). */
    public BillingBundle getBundle(String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : new BillingBundle(value);
    }

    public String getString(String key) throws JSONException {
        return json.getString(key);
    }

    public int getInt(String key) throws JSONException {
        return json.getInt(key);
    }

    public long getLong(String key) throws JSONException {
        return json.getLong(key);
    }

    public double getDouble(String key) throws JSONException {
        return json.getDouble(key);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    /** optString under the name the beans use: the value of key, or fallback when it is absent. */
    public String getString(String key, String fallback) {
        return optString(key, fallback);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
