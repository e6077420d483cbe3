package com.obvivex.network.entity.resp

import json.JsonName

/**
 * One synced blood pressure record; diastole and contract arrive as separate integer keys, with
 * pulse alongside.
 */
data class SyncDataPressureItem(

    @JsonName("sid")
    var sid:Long,
    @JsonName("cid")
    var cid:Long,
    @JsonName("diastole")
    var diastole: Int,
    @JsonName("contract")
    var contract: Int,
    @JsonName("pulse")
    var pulse: Int,
    @JsonName("status")
    var status: Int,
    @JsonName("delete_status")
    var delStatus: Int,
    @JsonName("data_time")
    var dataTime: Long,
    @JsonName("remark")
    var remark: String,
)
