/*
 * Keeps a polled snapshot of YouTube player state by overriding listener callbacks. It records the
 * latest video id, the last reported second, whether playback is running and the last HTML5 player
 * error. Each field changes only when its callback fires, so values persist between events.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlaybackControl
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError as PlayerType
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as PlayerListenerAdapter

internal class PlayerStateTracker : PlayerListenerAdapter() {

    var playerReady: Boolean = false
    var playing: Boolean = false
    /**
     * Holds a PlayerError, not a quality value, and stays null until an HTML5 player error is
     * reported.
     */
    var playbackQuality: PlayerType? = null
    var videoId: String? = null
    var currentTime: Float = 0f

    override fun onError(youTubePlayer: PlaybackControl, error: PlayerType) {
        when (error) {
            // Only the HTML5 player error is stored; any other value keeps the previous one.
            PlayerType.HTML_5_PLAYER -> this.playbackQuality = error
            else -> {}
        }
    }

    override fun onVideoId(youTubePlayer: PlaybackControl, videoId: String) {
        this.videoId = videoId
    }

    override fun onCurrentSecond(youTubePlayer: PlaybackControl, second: Float) {
        // Not reset on ENDED, so after playback finishes it keeps the final reported second.
        currentTime = second
    }

    override fun onStateChange(youTubePlayer: PlaybackControl, state: PlayerState) {
        // Only ENDED, PLAYING and PAUSED change playing. Buffering or other states leave it as it
        // was, so buffering during playback still reads as playing.
        when (state) {
            PlayerState.ENDED -> {
                playing = false
            }
            PlayerState.PLAYING -> {
                playing = true
            }
            PlayerState.PAUSED -> {
                playing = false
            }
            else -> {}
        }
    }
}
