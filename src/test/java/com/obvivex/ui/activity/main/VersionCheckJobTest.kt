package com.obvivex.ui.activity.main

import android.content.Intent
import android.view.View
import app.data.AppPrefs
import com.obvivex.AppRun
import com.obvivex.ui.activity.VersionUpdateActivity
import com.obvivex.ui.fragment.home.MeFragment
import com.tencent.mmkv.MMKV
import java.nio.file.Files
import java.nio.file.Paths
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import queue.MainDialogQueue

/**
 * The version check against the stand-in's latest version: the same version as the app's lets the
 * main screen's start-up queue go on without a page; a newer one opens the update page (Me → Update).
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckJobTest {

    private val latest = Paths.get("stubs", "standin", "data", "version.json")

    @Test
    fun sameVersionLetsTheQueueGoOnAndANewerOneOpensTheUpdatePage() {
        val shipped = String(Files.readAllBytes(latest), Charsets.UTF_8)
        val run = AppRun().servers()
        try {
            // the server's latest version is the one the app reports (its manifest's)
            Files.write(latest, shipped.replace(Regex("\"app_version\": *\\d+"), "\"app_version\": 10020301").toByteArray())
            // a first start: no check yet today (this process's earlier tests checked; a new
            // process reads the stored time, which a new install doesn't have)
            AppPrefs.lastMainCheckVersion = 0L
            val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
            assertTrue(AppRun.waitFor(10000) { MainDialogQueue.pendingSteps!!.none { it <= MainDialogQueue.Step.FREE_TRIAL } })
            assertTrue(MMKV.defaultMMKV().decodeString("key_check_version")!!.contains("\"app_version\":10020301"))
            assertNull(run.nextStarted())

            // Me → Update with the data as shipped: a newer version
            Files.write(latest, shipped.toByteArray())
            val navigator = main.binding.bottomBar.navigator as CommonNavigator
            (navigator.getPagerTitleView(main.getTabIndex(MainActivity.MainTab.ME)) as View).performClick()
            AppRun.idle(500)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            me.binding!!.itemAppVersion.binding.root.performClick()
            var next: Intent? = null
            assertTrue(AppRun.waitFor(8000) { run.nextStarted().also { next = it } != null })
            assertEquals(VersionUpdateActivity::class.java.name, next!!.component!!.className)
            val page = run.launch(next)
            assertEquals("V.2.4.0", page.findViewById<android.widget.TextView>(com.appsinnova.android.bloodpressure.R.id.tv_version)!!.text.toString())
        } finally {
            Files.write(latest, shipped.toByteArray())
            run.stop()
        }
    }
}
