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

/**
 * News screen binding: nine skeleton includes inside a LinearLayout, plus the list and the veil
 * layout.
 */
public final class NewsScreenBinding extends NewsListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Thirteen slots: the root is 0, the LinearLayout host is 1, skeletons are 2 to 10, the
        // list is 11 and the veil is 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All nine skeletons are included under slot 1 and fill slots 2 to 10 in order. The three
        // arrays must have matching lengths.
        sIncludes.setIncludes(
            1, new String[] {"item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton", "item_news_small_skeleton"},
            new int[] {2,3,4,5,6,7,8,9,10},
            new int[] { R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton, R.layout.item_news_small_skeleton });
        sViewIds = new SparseIntArray();
        // Slots 11 and 12 come after the include slots and must stay below 13.
        sViewIds.put(R.id.leagueNews, 11);
        sViewIds.put(R.id.veilLayout, 12);
    }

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
        // The size 13 must be one more than the highest slot used, 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private NewsScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the list (slot 11) and the veil (slot 12) reach the base class.
        super(bindingComponent, root, (RecyclerView) bindings[11], (VeilLayout) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each skeleton binding gets this binding assigned to its o0 field, guarded by a null
        // check.
        this.skeletonNews1 = (NewsSmallSkeletonBinding) bindings[2];
        if (this.skeletonNews1 != null) {
            this.skeletonNews1.o0 = this;
        }
        this.skeletonNews2 = (NewsSmallSkeletonBinding) bindings[3];
        if (this.skeletonNews2 != null) {
            this.skeletonNews2.o0 = this;
        }
        this.skeletonNews3 = (NewsSmallSkeletonBinding) bindings[4];
        if (this.skeletonNews3 != null) {
            this.skeletonNews3.o0 = this;
        }
        this.skeletonNews4 = (NewsSmallSkeletonBinding) bindings[5];
        if (this.skeletonNews4 != null) {
            this.skeletonNews4.o0 = this;
        }
        this.skeletonNews5 = (NewsSmallSkeletonBinding) bindings[6];
        if (this.skeletonNews5 != null) {
            this.skeletonNews5.o0 = this;
        }
        this.skeletonNews6 = (NewsSmallSkeletonBinding) bindings[7];
        if (this.skeletonNews6 != null) {
            this.skeletonNews6.o0 = this;
        }
        this.skeletonNews7 = (NewsSmallSkeletonBinding) bindings[8];
        if (this.skeletonNews7 != null) {
            this.skeletonNews7.o0 = this;
        }
        this.skeletonNews8 = (NewsSmallSkeletonBinding) bindings[9];
        if (this.skeletonNews8 != null) {
            this.skeletonNews8.o0 = this;
        }
        this.skeletonNews9 = (NewsSmallSkeletonBinding) bindings[10];
        if (this.skeletonNews9 != null) {
            this.skeletonNews9.o0 = this;
        }
        // The binding tag is set after the includes are linked and before S().
        root.setTag(R.id.dataBinding, this);
        S();
    }

    @Override
    public final void S() {
        synchronized(this) {
                // Sets this screen's flags to 1, then cascades the reset to all nine includes
                // before calling X().
                mDirtyFlags = 0x1L;
        }
        skeletonNews1.S();
        skeletonNews2.S();
        skeletonNews3.S();
        skeletonNews4.S();
        skeletonNews5.S();
        skeletonNews6.S();
        skeletonNews7.S();
        skeletonNews8.S();
        skeletonNews9.S();
        X();
    }

    @Override
    public final boolean R() {
        // This screen is pending if its own flags or any skeleton's flags are set. The first true
        // result ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skeletonNews1.R()) {
            return true;
        }
        if (skeletonNews2.R()) {
            return true;
        }
        if (skeletonNews3.R()) {
            return true;
        }
        if (skeletonNews4.R()) {
            return true;
        }
        if (skeletonNews5.R()) {
            return true;
        }
        if (skeletonNews6.R()) {
            return true;
        }
        if (skeletonNews7.R()) {
            return true;
        }
        if (skeletonNews8.R()) {
            return true;
        }
        if (skeletonNews9.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(int localFieldId, int fieldId, Object object) {
        // No local fields are declared, so include changes are never handled here.
        return false;
    }

    @Override
    public final void O() {synchronized(this) {
            // The own flags are cleared, then P() is called on each skeleton in order.
            mDirtyFlags = 0x0L;
        }
        skeletonNews1.P();
        skeletonNews2.P();
        skeletonNews3.P();
        skeletonNews4.P();
        skeletonNews5.P();
        skeletonNews6.P();
        skeletonNews7.P();
        skeletonNews8.P();
        skeletonNews9.P();
    }
}
