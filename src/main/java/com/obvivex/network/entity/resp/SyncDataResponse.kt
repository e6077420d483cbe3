package com.obvivex.network.entity.resp

import a7.b_2

/**
 * Wire keys come from the b_2 annotations, so renaming a property leaves its serialized name
 * unchanged.
 */
data class SyncDataResponse (
    @b_2("sync_data")
    var syncData : SyncDataContent,
    @b_2("max_sequence")
    var maxSequence : Long,
    @b_2("more")
    var more : Int
)
