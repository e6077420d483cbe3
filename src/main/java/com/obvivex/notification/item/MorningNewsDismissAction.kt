/*
 * Zero-argument callback whose invocation calls fadeOutAndFinish on the morning news activity it
 * holds.
 */
package com.obvivex.notification.item

import tordafen.BaseTordaFenActivity

class MorningNewsDismissAction(private val activity: MorningNewsPushActivity) : () -> Unit {
    override fun invoke() {
        activity.fadeOutAndFinish()
    }
}
