/*
 * Pairs a Long time value with a mutable on/off flag.
 */
package com.obvivex.model

data class DrinkWaterTime(var time: Long, var isOn: Boolean )
