/*
 * One nutrient's value and unit; its name is an Int.
 */
package com.obvivex.network.entity.resp

data class NutritionalComposition(
    val value: Float,
    val unit: String,
    val name: Int//营养成分名称
)
