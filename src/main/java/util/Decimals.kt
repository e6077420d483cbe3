package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number helpers for values shown on screen (step averages, kcal, km).
 */
object Decimals {
    /**
     * [value] rounded half-up to [scale] decimals, e.g. round(2.345f, 2) = 2.35.
     */
    @JvmStatic
    fun round(value: Float, scale: Int): Float {
        // NaN and the infinities have no BigDecimal form and come back unchanged.
        if (value.isNaN() || value.isInfinite()) return value
        // Starting from the printed digits rounds 2.345f from exactly 2.345, not from its binary
        // value.
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * Plain text of [value] without trailing zeros: 12.50 gives "12.5", 3.0 gives "3".
     */
    @JvmStatic
    fun format(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        // toPlainString turns 100f into "100", where the stripped value alone would print "1E+2".
        return BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
    }
}
