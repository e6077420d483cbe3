/*
 * Second launch screen that fills its header from today's date and any cached current weather,
 * then runs a staggered fade-in. onViewReady chooses either a plain branded look (no cache, or
 * weather turned off in remote config) or a weather look with white text, weather art, a weather
 * background and a weather progress bar. onIntentReset animates whichever of the weather icon and
 * the logo is visible, so its choice depends on the visibility onViewReady set.
 */
package com.obvivex.ui.activity

import agent.DensityUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivitySplashBinding
import app.config.RemoteConfigReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.util.DateFormatter
import weather.repository.WeatherRepository
import java.util.Date

class SplashSecondActivity : SplashSecondBaseActivity() {
    override fun onViewReady() {
        val binding: ActivitySplashBinding = mViewBind
        binding.tvDate.text = DateFormatter.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd")
        binding.tvWeek.text = DateFormatter.formatShortWeekday(Date(System.currentTimeMillis()))

        val repo = WeatherRepository()
        val weatherCache = repo.getCachedCurrentWeather()

        // Weather is shown only when a cached value exists and the remote flag allows it;
        // otherwise the logo stays visible.
        if (weatherCache == null || !RemoteConfigReader.instance.isWeatherShown) {
            binding.tvDesc.text = getString(R.string.pressure_app_name)
            binding.ivLogo.visibility = View.VISIBLE
            binding.flMeasure.setBackgroundResource(R.drawable.bg_radius14_trans5)
        } else {
            // Every header line turns white to stand out on the weather background.
            val headColor = resources.getColor(R.color.white)
            binding.tvDesc.setTextColor(headColor)
            binding.tvDate.setTextColor(headColor)
            binding.tvWeek.setTextColor(headColor)
            val headProgress = getDrawable(R.drawable.layer_splash_progress_weather)
            binding.loadingPro.progressDrawable = headProgress
            binding.ivWeather.setImageResource(weatherCache.getBigResId())
            binding.splashContent.setBackgroundResource(weatherCache.getBgHeadResId())
            val sb = StringBuilder()
            // A missing weather entry gives an empty description instead of failing.
            val main = weatherCache.weather?.getMainDesc(this) ?: ""
            sb.append(main)
            // Example: a 14-character description is followed by a line break before the
            // temperature range, while a 5-character one gets a single space.
            if (main.length > 12) {
                sb.append("\n")
            } else {
                sb.append(" ")
            }

            // Hiding the logo makes onIntentReset pick the weather icon to animate.
            binding.ivLogo.visibility = View.GONE

            sb.append(weatherCache.main?.getRangTempDes())
            binding.tvDesc.text = sb.toString()
        }
    }

    override fun onIntentReset() {
        lifecycleScope.launch {
            val animateView = if (mViewBind.ivWeather.visibility == View.VISIBLE) {
                mViewBind.ivWeather
            } else {
                mViewBind.ivLogo
            }
            // 56 dp in pixels; each sliding view starts this far below its place and moves up to
            // 0.
            val dp_56 = DensityUtils.dp2px(this@SplashSecondActivity, 56)

            animateView.alpha = 0f
            animateView.translationY  = dp_56.toFloat()
            mViewBind.tvDate.alpha = 0f
            mViewBind.tvDate.translationY = dp_56.toFloat()
            mViewBind.tvDesc.alpha = 0f
            mViewBind.tvDesc.translationY = dp_56.toFloat()
            mViewBind.tvWeek.alpha = 0f
            mViewBind.tvWeek.translationY = dp_56.toFloat()
            // The measure box and progress bar only fade in, without sliding.
            mViewBind.flMeasure.alpha = 0f
            mViewBind.loadingPro.alpha = 0f

            animateView.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(600)
                .alpha(1f)
                .translationY(0.toFloat())
            // Each delay suspends the coroutine while the previous 600 ms animation runs, so the
            // waves overlap; start times are icon 0, description 280, date 560, week 840, measure
            // box 1440 and progress 1720 ms, with everything finished by 2320 ms.
            delay(280)
            mViewBind.tvDesc.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(600)
                .alpha(1f)
                .translationY(0.toFloat())
            delay(280)
            mViewBind.tvDate.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(600)
                .alpha(1f)
                .translationY(0.toFloat())
            delay(280)
            mViewBind.tvWeek.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(600)
                .alpha(1f)
                .translationY(0.toFloat())
            // The longer gap lets the week label finish before the measure box appears.
            delay(600)
            mViewBind.flMeasure.animate()
                .setDuration(600)
                .alpha(1f)
            delay(280)
            mViewBind.loadingPro.animate()
                .setDuration(600)
                .alpha(1f)

        }
    }
}
