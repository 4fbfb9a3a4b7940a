/*
 * Starts a traversal from window roots instead of from the given view. It gathers the root views
 * of tracked views that are really visible, orders them by Z, and hands each to the visitor with
 * the child traverser for the next level. describeView always returns an all-zero rectangle.
 */
package app.visibility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import impression.ImpressionVisitor;
import json.ViewRectJson;
import app.tracking.VisibleRootRegistry;
import tracking.TrackedViewRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

public final class RootViewTraverser implements ViewTraverser {
    public final ViewTraverser childTraverser;

    public RootViewTraverser(ChildViewTraverser childTraverser) {
        this.childTraverser = childTraverser;
    }

    @Override
    public final JSONObject describeView(@NonNull View v) {
        return ViewRectJson.create(0, 0, 0, 0);
    }

    @Override
    public final void traverse(@NonNull View view, @Nullable JSONObject referrer, @NonNull Visitor processor, boolean requestLayout, boolean enableClassSearch) {
        // The passed view is not read; the roots come only from the registry.
        final List<View> roots = new ArrayList<>();
        for (View v : getVisibleRootViews()) {
            roots.add(v);
        }

        // Each root is visited with childTraverser, and the visitor must be an ImpressionVisitor
        // or the cast throws.
        for (View v : roots) {
            ((ImpressionVisitor) processor).visit(v, childTraverser, referrer, enableClassSearch);
        }
    }

    /** 收集可见 View 的根 View（去重），按 Z 值从小到大排列 */
    @NonNull
    private List<View> getVisibleRootViews() {
        final List<View> validViews = new ArrayList<>();
        final VisibleRootRegistry registry = VisibleRootRegistry.instance;
        // With no registry instance nothing is tracked, so the result is empty.
        if (registry == null) {
            return validViews;
        }

        final Collection<TrackedViewRef> tracked = Collections.unmodifiableCollection(registry.pendingListeners);
        // Roots are compared by identity; the capacity is only a size hint derived from the
        // tracked count.
        final IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(tracked.size() * 2 + 3);

        for (TrackedViewRef ref : tracked) {
            // Entries whose reference yields null are skipped, as are views that fail the
            // visibility check.
            final View v = ref.viewRef.get();
            if (v != null && isActuallyVisible(v)) {
                final View rootView = v.getRootView();
                if (rootView != null && !seenRoots.containsKey(rootView)) {
                    seenRoots.put(rootView, rootView);
                    // 插入到第一个 Z 值更大的根 View 之前，Z 值相同时保持发现顺序
                    final float z = rootView.getZ();
                    int index = validViews.size();
                    // Example: roots are found with Z 0, 5, then 2; the 2 steps back past 5 and
                    // stops at 0, giving 0, 2, 5. Because the test is strictly greater, a new root
                    // with equal Z goes after the existing ones.
                    while (index > 0 && validViews.get(index - 1).getZ() > z) {
                        index--;
                    }
                    validViews.add(index, rootView);
                }
            }
        }

        return validViews;
    }

    /**
     * 检查 View 及其所有祖先是否真正对用户可见
     * 需要检查：attached, shown, 非透明
     */
    private boolean isActuallyVisible(View view) {
        // 检查 attached 和 shown
        if (!view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }

        // 检查 alpha（包括祖先的 alpha）
        View current = view;
        while (current != null) {
            // Only an alpha of exactly 0 hides a view; any positive alpha on the view or on an
            // ancestor still counts as visible.
            if (current.getAlpha() == 0f) {
                return false;
            }
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
        }

        return true;
    }
}
