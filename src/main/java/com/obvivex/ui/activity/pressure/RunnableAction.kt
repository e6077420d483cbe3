/*
 * Wraps a Runnable so it can be passed as a Kotlin no-argument function.
 */
package com.obvivex.ui.activity.pressure

class RunnableAction(private val runnable: Runnable) : () -> Unit {
    override fun invoke() = runnable.run()
}
