/*
 * Describes a food's brand, nutrition and units, mapped from snake_case JSON keys.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FoodItem(
    @SerializedName("brand_name") var brandName: String,
    @SerializedName("nutritional_contents") var nutritionalContents: NutritionalContent,
    @SerializedName("units") var units: ArrayList<Units>,
)
