package web

/** Vertical scroll steps of [com.obvivex.ui.widget.NewsWebView]: dy is the new top minus the old one. */
interface OnScrollChangedCallback {
    /**
     * Positive dy: scrolled further down the page. Negative: back up.
     */
    fun onScrollChanged(dy: Int)
}
