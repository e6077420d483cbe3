package com.obvivex.network.entity.resp

import json.JsonKey

/**
 * Holds the server result string under the JSON key result.
 */
data class FeedbackResp (
    @JsonKey("result") var result  : String
)
