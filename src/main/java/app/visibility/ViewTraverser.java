package app.visibility;

import android.view.View;

import org.json.JSONObject;

/** 控制 View 树的遍历逻辑 */
public interface ViewTraverser {
    /** 描述 View 所在的位置 */
    JSONObject describeView(View v);

    /**
     * 遍历 view，将各个相关的 View 传递给 visitor 进行处理
     *
     * @param view 需要遍历的 View
     * @param visitor 访问及处理各个 View
     */
    void traverse(View view, JSONObject referrer, Visitor visitor, boolean requestLayout, boolean enableClassSearch);

    /**
     * Marker type; implementations cast it to the concrete visitor they expect.
     */
    interface Visitor {
    }
}
