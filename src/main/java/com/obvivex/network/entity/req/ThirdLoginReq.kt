package com.obvivex.network.entity.req

import a7.b_2

/**
 * Third-party login body; type is sent as a bare integer beside the account id and token.
 */
data class ThirdLoginReq(
        val type: Int,
        @b_2("account_id")
        val accountId: String,
        @b_2("access_token")
        val accessToken: String)
