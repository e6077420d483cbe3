/*
 * Seek bar listener that acts only when the user lets go: it wraps the final progress in a
 * VoiceBean and posts a VoiceEvent, keyed by the class's name, on the application-scoped event
 * bus.
 */
package app.image

import android.widget.SeekBar
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.model.VoiceBean
import app.event.VoiceEvent

class VoiceSeekListener: SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seek bar posts progress 0.
        val msg = VoiceEvent(VoiceBean(seekBar?.progress?:0))
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(VoiceEvent::class.java.name, msg)
    }
}
