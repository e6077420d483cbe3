/*
 * Date-picker callback that stores the chosen time in milliseconds on GenderSelectActivity, then
 * shows it in the birthday label as year.month day.
 */
package com.obvivex.ui.activity

import com.obvivex.databinding.ActivityGenderSelectBinding
import ads.util.DateFormatter
import java.util.Date

internal class GenderSelectDateListener(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding
) : Function1<Long, Unit> {
    override fun invoke(date: Long) {
        activity.birthdayMillis = date
        // Formats from the stored field rather than the argument, so the label always matches what
        // the activity now holds.
        val text_1 = DateFormatter.formatDate(Date(activity.birthdayMillis), "yyyy.MMM dd")
        binding.birthText.text = text_1
    }
}
