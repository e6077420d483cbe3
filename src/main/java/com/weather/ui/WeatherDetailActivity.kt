/*
 * Shows the weather detail screen, fed by three LiveData streams from WeatherDetailViewModel, and
 * calls requestWeather whenever the city or temperature unit changes or a permission result
 * arrives. Location events either save a single city directly or open a dialog to choose between
 * two cities. If the fragment state is already saved, showing the dialog is deferred to
 * onPostResume. On the first launch without the coarse-location permission, the screen asks for it
 * once and records that it asked. Touches outside the day or week chart reset that chart's
 * touchIndex.
 */
package com.weather.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.observeEvent
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.tencent.mmkv.MMKV
import com.weather.databinding.ActivityWeatherDetailBinding
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.dialog.LocationChooseDialog
import ads.util.MmkvStore
import common.StatusBarHelper
import agent.DensityUtils
import event.LocationChooseEvent
import event.LocationUpdateEvent
import app.core.WeatherNativeAdHelper
import app.ui.observers.TypedObserver
import app.weather.WeekForecastLoader
import app.weather.forecastUpdateCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.location2.CityLocator
import weather.repository.WeatherRepository
import statusbar.StatusBarTool
import app.ui.clicks.bindClick

class WeatherDetailActivity : BaseVmVbActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>() {

    /**
     * Created on the first LocationChooseEvent and reused for later ones.
     */
    private var locationDialog: LocationChooseDialog? = null
    /**
     * Set when the dialog can't be committed because the state is saved. Cleared and acted on in
     * onPostResume.
     */
    private var pendingLocationDialog = false

    /**
     * Holds tomorrow's entry, index 1 of the week list. It is null when that list has fewer than
     * two items.
     */
    var weatherInfo: WeatherInfo? = null
    var cachedWeatherInfo: WeatherInfo? = null

    val weatherRepository = WeatherRepository()

