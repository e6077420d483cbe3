package com.obvivex

import analytics.Analytics
import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.core.CrashHandler
import app.core.ForegroundCallback
import app.lifecycle.ActivityLifecycleTracker
import app.lifecycle.ActivityTracker
import app.network.NetworkChangeReceiver
import com.blankj.utilcode.util.Utils
import com.frame.mvvm.base.Ktx
import com.obvivex.ad.inside.NativeAdActivity
import com.obvivex.ad.inside.NativeAdOpenActivity
import com.obvivex.notification.item.BloodGlucosePushActivity
import com.obvivex.notification.item.DailyPaperPushActivity
import com.obvivex.notification.item.EveningNewsPushActivity
import com.obvivex.notification.item.HeartRatePushActivity
import com.obvivex.notification.item.MorningNewsPushActivity
import com.obvivex.notification.item.NewsHotPushActivity
import com.obvivex.notification.item.NewsPushActivity
import com.obvivex.notification.item.PressurePushActivity
import com.obvivex.notification.item.RemindTakePushActivity
import com.obvivex.notification.item.SciencePushActivity
import com.obvivex.notification.item.VerUpdatePushActivity
import com.tencent.mmkv.MMKV

/**
 * The application: makes itself reachable to code without a context, then starts what the app
 * needs before its first screen.
 */
class PressureApp : Application() {
    companion object {
        /**
         * Set in onCreate. Reading it before then, for example from a ContentProvider's onCreate,
         * throws because it is lateinit.
         */
        lateinit var instance: PressureApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, because code without a context, such as
        // CloudSmithCache, reads it.
        instance = this
        Ktx.app = this
        // Installed early so that crashes in the setup below also reach it.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        Utils.init(this)
        // MMKV must be initialized before any instance is opened, so this stays ahead of
        // everything that may read stored values.
        MMKV.initialize(this)
        // The activity stack (ActivityTracker) is kept by this tracker, and the connection state
        // that BaseActivity watches comes from the receiver: CONNECTIVITY_ACTION reaches only
        // receivers registered at run time.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // The app counts as in front while one of its screens is, but not the push pop-ups shown
        // over other apps or the full-screen ads; coming back to the front may show the splash.
        ActivityTracker.excludedClassNames = arrayOf(
            NativeAdActivity::class.java, NativeAdOpenActivity::class.java,
            BloodGlucosePushActivity::class.java, DailyPaperPushActivity::class.java,
            EveningNewsPushActivity::class.java, HeartRatePushActivity::class.java,
            MorningNewsPushActivity::class.java, NewsHotPushActivity::class.java,
            NewsPushActivity::class.java, PressurePushActivity::class.java,
            RemindTakePushActivity::class.java, SciencePushActivity::class.java,
            VerUpdatePushActivity::class.java,
        ).map { it.name }.toTypedArray()
        ActivityTracker.listener = ForegroundCallback(this)
        // The event agent takes its context here: the splash reports its first event before it
        // reaches checkUpdateConfig.
        Analytics.init(this)
    }
}
