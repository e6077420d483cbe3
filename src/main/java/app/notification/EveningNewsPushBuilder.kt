/*
 * Builds an evening notification that combines news headlines with a weather forecast. The compact
 * view shows the top news item plus the current weather; the heads-up view shows only the top news
 * item. The default and expanded views use the same evening layout with a four-day forecast and up
 * to two news items, and the expanded view also clears the root padding. Every click target gets
 * its own PendingIntent from PushIntentFactory built on PushObject.WEATHER. These intents differ
 * only in notifyId offsets and in the lock_click_type and lock_click_news_position extras added to
 * a fresh getBundle result. The news list must not be empty, and the default and expanded views
 * need at least four forecast entries.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.prefs.JsonCodec
import app.location2.CityLocator
import app.notification2.BasePushNotification
import app.notification2.PushIntentFactory
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushObject
import com.obvivex.notification.item.EveningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo

/**
 * 晚间资讯通知：新闻和天气两个模块
 */
class EveningNewsPushBuilder(
    val context: Context,
    val weather: WeatherInfo,
    val weathers: ArrayList<WeatherInfo>,
    val news: ArrayList<NewsEntity>,
) : BasePushNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_64).apply {
            // news.first() inside bindTopNews throws NoSuchElementException if the news list is
            // empty.
            bindTopNews(this)

            // A resource id of 0 means there is no icon, so the layout's own image is kept instead
            // of setting an invalid resource.
            if (weather.getResId() != 0) setImageViewResource(R.id.iv_weather, weather.getResId())
            setTextViewText(R.id.tv_unit, WeatherInfo.getUnit())
            // main is nullable, so the temperature text can be set to null, which leaves the view
            // empty.
            setTextViewText(R.id.tv_weather, weather.main?.getTempDes())
            setTextViewText(R.id.tv_location, CityLocator.getCurrentCityName())

            // lock_click_type 0 marks a weather click; news clicks use 1 together with a news
            // position.
            val extras = getBundle().apply { putInt("lock_click_type", 0) }
            setOnClickPendingIntent(
                R.id.root,
                PushIntentFactory.createContentIntent(context, PushObject.WEATHER, extras)
            )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_head).apply {
            bindTopNews(this)

            val extras = getBundle().apply {
                putInt("lock_click_type", 1)
                putInt("lock_click_news_position", 0)
            }
            // Uses the same offset (+1) and position 0 as rl_news1 in bindClickActions, so tapping
            // the heads-up view carries the same extras as tapping the first news row of the
            // larger views.
            setOnClickPendingIntent(
                R.id.root,
                PushIntentFactory.createContentIntent(
                    context,
                    PushObject.WEATHER.copy(notifyId = PushObject.WEATHER.notifyId + 1),
                    extras
                )
            )
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal_evening).apply {
            bindWeatherForecast(this)
            // The first news item is always bound, and the second only when the list has more than
            // one entry; otherwise the second slot keeps its layout defaults.
            bindNewsItem(
                this,
                titleId = R.id.tv_title_1,
                entity = news.first(),
                imageId = R.id.iv_image_1,
                mediaId = R.id.iv_media_1,
            )
            if (news.size > 1) {
                bindNewsItem(
                    this,
                    titleId = R.id.tv_title_2,
                    entity = news[1],
                    imageId = R.id.iv_image_2,
                    mediaId = R.id.iv_media_2,
                )
            }
            bindClickActions(this)
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal_evening).apply {
            bindWeatherForecast(this)
            bindNewsItem(
                this,
                titleId = R.id.tv_title_1,
                entity = news.first(),
                imageId = R.id.iv_image_1,
                mediaId = R.id.iv_media_1,
            )
            if (news.size > 1) {
                bindNewsItem(
                    this,
                    titleId = R.id.tv_title_2,
                    entity = news[1],
                    imageId = R.id.iv_image_2,
                    mediaId = R.id.iv_media_2,
                )
            }

            // Only the expanded view zeroes the root padding; the default view keeps the layout's
            // padding, even though both use the same layout.
            setViewPadding(R.id.root, 0, 0, 0, 0)
            bindClickActions(this)
        }
    }

    /**
     * Each list is turned into a JSON string with JsonCodec, so the target screen can rebuild
     * news and weather without another fetch.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("key_push_content", JsonCodec.gson.toJson(news))
        putString("key_push_weather", JsonCodec.gson.toJson(weather))
        putString("key_push_weather_list", JsonCodec.gson.toJson(weathers))
    }

    /**
     * Wires four regions: ll_weather uses the base notifyId with type 0, and rl_news1, rl_news2
     * and rl_news3 use offsets +1, +2 and +3 with type 1 and news positions 0, 1 and 2.
     */
    fun bindClickActions(views: RemoteViews) {
        views.setOnClickPendingIntent(
            R.id.ll_weather,
            PushIntentFactory.createContentIntent(
                context,
                PushObject.WEATHER,
                getBundle().apply { putInt("lock_click_type", 0) }
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_news1,
            PushIntentFactory.createContentIntent(
                context,
                PushObject.WEATHER.copy(notifyId = PushObject.WEATHER.notifyId + 1),
                getBundle().apply {
                    putInt("lock_click_type", 1)
                    putInt("lock_click_news_position", 0)
                }
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_news2,
            PushIntentFactory.createContentIntent(
                context,
                PushObject.WEATHER.copy(notifyId = PushObject.WEATHER.notifyId + 2),
                getBundle().apply {
                    putInt("lock_click_type", 1)
                    putInt("lock_click_news_position", 1)
                }
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_news3,
            PushIntentFactory.createContentIntent(
                context,
                PushObject.WEATHER.copy(notifyId = PushObject.WEATHER.notifyId + 3),
                getBundle().apply {
                    putInt("lock_click_type", 1)
                    putInt("lock_click_news_position", 2)
                }
            )
        )
    }

    /**
     * Fills the single-headline slot of the compact and heads-up layouts from the first news
     * entry.
     */
    fun bindTopNews(views: RemoteViews) {
        val first = news.first()
        views.setTextViewText(R.id.tv_title, first.title)
        // The image is set only when the reference still holds a bitmap that isn't recycled,
        // because a recycled bitmap can't be drawn; otherwise the layout's image stays.
        first.imageBmp?.get()?.let { bmp ->
            if (!bmp.isRecycled) views.setImageViewBitmap(R.id.iv_image, bmp)
        }
    }

    /**
     * Fills one news slot, given its view ids, with a title, an optional image and a media badge.
     */
    fun bindNewsItem(views: RemoteViews, titleId: Int, entity: NewsEntity, imageId: Int, mediaId: Int) {
        views.setTextViewText(titleId, entity.title)
        entity.imageBmp?.get()?.let { bmp ->
            if (!bmp.isRecycled) views.setImageViewBitmap(imageId, bmp)
        }
        // INVISIBLE rather than GONE keeps the badge's space in the row. The icon resource is set
        // whether or not the badge is visible.
        views.setViewVisibility(mediaId, if (entity.isHasMedia()) View.VISIBLE else View.INVISIBLE)
        views.setImageViewResource(mediaId, entity.getMediaIconRes())
    }

    /**
     * Reads fixed indices 0 to 3, so a forecast list shorter than four entries throws
     * IndexOutOfBoundsException. Index 0 fills the "present" column and indices 1 to 3 fill the
     * next three columns.
     */
    fun bindWeatherForecast(views: RemoteViews) {
        val today = weathers[0]
        views.setTextViewText(R.id.tv_present_time, today.showWeekDay)
        views.setImageViewResource(R.id.img_present, today.getResId())
        views.setTextViewText(R.id.tv_present_temperature, today.getTempStr())

        val day1 = weathers[1]
        views.setTextViewText(R.id.tv_time_next1, day1.showWeekDay)
        views.setImageViewResource(R.id.img_next1, day1.getResId())
        views.setTextViewText(R.id.tv_next1_temperature, day1.getTempStr())

        val day2 = weathers[2]
        views.setTextViewText(R.id.tv_time_next2, day2.showWeekDay)
        views.setImageViewResource(R.id.img_next2, day2.getResId())
        views.setTextViewText(R.id.tv_next2_temperature, day2.getTempStr())

        val day3 = weathers[3]
        views.setTextViewText(R.id.tv_time_next3, day3.showWeekDay)
        views.setImageViewResource(R.id.img_next3, day3.getResId())
        views.setTextViewText(R.id.tv_next3_temperature, day3.getTempStr())
    }

    override fun getTargetActivity(): Class<out Activity> = EveningNewsPushActivity::class.java
}
