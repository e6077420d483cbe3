/*
 * Shows a blood pressure popup and, once it stops being resumed, posts the same content as a
 * system notification. Both callbacks parse an optional BloodPressureEntity from the JSON extra
 * "key_push_entity". onPushReady shows the contract and diastole values and the time since the
 * measurement, or a first-measure prompt when there is no entity. onSwipeStateChanged passes the
 * entity, possibly null, to PressurePushNotification together with the PushType from
 * "key_push_type".
 */
package com.obvivex.notification.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.NotifyPressureNormalBinding
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.model.PushType
import ads.util.DateFormatter
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity
import app.notification.PressurePushNotification
import app.ui.clicks.bindClick

/**
 * Function: 普通弹窗
 */
class PressurePushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyPressureNormalBinding


    override fun onPushReady() {
        val bpStr = intent.getStringExtra("key_push_entity")
        // A null or empty extra gives a null entity rather than an error, and that selects the
        // default text below.
        val bpEntity =
            if (bpStr.isNullOrEmpty()) null else JsonCodec.gson
                .fromJson(bpStr, BloodPressureEntity::class.java)
        if (bpEntity != null) {
            // 数据
            val color = ContextCompat.getColor(this, R.color.t1)
            mViewBind.tvValueContract.text = bpEntity.contract.toString()
            mViewBind.tvValueContract.setTextColor(color)
            mViewBind.tvValueDiastole.text = bpEntity.diastole.toString()
            mViewBind.tvValueDiastole.setTextColor(color)
            mViewBind.ivLine.visibility = View.VISIBLE
            //显示的时间
            val txt = DateFormatter.formatDuration(
                System.currentTimeMillis() - bpEntity.addTimeStamp,
                getString(R.string.App_Days)
            )
            // The elapsed time is now minus addTimeStamp in milliseconds. For example, a reading
            // two hours old gives 7,200,000, which DateFormatter formats with App_Days before it
            // is placed into App_LastMeasureTime.
            mViewBind.tvTimeDate.text =
                getString(R.string.App_LastMeasureTime, txt)
        } else {
            // 默认
            mViewBind.tvTimeDate.text = getString(R.string.App_FirstMessure)
        }

        mViewBind.ivClose.visibility = View.VISIBLE

        mViewBind.ivClose.bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(resumed: Boolean) {
        if (!resumed) {
            // Unlike the news popup, a missing entity does not stop the notification; only an
            // absent push type returns early.
            val bpStr = intent.getStringExtra("key_push_entity")
            val bpEntity =
                if (bpStr.isNullOrEmpty()) null else JsonCodec.gson
                    .fromJson(bpStr, BloodPressureEntity::class.java)

            val type = intent?.getStringExtra("key_push_type")?.let {
                JsonCodec.gson.fromJson(it, PushType::class.java)
            } ?: return
            val result = PressurePushNotification(this, bpEntity).createNotification(
                type,
                true,
                "100000"
            )
            val notification = result.second
            val notificationMgr = NotificationUtils.getManager(this)
            // Reusing type.notifyId replaces any shown notification with that id, and a null
            // manager skips posting.
            notificationMgr?.notify(type.notifyId, notification)
        }
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyPressureNormalBinding.inflate(layoutInflater)
        return mViewBind
    }
}
