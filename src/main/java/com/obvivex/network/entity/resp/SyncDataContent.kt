/*
 * Groups a sync payload's three record lists, blood pressure, blood glucose and heart rate, each
 * under its own JSON key.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataContent(

    @SerializedName(value = "bp_list")
    var bpList: List<SyncDataPressureItem>,
    @SerializedName(value = "bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @SerializedName(value = "hr_list")
    var hrList: List<SyncDataHeartRateItem>

    )
