/*
 * Fills the team adapter with the given teams minus those in selectedTeams, and throws if
 * selectedTeams has no value.
 */
package app.clicks

import com.ralvafen.peswheel.model.TeamData

class TeamDataConsumer(
    private val fragment: CustomListFragment
)  : (TeamData) -> Unit {
    override fun invoke(data: TeamData) {
        fragment.teamAdapter.submitList(data.teams.subtract(fragment.getViewModel().selectedTeams().value!!).toList())
    }
}
