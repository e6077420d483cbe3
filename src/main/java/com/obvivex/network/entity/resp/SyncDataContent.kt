package com.obvivex.network.entity.resp

import json.JsonName

/**
 * Sync payload holding pressure, sugar and heart rate lists under keys bp_list, bs_list and
 * hr_list.
 */
data class SyncDataContent(

    @JsonName(value = "bp_list")
    var bpList: List<SyncDataPressureItem>,
    @JsonName(value = "bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @JsonName(value = "hr_list")
    var hrList: List<SyncDataHeartRateItem>

    )
