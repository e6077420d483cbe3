package com.obvivex.network.news.entity

import a7.b_2

/**
 * Both fields are nullable, so either key may be absent from the response.
 */
data class CryptResp(
        @b_2("sign_key") val sign_key: String?,
        @b_2("encryp_buffer")val encryp_buffer :String?)
