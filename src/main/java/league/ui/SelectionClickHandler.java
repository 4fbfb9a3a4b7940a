package league.ui;

import android.view.View;

import androidx.appcompat.widget.a0_2;

import com.ralvafen.peswheel.base.Navigator;
import com.ralvafen.peswheel.model.Team;
import com.ralvafen.peswheel.model.TeamData;
import com.ralvafen.peswheel.navigation.Back;

import core.BaseViewModel;

import json.JsonSerializer;

import league.BaseLeagueViewModel;

import runtime.Checks;

import app.databinding.SelectionBaseBinding;
import app.databinding.SelectionBinding;

import storage.KeyValueStore;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Saves the current team list as a custom league under the bound league's id, then navigates back.
 */
public final class SelectionClickHandler implements View.OnClickListener {

    public final SelectionClickListener host;

    public SelectionClickHandler(SelectionClickListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host must be a SelectionBinding, or this cast throws ClassCastException.
        SelectionBaseBinding binding = (SelectionBinding) this.host;
        BaseViewModel viewModel = binding.teamViewModel;
        BaseLeagueViewModel leagueViewModel = binding.leagueViewModel;
        // Does nothing when no league view model is bound or the name input or its text is null.
        if ((leagueViewModel != null ? true : false)) {
            if (binding.nameInput != null) {
                binding.nameInput.getText();
                if (binding.nameInput.getText() != null) {
                    binding.nameInput.getText().toString();
                    String teamName = binding.nameInput.getText().toString();
                    leagueViewModel.getClass();
                    Checks.checkParameterNotNull(teamName, "name");
                    Checks.checkParameterNotNull(viewModel, "viewModel");
                    // A new list, so TeamData does not hold the list inside the LiveData value.
                    ArrayList<Team> teams = new ArrayList<>();
                    Collection<Team> list = (Collection<Team>) leagueViewModel.getTeams().getValue();
                    Checks.checkNotNull(list);
                    teams.addAll(list);
                    // A league needs at least two teams; with fewer, nothing is stored and the
                    // screen stays open.
                    if (teams.size() >= 2) {
                        TeamData teamData = new TeamData(teamName, teams);
                        Integer id = (Integer) leagueViewModel.leagueIdDelegate.getValue(leagueViewModel, BaseLeagueViewModel.delegatedProperties[0]);
                        Checks.checkNotNull(id);
                        String key = a0_2.b("CustomLeague_", id);
                        String json = JsonSerializer.getInstance().toJson(teamData);
                        Checks.checkExpressionNotNull(json, "toJson(teamData)");
                        KeyValueStore.putString(key, json);
                        // Set only after putString returns, so observers never see true before the
                        // JSON is stored.
                        viewModel.getLeagueSaved().setValue(true);
                        // 14 is the mask that leaves the remaining arguments at their defaults
                        Navigator.DefaultImpls.navigate(leagueViewModel, Back.INSTANCE, null, null, 14);
                    }
                }
            }
        }
    }

    public interface SelectionClickListener {
    }
}
