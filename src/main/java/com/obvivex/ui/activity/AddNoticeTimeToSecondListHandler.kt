/*
 * Appends a chosen time, switched on, to takeTimes, saves that list, refreshes takeAdapter and
 * logs the add with true.
 */
package com.obvivex.ui.activity

import com.obvivex.model.NoticeTime

class AddNoticeTimeToSecondListHandler(
    val activity: NoticeSetEditActivity
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        activity.takeTimes.add(NoticeTime(time, true))
        activity.saveTakeTimes(activity.takeTimes)
        activity.takeAdapter.setList(activity.takeTimes)
        activity.trackAddSuccess(activity.getMeasureType(), true)
    }
}
