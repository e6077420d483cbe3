/*
 * Subtracts one from the cup field when the minus button is tapped and shows cancel and save,
 * leaving the stored count untouched.
 */
package com.obvivex.ui.activity.water

import android.view.View
import com.obvivex.databinding.ActivitySetWaterBinding

internal class CupsReduceListener(
    private val binding: ActivitySetWaterBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvCancelCups.visibility = View.VISIBLE
        binding.tvSaveCups.visibility = View.VISIBLE

        // The cup count is kept between 1 and 10
        val current = if (binding.etCups.text?.trim()?.isEmpty() == true) {
            // Empty text counts as 0, and 0 - 1 = -1 is raised to 1.
            0
        } else {
            binding.etCups.text.toString().toInt()
        }.minus(1).coerceAtLeast(1).coerceAtMost(10)

        binding.etCups.setText(current.toString())
    }
}
