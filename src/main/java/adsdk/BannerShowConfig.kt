package adsdk

/**
 * How banners are shown; handed to each banner show task.
 */
object BannerShowConfig {
    /**
     * Global and mutable; a change affects every banner show task that reads it afterwards.
     */
    var showMode: Int = 0
}
