package web

/** Page-load progress of [com.obvivex.ui.widget.NewsWebView]: each step of the progress bar, and the page being ready. */
interface ProgressListener {
    fun onProgress(progress: Int)

    fun isReady()
}
