/*
 * Click handler that saves a custom league. It reads the team name from the binding's input and
 * copies the league view model's teams. When there are at least two teams, it stores them as JSON
 * under a key built from the selected index, flags the team view model for an update and navigates
 * back.
 */
package league.ui;

import android.view.View;

import app.clicks.LeagueViewModel;
import app.di.MainViewModel;
import com.ralvafen.peswheel.model.Team;
import com.ralvafen.peswheel.model.TeamData;
import com.ralvafen.peswheel.navigation.Back;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SelectionBaseBinding;
import app.databinding.SelectionBinding;

import storage.Storage;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectionClickHandler implements View.OnClickListener {

    public final SelectionClickListener host;

    public SelectionClickHandler(SelectionClickListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host must be a SelectionBinding; any other implementation throws ClassCastException
        // here.
        SelectionBaseBinding binding = (SelectionBinding) this.host;
        MainViewModel viewModel = binding.teamViewModel;
        LeagueViewModel leagueViewModel = binding.leagueViewModel;
        // With no league view model, input view or text, the click does nothing.
        if ((leagueViewModel != null ? true : false)) {
            if (binding.nameInput != null) {
                binding.nameInput.getText();
                if (binding.nameInput.getText() != null) {
                    binding.nameInput.getText().toString();
                    String teamName = binding.nameInput.getText().toString();
                    leagueViewModel.getClass();
                    Intrinsics.checkNotNullParameter(teamName, "name");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    ArrayList<Team> teams = new ArrayList<>();
                    // Copied into a new list so the saved TeamData does not hold the view model's
                    // collection; a null value throws.
                    Collection<Team> list = (Collection<Team>) leagueViewModel.getTeams().getValue();
                    Intrinsics.checkNotNull(list);
                    teams.addAll(list);
                    // With fewer than two teams nothing is saved and no navigation happens.
                    if (teams.size() >= 2) {
                        TeamData teamData = new TeamData(teamName, teams);
                        Integer id = leagueViewModel.getSelectedIndex();
                        Intrinsics.checkNotNull(id);
                        // For a selected index of 3 the key is CustomLeague_3.
                        String key = "CustomLeague_" + id;
                        String json = GsonUtils.getGson().toJson(teamData);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(teamData)");
                        Storage.putString(key, json);
                        viewModel.getShouldUpdate().setValue(true);
                        // 14 is the mask that leaves the remaining arguments at their defaults
                        leagueViewModel.navigate(Back.INSTANCE);
                    }
                }
            }
        }
    }

    public interface SelectionClickListener {
    }
}
