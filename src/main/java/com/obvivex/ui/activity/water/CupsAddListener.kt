/*
 * Adds one to the cup field when the plus button is tapped and shows cancel and save, because the
 * new count is only stored once save is pressed.
 */
package com.obvivex.ui.activity.water

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivitySetWaterBinding

internal class CupsAddListener(
    private val binding: ActivitySetWaterBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvCancelCups.visibility = View.VISIBLE
        binding.tvSaveCups.visibility = View.VISIBLE

        val raw = if (binding.etCups.text?.trim()?.isEmpty() == true) {
            0
        } else {
            binding.etCups.text.toString().toInt()
        }.plus(1)

        // At the limit, a field holding 10 gives 11, so only a toast appears and the field keeps
        // 10.
        if (raw > 10) {
            ToastUtils.showShort(R.string.App_WaterCup)
            return
        }

        binding.etCups.setText(raw.coerceAtLeast(1).coerceAtMost(10).toString())
    }
}
