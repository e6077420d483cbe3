/*
 * Binds reminder time rows, each showing its time as HH:mm with an on/off switch, and exposes a
 * TimeListener through which position-based switch and time changes can be reported.
 */
package com.obvivex.ui.adapter

import androidx.appcompat.widget.SwitchCompat
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.NoticeTime
import ads.util.DateFormatter
import listeners.NoticeSwitchListener
import app.image.NoticeTimeClickListener

class NoticeTimeAdapter : BaseQuickAdapter<NoticeTime, BaseViewHolder>(R.layout.item_notice_time, null) {

    interface TimeListener {
        fun onSwitchChanged(position: Int, isOn: Boolean)
        fun onTimeChanged(position: Int, time: Long)
    }

    /**
     * Null until a caller assigns it.
     */
    var listener: TimeListener? = null

    override fun convert(holder: BaseViewHolder, item: NoticeTime) {
        holder.setText(
            R.id.tv_time,
            DateFormatter.formatTimestamp(item.time, "HH:mm")
        )
        // 开关
        val switchView = holder.getView<SwitchCompat>(R.id.switch_view)
        switchView.isChecked = item.switch
        // The position is looked up from the item at bind time and handed to both listeners, so it
        // is stale if rows move without a rebind.
        val position = getItemPosition(item)
        switchView.setOnCheckedChangeListener(
            NoticeSwitchListener(item, this, position)
        )
        // 时间
        ViewClickBinder.bind(holder.itemView, NoticeTimeClickListener(item, this, holder, position))
    }
}
