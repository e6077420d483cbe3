package com.obvivex.model

import com.appsinnova.android.bloodpressure.R

/** The record kinds the Me screen can export, in the order the picker lists them. */
enum class ExportDataType(val id: Int, val titleResId: Int) {
    /**
     * Declaration order is the picker's order; id is kept separate from that order.
     */
    Pressure(0, R.string.App_bloodpressure),
    HeartRate(1, R.string.App_HeartRate),
    BloodSugar(2, R.string.App_bloodsugar),
}
