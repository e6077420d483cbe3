package com.obvivex.network.entity.resp

import a7.b_2

/**
 * Upload body holding three mutable lists, keyed bp_list, bs_list and hr_list on the wire.
 */
data class UploadDataReq (
    @b_2("bp_list")
    var bpList : MutableList<SyncDataPressureItem>,
    @b_2("bs_list")
    var bsList :MutableList<SyncDataBloodGlucoseItem>,
    @b_2("hr_list")
    var hrList :MutableList<SyncDataHeartRateItem>
)
