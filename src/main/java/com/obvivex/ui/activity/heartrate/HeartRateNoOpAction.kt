/*
 * A callback that does nothing, for places that need a no-argument function.
 */
package com.obvivex.ui.activity.heartrate

import kotlin.jvm.internal.Lambda

object HeartRateNoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
