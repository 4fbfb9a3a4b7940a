/*
 * Concrete binding for a tab screen whose root ConstraintLayout includes a title bar beside a
 * TabLayout and a ViewPager2. mapBindings uses the include table and the id map to fill four
 * slots, and the constructor links the included binding as a child. Dirty bit 0x2 marks a full
 * invalidate and 0x1 a title bar change, and the pending, invalidate and execute calls also
 * forward to the title bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleTabBinding extends TabPagerBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            4
        );
        // The view in slot 0 holds the include named title_bar, whose binding goes into slot 1 and
        // is built from R.layout.title_bar.
        sIncludes.setIncludes(
            0
            , new String[] {"title_bar"}
            , new int[] {1}
            , new int[] {com.ralvafen.peswheel.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.tabLayout, 2);
        sViewsWithIds.put(com.ralvafen.peswheel.R.id.viewPager, 3);
    }

    public TitleTabBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (IconTitleBaseBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included title bar back to this binding
        ViewDataBinding containedBinding = this.titleBar;
        if (containedBinding != null) {
            // Makes this the containing binding, so a rebind the title bar requests is routed
            // through this binding.
            setContainedBinding(containedBinding);
        }
        root.setTag(com.ralvafen.peswheel.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        titleBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too. Example: flags become 0x2 here, a later title bar change ORs
        // in 0x1 to give 0x3, and executeBindings resets both to 0.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IconTitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IconTitleBaseBinding TitleBar, int fieldId) {
        // Only field id 0, which data binding uses for a whole-object change, marks the title bar
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
