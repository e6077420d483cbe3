/*
 * Builds an extreme-weather alert notification. Every layout shows the current city, an alert
 * sentence ending with the given weather text, and the time the view was built. It names no target
 * activity and carries an empty bundle.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import ads.util.DateFormatter
import app.location2.CityLocator
import app.notification2.BasePushNotification
import java.util.Date

class WeatherPushNotification constructor(
    private val context: Context,
    private val weatherText: String?
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity>? = null

    override fun getBundle(): Bundle {
        return Bundle().apply {
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_extreme).also {
            bindWeatherContent(it)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_extreme_normal).also {
            bindWeatherContent(it)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_extreme_head).also {
            bindWeatherContent(it)
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_extreme_normal).also {
            bindWeatherContent(it)
            // The expanded view reuses the default layout and only clears the root padding.
            it.setViewPadding(R.id.root, 0, 0, 0, 0)
        }
    }

    fun bindWeatherContent(remoteViews: RemoteViews) {
        // The city name is read from CityLocator each time a view is bound, not stored in this
        // object.
        remoteViews.setTextViewText(R.id.tv_location, CityLocator.getCurrentCityName())
        // The alert line is App_Alert_Content1 directly followed by weatherText, with no separator
        // added between them.
        remoteViews.setTextViewText(
            R.id.tv_weather_detail,
            context.getString(R.string.App_Alert_Content1) + weatherText
        )
        // The time is the moment of binding in 24-hour "HH:mm" form. It is fixed in the
        // RemoteViews and does not update later.
        remoteViews.setTextViewText(R.id.tv_time, DateFormatter.formatDate(Date(System.currentTimeMillis()), "HH:mm"))
    }
}
