/*
 * Extends org.json.JSONObject with getters that return a default supplied by the caller, instead
 * of throwing JSONException, when a key is missing or its value cannot be converted.
 */
package app.mhs.mahosy_v2.util;

import org.json.JSONException;

public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
        // Empty Constructor
    }

    public JSONObject(String input) throws JSONException {
        super(input);
    }

    public String getString(String name, String defaultValue) {
        try {
            return getString(name);
        } catch (JSONException e) {
            return defaultValue;
        }
    };

    public int getInt(String name, int defaultValue) {
        try {
            // Numeric strings are coerced, so "42" gives 42, while "abc" gives the default.
            return getInt(name);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * Returns the base org.json type, so an object found under the key does not have these default
     * getters.
     */
    public org.json.JSONObject getJSONObject(String name, JSONObject defaultValue) {
        try {
            return getJSONObject(name);
        } catch(JSONException e) {
            return defaultValue;
        }
    }
}
