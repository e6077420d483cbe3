/*
 * Text view whose typeface is set to the rubik_semibold font at construction, after the layout
 * attributes are applied.
 */
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.appsinnova.android.bloodpressure.R

class BoldTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        typeface = ResourcesCompat.getFont(context, R.font.rubik_semibold)
    }
}
