package app.ui.clicks

import android.view.View

/** Runs [action] with the view on each click. */
fun <T : View> T.bind(action: (T) -> Unit) {
    // Not throttled: every click runs [action], unlike ViewClickBinder.bind.
    setOnClickListener { action(this) }
}
