/*
 * Two tests drive AddPressureActivity with the app's servers running. Each launches the editor
 * through AppRun, writes the two pressure values straight into its entity and taps save. The first
 * waits for the editor to finish, then expects one recorded TorleRaActivity start and exactly one
 * effective row holding the entered pair. The second expects neither a start nor a row when the
 * first value is below the second. The shared run is stopped after each test.
 */
package com.obvivex.ui.activity.pressure

import android.content.Intent
import android.os.Looper
import com.obvivex.AppRun
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.activity.result.TorleRaActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recording a blood-pressure reading: the editor saves it to the database and opens its result page. */
@RunWith(RobolectricTestRunner::class)
class AddPressureJobTest {

    private val run = AppRun().servers()

    @After
    fun close() = run.stop()

    /**
     * Checks done, drains the main looper and sleeps 20 ms until done holds or 5 seconds pass. It
     * returns quietly on timeout, so the assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Blocks on the suspending DAO query, so it can be called from the test thread.
     */
    private fun stored() = runBlocking { SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective() }

    @Test
    fun savedReadingIsStoredAndItsResultPageOpens() {
        val editor = run.launch(Intent(AppRun.app(), AddPressureActivity::class.java)) as AddPressureActivity
        // 142 over 91 puts contract above diastole, the order the save accepts.
        editor.entity!!.contract = 142
        editor.entity!!.diastole = 91
        editor.binding.saveText.performClick()

        // The save finishes asynchronously, so the test polls for the editor closing before it
        // checks the start and the row.
        waitFor { editor.isFinishing }
        assertEquals(1, AppRun.started(TorleRaActivity::class.java).size)
        val rows = stored()
        assertEquals(1, rows.size)
        assertEquals(142, rows[0].contract)
        assertEquals(91, rows[0].diastole)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun systolicBelowDiastolicIsRefused() {
        val editor = run.launch(Intent(AppRun.app(), AddPressureActivity::class.java)) as AddPressureActivity
        // 60 under 80 puts contract below diastole, which the second test expects to be refused.
        editor.entity!!.contract = 60
        editor.entity!!.diastole = 80
        editor.binding.saveText.performClick()
        // The main looper is drained once with no polling, and the assertions then expect nothing
        // to have been started or stored.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, AppRun.started(TorleRaActivity::class.java).size)
        assertEquals(0, stored().size)
    }
}
