/*
 * Stand-in for Open Measurement's tree walker (the OMID SDK is not served): each visited view's rect
 * joins its parent's "childViews", and its children are walked in turn, by Z when zOrder is set.
 */
package impression;

import android.view.View;

import app.visibility.ViewTraverser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionVisitor implements ViewTraverser.Visitor {
    public final boolean zOrder;

    public ImpressionVisitor(boolean zOrder) {
        this.zOrder = zOrder;
    }

    public void visit(View view, ViewTraverser traverser, JSONObject parent, boolean classSearch) {
        JSONObject state = traverser.describeView(view);
        if (parent != null) {
            JSONArray children = parent.optJSONArray("childViews");
            try {
                if (children == null) parent.put("childViews", children = new JSONArray());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            children.put(state);
        }
        traverser.traverse(view, state, this, zOrder, classSearch);
    }
}
