/*
 * Shows the evening news and weather push: up to three news items and four weather slots, all
 * decoded with Gson from string extras on the intent. mViewBind is set only in
 * createContentBinding, so that must run before initContent or onBackgroundHidden touch any view.
 * initContent binds each news row through bindNewsItem, fills the weather slots, and wires clicks
 * that write a click type and news position into the intent before calling openSplashAfterUnlock.
 * When the background is hidden, onBackgroundHidden loads each news image as a bitmap and posts a
 * notification built from the same weather and news data.
 */
package com.obvivex.notification.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.mvvm.base.Ktx
import com.google.gson.reflect.TypeToken
import com.obvivex.databinding.NotifyNewsWeatherNormalEveningBinding
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import app.util3.DelayHelper
import app.prefs.JsonCodec
import agent.EventAgent
import app.notification.EveningNewsPushBuilder
import tordafen.BaseTordaFenActivity
import imagetransform.CornersTransform
import app.ui.clicks.Streams
import app.ui.clicks.bindClick
import notify.NotificationUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 晚间天气新闻推送
 */
class EveningNewsPushActivity : BaseTordaFenActivity() {
    /**
     * Assigned only in createContentBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBind: NotifyNewsWeatherNormalEveningBinding

    /**
     * Filled from the key_push_weather extra in initContent; onBackgroundHidden posts nothing
     * while it is still null.
     */
    private var weatherInfo: WeatherInfo? = null
    /**
     * Replaced by the Gson result in initContent; the background image load later writes imageBmp
     * into these same entries before they go to the notification builder.
     */
    private var newsList: ArrayList<NewsEntity> = arrayListOf()
    private var weatherList: ArrayList<WeatherInfo> = arrayListOf()

    override fun initContent() {
        val content = intent.getStringExtra("key_push_content")
        // A missing or empty news extra ends the activity before any view is bound.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }
        mViewBind.llIcon.visibility = View.VISIBLE

        val typeToken = object : TypeToken<ArrayList<NewsEntity>>() {}.type
        newsList = JsonCodec.gson.fromJson(content, typeToken)

        // news
        newsList.let {
            // first() throws NoSuchElementException on an empty list, so the extra needs at least
            // one item; rows two and three are bound only when the size allows, and row three is
            // made visible only when a third item exists.
            bindNewsItem(
                mViewBind.tvTitle1,
                it.first(),
                mViewBind.ivImage1,
                mViewBind.ivMedia1
            )

            if (it.size > 1) {
                bindNewsItem(
                    mViewBind.tvTitle2,
                    it[1],
                    mViewBind.ivImage2,
                    mViewBind.ivMedia2
                )
            }

            if (it.size > 2) {
                mViewBind.rlNews3.visibility = View.VISIBLE
                bindNewsItem(
                    mViewBind.tvTitle3,
                    it[2],
                    mViewBind.ivImage3,
                    mViewBind.ivMedia3
                )
            }
        }

        //重新调整该布局高度
        mViewBind.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        mViewBind.rootContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // weather
        val weatherJsonData = intent.getStringExtra("key_push_weather")
        val presentWeather = JsonCodec.gson.fromJson(weatherJsonData, WeatherInfo::class.java)
        weatherInfo = presentWeather

        val weatherListJson = intent.getStringExtra("key_push_weather_list")
        val typeToken2 = object : TypeToken<ArrayList<WeatherInfo>>() {}.type
        weatherList = JsonCodec.gson.fromJson(weatherListJson, typeToken2)

        // Index 0 fills the present slot and indexes 1 to 3 fill the next three slots, so the list
        // needs at least four entries or an IndexOutOfBoundsException is thrown; each entry
        // supplies its own weekday label, icon resource and temperature text.
        weatherList.apply {
            this[0].apply {
                mViewBind.tvPresentTime.text = showWeekDay
                mViewBind.imgPresent.setImageResource(getResId())
                mViewBind.tvPresentTemperature.text = getTempStr()
            }
            this[1].apply {
                mViewBind.tvTimeNext1.text = showWeekDay
                mViewBind.imgNext1.setImageResource(getResId())
                mViewBind.tvNext1Temperature.text = getTempStr()
            }
            this[2].apply {
                mViewBind.tvTimeNext2.text = showWeekDay
                mViewBind.imgNext2.setImageResource(getResId())
                mViewBind.tvNext2Temperature.text = getTempStr()

            }
            this[3].apply {
                mViewBind.tvTimeNext3.text = showWeekDay
                mViewBind.imgNext3.setImageResource(getResId())
                mViewBind.tvNext3Temperature.text = getTempStr()
            }
        }

        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.bindClick {
            // finishOnStop is set before dismissKeyguard is asked to run EveningNewsDismissAction.
            finishOnStop = true
            dismissKeyguard(EveningNewsDismissAction(this))
        }

        mViewBind.llWeather.bindClick {
            // Click type 0 marks the weather block; type 1 plus a position of 0, 1 or 2 marks a
            // news row. Both values go into this activity's own intent before
            // openSplashAfterUnlock.
            intent.putExtra("lock_click_type", 0)
            openSplashAfterUnlock()
        }

        mViewBind.rlNews1.bindClick {
            intent.putExtra("lock_click_type", 1)
            intent.putExtra("lock_click_news_position", 0)
            openSplashAfterUnlock()
        }
        mViewBind.rlNews2.bindClick {
            intent.putExtra("lock_click_type", 1)
            intent.putExtra("lock_click_news_position", 1)
            openSplashAfterUnlock()
        }
        mViewBind.rlNews3.bindClick {
            intent.putExtra("lock_click_type", 1)
            intent.putExtra("lock_click_news_position", 2)
            openSplashAfterUnlock()
        }

    }



