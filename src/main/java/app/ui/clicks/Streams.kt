/*
 * Provides two long-lived root scopes with supervisor jobs, one on the IO dispatcher and one on
 * Default.
 */
package app.ui.clicks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object Streams {
    val primaryFlow = CoroutineScope(AppUtils.emptyContext() + Dispatchers.IO)
    val secondaryFlow = CoroutineScope(
        AppUtils.emptyContext() + Dispatchers.Default
    )
}
