/*
 * Holds one JSON nutrient record that Gson reads into a single object: each property takes the
 * value of the snake_case key named in its @SerializedName annotation, and energy is read as a
 * nested object of type Energy rather than a number.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the Kotlin property names, decide which JSON keys are read, so
 * renaming a property is harmless but editing a string breaks the mapping; equals and hashCode
 * compare all thirty-three properties, and since each is a var, changing one changes both results.
 */
data class NutritionalContent(
    @SerializedName("fiber")
    var fiber: Float,
    @SerializedName("sugar")
    var sugar: Float,
    @SerializedName("protein")
    var protein: Float,
    @SerializedName("fat")
    var fat: Float,
    @SerializedName("saturated_fat")
    var saturatedFat: Float,
    @SerializedName("trans_fat")
    var transFat: Float,
    @SerializedName("polyunsaturated_fat")
    var polyunsaturatedFat: Float,
    @SerializedName("monounsaturated_fat")
    var monounsaturatedFat: Float,
    @SerializedName("carbohydrates")
    var carbohydrates: Float,
    @SerializedName("cholesterol")
    var cholesterol: Float,
    @SerializedName("energy")
    var energy: Energy,
    @SerializedName("vitamin_a")
    var vitamin_a: Float,
    @SerializedName("vitamin_b1")
    var vitamin_b1: Float,
    @SerializedName("vitamin_b2")
    var vitamin_b2: Float,
    @SerializedName("vitamin_b3")
    var vitamin_b3: Float,
    @SerializedName("vitamin_b5")
    var vitamin_b5: Float,
    @SerializedName("vitamin_b6")
    var vitamin_b6: Float,
    @SerializedName("vitamin_b11")
    var vitamin_b11: Float,
    @SerializedName("vitamin_b12")
    var vitamin_b12: Float,
    @SerializedName("vitamin_c")
    var vitamin_c: Float,
    @SerializedName("vitamin_d")
    var vitamin_d: Float,
    @SerializedName("vitamin_e")
    var vitamin_e: Float,
    @SerializedName("vitamin_k")
    var vitamin_k: Float,
    @SerializedName("sodium")
    var sodium: Float,
    @SerializedName("potassium")
    var potassium: Float,
    @SerializedName("calcium")
    var calcium: Float,
    @SerializedName("iron")
    var iron: Float,
    @SerializedName("zinc")
    var zinc: Float,
    @SerializedName("phosphorus")
    var phosphorus: Float,
    @SerializedName("manganese")
    var manganese: Float,
    @SerializedName("copper")
    var copper: Float,
    @SerializedName("selenium")
    var selenium: Float,
    @SerializedName("magnesium")
    var magnesium: Float
)
