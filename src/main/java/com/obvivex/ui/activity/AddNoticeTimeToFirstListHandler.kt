/*
 * Appends a chosen time, switched on, to the activity's measure list, saves that list, refreshes
 * its adapter and logs the add with false.
 */
package com.obvivex.ui.activity

import com.obvivex.model.NoticeTime

class AddNoticeTimeToFirstListHandler(
    val activity: NoticeSetEditActivity
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        activity.measureTimes.add(NoticeTime(time, true))
        activity.saveMeasureTimes(activity.measureTimes)
        activity.measureAdapter.setList(activity.measureTimes)
        activity.trackAddSuccess(activity.getMeasureType(), false)
    }
}
