/*
 * Commits the typed cup count: it clamps the value to 1..10, stores it in AppPrefs.userWaterCups,
 * shows it in the field and hides the keyboard. It then copies the value into activity.cups, so a
 * later cancel restores this count.
 */
package com.obvivex.ui.activity.water

import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.databinding.ActivitySetWaterBinding
import app.data.AppPrefs
import app.util3.DelayHelper

internal class SaveCupsListener(
    private val binding: ActivitySetWaterBinding,
    private val activity: WaterSetActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvCancelCups.visibility = View.GONE
        binding.tvSaveCups.visibility = View.GONE

        val raw = if (binding.etCups.text?.trim()?.isEmpty() == true) {
            0
        } else {
            binding.etCups.text.toString().toInt()
        }

        // Over 10 a toast is shown, but unlike the add button the value is still saved, clamped to
        // 10.
        if (raw > 10) {
            ToastUtils.showShort(R.string.App_WaterCup)
        }

        // For example, empty text or 0 becomes 1, and 25 becomes 10.
        val normalized = raw.coerceAtLeast(1).coerceAtMost(10)
        AppPrefs.userWaterCups = normalized
        binding.etCups.setText(normalized.toString())
        binding.etCups.clearFocus()
        DelayHelper.hideKeyboard(activity)
        activity.cups = AppPrefs.userWaterCups
    }
}
