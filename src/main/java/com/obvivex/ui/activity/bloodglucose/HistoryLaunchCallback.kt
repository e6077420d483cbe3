/*
 * Starts the given intent after an interstitial, at most once: right away when the show fails, or
 * on close if the host activity is still alive.
 */
package com.obvivex.ui.activity.bloodglucose

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import ads.callback.InterAdCallbackAdapter

class HistoryLaunchCallback(
    val activity: AppCompatActivity,
    val intent: Intent
) : InterAdCallbackAdapter() {

    // A failed show ends in onClosed too; the screen opens once.
    private var launched = false

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        if (launched) return
        launched = true
        activity.startActivity(intent)
    }

    override fun onClosed(duration: Long, revenue: Double) {
        // If the activity is finishing or destroyed at close, nothing is launched.
        if (activity?.isFinishing == false && !activity.isDestroyed && !launched) {
            launched = true
            activity.startActivity(intent)
        }
    }
}
