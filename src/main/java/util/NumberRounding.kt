package util

/** Rounds to the nearest Int; NaN is refused. Math.round on a Float already saturates at the Int bounds. */
fun Float.roundFloatToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}

/** Rounds to the nearest Int, clamping values beyond the Int range; NaN is refused. */
fun Double.roundDoubleToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Double gives a Long. Clamping first keeps toInt from wrapping, e.g. 3e9
    // would turn negative.
    return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()
}
