/*
 * Wraps a time picker view in a bottom sheet and reports the picked time in milliseconds.
 * Constructor flags choose whether the continue button and the switch row are shown.
 * onTimeSelected fires only from the button, with the raw picker value, and onSwitchChanged fires
 * on each toggle. onTimeConfirmed fires from onDismiss on every close, with the value passed
 * through SleepTimeUtils.normalize. A button tap therefore reaches onTimeSelected first and then
 * onTimeConfirmed as the sheet closes.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogSleepPickTimeBinding
import time.SleepTimeUtils

class SleepPickTimeBottomDialog(
    val initialMillis: Long?,
    val onTimeSelected: ((Long) -> Unit)? =
        null,
    val onSwitchChanged: ((Boolean) -> Unit)? =
        null,
    val onTimeConfirmed: ((Long) -> Unit)? =
        null,
    val showButton: Boolean = true,
    val switchChecked: Boolean = false,
    val showSwitch: Boolean = false
):
    BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding>(){
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(null)

    val backgroundRes: Int? = null

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            // The picker's colors come from the theme resources; without initialMillis, it keeps
            // its own starting time.
            pickTime.run {
                setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                setTextSize(24, 28)
                initialMillis?.let {
                    setDefaultMillisecond(it)
                }
            }

            backgroundRes?.let {
                btnContinue.setBackgroundResource(
                    it
                )
            }
            // The value is read at tap time and passed on without normalizing.
            btnContinue.setOnClickListener { _ ->
                val millis = pickTime.millisecond
                onTimeSelected?.invoke(millis)
                dismissAllowingStateLoss()
            }
            btnContinue.visibility =
                    if (showButton) View.VISIBLE else View.GONE
            llSwitch.visibility =
                    if (showSwitch) View.VISIBLE else View.GONE
            // The checked state is set before the listener is attached, so the starting value does
            // not fire onSwitchChanged.
            switchView.isChecked = switchChecked
            onSwitchChanged?.let { callback ->
                switchView.setOnCheckedChangeListener { _, isChecked -> callback(isChecked) }
            }
            // Closing here skips onTimeSelected, but onDismiss still delivers onTimeConfirmed.
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When binding is null, the value falls back to 0L before normalizing.
        val selectedMillis = SleepTimeUtils.normalize(binding?.pickTime?.millisecond ?: 0L)
        onTimeConfirmed?.invoke(selectedMillis)
    }
}
