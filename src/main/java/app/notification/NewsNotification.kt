/*
 * Builds views for a single news entity. All four views fill title, comment count, image and
 * avatar through bindNewsContent. The default and expanded views choose a layout by groupType and
 * also show or hide a media icon. getBundle passes the entity as Gson JSON, and getTargetActivity
 * names NewsHotPushActivity.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.NewsEntity
import com.obvivex.notification.item.NewsHotPushActivity
import app.prefs.JsonCodec
import app.notification2.BasePushNotification

/**
 * 新闻显示
 */
class NewsNotification(private val context: Context, private val news: NewsEntity) : BasePushNotification(context) {


    /**
     * Compact view gets only the shared content, with no media icon.
     */
    override fun createCompactView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_64)
        bindNewsContent(remoteViews)
        return remoteViews
    }

    /**
     * The whole entity is sent as JSON under "key_push_content", so the receiver must decode it
     * into NewsEntity.
     */
    override fun getBundle(): Bundle {
        return Bundle().apply {
            putString("key_push_content", JsonCodec.gson.toJson(news))
        }
    }

    override fun createDefaultView(): RemoteViews? {
        // groupType 4 selects the "hot" layout; any other value, e.g. 2, selects the "hot read"
        // layout.
        val remoteView = when (news.groupType) {
            4 -> {
                RemoteViews(context.packageName, R.layout.notify_news_hot_normal)
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_news_hot_read_normal)
            }
        }
        bindNewsContent(remoteView)
        // GONE removes the media icon's space entirely when there is no media. The icon resource
        // is still set in both cases.
        remoteView.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        remoteView.setImageViewResource(R.id.iv_media, news.getMediaIconRes())

        return remoteView
    }

    /**
     * Heads-up view, like the compact one, shows no media icon.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val remoteView = RemoteViews(context.packageName, R.layout.notify_news_head)
        bindNewsContent(remoteView)
        return remoteView
    }

    override fun createExpandedView(): RemoteViews? {
        // Same groupType choice as the default view: 4 selects the hot layout, and anything else
        // selects the hot-read layout.
        val remoteView = when (news.groupType) {
            4 -> {
                RemoteViews(context.packageName, R.layout.notify_news_hot_normal_31)
            }
            else -> {
                RemoteViews(context.packageName, R.layout.notify_news_hot_read_normal_31)
            }
        }
        bindNewsContent(remoteView)
        remoteView.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        remoteView.setImageViewResource(R.id.iv_media, news.getMediaIconRes())

        return remoteView
    }

    override fun getTargetActivity(): Class<out Activity> {
        return NewsHotPushActivity::class.java
    }


    fun bindNewsContent(remoteView: RemoteViews) {
        remoteView.setTextViewText(R.id.tv_title, news.title)
        // The count is shown as a plain number string, e.g. 0 becomes "0".
        remoteView.setTextViewText(R.id.tv_comment_count, news.commentCount.toString())

        // Missing, non-Bitmap or recycled images are skipped, so the layout's placeholder stays.
        val bitmap = news.imageBmp?.get() as? Bitmap
        if (bitmap != null && !bitmap.isRecycled)
            remoteView.setImageViewBitmap(R.id.iv_image, bitmap)

        // The commenter avatar follows the same rules as the main image: it is shown only if a
        // live Bitmap is present.
        val commentBitmap = news.commentHeadBmp?.get() as? Bitmap
        if (commentBitmap != null && !commentBitmap.isRecycled)
            remoteView.setImageViewBitmap(R.id.iv_avatar, commentBitmap)
    }
}
