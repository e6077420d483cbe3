/*
 * One blood-pressure record in a sync payload, carrying diastole, contract and pulse as Ints
 * beside the shared sid, cid and status keys.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Properties keep their JSON key names, except delete_status and data_time, which become delStatus
 * and dataTime.
 */
data class SyncDataPressureItem(

    @SerializedName("sid")
    var sid:Long,
    @SerializedName("cid")
    var cid:Long,
    @SerializedName("diastole")
    var diastole: Int,
    @SerializedName("contract")
    var contract: Int,
    @SerializedName("pulse")
    var pulse: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("delete_status")
    var delStatus: Int,
    @SerializedName("data_time")
    var dataTime: Long,
    @SerializedName("remark")
    var remark: String,
)
