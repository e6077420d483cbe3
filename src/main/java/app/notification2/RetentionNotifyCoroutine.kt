/*
 * Shows one retention push chosen from retentionData and then records when it was sent. invoke
 * maps the retention type's id to a notification subclass, with DefaultNotification for any id
 * that matches none of the constants. For news and science content it first loads the image with
 * Glide and blocks until the load finishes, so the caller's dispatcher must not be Main. The
 * notification is shown on the main dispatcher, and afterwards AppPrefs.pushLastTime is set from
 * the server clock.
 */
package app.notification2

import android.content.Context
import app.ui.clicks.AppUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.obvivex.model.PushObject
import com.obvivex.model.RetentionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ob.ContentNotification
import ob.DailyBpNotification
import ob.DefaultNotification
import app.notification.MeasureNotification
import ob.TakeNotification
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import java.lang.ref.WeakReference

class RetentionNotifyCoroutine(
    private val retentionData: RetentionData,
    private val context: Context,
) {
    suspend fun invoke() {
        AppUtils.logMessage(
            "挽留Push 内容:${retentionData.retentionType?.funName}",
            "PressurePush"
        )
        val notification: BasePushNotification? = when {
            retentionData.retentionType?.id == PushObject.RETENTION_DAILY_BP.id -> DailyBpNotification(
                context
            )
            // The three measure types need measureType; if it is null, the !! throws before any
            // notification is built.
            retentionData.retentionType?.id == PushObject.RETENTION_MEASURE_BP.id -> MeasureNotification(
                context,
                System.currentTimeMillis(),
                retentionData.measureType!!
            )
            retentionData.retentionType?.id == PushObject.RETENTION_MEASURE_BS.id -> MeasureNotification(
                context,
                System.currentTimeMillis(),
                retentionData.measureType!!
            )
            retentionData.retentionType?.id == PushObject.RETENTION_MEASURE_HR.id -> MeasureNotification(
                context,
                System.currentTimeMillis(),
                retentionData.measureType!!
            )
            retentionData.retentionType?.id == PushObject.RETENTION_TAKE.id -> TakeNotification(
                context
            )
            retentionData.retentionType?.id == PushObject.RETENTION_NEWS.id -> {
                // Load the image synchronously so the notification can show it
                try {
                    val bitmap = Glide.with(Ktx.app).asBitmap()
                        .load(retentionData.newsEntity?.getPushPreImage())
                        .submit().get()
                    // The bitmap is held only by a WeakReference on the entity, so it can be
                    // collected before ContentNotification reads it.
                    retentionData.newsEntity?.commentHeadBmp = WeakReference(bitmap)
                } catch (ex: Exception) {
                }
                ContentNotification(context, retentionData.newsEntity)
            }
            retentionData.retentionType?.id == PushObject.RETENTION_SCIENCE.id -> {
                try {
                    val bitmap = Glide.with(Ktx.app).asBitmap()
                        .load(retentionData.articlesEntity?.imgUrl)
                        .submit().get()
                    retentionData.articlesEntity?.imageBmp = WeakReference(bitmap)
                } catch (ex: Exception) {
                }
                ContentNotification(
                    context,
                    articlesEntity = retentionData.articlesEntity
                )
            }
            else -> DefaultNotification(context)
        }
        // Showing the notification is switched to the main dispatcher, while the image loading
        // above stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            notification?.showNotification(retentionData.retentionType, true, false)
        }
        // The time comes from ServerTimeInterceptor rather than the device clock, and it is
        // written once the show step has run.
        AppPrefs.pushLastTime = ServerTimeInterceptor.getServerTime()
    }
}
