/*
 * Shows a web page whose URL arrives as a string extra, with the URL text above the page. The URL
 * is taken from saved state or the launching intent, then loaded into the web view. Loading
 * progress and scrolling are handed to WebProgressListener and WebScrollListener, which drive the
 * loading bar and the "more" view. Back first walks the web view's history before leaving the
 * screen.
 */
package com.obvivex.ui.activity.news

import app.ui.clicks.bindClick
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityNewsOriginalBinding
import com.obvivex.ui.base.BaseActivity
import app.widget.StatusBarUtils

class NewsOriginalActivity : BaseActivity<BaseViewModel, ActivityNewsOriginalBinding>() {

    /**
     * 打开该页面
     */
    companion object Launcher {
        const val KEY_DATA = "key_data"

        /**
         * A null data is still put as an extra; initView then reads null and loads an empty URL.
         */
        fun start(context: Activity, data: String?) {
            val intent = Intent()
            intent.setClass(context, NewsOriginalActivity::class.java)
            intent.putExtra(NewsOriginalActivity.KEY_DATA, data)
            context.startActivity(intent)
        }
    }


    private var data: String? = null

    /** Set when the state is saved, i.e. the screen may be finished by the system. */
    private var byFinish = false

    override fun initView(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(KEY_DATA)?.let {
            data = it
        }
        // Read after the saved state, so the intent value wins whenever both exist.
        intent.getStringExtra(KEY_DATA)?.let {
            data = it
        }
        // Passes whether the system is in night mode, taken from the uiMode night bits.
        setStatusBarPadding(
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
            mViewBind.rootView
        )

        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.c1)
        )

        mViewBind.tvMediaUrl.text = data
        mViewBind.webView.setProgressListener(WebProgressListener(mViewBind))
        mViewBind.webView.setOnScrollChangedCallback(WebScrollListener(mViewBind))
        // The empty-string fallback keeps loadUrl from receiving null when no URL was supplied.
        mViewBind.webView.loadUrl(data ?: "")
        mViewBind.tvMore.bindClick {
            finish()
        }
        mViewBind.ivToolbarBack.bindClick {
            finish()
        }


        mViewBind.tvMore.postDelayed({
        }, 3000)
    }


    /**
     * 处理返回键
     */
    override fun onBackPressed() {
        if (mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 保存当前activity状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        byFinish = true
        // Only a non-null URL is saved; otherwise the key is absent and initView relies on the
        // intent.
        data?.let {
            outState.putString(KEY_DATA, it)
        }
    }

}
