package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the SerializedName annotations, so renaming a property leaves its serialized name
 * unchanged.
 */
data class SyncDataResponse (
    @SerializedName("sync_data")
    var syncData : SyncDataContent,
    @SerializedName("max_sequence")
    var maxSequence : Long,
    @SerializedName("more")
    var more : Int
)
