package app.wheel

import com.ralvafen.peswheel.model.Team

/**
 * Receives spin start and end events and the team a spin selects.
 */
interface WheelListener {
    fun onSpinStart()
    fun onSpinEnd()
    fun onTeamSelected(team: Team)
}
