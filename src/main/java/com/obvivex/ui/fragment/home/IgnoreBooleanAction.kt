/*
 * Boolean callback that discards its argument and does nothing.
 */
package com.obvivex.ui.fragment.home

object IgnoreBooleanAction : (Boolean) -> Unit {
    
    override fun invoke(ignore: Boolean) {
        // Do nothing
    }
}
