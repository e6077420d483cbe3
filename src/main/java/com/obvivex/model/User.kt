package com.obvivex.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each snake_case JSON key onto its camelCase property; isNewUser is an Int, not a
 * Boolean.
 */
data class User(
    val id: Long,
    @SerializedName("account_type") val accountType: Int,
    @SerializedName("user_type") val userType: Int,
    @SerializedName("join_time") val joinTime: Long,
    @SerializedName("last_time") val lastTime: Long,
    @SerializedName("is_new_user") val isNewUser: Int
)
