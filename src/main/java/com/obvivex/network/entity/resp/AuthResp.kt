/*
 * Authentication response pairing a User object from the key user with a token string.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

import com.obvivex.model.User

data class AuthResp(
    @SerializedName("user")
    var user: User,
    @SerializedName("token")
    var token: String
)
