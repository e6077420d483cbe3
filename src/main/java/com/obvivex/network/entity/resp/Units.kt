package com.obvivex.network.entity.resp

import a7.b_2

/**
 * Each property maps to the snake_case key given in its b_2 annotation; fields are non-null.
 */
data class Units (
    @b_2("value")
    var value : Float,
    @b_2("unit")
    var unit : String,
    @b_2("nutrition_multiplier")
    var nutritionMultiplier : Float,
    @b_2("index")
    var index : Int,
    @b_2("id")
    var id : Long
)
