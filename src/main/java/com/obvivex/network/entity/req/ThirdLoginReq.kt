/*
 * Request payload with an integer type plus account and token strings under snake_case keys.
 */
package com.obvivex.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
        val type: Int,
        @SerializedName("account_id")
        val accountId: String,
        @SerializedName("access_token")
        val accessToken: String)
