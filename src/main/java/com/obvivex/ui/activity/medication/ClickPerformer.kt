/*
 * Wraps a TextView as a no-argument function that clicks it when invoked and returns Unit.
 */
package com.obvivex.ui.activity.medication

import android.widget.TextView
import kotlin.jvm.internal.Lambda

class ClickPerformer(private val view: TextView) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val textView = view
        textView.performClick()
        return Unit
    }
}
