package com.obvivex.network.entity.resp

import json.JsonKey

data class NutritionalContent(
    @JsonKey("fiber")
    var fiber: Float,
    @JsonKey("sugar")
    var sugar: Float,
    @JsonKey("protein")
    var protein: Float,
    @JsonKey("fat")
    var fat: Float,
    @JsonKey("saturated_fat")
    var saturatedFat: Float,
    @JsonKey("trans_fat")
    var transFat: Float,
    @JsonKey("polyunsaturated_fat")
    var polyunsaturatedFat: Float,
    @JsonKey("monounsaturated_fat")
    var monounsaturatedFat: Float,
    @JsonKey("carbohydrates")
    var carbohydrates: Float,
    @JsonKey("cholesterol")
    var cholesterol: Float,
    @JsonKey("energy")
    var energy: Energy,
    @JsonKey("vitamin_a")
    var vitamin_a: Float,
    @JsonKey("vitamin_b1")
    var vitamin_b1: Float,
    @JsonKey("vitamin_b2")
    var vitamin_b2: Float,
    @JsonKey("vitamin_b3")
    var vitamin_b3: Float,
    @JsonKey("vitamin_b5")
    var vitamin_b5: Float,
    @JsonKey("vitamin_b6")
    var vitamin_b6: Float,
    @JsonKey("vitamin_b11")
    var vitamin_b11: Float,
    @JsonKey("vitamin_b12")
    var vitamin_b12: Float,
    @JsonKey("vitamin_c")
    var vitamin_c: Float,
    @JsonKey("vitamin_d")
    var vitamin_d: Float,
    @JsonKey("vitamin_e")
    var vitamin_e: Float,
    @JsonKey("vitamin_k")
    var vitamin_k: Float,
    @JsonKey("sodium")
    var sodium: Float,
    @JsonKey("potassium")
    var potassium: Float,
    @JsonKey("calcium")
    var calcium: Float,
    @JsonKey("iron")
    var iron: Float,
    @JsonKey("zinc")
    var zinc: Float,
    @JsonKey("phosphorus")
    var phosphorus: Float,
    @JsonKey("manganese")
    var manganese: Float,
    @JsonKey("copper")
    var copper: Float,
    @JsonKey("selenium")
    var selenium: Float,
    @JsonKey("magnesium")
    var magnesium: Float
)