    /**
     * The preview image is center-cropped and then given 4dp rounded corners; the media icon is
     * INVISIBLE rather than GONE when isHasMedia is false, so the row layout keeps its space, and
     * its resource is set in both cases.
     */
    fun bindNewsItem(
        tvTitle: TextView,
        news: NewsEntity,
        image: ImageView,
        mediaIcon: ImageView
    ) {
        tvTitle.text = news.title
        val cornersTransform = CornersTransform(this, DelayHelper.contextDpToPx(this, 4)).apply {
            setCorners(true, true)
        }
        val options = RequestOptions.centerCropTransform().transform(cornersTransform)

        Glide.with(this)
            .load(news.getPushPreImage())
            .apply(options)
            .into(image)

        mediaIcon.visibility = if (news.isHasMedia()) View.VISIBLE else View.INVISIBLE
        mediaIcon.setImageResource(news.getMediaIconRes())
    }

    override fun createContentBinding(): ViewBinding {
        mViewBind = NotifyNewsWeatherNormalEveningBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onBackgroundHidden() {

        // The push type arrives as JSON; a missing extra gives null, and then no notification is
        // posted.
        val typeStr = intent?.getStringExtra("key_push_type")
        val type = if (typeStr != null) {
            JsonCodec.gson.fromJson(typeStr, PushType::class.java)
        } else {
            null
        }
        val tmpWeatherInfo = weatherInfo
        if (tmpWeatherInfo != null && weatherList != null && type != null) {
            // get() blocks until Glide has loaded the bitmap, so the loop runs inside the launched
            // coroutine rather than in this method's caller.
            Streams.primaryFlow.launch {
                newsList.forEach {
                    try {
                        val bitmap =
                            Glide.with(Ktx.app).asBitmap().load(it.getPushPreImage()).submit()
                                .get()
                        // Held weakly, so the bitmap can be collected before the notification
                        // builder reads it.
                        it.imageBmp = WeakReference(bitmap)
                        EventAgent.logDebug("MorningNewsPush exitFinish", "PressureLog")
                    } catch (e: Exception) {
                        // A failed image is logged and the loop goes on; that entry keeps whatever
                        // imageBmp it had before.
                        EventAgent.logPressure("MorningNewsPush exitFinish e:${e.message}")
                    }
                }

                // Runs once every image has been tried; createNotification returns a pair whose
                // second element is posted under type.notifyId.
                withContext(Dispatchers.Main) {
                    val noti =
                        EveningNewsPushBuilder(this@EveningNewsPushActivity, weatherInfo!!, weatherList, newsList)
                            .createNotification(type, true, "100000").second
                    NotificationUtils.getManager(this@EveningNewsPushActivity)?.notify(type.notifyId, noti)
                }
            }
        }
    }
}
