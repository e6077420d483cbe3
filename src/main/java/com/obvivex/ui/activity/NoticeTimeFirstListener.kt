/*
 * Reacts to edits in the measure-time list. Each change is written into the adapter's data, and
 * the whole list is saved. The guide dialog follows a time change, or a switch turned on.
 */
package com.obvivex.ui.activity

import com.obvivex.model.NoticeTime
import com.obvivex.ui.adapter.NoticeTimeAdapter
import com.obvivex.ui.dialog.NoticeGuideDialog

class NoticeTimeFirstListener(
    val adapter: NoticeTimeAdapter,
    val activity: NoticeSetEditActivity
) : NoticeTimeAdapter.TimeListener {

    override fun onTimeChanged(position: Int, newTimeMillis: Long) {
        val oldSwitch = adapter.getItem(position).switch
        // A new NoticeTime replaces the entry, keeping its switch.
        adapter.data[position] = NoticeTime(newTimeMillis, oldSwitch)
        activity.saveMeasureTimes(adapter.data as ArrayList<NoticeTime>)
        NoticeGuideDialog.show(activity, activity.getMeasureType())
    }

    override fun onSwitchChanged(position: Int, isOn: Boolean) {
        adapter.getItem(position).switch = isOn
        activity.saveMeasureTimes(adapter.data as ArrayList<NoticeTime>)
        if (isOn) {
            NoticeGuideDialog.show(activity, activity.getMeasureType())
        }
    }
}
