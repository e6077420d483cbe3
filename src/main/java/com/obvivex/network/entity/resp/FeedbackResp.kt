/*
 * Holds a feedback reply's result, read from JSON key result.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FeedbackResp (
    @SerializedName("result") var result  : String
)
