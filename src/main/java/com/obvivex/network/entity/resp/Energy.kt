package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Fields map to JSON keys value and unit through SerializedName.
 */
data class Energy (
    @SerializedName("value") var value : Float,
    @SerializedName("unit") var unit  : String,
)
