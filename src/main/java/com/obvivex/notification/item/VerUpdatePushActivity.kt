/*
 * Shows a version update popup and posts a version update notification when the swipe state
 * changes or back is pressed. Posting happens only if isNotForce() is false for the
 * CheckVersionInfo parsed from "key_push_content". The notification always uses the fixed
 * PushObject.VER_UPDATE type and its notifyId.
 */
package com.obvivex.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obvivex.databinding.NotifyVerUpdateNormalBinding
import com.obvivex.model.CheckVersionInfo
import com.obvivex.model.PushObject
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity
import app.notification.VerUpdatePushNotification
import app.ui.clicks.bindClick

class VerUpdatePushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyVerUpdateNormalBinding


    override fun onPushReady() {
        mViewBind.ivClose.visibility = View.VISIBLE

        mViewBind.ivClose.bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }

    }

    /**
     * The resumed flag is ignored, so every call posts whenever content is present and
     * isNotForce() is false.
     */
    override fun onSwipeStateChanged(resumed: Boolean) {
        val jsonStr = intent?.getStringExtra("key_push_content")?:return
        val info=JsonCodec.gson.fromJson(jsonStr,CheckVersionInfo::class.java)
        if(info.isNotForce())return
        // The false argument differs from the true passed by the other push popups.
        val result =
            VerUpdatePushNotification(this,info).createNotification(
                PushObject.VER_UPDATE,
                false,
                "100000"
            )
        val notification = result.second
        val notificationMgr = NotificationUtils.getManager(this)
        notificationMgr?.notify(PushObject.VER_UPDATE.notifyId, notification)
    }

    /**
     * Back press does not call super. It runs the posting path, then dismisses with animation.
     */
    override fun onBackPressed() {
        onSwipeStateChanged(false)
        dismissWithAnimation()
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyVerUpdateNormalBinding.inflate(layoutInflater)

        return mViewBind
    }
}
