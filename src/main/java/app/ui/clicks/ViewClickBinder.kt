package app.ui.clicks

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click handling of the app's views: a click within [INTERVAL_MILLIS] of the last accepted one on
 * the same view is dropped, so a double tap opens a screen once.
 */
object ViewClickBinder {
    const val INTERVAL_MILLIS = 500L

    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) {
        // Each view gets its own LongRef for the last accepted click time, so throttling is per
        // view.
        view.setOnClickListener(ThrottledClickListener(Ref.LongRef(), INTERVAL_MILLIS, action))
    }
}
