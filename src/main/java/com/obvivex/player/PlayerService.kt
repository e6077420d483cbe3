/*
 * Keeps a foreground media notification in step with MusicPlayerManager. onCreate registers
 * forever-observers on four LiveData streams and subscribes to PlayEvent. onDestroy removes those
 * same observer instances and cancels the subscription, so the two methods must stay paired. The
 * PlayEvent handler and onStartCommand call showNotification. showNotification rebuilds the
 * notification from the playback state, the cached cover and an optional text, then posts it
 * through startForeground.
 */
package com.obvivex.player

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.IBinder
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.observeEvent
import com.obvivex.model.PushObject
import app.data.AppPrefs
import common.AppScope
import event.PlayEvent
import kotlinx.coroutines.Job
import music.CoverObserver
import music.MusicPlayerManager
import music.PlayingObserver
import music.SongIdObserver
import music.StatusObserver
import push.NotificationBuilder

class PlayerService: Service() {

    /**
     * Handle to the PlayEvent subscription; it is cancelled and cleared in onDestroy.
     */
    var mediaSession: Job? = null
    var isPlaying: Boolean = false
    /**
     * Id of the song that the cached cover belongs to; showNotification drops cover when the
     * current song's id differs from it.
     */
    var songId: String? = null
    var cover: Bitmap? = null
    private lateinit var songIdObserver: SongIdObserver
    private lateinit var coverObserver: CoverObserver
    private lateinit var playingObserver: PlayingObserver

    override fun onCreate() {
        super.onCreate()
        // StatusObserver is a single shared instance, so onDestroy must remove this same
        // reference.
        MusicPlayerManager.statusLiveData().observeForever(StatusObserver)
        songIdObserver = SongIdObserver(this, 0)
        coverObserver = CoverObserver(this, 0)
        playingObserver = PlayingObserver(this, 0)
        MusicPlayerManager.getCurrentSongData().observeForever(songIdObserver)
        MusicPlayerManager.coverLiveData().observeForever(coverObserver)
        MusicPlayerManager.getPlayingData().observeForever(playingObserver)
        // Refresh the notification with the time elapsed since the sleep session started
        mediaSession = observeEvent<PlayEvent>(AppScope, false) {
            // Elapsed milliseconds are split into whole hours and leftover minutes, e.g. 5,400,000
            // ms gives 1 hour and 30 minutes, shown as 01:30; hours do not wrap at 24.
            val time = System.currentTimeMillis() - AppPrefs.sleepStartTime
            val hours = time / (60 * 60 * 1000)
            val minutes = time % (60 * 60 * 1000) / (60 * 1000)
            val text = getString(R.string.App_Sleep_Content71) + ":" + String.format("%02d:%02d", hours, minutes)
            showNotification(text)
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With no current song there is nothing to show, so the service stops itself instead of
        // posting a notification.
        if (MusicPlayerManager.currentSong() == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        showNotification(null)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        MusicPlayerManager.statusLiveData().removeObserver(StatusObserver)
        MusicPlayerManager.getCurrentSongData().removeObserver(songIdObserver)
        MusicPlayerManager.coverLiveData().removeObserver(coverObserver)
        MusicPlayerManager.getPlayingData().removeObserver(playingObserver)
        mediaSession?.cancel()
        mediaSession = null
        super.onDestroy()
    }

    fun showNotification(text: String?) {
        isPlaying = MusicPlayerManager.isPlaying()
        val currentSong = MusicPlayerManager.currentSong()
        // A song change invalidates the cached cover; if both ids are null they count as equal and
        // the cover is kept.
        if (currentSong?.id != songId) {
            cover = null
        }
        // Using fixed id 8000 makes each call replace the same notification rather than add a new
        // one.
        startForeground(8000, NotificationBuilder(this, currentSong, cover, text).build(PushObject.MUSIC, false, "100000").notification)
    }
}
