/*
 * One heart-rate record in a sync payload; it shares the sid, cid, status, delete_status,
 * data_time and remark keys with the other record types.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled hart_rate, and hrv arrives as a Float while the rate is an Int.
 */
data class SyncDataHeartRateItem(

    @SerializedName("sid")
    var sid:Long,
    @SerializedName("cid")
    var cid:Long,
    @SerializedName("hart_rate")
    var hartRate: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("delete_status")
    var delStatus: Int,
    @SerializedName("data_time")
    var dataTime: Long,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("hrv")
    var hrv: Float,
    )
