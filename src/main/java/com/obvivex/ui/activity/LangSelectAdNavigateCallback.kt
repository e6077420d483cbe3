/*
 * When the interstitial closes, this marks the new-user guide done and opens MainActivity with
 * this screen's intent extras. Finishing the language screen keeps Back from returning to it.
 */
package com.obvivex.ui.activity

import android.content.Intent
import com.obvivex.ui.activity.main.MainActivity
import ads.callback.InterAdCallbackAdapter as AdCallbackListener
import ads.callback.InterAdCallbackAdapter
import app.data.AppPrefs

class LangSelectAdNavigateCallback(
    val activity: LangSelectActivity
) : InterAdCallbackAdapter() {

    override fun onClosed(placement: Long, ts: Double) {
        val intent = Intent()
        AppPrefs.markEnterNewUserGuideDone()
        intent.setClass(activity, MainActivity::class.java)
        intent.putExtras(activity.intent)
        activity.startActivity(intent)
        activity.finish()
    }
}
