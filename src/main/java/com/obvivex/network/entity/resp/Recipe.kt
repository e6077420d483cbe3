/*
 * Holds a recipe that Gson fills from the JSON keys named in @SerializedName, and computes
 * nutrition totals from its foods. Every total walks foods and adds each food's nutrient amount
 * times its quantity (value) times a unit multiplier from multiplier(), then rounds with
 * NumberFormats.round. The three macro getters feed the *Prop methods, which divide each macro by
 * the sum from allValue() to give percentage strings. getNutritionalCompositions builds a
 * labelled, sorted list of many nutrients. Nothing is cached, so every call recomputes from the
 * current foods and their units.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName
import android.text.TextUtils
import agent.EventAgent
import com.appsinnova.android.bloodpressure.R
import com.google.gson.internal.NumberFormats

/**
 * A mutable data class, so equals, hashCode and copy cover all seventeen constructor properties,
 * including the nested lists.
 */
data class Recipe(
        @SerializedName("type_label")
        var typeLabels: ArrayList<String>,
        @SerializedName("diet_label")
        var dietLabels: ArrayList<String>,
        @SerializedName("id")
        var id: Long,
        @SerializedName("custom_id")
        var customId: Long,
        @SerializedName("foods")
        var foods: ArrayList<Food>,
        @SerializedName("units")
        var units: ArrayList<Units>,
        @SerializedName("name")
        var name: String,
        @SerializedName("desc")
        var desc: String,
        @SerializedName("icon_url")
        var iconUrl: String,
        @SerializedName("icon_width")
        var iconWidth: Int,
        @SerializedName("icon_height")
        var iconHeight: Int,
        @SerializedName("nutrition_label")
        var nutritionLabel: ArrayList<String>,
        @SerializedName("person_count")
        var personCount: String,
        @SerializedName("time")
        var time: String,
        @SerializedName("calorie")
        var calories: Float,
        @SerializedName("steps")
        var steps: ArrayList<Step>,
        @SerializedName("difficulty")
        var difficulty: Int

) {
    /**
     * Sums carbohydrates, fat and protein across all foods. This is the shared denominator for the
     * three *Prop methods. Each macro is added here unrounded, while the per-macro methods pass
     * their own sums through NumberFormats.round separately.
     */
    private fun allValue(): Float {
        var allValue = 0f
        for (info in foods) {
            val multiplier = multiplier(info)
            allValue += (info.foodItems.nutritionalContents.carbohydrates * info.value * multiplier)
            allValue += (info.foodItems.nutritionalContents.fat * info.value * multiplier)
            allValue += (info.foodItems.nutritionalContents.protein * info.value * multiplier)

        }
        // The macro sum is rounded to one decimal before the *Prop methods use it as a divisor, so
        // each percentage divides one rounded figure by another.
        return NumberFormats.round(allValue, 1)
    }

    /**
     * Looks in this food's own foodItems.units, not in the recipe's units field, for the entry
     * whose index equals unitIndex, and returns its nutritionMultiplier. If nothing matches, it
     * returns 1f, so the nutrient counts at its base amount. With duplicate indexes the first
     * match wins. For example, a matching unit with multiplier 0.5 halves that food's
     * contribution.
     */
    private fun multiplier(food: Food): Float {
        val mUnits = food.foodItems.units.filter {
            food.unitIndex == it.index
        }
        return if (mUnits.isEmpty()) 1f else mUnits.first().nutritionMultiplier
    }

    /**
     * Carbohydrate total over all foods, rounded to one decimal, and 0f when foods is empty. For
     * example, 20 per unit with value 2 and multiplier 1.5 adds 60.
     */
    fun carbohydratesAllValue(): Float {
        var allValue = 0f
        for (info in foods) {
            val multiplier = multiplier(info)
            allValue += (info.foodItems.nutritionalContents.carbohydrates * info.value * multiplier)

        }
        return NumberFormats.round(allValue, 1)
    }

    /**
     * Same scheme as carbohydratesAllValue, applied to fat.
     */
    fun fatAllValue(): Float {
        var allValue = 0f
        for (info in foods) {
            val multiplier = multiplier(info)
            allValue += (info.foodItems.nutritionalContents.fat * info.value * multiplier)

        }
        return NumberFormats.round(allValue, 1)
    }

    /**
     * Builds one entry per nutrient, each with its rounded total, a unit string and a string
     * resource id for its label. It then drops the empty entries and orders the rest by size. Each
     * nutrient follows the same amount × value × multiplier sum as the macro getters.
     */
    fun getNutritionalCompositions(): ArrayList<NutritionalComposition> {
        var fiber = 0f // 膳食纤维
        var sugar = 0f// 糖
        var protein = 0f // 蛋白质
        var fat = 0f // 脂肪
        var carbohydrates = 0f // 碳水
        var cholesterol = 0f // 胆固醇
        var energy = 0f
        // Starts empty and is filled by the first food that has a non-empty energy unit. If no
        // food has one, the energy entry carries an empty unit.
        var energyUnit = ""
        var sodium = 0f
        var potassium = 0f
        var calcium = 0f
        var iron = 0f
        var zinc = 0f
        var phosphorus = 0f
        var manganese = 0f
        var copper = 0f
        var selenium = 0f
        var magnesium = 0f
        var vitaminA = 0f
        for (info in foods) {
            val multiplier = multiplier(info)
            fiber += (info.foodItems.nutritionalContents.fiber * info.value * multiplier)
            sugar += (info.foodItems.nutritionalContents.sugar * info.value * multiplier)
            protein += (info.foodItems.nutritionalContents.protein * info.value * multiplier)
            fat += (info.foodItems.nutritionalContents.fat * info.value * multiplier)
            carbohydrates += (info.foodItems.nutritionalContents.carbohydrates * info.value * multiplier)
            cholesterol += (info.foodItems.nutritionalContents.cholesterol * info.value * multiplier)
            energy += (info.foodItems.nutritionalContents.energy.value * info.value * multiplier)
            // Logs each food's energy contribution on every call, so a recipe with n foods writes
            // n log lines.
            EventAgent.logPressure("getNutritionalCompositions energy: ${info.foodItems.nutritionalContents.energy.value * info.value * multiplier} ")
            // Only the first non-empty unit is kept. Later foods' units are never compared, so
            // their energies are added as if they all shared that unit.
            if (TextUtils.isEmpty(energyUnit)) {
                energyUnit = info.foodItems.nutritionalContents.energy.unit
            }
            sodium += (info.foodItems.nutritionalContents.sodium * info.value * multiplier)
            potassium += (info.foodItems.nutritionalContents.potassium * info.value * multiplier)
            calcium += (info.foodItems.nutritionalContents.calcium * info.value * multiplier)
            iron += (info.foodItems.nutritionalContents.iron * info.value * multiplier)
            zinc += (info.foodItems.nutritionalContents.zinc * info.value * multiplier)
            phosphorus += (info.foodItems.nutritionalContents.phosphorus * info.value * multiplier)
            manganese += (info.foodItems.nutritionalContents.manganese * info.value * multiplier)
            copper += (info.foodItems.nutritionalContents.copper * info.value * multiplier)
            selenium += (info.foodItems.nutritionalContents.selenium * info.value * multiplier)
            magnesium += (info.foodItems.nutritionalContents.magnesium * info.value * multiplier)
            // all vitamins summed into one total, converted to mg below
            vitaminA += (info.foodItems.nutritionalContents.vitamin_a * info.value * multiplier)
            // vitamin_a, vitamin_d and vitamin_k go into the sum unscaled, while the other
            // vitamins are multiplied by 1000 first. The whole sum is divided by 1000 when its
            // entry is created.
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b1 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b11 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b12 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b2 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_c * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_d * info.value * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_e * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b3 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b5 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_b6 * info.value * 1000 * multiplier)
            vitaminA += (info.foodItems.nutritionalContents.vitamin_k * info.value * multiplier)

        }
        // Most entries are rounded to one decimal. The selenium entry and the vitamin total keep
        // three decimals so that small amounts stay visible.
        val ret = ArrayList<NutritionalComposition>()
        ret.add(NutritionalComposition(NumberFormats.round(fiber, 1), "g", R.string.App_RecipeContent16))
        ret.add(NutritionalComposition(NumberFormats.round(sugar, 1), "g", R.string.App_RecipeContent17))
        ret.add(NutritionalComposition(NumberFormats.round(protein, 1), "g", R.string.App_RecipeContent2))
        ret.add(NutritionalComposition(NumberFormats.round(fat, 1), "g", R.string.App_RecipeContent3))
        ret.add(NutritionalComposition(NumberFormats.round(carbohydrates, 1), "g", R.string.App_RecipeContent4))
        ret.add(NutritionalComposition(NumberFormats.round(cholesterol, 1), "g", R.string.App_RecipeContent18))
        ret.add(NutritionalComposition(NumberFormats.round(energy, 1), energyUnit, R.string.App_RecipeContent19))
        ret.add(NutritionalComposition(NumberFormats.round(sodium, 1), "mg", R.string.App_RecipeContent20))
        ret.add(NutritionalComposition(NumberFormats.round(potassium, 1), "mg", R.string.App_RecipeContent21))
        ret.add(NutritionalComposition(NumberFormats.round(calcium, 1), "mg", R.string.App_RecipeContent22))
        ret.add(NutritionalComposition(NumberFormats.round(iron, 1), "mg", R.string.App_RecipeContent23))
        ret.add(NutritionalComposition(NumberFormats.round(zinc, 1), "mg", R.string.App_RecipeContent24))
        ret.add(NutritionalComposition(NumberFormats.round(phosphorus, 1), "mg", R.string.App_RecipeContent25))
        ret.add(NutritionalComposition(NumberFormats.round(manganese, 1), "mg", R.string.App_RecipeContent29))
        ret.add(NutritionalComposition(NumberFormats.round(copper, 1), "mg", R.string.App_RecipeContent26))
        // Selenium is labelled with the micro sign (µg) as its unit, unlike the mg used for the
        // other minerals.
        ret.add(NutritionalComposition(NumberFormats.round(selenium, 3), "\u00b5g", R.string.App_RecipeContent30))
        ret.add(NutritionalComposition(NumberFormats.round(magnesium, 1), "mg", R.string.App_RecipeContent27))
        ret.add(NutritionalComposition(NumberFormats.round(vitaminA / 1000, 3), "mg", R.string.App_RecipeContent28))

        // Keeps only entries whose rounded value is above zero. A NaN value also fails this test
        // and is dropped. The rest are sorted largest first by raw number, whatever the unit, so
        // 120 mg of sodium ranks above 30 g of protein. The size check skips the sort when zero or
        // one entry remains.
        return ArrayList(ret.filter { it.value > 0f }).also {
            if (it.size > 1) {
                it.sortByDescending { info -> info.value }
            }
        }
    }

    /**
     * Same sum as the other macro getters, but it first logs each food's unit count and unitIndex.
     * This happens once per food every time proteinAllValue is called, including the calls made
     * through proteinProp.
     */
    fun proteinAllValue(): Float {
        var allValue = 0f
        for (info in foods) {
            EventAgent.logPressure("proteinAllValue size: ${info.foodItems.units.size} unitIndex:${info.unitIndex} ")
            val multiplier = multiplier(info)
            allValue += (info.foodItems.nutritionalContents.protein * info.value * multiplier)

        }
        return NumberFormats.round(allValue, 1)
    }

    /**
     * Gives the share of carbohydrates as a percentage of the macro total. For example,
     * carbohydrates 30, fat 10 and protein 10 give a total of 50, so 30 / 50 * 100 = 60. When
     * there are no foods, or all three macros are zero, this is a Float division of 0f by 0f,
     * which yields NaN and is then passed to NumberFormats.round.
     */
    fun carbohydratesProp(): String {
        return NumberFormats.formatFloat(NumberFormats.round(carbohydratesAllValue() / allValue() * 100, 2))
    }

    /**
     * Works like carbohydratesProp: fat 10 out of a macro total of 50 gives 20. The percentage is
     * rounded to two decimals, and NumberFormats.formatFloat then turns it into text.
     */
    fun fatProp(): String {
        return NumberFormats.formatFloat(NumberFormats.round(fatAllValue() / allValue() * 100, 2))
    }

    /**
     * Protein share of the macro total. Each of the three percentages is rounded on its own, from
     * separately rounded sums, so together they need not add up to exactly 100.
     */
    fun proteinProp(): String {
        return NumberFormats.formatFloat(NumberFormats.round(proteinAllValue() / allValue() * 100, 2))
    }
}
