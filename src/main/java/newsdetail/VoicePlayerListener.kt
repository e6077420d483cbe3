package newsdetail

import com.google.android.exoplayer2.Player
import com.obvivex.model.VoiceAction
import com.obvivex.model.VoiceBean
import com.obvivex.ui.activity.news.NewsDetailsActivity

/**
 * Keeps the detail screen's voice row in step with its player: the duration (seconds) once the
 * media is ready, the play/pause icon, and the once-a-second progress loop while playing.
 */
class VoicePlayerListener(private val activity: NewsDetailsActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // The player's duration is in milliseconds and is truncated to whole seconds, e.g.
            // 125400 ms gives 125. With no player the row gets 0.
            val max = ((activity.player?.duration ?: 0L) / 1000).toInt()
            // Sent as a payload, so the voice row at playingPosition can update in place.
            activity.adapter.notifyItemChanged(activity.playingPosition, VoiceBean(max, VoiceAction.INIT))
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.adapter.notifyItemChanged(
            activity.playingPosition, VoiceBean(if (isPlaying) VoiceAction.PLAY else VoiceAction.PAUSE)
        )
        // Removing first leaves at most one progress loop, even when playing is reported twice in
        // a row. Posting restarts the loop at once.
        activity.handler?.removeCallbacks(activity.progressRunnable)
        if (isPlaying) {
            activity.handler?.post(activity.progressRunnable)
        }
    }
}
