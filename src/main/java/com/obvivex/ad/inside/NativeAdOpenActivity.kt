/*
 * Shows a native open-screen ad inside a layout that has a background image and a goto image which
 * closes the activity. Placement id and show type come from a JSON Builder in the launching
 * Intent; onCreate and onResume set sticky immersive full screen, and onCreate binds the goto
 * image before calling loadAd. Once AdManager reports the ad shown, the listener stores its
 * revenue, logs a debug event, sizes the ad's outer view to ivBg's current height and makes the
 * container opaque. Failed loads retry immediately while the activity is still alive.
 */
package com.obvivex.ad.inside

import agent.EventAgent
import app.ads7.AdManager

import app.ui.clicks.ViewClickBinder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.obvivex.ad.inside.model.Builder
import com.obvivex.databinding.ActivityNativeAdOpenBinding

import app.prefs.JsonCodec

import ads.callback.BannerAdListener

class NativeAdOpenActivity : AppCompatActivity() {

    companion object {
        private const val KEY_DATA = "key_data"
    }

    lateinit var mViewBind: ActivityNativeAdOpenBinding

    var nativeRevenue: Double = 0.0

    /**
     * Parsed once, on first access; null when the key_data extra is missing, so loadAd then uses
     * an empty place id and ShowType.Mix.
     */
    private val lazyBuilder by lazy {
        intent.getStringExtra(KEY_DATA)?.let { JsonCodec.gson.fromJson(it, Builder::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = ActivityNativeAdOpenBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        val gotoImage = mViewBind.ivGoto
        // This goto image is the only exit bound in this activity; unlike the interstitial screen,
        // the ad's own ll_close view is not wired here.
        ViewClickBinder.bind(gotoImage) {
            finish()
        }

        loadAd()
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
    }

    private fun loadAd() {
        AdManager.showNativeAd(
            mViewBind.rlAd,
            NativeViewType.NativeOpen,
            lazyBuilder?.placeId ?: "",
            lazyBuilder?.getShowType() ?: ShowType.Mix,
            object : BannerAdListener() {
                override fun onAdLoaded(platform: Platform, type: ShowType?) {
                }

                override fun onAdShown(platform: Platform, type: ShowType?, revenue: Double) {
                    nativeRevenue = revenue
                    EventAgent.logDebug("NativeAdOpenActivity show", "PressureLog")
                    if (mViewBind.rlAd.childCount > 0) {
                        // The first child of rlAd is treated as the rendered ad and cast to
                        // ViewGroup to find native_outer_view.
                        val view: View? = mViewBind.rlAd.getChildAt(0)
                        view?.let { v ->
                            val outerView =
                                (view as ViewGroup).findViewById<View>(R.id.native_outer_view)
                            outerView?.let { view ->
                                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                                // Reads ivBg's height at show time; if ivBg has not been laid out
                                // yet this is zero, which collapses the outer view.
                                layoutParams.height = mViewBind.ivBg.height
                                view.layoutParams = layoutParams
                            }
                        }
                    }
                    // Opacity is set only after the resize above.
                    mViewBind.rlAd.alpha = 1f
                }

                override fun onAdClicked(platform: Platform, type: ShowType?) {
                }

                override fun onAdFailed(
                ) {
                    // Stops retrying once the activity is finishing or destroyed; otherwise each
                    // failure immediately calls loadAd again, with no delay or attempt cap.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    loadAd()
                }

                override fun onAdPaid(platform: Platform, type: ShowType?, value: Double) {
                }

                override fun onAdError(code: Int?) {
                }

                override fun onAdClosed() {
                }

            })
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
