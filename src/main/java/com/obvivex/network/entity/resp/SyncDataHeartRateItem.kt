package com.obvivex.network.entity.resp

import json.JsonName

/**
 * One synced heart rate record; the JSON key is spelled "hart_rate" and must stay so to match.
 */
data class SyncDataHeartRateItem(

    @JsonName("sid")
    var sid:Long,
    @JsonName("cid")
    var cid:Long,
    @JsonName("hart_rate")
    var hartRate: Int,
    @JsonName("status")
    var status: Int,
    @JsonName("delete_status")
    var delStatus: Int,
    @JsonName("data_time")
    var dataTime: Long,
    @JsonName("remark")
    var remark: String,
    @JsonName("hrv")
    var hrv: Float,
    )
