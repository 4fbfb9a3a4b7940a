/*
 * Binds the selection screen to a LeagueViewModel, showing the current league's name in
 * leagueNameText and wiring the confirm button to a SelectionClickHandler that reports back to
 * this binding. Dirty bits in pendingFlags drive each pass: bit 0 means a new value from the
 * observed league LiveData, bit 1 a replaced team view model, bit 2 a replaced league view model,
 * and bit 3 a full invalidation. The setters and onFieldChange set bits and request a rebind.
 * executeBindings reads and clears the mask under the lock, then updates only the parts whose bits
 * are set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import league.ui.SelectionClickHandler;
import app.di.MainViewModel;
import app.clicks.LeagueViewModel;
import com.ralvafen.peswheel.R;
import com.ralvafen.peswheel.enums.League;

public final class SelectionBinding extends SelectionBaseBinding implements SelectionClickHandler.SelectionClickListener {
  public static final SparseIntArray sViewsWithIds;

  public long pendingFlags = -1;

  public final SelectionClickHandler clickHandler;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameInput, 3);
    sViewsWithIds.put(R.id.selectionContainer, 4);
    sViewsWithIds.put(R.id.selectionList, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.adContainer, 7);
  }

  public SelectionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (FrameLayout) bindings[7], (TextView) bindings[2], (EditText) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[5], (ViewPager2) bindings[6]);
    this.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.leagueNameText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Created after the super constructor so it can be given this binding as its listener; it
    // reaches the button on the first pass because invalidateAll sets bit 3 next.
    this.clickHandler = new SelectionClickHandler(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags;
    synchronized(this) {
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    final LeagueViewModel leagueViewModel = this.leagueViewModel;
    // bits 0 (league data changed) and 2 (view model replaced)
    final long leagueFlags = dirtyFlags & 0xdL;
    String leagueName = null;
    boolean textChanged = false;

    if (leagueFlags != 0) {
        androidx.lifecycle.LiveData<League> leagueData;
        if (leagueViewModel != null) {
            // read leagueViewModel.league
            leagueData = leagueViewModel.getLeague();
        }
        else {
            leagueData = null;
        }
        // Switches slot 0 to the current LiveData, or to null, on each league pass, so after a
        // view model swap later values arrive through onFieldChange with local id 0.
        updateLiveDataRegistration(0, leagueData);
        League league;
        if (leagueData != null) {
            league = leagueData.getValue();
        }
        else {
            league = null;
        }
        if (league != null) {
            // read leagueViewModel.league.leagueName
            leagueName = league.leagueName();
        }
    }
    // The listener is set only on a full invalidation, since clickHandler is final and never
    // changes.
    if ((dirtyFlags & 8L) != 0) {
        confirmButton.setOnClickListener(this.clickHandler);
    }
    if (leagueFlags != 0) {
        // only replace the text when its content really differs
        final TextView leagueNameView = this.leagueNameText;
        final CharSequence currentText = leagueNameView.getText();
        // Skipped when both refer to the same object or when a null name meets an empty label. For
        // example, name "Group A" against label "Group B" has equal lengths, index 6 differs,
        // textChanged becomes true and setText runs. A null name against "abc" takes the
        // null-mismatch branch and clears the label.
        if (leagueName != currentText && (leagueName != null || currentText.length() != 0)) {
            if ((Object) leagueName instanceof Spanned) {
                if (leagueName.equals(currentText)) {
                    return;
                }
            }
            else {
                if ((leagueName == null) == (currentText == null)) {
                    if (leagueName != null) {
                        int length = leagueName.length();
                        if (length == currentText.length()) {
                            for (int index = 0; index < length; index++) {
                                if (leagueName.charAt(index) != currentText.charAt(index)) {
                                    textChanged = true;
                                    break;
                                }
                            }
                        }
                        else {
                            textChanged = true;
                        }
                    }
                }
                else {
                    textChanged = true;
                }
                // Returning ends the whole pass, which works because the label update is its last
                // step.
                if (!textChanged) {
                    return;
                }
            }
            leagueNameView.setText(leagueName);
        }
    }
  }
   @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) { 
            return true;
        }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 3 alone triggers a full pass, because leagueFlags also tests bit 3.
        pendingFlags = 8;
    }

    requestRebind();

  }

  @Override
  public final boolean onFieldChange(int localFiledId, Object object, int fieldId) {
      final int leagueViewModelLeagueResId = 0;
      switch(localFiledId) {
        case (leagueViewModelLeagueResId) :
        {
          return onChangeLeagueViewModelLeague((androidx.lifecycle.LiveData) object, fieldId);
        }
      default:
        {
          return false;
        }
      }
  }



    private boolean onChangeLeagueViewModelLeague(androidx.lifecycle.LiveData leagueData, int fieldId) {
      if (fieldId == 0) {
              synchronized(this) {
                  pendingFlags |= 0x1L;
              }
          return true;

      }
      return false;
  }
  @Override
  public final void setTeamViewModel(@Nullable MainViewModel teamViewModel) {
      this.teamViewModel = teamViewModel;
      synchronized(this) {
          // No pass reads bit 1, so a new team view model is stored but no view changes.
          pendingFlags |= 0x2L;
      }
      synchronized (this) {
      }
      requestRebind();
  }
  @Override
  public final void setLeagueViewModel(@Nullable LeagueViewModel leagueViewModel) {
      this.leagueViewModel = leagueViewModel;
      synchronized(this) {
          pendingFlags |= 0x4L;
      }
      synchronized (this) {
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns true only for the two known BR ids; each cast assumes the caller passes a value of
    // the matching type.
    if (variableId == com.ralvafen.peswheel.BR.teamViewModel) {
      setTeamViewModel((MainViewModel) value);
    } else if (variableId == com.ralvafen.peswheel.BR.leagueViewModel) {
      setLeagueViewModel((LeagueViewModel) value);
    } else {
      return false;
    }
    return true;
  }
}
