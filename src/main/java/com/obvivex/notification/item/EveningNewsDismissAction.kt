/*
 * Zero-argument callback whose invocation calls fadeOutAndFinish on the evening news activity it
 * holds.
 */
package com.obvivex.notification.item

import tordafen.BaseTordaFenActivity

class EveningNewsDismissAction(private val activity: EveningNewsPushActivity) : () -> Unit {
    override fun invoke() {
        activity.fadeOutAndFinish()
    }
}
