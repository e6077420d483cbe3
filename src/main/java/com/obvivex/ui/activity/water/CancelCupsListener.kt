/*
 * Discards an unsaved cup edit by hiding cancel and save, putting the activity's cups value back
 * into the field and writing that same value to AppPrefs.userWaterCups.
 */
package com.obvivex.ui.activity.water

import android.view.View
import com.obvivex.databinding.ActivitySetWaterBinding
import app.data.AppPrefs
import app.util3.DelayHelper

internal class CancelCupsListener(
    private val binding: ActivitySetWaterBinding,
    private val activity: WaterSetActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvCancelCups.visibility = View.GONE
        binding.tvSaveCups.visibility = View.GONE

        binding.etCups.setText(activity.cups.toString())
        AppPrefs.userWaterCups = activity.cups

        binding.etCups.clearFocus()
        DelayHelper.hideKeyboard(activity)
    }
}
