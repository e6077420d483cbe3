/*
 * Single-method callback reporting whether an operation succeeded, with an optional message.
 */
package app.core

interface  ResultCallback {
    fun onResult(isSuccess: Boolean,  message: String?)
}
