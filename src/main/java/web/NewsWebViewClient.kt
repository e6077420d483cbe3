package web

import android.webkit.WebViewClient

/**
 * The client [com.obvivex.ui.widget.NewsWebView] installs so that links open inside the view
 * instead of handing them to another app.
 */
class NewsWebViewClient : WebViewClient()
