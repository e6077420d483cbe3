package music

import agent.EventAgent
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.obvivex.player.PlayerService

/*
 * PlayerService's observers of the music player. The Int each takes is unused (0).
 */

/** Reports the player's status changes to the log. */
object StatusObserver : Observer<MusicPlayerManager.Status> {
    override fun onChanged(value: MusicPlayerManager.Status) {
        EventAgent.logDebug("music player $value", "PlayerLog")
    }
}

/** A new track: the service keeps its id and shows it. */
class SongIdObserver(private val service: PlayerService, @Suppress("UNUSED_PARAMETER") flags: Int) :
    Observer<PlaylistData.Track?> {
    override fun onChanged(value: PlaylistData.Track?) {
        // A null track changes nothing.
        if (value == null) return
        service.showNotification(null)
        service.songId = value.id
    }
}

/** The track's cover has loaded: the notification shows it. */
class CoverObserver(private val service: PlayerService, @Suppress("UNUSED_PARAMETER") flags: Int) :
    Observer<Bitmap?> {
    override fun onChanged(value: Bitmap?) {
        // play resets the cover to null for every track. That is skipped here, so the service
        // keeps its last cover until the new one loads.
        if (value == null) return
        service.cover = value
        service.showNotification(null)
    }
}

/** Playing or paused: the notification follows. */
class PlayingObserver(private val service: PlayerService, @Suppress("UNUSED_PARAMETER") flags: Int) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The notification is redrawn only when the service's own flag differs and a track exists.
        if (service.isPlaying != value && MusicPlayerManager.currentSong() != null) service.showNotification(null)
    }
}
