package listeners

import android.widget.CompoundButton
import com.obvivex.model.NoticeTime
import com.obvivex.ui.adapter.NoticeTimeAdapter

/** A reminder row's switch: the time is turned on or off and the adapter's listener is told. */
class NoticeSwitchListener(
    private val time: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The model is updated first, so the listener, if any, sees the new state.
        time.switch = isChecked
        adapter.listener?.onSwitchChanged(position, isChecked)
    }
}
