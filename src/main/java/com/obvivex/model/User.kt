package com.obvivex.model

import json.JsonField

/**
 * JsonField maps each snake_case JSON key onto its camelCase property; isNewUser is an Int, not a
 * Boolean.
 */
data class User(
    val id: Long,
    @JsonField("account_type") val accountType: Int,
    @JsonField("user_type") val userType: Int,
    @JsonField("join_time") val joinTime: Long,
    @JsonField("last_time") val lastTime: Long,
    @JsonField("is_new_user") val isNewUser: Int
)
