package app.wheel

import com.ralvafen.peswheel.model.Team

/**
 * Receives spin start and end events and the team a spin selects.
 */
interface WheelListener {
    fun onSpinStart()
    fun onSpinEnd()
    fun onTeamSelected(team: Team?)

    /** Counts a spin towards the next interstitial. */
    fun incrementRotateCount()

    /** Schedules the interstitial when enough spins were counted. */
    fun showInterstitialAdIfNeeded()
}
