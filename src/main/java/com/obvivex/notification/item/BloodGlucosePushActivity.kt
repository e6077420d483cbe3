/*
 * Shows a blood glucose reading as a pushed card, and reposts it as a system notification once the
 * card leaves the foreground. The reading value and its time arrive as intent extras, along with a
 * JSON-encoded PushType that onSwipeStateChanged decodes. inflateContent creates the binding that
 * onPushReady then fills, so it has to run first.
 */
package com.obvivex.notification.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.notification.BloodGlucosePushBuilder
import app.pressure.BloodGlucoseRepository
import app.ui.clicks.bindClick
import ads.util.DateFormatter
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.NotifyBloodGlucoseNormalBinding
import com.obvivex.model.PushType
import app.prefs.JsonCodec
import tordafen.BasePushActivity
import notify.NotificationUtils

class BloodGlucosePushActivity: BasePushActivity() {

    /**
     * Set only by inflateContent; reading it before that throws, because the property is lateinit.
     */
    lateinit var mViewBind: NotifyBloodGlucoseNormalBinding

    override fun onPushReady() {
        val value = intent.getFloatExtra("key_push_value", 0f)
        val addTime = intent.getLongExtra("key_push_add_time", 0)
        mViewBind.unit.text = BloodGlucoseRepository.getUnit().label
        // A missing extra reads as 0, so only a value above zero counts as a real reading. For
        // example, 5.6 is shown in colour t1, while 0 keeps the layout's default colours and the
        // first-measure text.
        if (value > 0) {
            val color = ContextCompat.getColor(this, R.color.t1)
            mViewBind.value.text = value.toString()
            mViewBind.value.setTextColor(color)
            mViewBind.unit.setTextColor(color)
            mViewBind.unitSpace.visibility = View.VISIBLE
            mViewBind.timeDate.setTextColor(color)
        }
        // The elapsed time is now minus addTime, and DateFormatter formats that difference into
        // the last-measure string.
        mViewBind.timeDate.text = if (value <= 0) getString(R.string.App_FirstMessure)
        else getString(R.string.App_LastMeasureTime, DateFormatter.formatDuration(System.currentTimeMillis() - addTime, getString(R.string.App_Days)))

        mViewBind.closeIcon.apply {
            visibility = View.VISIBLE
            bindClick {
                dismissOnStop = false
                dismissWithAnimation()
            }
        }
    }

    override fun onSwipeStateChanged(isForeground: Boolean) {
        if (!isForeground) {
            val resultValue = intent.getFloatExtra("key_push_value", 0f)
            val addTime = intent.getLongExtra("key_push_add_time", 0)
            // Without a PushType extra, pushData stays null and no notification is posted.
            val pushData = intent?.getStringExtra("key_push_type")?.run { JsonCodec.gson.fromJson(this, PushType::class.java) }
            if (pushData != null) {
                // The builder returns a pair, and only its second element, the notification, is
                // posted under the push's notifyId.
                val notification = BloodGlucosePushBuilder(this, resultValue, addTime).createNotification(pushData, true, "100000").second
                NotificationUtils.getManager(this)?.notify(pushData.notifyId, notification)
            }
        }
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyBloodGlucoseNormalBinding.inflate(layoutInflater)
        return mViewBind
    }
}
