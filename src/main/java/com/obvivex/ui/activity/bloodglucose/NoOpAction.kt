/*
 * Action that does nothing; one shared instance serves every caller.
 */
package com.obvivex.ui.activity.bloodglucose

class NoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction()
    }
}
