package music

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.obvivex.network.entity.resp.MusicData
import com.obvivex.player.PlayerService
import event.PlayEvent
import media.PlayProgress
import playback.PlayerSettings
import timer.SleepTimerOption
import java.util.Locale

/**
 * The sleep music player (ExoPlayer): a playlist of [PlaylistData.Track]s, the track playing
 * ([state]), the play mode of AppPrefs.playMode and the sleep timer of AppPrefs.sleepTimerOption.
 * Screens and PlayerService follow it through its LiveData; playing a track starts PlayerService,
 * which shows it in a notification.
 */
object MusicPlayerManager {
    enum class Status { IDLE, BUFFERING, PLAYING, PAUSED, ENDED, ERROR }

    /** The playlist [index] of the current [track]; -1 and null before anything plays. */
    data class Current(val index: Int, val track: PlaylistData.Track?)

    class State {
        var current = Current(-1, null)
    }

    val state = State()

    private val status = MutableLiveData(Status.IDLE)
    private val song = MutableLiveData<PlaylistData.Track?>()
    private val cover = MutableLiveData<Bitmap?>()
    private val playing = MutableLiveData(false)
    private val progress = MutableLiveData<PlayProgress?>()
    private val playMode = MutableLiveData(PlayerSettings.PlayMode.valueOf(AppPrefs.playMode))
    private val tracks = ArrayList<PlaylistData.Track>()
    private val handler = Handler(Looper.getMainLooper())
    private var player: ExoPlayer? = null
    private var appContext: Context? = null

    private val ticker = object : Runnable {
        override fun run() {
            val exo = player ?: return
            progress.value = PlayProgress(
                exo.currentPosition.toInt(),
                exo.duration.coerceAtLeast(0).toInt(),
                timeText(exo.currentPosition),
                timeText(exo.duration.coerceAtLeast(0))
            )
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(PlayEvent::class.java.name, PlayEvent())
            if (exo.isPlaying) handler.postDelayed(this, 1000)
        }
    }

    private val sleepTimer = Runnable { player?.pause() }

    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playing.value = isPlaying
            if (isPlaying) {
                status.value = Status.PLAYING
                handler.removeCallbacks(ticker)
                handler.post(ticker)
            } else if (status.value == Status.PLAYING) {
                status.value = Status.PAUSED
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> status.value = Status.BUFFERING
                Player.STATE_ENDED -> {
                    status.value = Status.ENDED
                    // A single cycle repeats inside the player; the other modes move on.
                    next()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            status.value = Status.ERROR
        }
    }

    fun statusLiveData(): LiveData<Status> = status

    fun getCurrentSongData(): LiveData<PlaylistData.Track?> = song

    fun coverLiveData(): LiveData<Bitmap?> = cover

    fun getPlayingData(): LiveData<Boolean> = playing

    fun getProgressData(): LiveData<PlayProgress?> = progress

    fun getPlayModeData(): LiveData<PlayerSettings.PlayMode> = playMode

    fun getPlaylist(): List<PlaylistData.Track> = tracks

    fun currentSong(): PlaylistData.Track? = state.current.track

    fun isPlaying(): Boolean = playing.value == true

    /**
     * Plays [track] of the playlist from its start and starts PlayerService; [row] is the row the
     * user tapped (the playlist index is the track's own). The sleep timer, if one is chosen,
     * starts again from now.
     */
    fun play(context: Context, track: PlaylistData.Track, row: Int) {
        val app = context.applicationContext
        appContext = app
        val exo = player ?: ExoPlayer.Builder(app).build().also {
            it.addListener(listener)
            player = it
        }
        state.current = Current(tracks.indexOf(track), track)
        song.value = track
        cover.value = null
        exo.repeatMode = if (playMode.value == PlayerSettings.PlayMode.SINGLE_CYCLE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        exo.setMediaItem(MediaItem.fromUri(track.url))
        exo.prepare()
        exo.play()
        track.coverUrl?.let { url ->
            Glide.with(app).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (song.value?.id == track.id) cover.value = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        handler.removeCallbacks(sleepTimer)
        timerMinutes(SleepTimerOption.valueOf(AppPrefs.sleepTimerOption))?.let {
            handler.postDelayed(sleepTimer, it * 60_000L)
        }
        app.startService(Intent(app, PlayerService::class.java))
    }

    /**
     * Makes the [musics] of a music list the playlist, as a tap on one of its tracks does, and
     * plays [tapped] from it; next, previous and the end of a track then step through this list.
     */
    fun playList(context: Context, musics: List<MusicData>, tapped: MusicData) {
        tracks.clear()
        musics.mapTo(tracks) { PlaylistData.Track(it.id.toString(), it.name.orEmpty(), it.duration, it.url.orEmpty(), it.iconUrl) }
        val index = musics.indexOf(tapped)
        play(context, tracks[index], index + 1)
    }

    /** Pauses a playing track, or plays the paused one on. */
    fun togglePlay() {
        val exo = player ?: return
        if (exo.isPlaying) exo.pause() else exo.play()
    }

    fun next() = step(1)

    fun previous() = step(-1)

    /** List cycle, then single cycle, then random, then list cycle again; the choice is kept. */
    fun switchPlayMode() {
        val modes = PlayerSettings.PlayMode.values()
        val mode = modes[(playMode.value!!.ordinal + 1) % modes.size]
        playMode.value = mode
        AppPrefs.playMode = mode.name
        player?.repeatMode = if (mode == PlayerSettings.PlayMode.SINGLE_CYCLE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    /** The track [by] places on (round the list), or a random one in random mode. */
    private fun step(by: Int) {
        val context = appContext ?: return
        if (tracks.isEmpty()) return
        val index = if (playMode.value == PlayerSettings.PlayMode.RANDOM) {
            tracks.indices.random()
        } else {
            Math.floorMod(state.current.index + by, tracks.size)
        }
        play(context, tracks[index], index + 1)
    }

    private fun timerMinutes(option: SleepTimerOption): Int? = when (option) {
        SleepTimerOption.TIMER_OFF -> null
        SleepTimerOption.TIMER_15 -> 15
        SleepTimerOption.TIMER_30 -> 30
        SleepTimerOption.TIMER_60 -> 60
    }

    private fun timeText(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
