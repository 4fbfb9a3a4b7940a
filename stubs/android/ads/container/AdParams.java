/* Stand-in for AdColony's JSON values object (not served by the registry), over org.json. */
package ads.container;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdParams {
    private final JSONObject values = new JSONObject();

    public void put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getInt(String key) {
        return values.optInt(key);
    }

    public String getString(String key) {
        return values.optString(key);
    }

    public boolean optBoolean(String key) {
        return values.optBoolean(key);
    }

    public boolean has(String key) {
        return values.has(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
