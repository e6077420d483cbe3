package com.obvivex.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The reading wheel of the add-pressure screen (systolic, diastolic and pulse): a number wheel
 * over 20..300, which covers all three readings.
 */
class NumberPicker(context: Context, attrs: AttributeSet?) : android.widget.NumberPicker(context, attrs) {
    init {
        minValue = 20
        maxValue = 300
    }
}
