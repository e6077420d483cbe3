/*
 * Shows a popup with a drug count and, once it stops being resumed, posts the same count as a
 * system notification through RemindTakePushNotification. Both callbacks read the count from the
 * int extra "key_push_content". The notification also needs the PushType JSON in "key_push_type".
 */
package com.obvivex.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obvivex.databinding.NotifyRemindTakeNormalBinding
import com.obvivex.model.PushType
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity
import app.notification.RemindTakePushNotification
import app.ui.clicks.bindClick

class RemindTakePushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyRemindTakeNormalBinding

    override fun onPushReady() {
        // The count defaults to 1 when the extra is absent, so the popup always shows a number.
        val newDrugNum = intent.getIntExtra("key_push_content", 1)
        mViewBind.tvCount.text = "$newDrugNum"

        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(resumed: Boolean) {
        if (!resumed) {
            val newDrugNum = intent.getIntExtra("key_push_content", 1)
            // Without a push type there is no notify id, so nothing is posted.
            val type = intent?.getStringExtra("key_push_type")?.let {
                JsonCodec.gson.fromJson(it, PushType::class.java)
            } ?: return
            val result = RemindTakePushNotification(this, newDrugNum).createNotification(
                type,
                true,
                "100000"
            )
            val notification = result.second
            val notificationMgr = NotificationUtils.getManager(this)
            notificationMgr?.notify(type.notifyId, notification)
        }
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyRemindTakeNormalBinding.inflate(layoutInflater)

        return mViewBind
    }
}
