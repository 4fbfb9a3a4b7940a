/*
 * Base binding for a match card with a heading name, the card itself and three ConstraintLayout
 * groups. It also shows three entries labelled first, second and third, each with an icon, a name,
 * a team icon, a team name and a value. All views arrive through one constructor and are stored as
 * final fields, and getters return the fifteen per-entry views. bind turns an already inflated
 * card view into its binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class MatchCardBase extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final CardView cardView;
    public final ImageView firstIconView;
    public final TextView firstNameView;
    public final ImageView firstTeamIconView;
    public final TextView firstTeamNameView;
    public final TextView firstValueView;
    /**
     * These are ConstraintLayout Group helpers; a Group changes the visibility of all the views it
     * references at once.
     */
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final TextView nameView;
    public final ImageView secondIconView;
    public final TextView secondNameView;
    public final ImageView secondTeamIconView;
    public final TextView secondTeamNameView;
    public final TextView secondValueView;
    public final ImageView thirdIconView;
    public final TextView thirdNameView;
    public final ImageView thirdTeamIconView;
    public final TextView thirdTeamNameView;
    public final TextView thirdValueView;

    /**
     * Give the parameters in exactly this order. The subclass maps each one to its slot in the
     * mapBindings array, so reordering either side attaches the wrong views or makes the casts
     * throw.
     */
    public MatchCardBase(
            Object _bindingComponent,
            View _root,
            CardView cardView,
            ImageView firstIconView,
            TextView firstNameView,
            ImageView firstTeamIconView,
            TextView firstTeamNameView,
            TextView firstValueView,
            Group group1,
            Group group2,
            Group group3,
            TextView nameView,
            ImageView secondIconView,
            TextView secondNameView,
            ImageView secondTeamIconView,
            TextView secondTeamNameView,
            TextView secondValueView,
            ImageView thirdIconView,
            TextView thirdNameView,
            ImageView thirdTeamIconView,
            TextView thirdTeamNameView,
            TextView thirdValueView) {

        // The trailing 0 tells ViewDataBinding there are no local observable fields to track.
        super(_bindingComponent, _root, 0);

        this.cardView = cardView;
        this.firstIconView = firstIconView;
        this.firstNameView = firstNameView;
        this.firstTeamIconView = firstTeamIconView;
        this.firstTeamNameView = firstTeamNameView;
        this.firstValueView = firstValueView;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.nameView = nameView;
        this.secondIconView = secondIconView;
        this.secondNameView = secondNameView;
        this.secondTeamIconView = secondTeamIconView;
        this.secondTeamNameView = secondTeamNameView;
        this.secondValueView = secondValueView;
        this.thirdIconView = thirdIconView;
        this.thirdNameView = thirdNameView;
        this.thirdTeamIconView = thirdTeamIconView;
        this.thirdTeamNameView = thirdTeamNameView;
        this.thirdValueView = thirdValueView;
    }

    /**
     * Delegates to DataBindingUtil.bind, which resolves the binding from the view's layout tag.
     * The result type is inferred as MatchCardBase, so the view must come from a layout whose
     * binding extends this class.
     */
    public static MatchCardBase bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /**
     * These getters return the first entry's views. The second and third entries below follow the
     * same five-view pattern.
     */
    public android.widget.ImageView getFirstIcon() {
        return firstIconView;
    }

    public android.widget.TextView getFirstName() {
        return firstNameView;
    }

    public android.widget.ImageView getFirstTeamIcon() {
        return firstTeamIconView;
    }

    public android.widget.TextView getFirstTeamName() {
        return firstTeamNameView;
    }

    public android.widget.TextView getFirstValue() {
        return firstValueView;
    }

    public android.widget.ImageView getSecondIcon() {
        return secondIconView;
    }

    public android.widget.TextView getSecondName() {
        return secondNameView;
    }

    public android.widget.ImageView getSecondTeamIcon() {
        return secondTeamIconView;
    }

    public android.widget.TextView getSecondTeamName() {
        return secondTeamNameView;
    }

    public android.widget.TextView getSecondValue() {
        return secondValueView;
    }

    public android.widget.ImageView getThirdIcon() {
        return thirdIconView;
    }

    public android.widget.TextView getThirdName() {
        return thirdNameView;
    }

    public android.widget.ImageView getThirdTeamIcon() {
        return thirdTeamIconView;
    }

    public android.widget.TextView getThirdTeamName() {
        return thirdTeamNameView;
    }

    /**
     * Last getter. The groups, the card and nameView have no getters and are reached through their
     * public fields.
     */
    public android.widget.TextView getThirdValue() {
        return thirdValueView;
    }
}
