/*
 * Visits the direct children of a ViewGroup, passing each to the visitor with this traverser so
 * the visitor can descend further. With requestLayout set, children are visited by ascending Z;
 * otherwise they are visited in child index order. describeView reports a view's screen position
 * and size as JSON.
 */
package app.visibility;

import android.view.View;
import android.view.ViewGroup;

import impression.ImpressionVisitor;
import json.ViewRectJson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ChildViewTraverser implements ViewTraverser {
    /**
     * Reused buffer for getLocationOnScreen, so concurrent describeView calls on one instance
     * would share it.
     */
    public final int[] location = new int[2];

    @Override
    public final JSONObject describeView(View v) {
        // A null view is reported as an all-zero rectangle.
        if (v == null)
            return ViewRectJson.create(0, 0, 0, 0);

        int width = v.getWidth();
        int height = v.getHeight();
        v.getLocationOnScreen(location);
        return ViewRectJson.create(location[0], location[1], width, height);
    }

    @Override
    public final void traverse(View v, JSONObject referrer, Visitor visitor, boolean requestLayout, boolean enableClassSearch) {
        // Views that are not a ViewGroup have no children to visit.
        if (!(v instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) v;
        if (requestLayout) {
            // 按 Z 值从小到大遍历子 View
            final Map<Float, ArrayList<View>> map = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                ArrayList<View> listForZ = map.get(view.getZ());
                if (listForZ == null) {
                    listForZ = new ArrayList<>();
                    map.put(view.getZ(), listForZ);
                }
                listForZ.add(view);
            }
            List<Float> zValues = new ArrayList<>(map.keySet());
            Collections.sort(zValues);
            // Ascending Z, with child index order kept within one Z value. Example: children A
            // with z=2, B with z=0 and C with z=2 are visited B, A, C.
            for (float z : zValues) {
                ArrayList<View> views = map.get(z);
                for (View view : views) {
                    ((ImpressionVisitor) visitor).visit(view, ChildViewTraverser.this, referrer, enableClassSearch);
                }
            }
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                // The visitor must be an ImpressionVisitor; any other Visitor throws
                // ClassCastException at the cast.
                View view = viewGroup.getChildAt(i);
                ((ImpressionVisitor) visitor).visit(view, ChildViewTraverser.this, referrer, enableClassSearch);
            }
        }
    }
}
