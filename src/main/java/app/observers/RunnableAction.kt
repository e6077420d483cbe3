/*
 * Adapts a Runnable into a zero-argument Kotlin function that simply runs it.
 */
package app.observers

import kotlin.jvm.internal.Lambda

class RunnableAction(val runnable: Runnable) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        runnable.run()
    }

}
