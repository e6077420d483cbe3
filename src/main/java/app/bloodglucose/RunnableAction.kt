/*
 * Wraps a Runnable as a Kotlin no-argument function that simply runs it.
 */
package app.bloodglucose

class RunnableAction(private val action: Runnable) : () -> Unit {
    override fun invoke() { action.run() }
}
