/*
 * Holds a food entry: item, amount and unit index, each mapped from JSON.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Food (
    @SerializedName("unit_index") var unitIndex : Int,
    @SerializedName("value") var value     : Float,
    @SerializedName("food") var foodItems    : FoodItem,
)
