/*
 * Full-screen player screen that mirrors the shared music player and forwards button taps to it.
 * initView lets the content draw under a transparent status bar and wires the buttons. It then
 * observes the player's play mode, current track, playing flag and progress, and after subscribing
 * also pushes the current values in once, so the screen is filled even before a new emission. The
 * previous, play and next buttons act only when the playlist is non-empty; otherwise a toast
 * shows. The current track's cover is shown both as-is and blurred in the background, with a mask
 * that appears only once the background has loaded.
 */
package com.obvivex.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivitySleepMusicPlayerBinding
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.MusicPlaylistBottomDialog
import common.onClick
import media.PlayProgress
import music.PlaylistData.Track as SongInfo
import playback.PlayerSettings
import music.MusicPlayerManager as MusicPlayer
import app.widget.StatusBarUtils
import app.data.AppPrefs as SoundEffectStorage
import jp.wasabeef.glide.transformations.BlurTransformation as BackgroundTransformation

/**
 *   播放器
 */
class SleepMusicPlayerActivity : BaseActivity<BaseViewModel, ActivitySleepMusicPlayerBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this, false)
        window.decorView.apply {
            // The flags are OR'd into the existing ones, so earlier system UI flags stay set while
            // the layout extends behind the status bar.
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
        binding.run {
            backLayout.setOnClickListener { finish() }
            // With an empty playlist, checkPlaylistReady still shows its toast, and then the
            // category list screen opens with a null argument instead of the playlist dialog.
            listButton.onClick { if (checkPlaylistReady()) MusicPlaylistBottomDialog().show(supportFragmentManager) else SleepMusicListActivity.launch(this@SleepMusicPlayerActivity, null) }
            previousButton.onClick { if (checkPlaylistReady()) MusicPlayer.previous() }
            playButton.onClick { if (checkPlaylistReady()) MusicPlayer.togglePlay() }
            nextButton.onClick { if (checkPlaylistReady()) MusicPlayer.next() }
            // The mode button is not gated, so the mode can change even with an empty playlist.
            modeButton.onClick { MusicPlayer.switchPlayMode() }
        }
        MusicPlayer.run {
            getPlayModeData().observe(this@SleepMusicPlayerActivity) { updateRepeatMode(it) }
            getCurrentSongData().observe(this@SleepMusicPlayerActivity) { updateCover(it) }
            getPlayingData().observe(this@SleepMusicPlayerActivity) { updatePlayState(it) }
            var lastProgress: PlayProgress? = null
            getProgressData().observe(this@SleepMusicPlayerActivity) {
                // Only redraw when the progress value changed
                if (it != lastProgress) {
                    lastProgress = it
                    updateProgress(it)
                }
            }
            updateProgress(getProgressData().value)
            // The mode comes from the stored preference, not from getPlayModeData(); valueOf
            // throws IllegalArgumentException if the stored name is not a PlayMode constant.
            updateRepeatMode(PlayerSettings.PlayMode.valueOf(SoundEffectStorage.playMode))
            updatePlayState(isPlaying())
            updateCover(getCurrentSongData().value)
        }
    }

    private fun checkPlaylistReady(): Boolean {
        val hasPlaylist = MusicPlayer.getPlaylist().isNotEmpty()
        if (!hasPlaylist) {
            ToastUtils.showShort(R.string.App_Sleep_Content75)
        }

        return hasPlaylist
    }

    /**
     * Null shows zero times and empty progress but leaves progressBar.max at its previous value.
     */
    fun updateProgress(value: PlayProgress?) {
        binding.run {
            if (value == null) {
                currentTime.text = "00:00"
                duration.text = "00:00"
                progressBar.progress = 0
            } else {
                currentTime.text = value.positionText
                duration.text = value.durationText
                progressBar.progress = value.position
                progressBar.max = value.duration
            }
        }
    }

    /**
     * Null hides the cover and mask and clears the title; backgroundImage is left as it is.
     */
    fun updateCover(value: SongInfo?) {
        binding.run {
            if (value == null) {
                cover.isVisible = false
                title.text = ""
                mask.isVisible = false
            } else {
                cover.isVisible = true
                Glide.with(cover).load(value.coverUrl).into(cover)
                Glide.with(backgroundImage)
                    .load(value.coverUrl)
                    .transform(BackgroundTransformation())
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on to set the loaded drawable on
                            // backgroundImage.
                            mask.isVisible = true
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            mask.isVisible = false
                            return false
                        }
                    })
                    .into(backgroundImage)
                title.text = value.title
            }
        }
    }

    fun updateRepeatMode(value: Enum<PlayerSettings.PlayMode>) {
        // Any mode other than RANDOM and SINGLE_CYCLE, including future ones, shows the repeat
        // icon.
        val icon = when (value) {
            PlayerSettings.PlayMode.RANDOM -> R.drawable.svg_ic_random
            PlayerSettings.PlayMode.SINGLE_CYCLE -> R.drawable.svg_ic_single_cycle
            else -> R.drawable.svg_ic_repeat
        }
        binding.modeButton.setImageResource(icon)
    }

    fun updatePlayState(playing: Boolean) {
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        val icon = if (playing) R.drawable.svg_pause_white else R.drawable.svg_play_white
        binding.playButton.setImageResource(icon)
    }
}
