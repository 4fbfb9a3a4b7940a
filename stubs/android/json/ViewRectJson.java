/* Stand-in for Open Measurement's JSON helper (the OMID SDK is not served): a view's rect as JSON. */
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewRectJson {
    private ViewRectJson() {}

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return rect;
    }
}
