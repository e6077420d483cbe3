package com.obvivex.network.entity.req

import a7.b_2

/**
 * Both values are serialized as plain integers under the snake_case keys given by b_2.
 */
data class InviteInfoReq(
        @b_2("is_complete")
        val isComplete: Int,
        @b_2("cur_gcoin")
        val curGcoin: Int
)
