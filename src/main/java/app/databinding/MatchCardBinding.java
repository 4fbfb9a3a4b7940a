/*
 * Binds a match card whose root is a CardView, mapping 22 slots from the view tree. Slot 0 holds
 * the card, and idMap gives slot 1 to the inner container, 2 to the heading name and 3 to the
 * divider. Slots 4 to 8 go to the first entry, 9 to 13 to the second, 14 to 18 to the third, and
 * 19 to 21 to the three groups. The private constructor forwards the slots to MatchCardBase in
 * that class's parameter order, then stores this binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvafen.peswheel.R;

public final class MatchCardBinding extends MatchCardBase {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public MatchCardBinding(View root, DataBindingComponent bindingComponent) {
        // 22 is one more than the highest idMap slot, 21, because slot 0 holds the card root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap.
    private MatchCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow MatchCardBase's parameter order, not slot order, so the groups at 19 to
        // 21 come before nameView at slot 2. For example, R.id.secondTeamName maps to 12, and
        // bindings[12] goes into the secondTeamNameView parameter.
        super(bindingComponent,
                root,
                (CardView) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (Group) bindings[19],
                (Group) bindings[20],
                (Group) bindings[21],
                (TextView) bindings[2],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[14],
                (TextView) bindings[15],
                (ImageView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18]);
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        View divider = (View) bindings[3];
        // cardView is bindings[0], the root. This clears the root layout's plain tag before the
        // binding is stored under its own key.
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        idMap.put(R.id.container, 1);
        idMap.put(R.id.name, 2);
        idMap.put(R.id.divider1, 3);
        idMap.put(R.id.firstIcon, 4);
        idMap.put(R.id.firstName, 5);
        idMap.put(R.id.firstTeamIcon, 6);
        idMap.put(R.id.firstTeamName, 7);
        idMap.put(R.id.firstValue, 8);
        idMap.put(R.id.secondIcon, 9);
        idMap.put(R.id.secondName, 10);
        idMap.put(R.id.secondTeamIcon, 11);
        idMap.put(R.id.secondTeamName, 12);
        idMap.put(R.id.secondValue, 13);
        idMap.put(R.id.thirdIcon, 14);
        idMap.put(R.id.thirdName, 15);
        idMap.put(R.id.thirdTeamIcon, 16);
        idMap.put(R.id.thirdTeamName, 17);
        idMap.put(R.id.thirdValue, 18);
        idMap.put(R.id.group1, 19);
        idMap.put(R.id.group2, 20);
        idMap.put(R.id.group3, 21);
    }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables exist, so every call reports the id as unknown.
    return false;
  }
}
