/*
 * Both fields are nullable, so an absent sign_key or encryp_buffer yields null.
 */
package com.obvivex.network.news.entity

import com.google.gson.annotations.SerializedName

data class CryptResp(
        @SerializedName("sign_key") val sign_key: String?,
        @SerializedName("encryp_buffer")val encryp_buffer :String?)
