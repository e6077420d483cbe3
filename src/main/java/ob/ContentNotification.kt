package ob

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification2.BasePushNotification
import app.prefs.JsonCodec
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity

/**
 * Retention push showing one news item or one science article (whichever is given), with the
 * image loaded beforehand when there is one.
 */
class ContentNotification(
    private val context: Context,
    private val newsEntity: NewsEntity? = null,
    private val articlesEntity: ArticlesEntity? = null,
) : BasePushNotification(context) {

    /**
     * All four sizes are bound the same way, each with its own layout.
     */
    override fun createDefaultView(): RemoteViews = bind(R.layout.notify_news_retention_normal)

    override fun createCompactView(): RemoteViews = bind(R.layout.notify_news_retention_64)

    override fun createExpandedView(): RemoteViews = bind(R.layout.notify_news_retention_normal_31)

    override fun createHeadsUpView(): RemoteViews = bind(R.layout.notify_news_retention_head)

    override fun getTargetActivity(): Class<out Activity>? = null

    /** The item goes along as JSON, like the other news and science pushes. */
    override fun getBundle(): Bundle = Bundle().apply {
        // News wins when both entities are given. With neither, the bundle stays empty under the
        // shared key.
        if (newsEntity != null) putString("key_push_content", JsonCodec.gson.toJson(newsEntity))
        else if (articlesEntity != null) putString("key_push_content", JsonCodec.gson.toJson(articlesEntity))
    }

    private fun bind(layout: Int) = RemoteViews(context.packageName, layout).apply {
        // News title first. With neither entity the title is null for both views.
        val title = newsEntity?.title ?: articlesEntity?.title
        setTextViewText(R.id.tv_title, title)
        // The type name view gets the same title text.
        setTextViewText(R.id.tv_type_name, title)
        // The bitmaps are held weakly; a collected or recycled one leaves the layout's image.
        val bitmap = newsEntity?.commentHeadBmp?.get() ?: articlesEntity?.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) setImageViewBitmap(R.id.iv_image, bitmap)
    }
}
