/*
 * Binds the news screen: a ConstraintLayout root, an inner LinearLayout holding nine included
 * small-news skeleton bindings, a news list and a veil layout. mapBindings fills thirteen slots
 * from sIncludes and sViewIds. The constructor passes the list and veil layout up, clears the two
 * container tags, registers every skeleton as contained, tags the root and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings first handle this binding's single dirty
 * bit and then go through skeletons one to nine in order; no field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvafen.peswheel.R;
import com.skydoves.androidveil.VeilLayout;

public final class NewsScreenBinding extends NewsListBaseBinding  {

    /**
     * Include lists are keyed by parent slot, and only slot 1 has includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // There are thirteen slots: 0 is the root, 1 the container, 2 to 10 the skeletons, 11 the
        // news list and 12 the veil layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[] {"item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton"},
            new int[] {2,3,4,5,6,7,8,9,10},
            new int[] { R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton });
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.leagueNews, 11);
        sViewIds.put(R.id.veilLayout, 12);
    }

    /**
     * The value -1 keeps every bit set until the constructor's invalidateAll leaves just 0x1, the
     * only flag this binding uses.
     */
    public long mDirtyFlags = -1L;
    public final NewsSmallSkeletonBinding skeletonNews1;
    public final NewsSmallSkeletonBinding skeletonNews2;
    public final NewsSmallSkeletonBinding skeletonNews3;
    public final NewsSmallSkeletonBinding skeletonNews4;
    public final NewsSmallSkeletonBinding skeletonNews5;
    public final NewsSmallSkeletonBinding skeletonNews6;
    public final NewsSmallSkeletonBinding skeletonNews7;
    public final NewsSmallSkeletonBinding skeletonNews8;
    public final NewsSmallSkeletonBinding skeletonNews9;

    public NewsScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private NewsScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 11 is the list and slot 12 the veil layout, and slots 0 and 1 then have their tags
        // cleared.
        super(bindingComponent, root, (RecyclerView) bindings[11], (VeilLayout) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.skeletonNews1 = (NewsSmallSkeletonBinding) bindings[2];
        // Registering the skeleton as contained routes its rebind requests through this binding; a
        // slot that was not filled leaves the field null and unregistered.
        if (this.skeletonNews1 != null) {
            setContainedBinding(this.skeletonNews1);
        }
        this.skeletonNews2 = (NewsSmallSkeletonBinding) bindings[3];
        if (this.skeletonNews2 != null) {
            setContainedBinding(this.skeletonNews2);
        }
        this.skeletonNews3 = (NewsSmallSkeletonBinding) bindings[4];
        if (this.skeletonNews3 != null) {
            setContainedBinding(this.skeletonNews3);
        }
        this.skeletonNews4 = (NewsSmallSkeletonBinding) bindings[5];
        if (this.skeletonNews4 != null) {
            setContainedBinding(this.skeletonNews4);
        }
        this.skeletonNews5 = (NewsSmallSkeletonBinding) bindings[6];
        if (this.skeletonNews5 != null) {
            setContainedBinding(this.skeletonNews5);
        }
        this.skeletonNews6 = (NewsSmallSkeletonBinding) bindings[7];
        if (this.skeletonNews6 != null) {
            setContainedBinding(this.skeletonNews6);
        }
        this.skeletonNews7 = (NewsSmallSkeletonBinding) bindings[8];
        if (this.skeletonNews7 != null) {
            setContainedBinding(this.skeletonNews7);
        }
        this.skeletonNews8 = (NewsSmallSkeletonBinding) bindings[9];
        if (this.skeletonNews8 != null) {
            setContainedBinding(this.skeletonNews8);
        }
        this.skeletonNews9 = (NewsSmallSkeletonBinding) bindings[10];
        if (this.skeletonNews9 != null) {
            setContainedBinding(this.skeletonNews9);
        }
        // With this tag set, DataBindingUtil.bind or getBinding on the root returns this instance
        // rather than a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, because no field changes are observed.
                mDirtyFlags = 0x1L;
        }
        // Each skeleton is dereferenced without a null check, so all nine must have been mapped.
        // Their own flags are reset too, and requestRebind then schedules one pass for the whole
        // tree.
        skeletonNews1.invalidateAll();
        skeletonNews2.invalidateAll();
        skeletonNews3.invalidateAll();
        skeletonNews4.invalidateAll();
        skeletonNews5.invalidateAll();
        skeletonNews6.invalidateAll();
        skeletonNews7.invalidateAll();
        skeletonNews8.invalidateAll();
        skeletonNews9.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then the skeletons are asked one by one,
        // stopping at the first pending one.
        if (skeletonNews1.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews2.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews3.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews4.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews5.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews6.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews7.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews8.hasPendingBindings()) {
            return true;
        }
        if (skeletonNews9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // NewsListBaseBinding reserves no local fields, so no change ever arrives here to act on.
        return false;
    }

    @Override
    public final void executeBindings() {synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Own flags are cleared before the children run, so a request made while they execute sets
        // the bit again instead of being lost.
        skeletonNews1.executePendingBindings();
        skeletonNews2.executePendingBindings();
        skeletonNews3.executePendingBindings();
        skeletonNews4.executePendingBindings();
        skeletonNews5.executePendingBindings();
        skeletonNews6.executePendingBindings();
        skeletonNews7.executePendingBindings();
        skeletonNews8.executePendingBindings();
        skeletonNews9.executePendingBindings();
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // There are no layout variables, so every id is rejected.
    return false;
  }
}
