/*
 * Shows the heart-rate push: the last measured value and how long ago it was taken, both read from
 * intent extras. onPushReady shows the value and tints the heart icon with a fixed color when a
 * value exists; otherwise it uses the t4 color and the first-measurement text. The close button
 * dismisses with animation. When onSwipeStateChanged reports false, the same extras are turned
 * into a system notification through HeartRatePush.
 */
package com.obvivex.notification.item

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.NotifyHeartRateNormalBinding
import com.obvivex.model.PushType
import ads.util.DateFormatter
import app.prefs.JsonCodec
import app.notification.HeartRatePush
import tordafen.BasePushActivity
import app.ui.clicks.bindClick
import notify.NotificationUtils

class HeartRatePushActivity : BasePushActivity() {
    /**
     * Set only in inflateContent; the other methods read it afterward.
     */
    private lateinit var mViewBind: NotifyHeartRateNormalBinding

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyHeartRateNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onPushReady() {
        // A value of 0, which is also the default when the extra is missing, means nothing has
        // been measured yet. addTime defaults to the current time, so the elapsed time becomes 0.
        val value = intent.getIntExtra("key_push_value", 0)
        val addTime = intent.getLongExtra("key_push_add_time", System.currentTimeMillis())
        if (value > 0) {
            val now = ContextCompat.getColor(this,R.color.t1)
            mViewBind.tvValue.text = value.toString()
            mViewBind.tvValue.setTextColor(now)

            //改变图片颜色
            val icon = ContextCompat.getDrawable(this, R.drawable.svg_red_heart)
            // mutate() gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            icon?.mutate()?.let {
                DrawableCompat.setTint(it, Color.parseColor("#F35064"))
                mViewBind.ivHeartRateUnitIcon.setImageDrawable(it)
            }
            mViewBind.tvTimeDate.setTextColor(now)
        } else {
            ContextCompat.getDrawable(this, R.drawable.svg_red_heart)?.mutate()?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.t4))
                mViewBind.ivHeartRateUnitIcon.setImageDrawable(it)
            }
        }

        val text  = if (value > 0) {
            //上次测量时间
            val dataTime = System.currentTimeMillis() - addTime
            val day = getString(R.string.App_Days)
            val dateStr = DateFormatter.formatDuration(dataTime,day)
            getString(R.string.App_LastMeasureTime,dateStr)
        } else {
            getString(R.string.App_FirstMessure)
        }
        mViewBind.tvTimeDate.text = text
        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.bindClick {
            // dismissOnStop is cleared before dismissWithAnimation runs.
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(over: Boolean) {
        if (!over){
            // The extras are read again so the notification shows the same value and time as the
            // screen.
            val value = intent.getIntExtra("key_push_value", 0)
            val addTime = intent.getLongExtra("key_push_add_time", System.currentTimeMillis())
            val typeStr = intent?.getStringExtra("key_push_type")
            val type = if (typeStr != null) {
                JsonCodec.gson.fromJson(typeStr, PushType::class.java)
            } else {
                null
            }
            if (type != null) {
                // The flag and "100000" are passed unchanged; the second element of the returned
                // pair is the notification, posted under type.notifyId.
                val noti =  HeartRatePush(this, value,addTime).createNotification(type, true,"100000").second
                NotificationUtils.getManager(this)?.notify(type.notifyId, noti)
            }
        }
    }
}
