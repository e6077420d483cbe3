package com.obvivex.network.entity.resp

import json.JsonName

/**
 * One synced blood sugar record; every field is non-null, so each JSON key must be present.
 */
data class SyncDataBloodGlucoseItem (
    @JsonName("sid")
    var sid:Long,
    @JsonName("cid")
    var cid:Long,
    @JsonName("blood_sugar")
    var bloodSugar: Float,
    @JsonName("status")
    var status: Int,
    @JsonName("delete_status")
    var delStatus: Int,
    @JsonName("data_time")
    var dataTime: Long,
    @JsonName("remark")
    var remark: String,
    )
