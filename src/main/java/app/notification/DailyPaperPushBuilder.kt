/*
 * Builds the daily health report notification from state cached in DailyPaperRepository. The
 * compact and heads-up variants show only today's month and day through fillDate. The default and
 * expanded variants show the cached report bitmap and an action label through fillDailyImage. Both
 * getBundle and fillDailyImage read cachedPaperType and map a stored 0 to 1 before passing it to
 * NetworkUtils.getContentType, so the bundle and the label come from the same content type.
 */
package app.notification

import ads.util.DateFormatter
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.pressure.DailyPaperRepository
import app.notification2.BasePushNotification
import app.util.NetworkUtils
import com.appsinnova.android.bloodpressure.R
import com.obvivex.notification.item.DailyPaperPushActivity

/**
 * 健康日报通知，加载 res/layout/ 下的 notify_daily_paper_* 布局
 */
class DailyPaperPushBuilder(val context: Context) : BasePushNotification(context) {

    override fun getBundle(): Bundle = Bundle().apply {
        val type = DailyPaperRepository.cachedPaperType
        // 0 means no type stored; fall back to the first one
        val resolved = if (type == 0) 1 else type
        // The bundle carries only the content type, as an int under "key_push_content".
        putInt("key_push_content", NetworkUtils.getContentType(resolved))
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_64).apply {
            fillDate(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_head).apply {
            fillDate(this)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_normal).apply {
            fillDailyImage(this)
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_normal_sdk_31).apply {
            fillDailyImage(this)
        }
    }

    /**
     * Shows either the cached report image with a label that depends on the content type, or a day
     * or night placeholder with a no-data tip.
     */
    fun fillDailyImage(views: RemoteViews) {
        // If there is no cached reference, or it no longer holds a bitmap, the placeholder branch
        // runs.
        val bmp = DailyPaperRepository.cachedBitmap?.get()
        if (bmp == null) {
            // Masks uiMode down to its night bits so that other flags stored in uiMode don't
            // change the result.
            val isNight = (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            views.setImageViewResource(
                R.id.iv_daily,
                if (isNight) R.mipmap.daily_push_empty_night else R.mipmap.daily_push_empty_day
            )
            views.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
            views.setTextViewText(R.id.tv_watch, context.getString(R.string.App_AddNow))
        } else {
            views.setImageViewBitmap(R.id.iv_daily, bmp)
            val type = DailyPaperRepository.cachedPaperType
            // Uses the same 0-to-1 fallback as getBundle. Content type 0 still shows the no-data
            // tip and App_AddNow even though a bitmap exists. Types 1 to 3 choose the blood
            // pressure, heart rate or blood sugar report label, and any other value throws, which
            // stops the view from being built.
            val textRes = when (NetworkUtils.getContentType(if (type == 0) 1 else type)) {
                0 -> {
                    views.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
                    R.string.App_AddNow
                }
                1 -> R.string.App_BPReport
                2 -> R.string.App_HRReport
                3 -> R.string.App_BSReport
                else -> throw NoWhenBranchMatchedException()
            }
            views.setTextViewText(R.id.tv_watch, context.getString(textRes))
        }
    }

    fun fillDate(views: RemoteViews) {
        // The comma in the pattern is only a separator; for example, March 7 formats as "03,07"
        // and splits into "03" and "07", so parts[1] depends on the pattern keeping that comma.
        val formatted = DateFormatter.formatTimestamp(System.currentTimeMillis(), "MM,dd")
        val parts = formatted.split(",")
        views.setTextViewText(R.id.tv_month, parts[0])
        views.setTextViewText(R.id.tv_day, parts[1])
    }

    override fun getTargetActivity(): Class<out Activity> = DailyPaperPushActivity::class.java
}
