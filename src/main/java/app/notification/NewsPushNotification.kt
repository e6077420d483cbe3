/*
 * Builds the four notification layouts for a pushed news item and packs that item as JSON so
 * NewsPushActivity can rebuild it when the notification is opened. Each create method inflates a
 * RemoteViews from a layout and passes it to bindNewsContent, which sets the title and the cached
 * image. The default and expanded views also show or hide a media badge. The heads-up and expanded
 * views pass pixel sizes to the binder, measured from the screen density.
 */
package app.notification

import agent.DensityUtils
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.NewsEntity
import com.obvivex.notification.item.NewsPushActivity
import app.prefs.JsonCodec
import app.notification2.BasePushNotification

class NewsPushNotification constructor(
    private val context: Context,
    private val news: NewsEntity
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity> = NewsPushActivity::class.java

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // The whole entity goes through the shared Gson instance under key_push_content, so
            // the opening screen has to read that key and decode it as a NewsEntity.
            putString("key_push_content", JsonCodec.gson.toJson(news))
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_64).also {
            bindNewsContent(it)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_normal).also {
            bindNewsContent(it)
            // The media badge is VISIBLE only when the item has media; otherwise it is GONE and
            // takes no space in the layout.
            it.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) VISIBLE else GONE)
            it.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_head).also {
            bindNewsContent(
                it,
                DensityUtils.dp2px(context, 7),
                DensityUtils.dp2px(context, 80),
                DensityUtils.dp2px(context, 48)
            )
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_normal).also {
            bindNewsContent(
                it,
                DensityUtils.dp2px(context, 14),
                DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 50),
                DensityUtils.dp2px(context, 176)
            )
            // The expanded view reuses the default layout but hides the icon row that the default
            // view keeps.
            it.setViewVisibility(R.id.ll_icon, GONE)
            it.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) VISIBLE else GONE)
            it.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        }
    }

    // The corner radius and size arguments are not used for news layouts.
    fun bindNewsContent(
        remoteViews: RemoteViews,
        cornerRadius: Int = 0,
        width: Int = 0,
        height: Int = 0
    ) {
        remoteViews.setTextViewText(R.id.tv_title, news.title)
        // imageBmp holds the bitmap by reference, so it can be null or already cleared. A missing
        // or recycled bitmap is skipped, because a recycled bitmap cannot be drawn, and the
        // layout's own image then stays in place.
        news.imageBmp?.get()?.let {
            if (!it.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, it)
            }
        }
    }
}
