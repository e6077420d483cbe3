/*
 * Wraps an (Int) -> Unit callback and passes each value straight through to it.
 */
package com.obvivex.ui.view

class IntChangeListener(private val callback: (Int) -> Unit) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        callback.invoke(value)
    }
}
