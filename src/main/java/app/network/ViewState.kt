package app.network

import com.blankj.utilcode.util.NetworkUtils

/**
 * Receivers always pass an explicit value, so the NetworkUtils.isConnected() default only applies
 * when constructed without arguments.
 */
class ViewState(
    var connected: Boolean = NetworkUtils.isConnected()
)
