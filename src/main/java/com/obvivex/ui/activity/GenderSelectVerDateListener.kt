/*
 * Date-picker callback for GenderSelectVerActivity: saves the chosen time in milliseconds to
 * birthDate, then shows it formatted in the birthday label.
 */
package com.obvivex.ui.activity

import com.obvivex.databinding.ActivityGenderSelectVerBinding
import ads.util.DateFormatter
import java.util.Date

internal class GenderSelectVerDateListener(
    private val activity: GenderSelectVerActivity,
    private val binding: ActivityGenderSelectVerBinding
) : Function1<Long, Unit> {
    override fun invoke(date: Long) {
        activity.birthDate = date
        // Reads back the stored field, so the label matches the activity's value.
        binding.birthText.text = DateFormatter.formatDate(Date(activity.birthDate), "yyyy.MMM dd")
    }
}
