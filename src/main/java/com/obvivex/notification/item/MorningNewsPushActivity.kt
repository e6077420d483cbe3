/*
 * Shows a news-and-weather card built from intent extras and later reposts the same content as a
 * system notification. initContent parses the news list and the weather JSON, fills up to three
 * news rows plus the weather block, and keeps both in fields. onBackgroundHidden reads those
 * fields, so it posts only after initContent has set weatherInfo. Images for the notification are
 * fetched inside Streams.primaryFlow.launch, then the notification is built and posted on
 * Dispatchers.Main. Each click handler writes which card was tapped into the intent before opening
 * the splash after unlock.
 */
package com.obvivex.notification.item

import agent.DensityUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.location2.CityLocator
import app.notification.MorningNewsNotification
import app.ui.clicks.Streams
import app.ui.clicks.bindClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.mvvm.base.Ktx
import com.obvivex.databinding.NotifyNewsWeatherNormalBinding
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import imagetransform.CornersTransform
import java.lang.ref.WeakReference
import app.prefs.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import agent.EventAgent.logDebug
import agent.EventAgent.logPressure
import notify.NotificationUtils
import tordafen.BaseTordaFenActivity

class MorningNewsPushActivity : BaseTordaFenActivity() {

    /**
     * Set by createContentBinding; initContent reads it, so reaching initContent before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: NotifyNewsWeatherNormalBinding
    /**
     * Stays null until initContent parses the weather extra; while null, onBackgroundHidden
     * returns without posting anything.
     */
    var weatherInfo: WeatherInfo? = null
    /**
     * Replaced whole by the parsed extra in initContent; onBackgroundHidden attaches bitmaps to
     * these same entities.
     */
    var newsList = arrayListOf<NewsEntity>()

    override fun createContentBinding(): ViewBinding {
        mViewBind = NotifyNewsWeatherNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onBackgroundHidden() {
        // A missing or null type extra gives a null pushType, and then no notification is posted.
        val pushType = intent?.getStringExtra("key_push_type")?.let {
            JsonCodec.gson.fromJson(it, PushType::class.java)
        }
        if (weatherInfo == null) return
        if (pushType != null) {
            Streams.primaryFlow.launch {
                // 加载图片报错无所谓
                for (newsItem in newsList) {
                    try {
                        // Each submit().get() waits for one image before the next starts; any
                        // failure is only logged and that item gets no bitmap, so the notification
                        // is still posted.
                        val bmp = Glide.with(Ktx.application).asBitmap().load(newsItem.getPushPreImage())
                            .submit().get()
                        // The bitmap is held weakly, so garbage collection may clear it before the
                        // notification reads it.
                        newsItem.imageBmp = WeakReference(bmp)
                        logDebug("MorningNewsPush exitFinish", "PressureLog")
                    } catch (e: Exception) {
                        logPressure("MorningNewsPush exitFinish e:${e.message}")
                    }
                }
                withContext(Dispatchers.Main) {
                    val notification =
                        MorningNewsNotification(this@MorningNewsPushActivity, weatherInfo!!, newsList)
                            .createNotification(pushType, true, "100000").second
                    val mNManager = NotificationUtils.getManager(this@MorningNewsPushActivity)
                    // notifyId comes from the push type, so a later notify with the same id
                    // replaces this notification.
                    mNManager?.notify(pushType.notifyId, notification)
                }
            }
        }
    }

    override fun initContent() {
        val pushContent = intent.getStringExtra("key_push_content")
        if (TextUtils.isEmpty(pushContent)) { // 出错兜底
            finish()
            return
        }
        mViewBind.apply {
            llIcon.isVisible = true
            // The token makes Gson build an ArrayList of NewsEntity; first() below needs at least
            // one entry, and an empty list throws NoSuchElementException.
            newsList = JsonCodec.gson.fromJson(
                pushContent,
                NewsListTypeToken().type
            )
            bindNewsItem(
                tvTitle1,
                newsList.first(),
                ivImage1,
                ivMedia1
            )
            // With two items, rows 1 and 2 are bound; row 3 is bound and shown only from the third
            // item on.
            if (newsList.size > 1) {
                bindNewsItem(
                    tvTitle2,
                    newsList[1],
                    ivImage2,
                    ivMedia2
                )
            }
            if (newsList.size > 2) {
                rlNews3.isVisible = true
                bindNewsItem(
                    tvTitle3,
                    newsList[2],
                    ivImage3,
                    ivMedia3
                )
            }
            // Both heights wrap their content, so the card's height follows the number of rows
            // that are shown.
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            rootContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // 天气
            JsonCodec.gson.fromJson(intent.getStringExtra("key_push_weather"), WeatherInfo::class.java).apply {
                weatherInfo = this
                // A resId of 0 leaves the layout's default weather image in place.
                if (getResId() != 0) {
                    ivWeather.setImageResource(getResId())
                }
                tvUnit.text = WeatherInfo.getUnit()
                tvWeather.text = main?.getTempDes()
            }
            tvLocation.text = CityLocator.getCurrentCityName()
            ivClose.isVisible = true
            ivClose bindClick {
                finishOnStop = true
                dismissKeyguard(MorningNewsDismissAction(this@MorningNewsPushActivity))
            }
            llWeather bindClick {
                // Click type 0 stands for the weather block, and 1 for a news row; the row's
                // 0-based index goes in lock_click_news_position.
                intent.putExtra("lock_click_type", 0)
                openSplashAfterUnlock()
            }
            rlNews1 bindClick {
                intent.putExtra("lock_click_type", 1)
                intent.putExtra("lock_click_news_position", 0)
                openSplashAfterUnlock()
            }
            rlNews2 bindClick {
                intent.putExtra("lock_click_type", 1)
                intent.putExtra("lock_click_news_position", 1)
                openSplashAfterUnlock()
            }
            rlNews3 bindClick {
                intent.putExtra("lock_click_type", 1)
                intent.putExtra("lock_click_news_position", 2)
                openSplashAfterUnlock()
            }
        }
    }

    /**
     * Sets the title, loads getPushPreImage (the same URL the notification uses) center-cropped
     * with 4dp corners, and hides the media icon with INVISIBLE, which keeps its space.
     */
    fun bindNewsItem(
        tvTitle: TextView,
        item: NewsEntity,
        ivImage: ImageView,
        ivMedia: ImageView
    ) {
        tvTitle.text = item.title
        val cornersTransform = CornersTransform(this, DensityUtils.dp2px(this, 4))
        cornersTransform.setCorners(true, true)
        val options = RequestOptions.centerCropTransform().transform(cornersTransform)
        Glide.with(this).load(item.getPushPreImage())
            .apply(options)
            .into(ivImage)
        ivMedia.visibility = if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE
        ivMedia.setImageResource(item.getMediaIconRes())
    }

}
