/*
 * Click handler for one notice time row. It logs the row's time and opens a DateSelectDialog in
 * showType 3 preset to that time. On confirm it changes the NoticeTime in place, shows the new
 * time as HH:mm in the row and passes position and new millis to the adapter's listener, if one is
 * set.
 */
package app.image

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.NoticeTime
import com.obvivex.ui.adapter.NoticeTimeAdapter
import com.obvivex.ui.dialog.DateSelectDialog
import ads.util.DateFormatter
import app.ui.clicks.AppUtils

class NoticeTimeClickListener(
    private val time: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val holder: BaseViewHolder,
    private val position: Int
):(View) -> Unit {
    override fun invoke(it: View) {
        AppUtils.logPressure("NoticeTimeAdapter click ${time.time}")
        val dialog = DateSelectDialog(
            showType = 3,
            initialMillis = time.time,
            onTimeConfirmed = { newMillis ->
                time.time = newMillis
                holder.setText(R.id.tv_time, DateFormatter.formatTimestamp(newMillis, "HH:mm"))
                adapter.listener?.onTimeChanged(position, newMillis)
            }
        )
        // The adapter's context must be an AppCompatActivity here, or the cast throws
        // ClassCastException.
        dialog.show((adapter.context as AppCompatActivity).supportFragmentManager)
    }
}
