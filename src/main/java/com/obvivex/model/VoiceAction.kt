/*
 * Lists the playback states that a VoiceBean carries.
 */
package com.obvivex.model

enum class VoiceAction {
    INIT, PAUSE, PROGRESS, PLAY
}
