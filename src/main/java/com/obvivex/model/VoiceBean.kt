/*
 * Carries one voice playback event; the Int constructor makes a PROGRESS event.
 */
package com.obvivex.model

data class VoiceBean(val action: VoiceAction) {

    /**
     * Max and progress sit outside the primary constructor, so equals and copy ignore them.
     */
    var max: Int = 0
    var progress: Int = 0

    constructor(progress: Int) : this(VoiceAction.PROGRESS) {
        this.progress = progress
    }

    constructor(max: Int, action: VoiceAction) : this(action) {
        this.max = max
    }

}
