package app.player

/** Progress of a news video: buffering percent, then ready to play. */
interface VideoPlayerListener {
    fun onBuffering(percent: Int)
    fun isReady()
}
