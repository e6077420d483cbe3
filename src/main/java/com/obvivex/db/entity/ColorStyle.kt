/*
 * Maps five fixed styles to packed ARGB colors, parsed again on every read. itemBg and mainColor
 * give the same opaque color, while secondColor puts a 0x1A alpha prefix on that same hue, making
 * a faint tint of it.
 */
package com.obvivex.db.entity

import android.graphics.Color

enum class ColorStyle {
    STYLE_1,
    STYLE_2,
    STYLE_3,
    STYLE_4,
    STYLE_5;

    val itemBg: Int
        get() {
            val iColorBg: String =
                when (this) {
                    STYLE_1 -> "#10B1AB"
                    STYLE_2 -> "#11A8E0"
                    STYLE_3 -> "#EB8208"
                    STYLE_4 -> "#6572F2"
                    STYLE_5 -> "#E03611"
                }
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, and
            // each branch here supplies a #RRGGBB or #AARRGGBB literal.
            return Color.parseColor(iColorBg)
        }

    val mainColor: Int
        get() {
            val iColorBg: String =
                when (this) {
                    STYLE_1 -> "#10B1AB"
                    STYLE_2 -> "#11A8E0"
                    STYLE_3 -> "#EB8208"
                    STYLE_4 -> "#6572F2"
                    STYLE_5 -> "#E03611"
                }
            return Color.parseColor(iColorBg)
        }

    val secondColor: Int
        get() {
            val iColorBg: String =
                when (this) {
                    STYLE_1 -> "#1A10B1AB"
                    STYLE_2 -> "#1A11A8E0"
                    STYLE_3 -> "#1AEB8208"
                    STYLE_4 -> "#1A6572F2"
                    STYLE_5 -> "#1AE03611"
                }
            return Color.parseColor(iColorBg)
        }

    companion object {
        /**
         * Picks a style at random on each access, so two reads can return different styles.
         */
        val random: ColorStyle
            get() = values().random()
    }
}
