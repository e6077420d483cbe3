/*
 * Holds an external account's ID, name and avatar, with type codes 2 and 3 below.
 */
package com.obvivex.model

data class ThirdLogin(
    val type: Int,
    val accountId: String,
    val displayName: String,
    val avatarUrl: String
) {

    companion object {
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
