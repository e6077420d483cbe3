/*
 * Passes a picked timestamp to the wrapped callback first, then shows it in tvTime as year, short
 * month, day and 24-hour time.
 */
package com.obvivex.ui.view

import com.obvivex.databinding.LayoutMeasureAttrBinding
import ads.util.DateFormatter
import java.util.Date

class DateChangeListener(
    private val onDateChanged: (Long) -> Unit,
    private val binding: LayoutMeasureAttrBinding
) :
    (Long) -> Unit {

    override fun invoke(value: Long) {
        onDateChanged.invoke(value)
        binding.tvTime.text = DateFormatter.formatDate(Date(value), "yyyy MMM dd HH:mm")
    }
}
