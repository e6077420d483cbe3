package clicks

import android.view.View
import app.ui.clicks.ViewClickBinder

/** Throttled click (see [ViewClickBinder]). */
fun View.bindClick(action: (View) -> Unit) = ViewClickBinder.bind(this, action)

/** Throttled click (see [ViewClickBinder]). */
fun View.onClick(action: (View) -> Unit) = ViewClickBinder.bind(this, action)

/** Throttled click (see [ViewClickBinder]). */
fun View.onSingleClick(action: (View) -> Unit) = ViewClickBinder.bind(this, action)

/** Throttled click (see [ViewClickBinder]). */
fun View.bind(action: (View) -> Unit) = ViewClickBinder.bind(this, action)

/** Throttled click (see [ViewClickBinder]). */
fun View.setOnSingleClick(action: (View) -> Unit) = ViewClickBinder.bind(this, action)
