package com.obvivex.ui.activity.main

import android.view.View
import android.widget.TextView
import com.appsinnova.android.bloodpressure.R
import com.obvivex.AppRun
import com.obvivex.ui.activity.VersionUpdateActivity
import com.obvivex.ui.fragment.home.MeFragment
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import queue.MainDialogQueue

/**
 * The version check against the stand-in's latest version: a newer one put out on the server makes
 * the main screen's start-up queue open the update page, and "Not now" lets the queue go on; with
 * the app's own version as the latest, Me → Update finds nothing to offer and opens no page.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckJobTest {

    @Test
    fun newerVersionOpensTheUpdatePageAndTheSameOneNone() {
        val run = AppRun().servers()
        try {
            // The server's original is kept to be published again later.
            val latest = run.server.data("version.json").asJsonObject
            // deepCopy leaves `latest` unchanged for republishing below.
            run.server.publish("version.json", latest.deepCopy().apply {
                addProperty("app_version", 10020400)
                addProperty("client_version", "2.4.0")
            })
            val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
            // The update page is started by the main screen's start-up queue, not by the launch
            // chain, so it is awaited separately.
            val page = run.step(10000)!!
            assertEquals(VersionUpdateActivity::class.java, page.javaClass)
            assertEquals("V.2.4.0", page.findViewById<TextView>(R.id.tv_version)!!.text.toString())
            page.findViewById<View>(R.id.tv_close)!!.performClick()
            // Coming back to the main screen after "Not now" is what lets the queue continue.
            run.controller(main).restart().resume()
            // Passes once no pending step at or before FREE_TRIAL remains; the !! fails if the
            // queue has no pending list.
            assertTrue(AppRun.waitFor(10000) { MainDialogQueue.pendingSteps!!.none { it <= MainDialogQueue.Step.FREE_TRIAL } })

            // Me → Update once the server's latest is the app's own version
            run.server.publish("version.json", latest)
            val navigator = main.binding.bottomBar.navigator as CommonNavigator
            (navigator.getPagerTitleView(main.getTabIndex(MainActivity.MainTab.ME)) as View).performClick()
            // Gives the tab switch time to attach MeFragment; single() fails otherwise.
            AppRun.idle(500)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            me.binding!!.itemAppVersion.binding.root.performClick()
            assertTrue(AppRun.waitFor(8000) {
                // The stored check result carries the republished number, which shows the check
                // ran before asserting that no page opened.
                MMKV.defaultMMKV().decodeString("key_check_version")!!.contains("\"app_version\":10020301")
            })
            // Allows time for a late page start to show up.
            AppRun.idle(2500)
            assertNull(run.nextStarted())
        } finally {
            run.stop()
        }
    }
}
