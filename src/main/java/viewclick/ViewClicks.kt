package viewclick

import android.view.View
import common.CLICK_INTERVAL
import common.onClick

/**
 * Throttled click listener; see [common.onClick].
 */
fun View.clicks(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) = onClick(interval, action)
