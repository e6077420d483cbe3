/*
 * Shared singleton zero-argument callback whose invocation does nothing at all.
 */
package app.observers

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

    }
}
