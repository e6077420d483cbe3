package com.obvivex.network.entity.resp

import json.JsonKey

/**
 * Fields map to JSON keys value and unit through JsonKey.
 */
data class Energy (
    @JsonKey("value") var value : Float,
    @JsonKey("unit") var unit  : String,
)
