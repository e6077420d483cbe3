/*
 * Adapts a Runnable to a Kotlin no-argument function by running it on invoke.
 */
package com.obvivex.ui.activity.bloodglucose

class RunnableAction(
    val runnable: Runnable,
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
