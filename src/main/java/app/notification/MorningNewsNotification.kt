/*
 * Builds views that combine weather data with a list of news items. Compact and heads-up views
 * show one headline chosen by CollectionUtils.pickNews. Default and expanded views show weather
 * plus up to two news items, and bindWeatherAndNews attaches separate click intents for the
 * weather area and three news slots. Each click intent gets its own fresh getBundle copy, tagged
 * with lock_click_type (0 for weather, 1 for news) and, for news, a position. Each also gets a
 * copy of PushObject.WEATHER whose notifyId is offset by 0 to 3.
 */
package app.notification

import agent.EventAgent
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushObject
import com.obvivex.notification.item.MorningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo
import app.prefs.JsonCodec
import app.notification2.BasePushNotification
import app.notification2.PushIntentFactory
import app.location2.CityLocator
import collection.CollectionUtils

/**
 * 早安和新闻 Push
 */
class MorningNewsNotification(private val context: Context, private val weather: WeatherInfo, private val news: ArrayList<NewsEntity>) :
    BasePushNotification(context) {


    /**
     * Both the news list and the weather object are sent as Gson JSON strings, so the reader must
     * decode them into the same types.
     */
    override fun getBundle(): Bundle {
        return Bundle().apply {
            putString("key_push_content", JsonCodec.gson.toJson(news))
            putString("key_push_weather", JsonCodec.gson.toJson(weather))
        }
    }

    /**
     * Compact view shows headline and weather, and the whole root opens the weather target (type
     * 0).
     */
    override fun createCompactView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_64)
        bindHeadline(remoteViews)
        bindWeatherInfo(remoteViews)

        // getBundle builds a new Bundle on every call, so extras added here do not leak into the
        // other click intents.
        val extraForGetSmallView = getBundle()
        extraForGetSmallView.putInt("lock_click_type", 0)
        remoteViews.setOnClickPendingIntent(
            R.id.root,
            PushIntentFactory.createContentIntent(context, PushObject.WEATHER, extraForGetSmallView)
        )

        return remoteViews
    }

    override fun getTargetActivity(): Class<out Activity> {
        return MorningNewsPushActivity::class.java
    }

    /**
     * Default view shows weather and news items, plus the per-region clicks.
     */
    override fun createDefaultView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_normal)
        bindWeatherInfo(remoteViews)
        // 新闻1
        bindNewsItem(remoteViews, R.id.tv_title_1, CollectionUtils.pickNews(news), R.id.iv_image_1, R.id.iv_media_1)
        // The second item is bound only when the list has at least two entries; otherwise slot 2
        // keeps the layout's content.
        if (news.size > 1)
            bindNewsItem(remoteViews, R.id.tv_title_2, news[1], R.id.iv_image_2, R.id.iv_media_2)

        bindWeatherAndNews(remoteViews)

        return remoteViews
    }

    /**
     * Heads-up view shows only the headline, and its root click is tagged as the news click at
     * position 0.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_head)
        bindHeadline(remoteViews)

        val extraForHeadsUp = getBundle()
        extraForHeadsUp.putInt("lock_click_type", 1)
        extraForHeadsUp.putInt("lock_click_news_position", 0)
        remoteViews.setOnClickPendingIntent(
            R.id.root,
            PushIntentFactory.createContentIntent(
                context,
                PushObject.WEATHER.copy(notifyId = PushObject.WEATHER.notifyId + 1),
                extraForHeadsUp
            )
        )

        return remoteViews
    }

    /**
     * Same layout and bindings as the default view, except that root padding is cleared.
     */
    override fun createExpandedView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_normal)
        bindWeatherInfo(remoteViews)
        // 新闻1
        bindNewsItem(remoteViews, R.id.tv_title_1, CollectionUtils.pickNews(news), R.id.iv_image_1, R.id.iv_media_1)
        if (news.size > 1)
            bindNewsItem(remoteViews, R.id.tv_title_2, news[1], R.id.iv_image_2, R.id.iv_media_2)

        remoteViews.setViewPadding(R.id.root, 0, 0, 0, 0)

        bindWeatherAndNews(remoteViews)

        return remoteViews
    }

    /**
     * Four click targets with offsets 0 to 3: ll_weather uses type 0; rl_news1, rl_news2 and
     * rl_news3 use type 1 with positions 0, 1 and 2. rl_news3 is wired even though only two items
     * are bound.
     */
    fun bindWeatherAndNews(remoteViews: RemoteViews) {
        val extraForWeatherAction = getBundle()
        extraForWeatherAction.putInt("lock_click_type", 0)
        remoteViews.setOnClickPendingIntent(
            R.id.ll_weather,
            PushIntentFactory.createContentIntent(context, PushObject.WEATHER, extraForWeatherAction)
        )

        val extraForNews0Action = getBundle()
        extraForNews0Action.putInt("lock_click_type", 1)
        extraForNews0Action.putInt("lock_click_news_position", 0)
        // copy() plus changing notifyId on the copy leaves PushObject.WEATHER itself unchanged for
        // the bindings that use it without an offset.
        val pushType0 = PushObject.WEATHER.copy()
        pushType0.notifyId = pushType0.notifyId + 1
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news1,
            PushIntentFactory.createContentIntent(context, pushType0, extraForNews0Action)
        )

        val extraForNews1Action = getBundle()
        extraForNews1Action.putInt("lock_click_type", 1)
        extraForNews1Action.putInt("lock_click_news_position", 1)
        val pushType1 = PushObject.WEATHER.copy()
        pushType1.notifyId = pushType1.notifyId + 2
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news2,
            PushIntentFactory.createContentIntent(context, pushType1, extraForNews1Action)
        )

        val extraForNews2Action = getBundle()
        extraForNews2Action.putInt("lock_click_type", 1)
        extraForNews2Action.putInt("lock_click_news_position", 2)
        val pushType2 = PushObject.WEATHER.copy()
        pushType2.notifyId = pushType2.notifyId + 3
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news3,
            PushIntentFactory.createContentIntent(context, pushType2, extraForNews2Action)
        )
    }


    fun bindHeadline(remoteView: RemoteViews) {
        // Uses the same pickNews choice as slot 1 of the larger views.
        val entity = CollectionUtils.pickNews(news)
        remoteView.setTextViewText(R.id.tv_title, entity.title)
        // The reference may be empty or hold a non-Bitmap, and `as? Bitmap` turns both cases into
        // null; recycled bitmaps are skipped as well, because they can no longer be drawn.
        val bitmap = entity.imageBmp?.get() as? Bitmap
        if (bitmap != null && !bitmap.isRecycled)
            remoteView.setImageViewBitmap(R.id.iv_image, bitmap)
    }

    fun bindNewsItem(remoteView: RemoteViews, textId: Int, entity: NewsEntity, imageId: Int, mediaId: Int) {
        remoteView.setTextViewText(textId, entity.title)
        val bitmap = entity.imageBmp?.get() as? Bitmap
        if (bitmap != null && !bitmap.isRecycled) {
            EventAgent.logDebug("MorningNewsPush 有图片", "PressureLog")
            remoteView.setImageViewBitmap(imageId, bitmap)
        }
        // INVISIBLE keeps the icon's space in the row. The icon resource is set whether or not it
        // is shown.
        remoteView.setViewVisibility(mediaId, if (entity.isHasMedia()) View.VISIBLE else View.INVISIBLE)
        remoteView.setImageViewResource(mediaId, entity.getMediaIconRes())
    }


    fun bindWeatherInfo(remoteView: RemoteViews) {
        // A resId of 0 means no icon, so the layout's default weather image stays.
        val resId = weather.getResId()
        if (resId != 0)
            remoteView.setImageViewResource(R.id.iv_weather, resId)
        remoteView.setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())
        // If weather.main is null, null text is passed on for the temperature.
        remoteView.setTextViewText(R.id.tv_weather, weather.main?.getTempDes())
        remoteView.setTextViewText(R.id.tv_location, CityLocator.getCurrentCityName())
    }
}
