/*
 * Event carrying a possibly null VoiceBean; VoiceSeekListener posts it on seek end.
 */
package app.event

import com.obvivex.model.VoiceBean

class VoiceEvent(val voice:VoiceBean?)
