/*
 * Runs the sleep-sound flow end to end through AppRun. It starts the list screen for one category,
 * waits until the first row is bound, taps it, then launches whatever the tap started and presses
 * next there, checking MusicPlayerManager's current song after each step. The run created by
 * servers() is stopped after every test.
 */
package com.obvivex.ui.activity.sleep

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appsinnova.android.bloodpressure.R
import com.obvivex.AppRun
import com.obvivex.network.entity.resp.MusicCategory
import music.MusicPlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sleep sounds: a tapped sound of a category plays, and the player steps through that category's list. */
@RunWith(RobolectricTestRunner::class)
class SleepMusicJobTest {
    private val run = AppRun().servers()

    @After
    fun close() = run.stop()

    @Test
    fun aTappedSoundPlaysAndNextGoesOnThroughItsList() {
        val sounds = run.launch(Intent(AppRun.app(), SleepMusicListActivity::class.java).putExtra("category", MusicCategory.Soothing))
        // A lambda re-queries the list each time, since the first row's view holder stays null
        // until the adapter binds it.
        val list = { sounds.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0) }
        assertTrue(AppRun.waitFor(5000) { list() != null })
        list()!!.itemView.performClick()
        assertEquals("Rain on the window", MusicPlayerManager.currentSong()?.title)

        // The tap's intent is replayed here because the player screen has to exist before its next
        // button can be pressed.
        val player = run.launch(run.nextStarted())
        player.requireViewById<View>(R.id.iv_next).performClick()
        assertEquals("Ocean waves", MusicPlayerManager.currentSong()?.title)
    }
}
