package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the snake_case key given in its SerializedName annotation; fields are non-null.
 */
data class Units (
    @SerializedName("value")
    var value : Float,
    @SerializedName("unit")
    var unit : String,
    @SerializedName("nutrition_multiplier")
    var nutritionMultiplier : Float,
    @SerializedName("index")
    var index : Int,
    @SerializedName("id")
    var id : Long
)