    /**
     * Stays null until registered in initView, so earlier taps do nothing.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun createObserver() {
        observeEvent<LocationUpdateEvent>(
            dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED
        ) {
            // Only state 0 refreshes the city name and weather. Other states are ignored.
            if (it.state == 0) {
                mViewBind.tvLocation.text = CityLocator.getCachedCityName()
                requestWeatherData()
            }
        }
        observeEvent<LocationChooseEvent>(
            dispatcher = Dispatchers.Main.immediate, minActiveState = Lifecycle.State.CREATED
        ) { event ->
            if (locationDialog == null) {
                locationDialog = LocationChooseDialog()
            }
            // When both candidates are the same city, nothing needs choosing, so it is saved and
            // the weather reloaded without a dialog.
            if (event.city1 == event.city2) {
                CityLocator.saveCityAndNotify(event.city1, true)
                mViewBind.tvLocation.text = CityLocator.getCachedCityName()
                requestWeatherData()
            } else {
                // The handler saves whichever city the user picks and reloads through the view
                // model.
                locationDialog?.setData(event.city1, event.city2, CitySelectedHandler(this))
                // Showing a fragment after the state is saved throws IllegalStateException, so the
                // show waits for onPostResume.
                if (supportFragmentManager.isStateSaved) {
                    pendingLocationDialog = true
                } else if (locationDialog?.isAdded == false) {
                    locationDialog?.showNow(supportFragmentManager, "location")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "from" extra is reported as an empty string.
        WeatherNativeAdHelper.reportDetailShow(intent?.getStringExtra("from") ?: "")
        StatusBarTool.setStatusBar(this, false)
        StatusBarHelper.setPadding(mViewBind.head, DensityUtils.dp2px(this, 20))
        StatusBarHelper.topPadding(mViewBind.toolbar, 0)
        mViewBind.tvLocation.text = CityLocator.getCachedCityName()

        mViewBind.tvCurTempUnit.text = WeatherInfo.getUnit()
        mViewBind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        })
        mViewBind.actionLocation.bindClick {
            // Requests the permission again. The result callback reloads the weather whether or
            // not it was granted.
            permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        mViewBind.actionBack.bindClick {
            finish()
        }

        viewModel.weatherLiveData.observe(this, {
            renderWeather(it)
        })
        viewModel.dailyWeatherLiveData.observe(this, {
            // Each daily list is rendered in its own coroutine tied to the activity lifecycle.
            lifecycleScope.launch { forecastUpdateCoroutine(this@WeatherDetailActivity, it) }
        })
        viewModel.weekWeatherLiveData.observe(this, {
            // The week list starts at today, so its second day fills the Tomorrow card.
            weatherInfo = it.getOrNull(1)?.also { tom ->
                mViewBind.iconTomorrowWeather.setImageResource(tom.getResId())
                mViewBind.tomorrowWeather.text = tom.weather?.getMainDesc(this)
                mViewBind.tomTmpRange.text = tom.main?.getRangTempDes()
                mViewBind.tomAqi.background = tom.main?.getGradientBg(this)
                mViewBind.tvTomAqi.text = tom.main?.getAqi(this)
                // When main is null, resource 0 leaves the icon empty.
                mViewBind.ivTomAqi.setImageResource(tom.main?.getAqiIcon() ?: 0)
            }
            // The loader receives the whole week list, including today at index 0.
            lifecycleScope.launch { WeekForecastLoader(it, this@WeatherDetailActivity).invoke(this) }
        })

        mViewBind.tvCurTempUnit.bindClick {
            // Toggles between the two units, so C becomes F and anything else becomes C. The
            // weather is then requested again so values arrive in the new unit.
            val newVal = if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_C) WeatherInfo.UNIT_F else WeatherInfo.UNIT_C
            WeatherInfo.changeUnit(newVal)
            mViewBind.tvCurTempUnit.text = WeatherInfo.getUnit()
            requestWeatherData()
        }

        // The first load happens before the ads and the permission prompt are set up.
        requestWeatherData()

        WeatherNativeAdHelper.loadTopAd(mViewBind.nativeAd)
        WeatherNativeAdHelper.showDetailAd(mViewBind.bannerAd)
        WeatherNativeAdHelper.showNewsView(this, mViewBind.recyclerNews, mViewBind.scrollView)
        //是否需要请求定位权限
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            requestWeatherData()
        }
        // The flag ensures the automatic prompt is shown at most once. Once set, only the location
        // action asks again.
        val hasAsked = MmkvStore.getBoolean("location_permisson_key")
        if (!hasAsked) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 执行请求权限
                permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                // The flag is saved only when a request was launched. If saving fails, the
                // exception is printed and the prompt may appear on the next launch.
                try {
                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("location_permisson_key", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun renderWeather(info: WeatherInfo) {
        // The header, warning, sunrise, humidity and AQI views are filled by the weather case
        // of the shared observer, which also keeps the info as cachedWeatherInfo.
        TypedObserver(this, 3).onChanged(info)
    }

    private fun requestWeatherData() {
        viewModel.requestWeather()
    }

    private fun setStatusBar() {
        var win = window
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消状态栏透明
        // With a layout-fullscreen flag and a transparent color, the content draws under the
        // status bar.
        win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //设置系统UI元素可见， 全屏显示
        win.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate runs.
        setStatusBar()
        super.onCreate(savedInstanceState)

    }

    /**
     * By this point the fragment state is no longer saved, so a deferred dialog can be committed.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (pendingLocationDialog) {
            pendingLocationDialog = false
            if (locationDialog?.isAdded == false) {
                locationDialog?.showNow(supportFragmentManager, "location")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null event is treated as the point (0, 0), which resets both charts unless one of them
     * covers that point.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.rawX?.toInt() ?: 0
        val y = ev?.rawY?.toInt() ?: 0
        if (!isPointInView(mViewBind.dayWeatherView, x, y)) {
            // Resets the chart's touch index and requests a redraw. The event still goes through
            // normal dispatch below.
            mViewBind.dayWeatherView.touchIndex = -1
            mViewBind.dayWeatherView.postInvalidate()
        }
        if (!isPointInView(mViewBind.weekWeatherView, x, y)) {
            mViewBind.weekWeatherView.touchIndex = -1
            mViewBind.weekWeatherView.postInvalidate()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tests against screen coordinates using the measured size, with inclusive edges. For example,
     * a view at left 100 with width 50 accepts x from 100 to 150. A null view is never a hit.
     */
    private fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val localtion = IntArray(2)
        var view = view
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        view.getLocationOnScreen(localtion)
        left = localtion.get(0)
        top = localtion.get(1)
        right = left + view.measuredWidth
        bottom = top + view.measuredHeight
        return if (y in top..bottom && x >= left && x <= right) {
            true
        } else false
    }

    companion object
}
