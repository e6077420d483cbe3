/*
 * Sets up a WebView for article pages with JavaScript, DOM storage and multi-window support,
 * forwards vertical scroll deltas to a registered callback, and tears itself down fully on
 * destroy. setProgressListener installs the chrome client that reports load progress and title
 * arrival to a player listener and handles full-screen custom views. When a page enters full
 * screen, the view is added to the activity's decor view. The previous system UI visibility and
 * orientation are saved in fields, and the hide path reads them back to restore them. Full-screen
 * handling only exists once setProgressListener has been called.
 */
package com.obvivex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import web.NewsWebViewClient
import web.OnScrollChangedCallback
import app.player.VideoPlayerListener

class NewsWebView(context: Context, attributeSet: AttributeSet?) : WebView(context, attributeSet, 0) {

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * The full-screen view shown now, or null; getDefaultVideoPoster and onShowCustomView branch
     * on it.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var scrollChangedCallback: OnScrollChangedCallback? = null
    /**
     * Null until the first full-screen entry from an activity context; the hide path skips
     * restoring whichever value is still null.
     */
    private var savedOrientation: Int? = null
    private var savedSystemUiVisibility: Int? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"
            // A page loaded over HTTPS may not pull in plain HTTP resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            setLayerType(2, null)
            databaseEnabled = true
            setSupportMultipleWindows(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            mediaPlaybackRequiresUserGesture = false
        }
        webViewClient = NewsWebViewClient()
    }

    override fun destroy() {
        this.toString()
        // A view without a parent makes this cast throw; the exception is caught so teardown
        // carries on.
        try {
            (parent as ViewGroup).removeView(this)
        } catch (exeception: Exception) {
            exeception.printStackTrace()
        }
        // Loading is stopped and history and cache are cleared before super.destroy, which must
        // come last because the WebView may not be used after it.
        try {
            stopLoading()
            clearHistory()
            clearCache(true)
            onPause()
            removeAllViews()
            destroyDrawingCache()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        super.destroy()
    }

    override fun onScrollChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onScrollChanged(i, i2, i3, i4)
        // Passes the new vertical offset minus the old one, so scrolling from 100 to 160 reports
        // 60.
        scrollChangedCallback?.onScrollChanged(i2 - i4)
    }

    fun setOnScrollChangedCallback(scrollChangedCallback: OnScrollChangedCallback) {
        this.scrollChangedCallback = scrollChangedCallback
    }

    fun setProgressListener(progressListener: VideoPlayerListener?) {
        // Each call replaces the whole chrome client, so the latest listener wins, and a null
        // listener still keeps full-screen handling.
        webChromeClient = object : WebChromeClient() {

            override fun getDefaultVideoPoster(): Bitmap? {
                return if (customView == null) {
                    null
                } else BitmapFactory.decodeResource(
                    context.applicationContext.resources,
                    2130837573
                )
            }

            override fun onHideCustomView() {
                // Restoring only happens for activity contexts; the callback is told the view was
                // hidden in every case.
                when {
                    context is Activity -> {
                        val decorView = (context as Activity).window.decorView
                        if (decorView is FrameLayout) {
                            customView?.let {
                                decorView.removeView(it)
                            }
                            customView = null
                        }
                        savedSystemUiVisibility?.let {
                            decorView.systemUiVisibility = it
                        }
                        savedOrientation?.let {
                            (context as Activity).requestedOrientation = it
                        }
                        (context as Activity).window.clearFlags(1024)
                    }
                }
                customViewCallback?.onCustomViewHidden()
                customView = null
            }

            override fun onProgressChanged(webView: WebView?, i: Int) {
                if (i == 100) {
                    this@NewsWebView.toString()
                }
                // Progress from 0 to 100 is forwarded unchanged to onBuffering.
                progressListener?.onBuffering(i)
            }

            override fun onReceivedTitle(webView: WebView?, str: String?) {
                super.onReceivedTitle(webView, str)
                this@NewsWebView.toString()
                // The arrival of the title is taken as the signal that the page is ready for the
                // listener.
                progressListener?.isReady()
            }

            override fun onShowCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
                // A second show request while one view is visible closes the current one and drops
                // the new view without storing its callback.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                if (context is Activity) {
                    // State is saved before it is changed so that onHideCustomView can put it
                    // back.
                    savedSystemUiVisibility = (context as Activity).window.decorView.systemUiVisibility
                    savedOrientation = (context as Activity).requestedOrientation
                    this@NewsWebView.customViewCallback = customViewCallback
                    (context as Activity).window.decorView.let {
                        if (it is FrameLayout) {
                            it.addView(customView, FrameLayout.LayoutParams(-1, -1))
                        }
                        it.systemUiVisibility = 3846
                    }
                    (context as Activity).requestedOrientation = 0
                    (context as Activity).window.addFlags(1024)
                }
            }
        }
    }
}
