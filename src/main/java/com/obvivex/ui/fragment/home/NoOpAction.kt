/*
 * No-argument callback whose invoke does nothing, for places that require a handler.
 */
package com.obvivex.ui.fragment.home

object NoOpAction : () -> Unit {
    
    override fun invoke() {
        // Do nothing
    }
}
