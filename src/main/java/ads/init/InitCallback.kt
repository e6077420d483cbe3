package ads.init

/**
 * Told once the ad SDK initialisation has finished (whether or not any network came up).
 */
interface InitCallback {
    /**
     * Also called when no network started, so it does not mean ads are ready.
     */
    fun onDone()
}
