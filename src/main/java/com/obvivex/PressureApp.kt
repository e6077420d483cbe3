package com.obvivex

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import analytics.Analytics
import app.lifecycle.ActivityLifecycleTracker
import app.network.NetworkChangeReceiver
import com.blankj.utilcode.util.Utils
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV

/**
 * The application: makes itself reachable to code without a context, then starts what the app
 * needs before its first screen.
 */
class PressureApp : Application() {
    companion object {
        lateinit var instance: PressureApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.app = this
        Utils.init(this)
        MMKV.initialize(this)
        // The activity stack (ActivityTracker) is kept by this tracker, and the connection state
        // that BaseActivity watches comes from the receiver: CONNECTIVITY_ACTION reaches only
        // receivers registered at run time.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // The event agent takes its context here: the splash reports its first event before it
        // reaches checkUpdateConfig.
        Analytics.init(this)
    }
}
