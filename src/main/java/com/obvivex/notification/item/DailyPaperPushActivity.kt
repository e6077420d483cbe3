/*
 * Shows a daily report card as a pushed view, using the bitmap and paper type cached in
 * DailyPaperRepository, and reposts it as a system notification once it leaves the foreground.
 * With no cached bitmap, it shows a day- or night-specific empty image and an add-now prompt.
 * Otherwise the paper type decides the button text. inflateContent must create the binding before
 * onPushReady fills it.
 */
package com.obvivex.notification.item

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notification.DailyPaperPushBuilder
import app.pressure.DailyPaperRepository
import app.pressure.PaperType
import app.ui.clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.NotifyDailyPaperNormalBinding
import com.obvivex.model.PushType
import app.prefs.JsonCodec
import tordafen.BasePushActivity
import notify.NotificationUtils

class DailyPaperPushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyDailyPaperNormalBinding

    @SuppressLint("SetTextI18n")
    override fun onPushReady() {
        // The cache is read through a holder whose get() may return null, and a null result is
        // treated the same as having no report.
        val bitmap = DailyPaperRepository.cachedBitmap?.get()
        if (null == bitmap) {
            // Pick the empty-state image matching the current day/night theme
            val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            mViewBind.dailyIcon.setImageResource(if (isNightMode) R.mipmap.daily_push_empty_night else R.mipmap.daily_push_empty_day)
            mViewBind.noDataTip.visibility = View.VISIBLE
            mViewBind.watch.text = "${getString(R.string.App_AddNow)}"
        } else {
            mViewBind.dailyIcon.setImageBitmap(bitmap)

            // An unknown or missing type code falls back to NONE. NONE shows the add-now prompt
            // and the no-data tip even though a bitmap is displayed.
            val typeKey = PaperType.of(DailyPaperRepository.cachedPaperType) ?: PaperType.NONE
            mViewBind.watch.text = when(typeKey) {
                PaperType.NONE -> {
                    mViewBind.noDataTip.visibility = View.VISIBLE
                    "${getString(R.string.App_AddNow)}"}
                PaperType.BP -> getString(R.string.App_BPReport)
                PaperType.HR -> getString(R.string.App_HRReport)
                PaperType.BS -> getString(R.string.App_BSReport)
            }
        }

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
            // A missing extra leaves pushData null, so nothing is posted.
            val pushData =
                intent?.getStringExtra("key_push_type")
                    ?.run { JsonCodec.gson.fromJson(this, PushType::class.java) }
            if (pushData != null) {
                // Only the notification half of the returned pair is posted, under the push's
                // notifyId, so a later notify with the same id replaces it.
                val notification = DailyPaperPushBuilder(this).createNotification(pushData, true, "100000").second
                NotificationUtils.getManager(this)?.notify(pushData.notifyId, notification)
            }
        }
    }

    override fun inflateContent(): ViewBinding {
        // Assigns the lateinit binding that onPushReady reads.
        mViewBind = NotifyDailyPaperNormalBinding.inflate(layoutInflater)
        return mViewBind
    }
}
