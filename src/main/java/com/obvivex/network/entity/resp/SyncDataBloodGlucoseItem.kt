/*
 * One blood glucose record in a sync payload, read by Gson with its snake_case JSON keys mapped
 * onto camelCase properties.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * delete_status lands in delStatus, and data_time is kept as a raw Long.
 */
data class SyncDataBloodGlucoseItem (
    @SerializedName("sid")
    var sid:Long,
    @SerializedName("cid")
    var cid:Long,
    @SerializedName("blood_sugar")
    var bloodSugar: Float,
    @SerializedName("status")
    var status: Int,
    @SerializedName("delete_status")
    var delStatus: Int,
    @SerializedName("data_time")
    var dataTime: Long,
    @SerializedName("remark")
    var remark: String,
    )
