package com.obvivex.ui.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * One column (hours or minutes) of the common time picker dialog: a number wheel.
 */
class PickerView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
