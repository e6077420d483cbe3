package ads.splash

/** Told when the launch content (device ids, ad SDK) is ready and the splash may move on. */
interface LaunchCallback {
    /**
     * Called when the splash may move on; there is no failure path here.
     */
    fun onReady()
}
