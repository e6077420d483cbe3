/*
 * A home header view showing today's date and weekday, a history button, a weather area and an ad
 * slot. updateHeader fills it in and wires the clicks. When remote config allows weather, it calls
 * refreshWeather. refreshWeather either resolves and saves the current city through CityLocator,
 * or skips that step when a manual location flag is stored, and then shows the weather group on
 * the main thread. The view's context must be an Activity for location and an AppCompatActivity
 * for the ad.
 */
package com.obvivex.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.obvivex.databinding.FragmentMainTopBinding
import com.weather.model.City
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config.RemoteConfigReader
import app.language.LanguageManager
import app.location2.CityLocator
import agent.EventAgent
import app.ui.clicks.bind as clicks
import ads.util.DateFormatter
import ads.util.MmkvStore
import app.ads7.AdManager
import navigation.Navigator
import app.update.AppUtils
import ui.binding.ViewBindingDelegate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by ViewBindingDelegate(FragmentMainTopBinding::class.java, this)

    fun refreshWeather(lifecycleScope: LifecycleCoroutineScope) {
        if (!RemoteConfigReader.instance.isWeatherShown) {
            return
        }
        // The work runs on IO inside runCatching, so any exception thrown while starting location
        // updates, such as a failed Activity cast, is swallowed.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                EventAgent.logDebug("==refreshWeather==", "PressureLog")
                // Wrapped as a Runnable that launches on Main, so the visibility change is safe
                // from whatever thread the location callbacks use.
                val nextTask = Runnable {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.groupWeather.isVisible = true
                    }
                }
                // With a manual location stored, positioning is skipped and the group is shown
                // straight away.
                if (!MmkvStore.getBoolean("key_location_use_manual")) {
                    EventAgent.logDebug("==refreshWeather 2==", "PressureLog")
                    CityLocator.startPositionUpdates(context as Activity,
                        object : CityLocator.LocationCallback2 {
                            // Finding raw coordinates only logs; the group is shown once the city
                            // is resolved or an error arrives.
                            override fun onLocationFound(cityName: String, longitude: Double, latitude: Double) {
                                EventAgent.logDebug("==refreshWeather 4==", "PressureLog")
                            }

                            override fun onLocationResolved(city: City, prev: City) {
                                EventAgent.logPressure("==refreshWeather 5== $city")
                                CityLocator.saveCityAndNotify(city, false)
                                nextTask.run()
                            }

                            override fun onError(code: Int, msg: String) {
                                nextTask.run()
                            }
                        })
                } else {
                    EventAgent.logDebug("==refreshWeather 3==", "PressureLog")
                    nextTask.run()
                }
            }
        }
    }

    fun updateHeader(lifecycleScope: LifecycleCoroutineScope, clickHistoryTab: (() -> Unit)? = null) {
        //date
        val date = Date(System.currentTimeMillis())
        // Some locales abbreviate months with a trailing period, so "MMM.dd" can give "Jan..05";
        // the replace below turns that into "Jan.05".
        val pattern = if (LanguageManager.getServiceLanguage() == "zh_CN") "MMM dd" else "MMM.dd"
        val dateString = DateFormatter.formatDate(date, pattern)
        if (dateString.indexOf("..") != -1) {
            binding.tvDate.text = dateString.replace("..", ".")
        } else {
            binding.tvDate.text = dateString
        }

        //week
        binding.tvWeek.text = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(System.currentTimeMillis()))

        //history
        binding.ivHistory.clicks {
            clickHistoryTab?.invoke()
        }
        // Without a callback the icon is hidden, and its click handler would do nothing anyway.
        if (clickHistoryTab == null) {
            binding.ivHistory.isVisible = false
        }

        binding.ivWeatherBg.clicks {
            Navigator.open(context, "Tracker")
        }

        // Visibility is set from remote config first; refreshWeather checks the same flag again
        // and sets the group visible once location handling ends.
        binding.groupWeather.isVisible = RemoteConfigReader.instance.isWeatherShown
        if (binding.groupWeather.isVisible) {
            refreshWeather(lifecycleScope)
        }

        //ad
        binding.flAd.clicks {
            AppUtils.reportHomeAdClick()
            EventAgent.reportSimpleEvent("Sum_HomeAD_Click", false)
            AdManager.showInterstitialAd(context as AppCompatActivity, "Home_AD", RewardToastCallback())
        }
    }
}
