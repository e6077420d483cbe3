/*
 * Groups three mutable lists of sync items, serialized under the bp_list, bs_list and hr_list
 * keys.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

data class UploadDataReq (
    @SerializedName("bp_list")
    var bpList : MutableList<SyncDataPressureItem>,
    @SerializedName("bs_list")
    var bsList :MutableList<SyncDataBloodGlucoseItem>,
    @SerializedName("hr_list")
    var hrList :MutableList<SyncDataHeartRateItem>
)
