package com.obvivex.network.entity.resp

import json.JsonKey

import java.util.ArrayList

/**
 * Units is an ArrayList; nutritional contents nest under nutritional_contents.
 */
data class FoodItem(
    @JsonKey("brand_name") var brandName: String,
    @JsonKey("nutritional_contents") var nutritionalContents: NutritionalContent,
    @JsonKey("units") var units: ArrayList<Units>,
)
