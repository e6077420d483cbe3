/*
 * Shows a full-screen native interstitial ad whose placement and show type come from a JSON
 * Builder passed in the launching Intent. onCreate and onResume both switch the window to sticky
 * immersive full screen, and onCreate then calls loadAd, which hands the rlAd container and a
 * listener to AdManager. When the ad is shown, the listener stores its revenue, stretches the ad's
 * outer view to the screen height, binds its close control to finish the activity and sets the
 * container opaque. A failed load retries at once unless the activity is finishing or destroyed.
 */
package com.obvivex.ad.inside

import agent.EventAgent
import app.ads7.AdManager

import app.ui.clicks.ViewClickBinder

import android.content.res.Resources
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
import com.obvivex.databinding.ActivityNativeAdBinding

import app.prefs.JsonCodec

import ads.callback.BannerAdListener

class NativeAdActivity : AppCompatActivity() {

    companion object {
        private const val KEY_DATA = "key_data"
    }

    lateinit var mViewBind: ActivityNativeAdBinding

    var nativeRevenue: Double = 0.0

    /**
     * Parsed once, on first access; it is null when the Intent has no key_data extra, and then
     * loadAd falls back to an empty place id and ShowType.Mix.
     */
    private val lazyBuilder by lazy {
        intent.getStringExtra(KEY_DATA)?.let { JsonCodec.gson.fromJson(it, Builder::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = ActivityNativeAdBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        loadAd()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate window setup on every resume so the activity comes back in full
        // screen.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
    }

    private fun loadAd() {
        AdManager.showNativeAd(
            mViewBind.rlAd,
            NativeViewType.NativeInters,
            lazyBuilder?.placeId ?: "",
            lazyBuilder?.getShowType() ?: ShowType.Mix,
            object : BannerAdListener() {
                override fun onAdLoaded(platform: Platform, type: ShowType?) {
                }

                override fun onAdShown(platform: Platform, type: ShowType?, revenue: Double) {
                    nativeRevenue = revenue
                    // The rendered ad is taken to be rlAd's first child, which is cast to
                    // ViewGroup so it can be searched for native_outer_view.
                    if (mViewBind.rlAd.childCount > 0) {
                        val view: View? = mViewBind.rlAd.getChildAt(0)
                        view?.let { v ->
                            val outerView =
                                (view as ViewGroup).findViewById<View>(R.id.native_outer_view)
                            outerView?.let { view ->
                                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                                // Uses the whole physical screen height from the system display
                                // metrics rather than this window's measured size.
                                layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
                                view.layoutParams = layoutParams

                                val closeView = view.findViewById<View>(R.id.ll_close)
                                closeView?.let { ViewClickBinder.bind(it) { finish() } }
                            }
                        }
                    }
                    // Full opacity is applied only after the outer view above has been resized.
                    mViewBind.rlAd.alpha = 1f
                }

                override fun onAdClicked(platform: Platform, type: ShowType?) {
                }

                override fun onAdFailed(
                ) {
                    // Ends the retry loop once the activity is leaving; otherwise each failure
                    // requests another ad immediately, with no delay or attempt limit.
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
