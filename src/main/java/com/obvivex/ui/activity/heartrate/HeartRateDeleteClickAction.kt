/*
 * Asks for confirmation before deleting one heart-rate record, and hands the same record id on to
 * the confirm action.
 */
package com.obvivex.ui.activity.heartrate

import kotlin.jvm.internal.Lambda

class HeartRateDeleteClickAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.showConfirmTip(activity, "HeartRate_Delete", HeartRateDeleteConfirmAction(activity, recordId))
    }
}
