package com.obvivex.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * Both values are serialized as plain integers under the snake_case keys given by SerializedName.
 */
data class InviteInfoReq(
        @SerializedName("is_complete")
        val isComplete: Int,
        @SerializedName("cur_gcoin")
        val curGcoin: Int
)
