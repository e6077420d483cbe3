package com.obvivex.network.entity.resp

import json.JsonKey

/**
 * unitIndex presumably selects an entry in foodItems.units; value is the amount.
 */
data class Food (
    @JsonKey("unit_index") var unitIndex : Int,
    @JsonKey("value") var value     : Float,
    @JsonKey("food") var foodItems    : FoodItem,
)
