package com.obvivex.network.entity.resp

import a7.b_2

import com.obvivex.model.User

/**
 * Login response pairing the user record with its session token string.
 */
data class AuthResp(
    @b_2("user")
    var user: User,
    @b_2("token")
    var token: String
)
