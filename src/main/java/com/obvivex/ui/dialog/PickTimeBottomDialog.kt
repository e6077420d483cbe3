/*
 * Shows a bottom sheet with a time picker. Confirm passes the picker's current time in
 * milliseconds to onTimeSelected and closes the sheet. The optional delete button runs onDelete
 * and closes it, and cancel only closes it. The constructor values set the picker's starting time
 * and the confirm button's background.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogPickTimeBinding

class PickTimeBottomDialog(
    private val defaultMillis: Long?,
    private val onTimeSelected: (millis: Long) -> kotlin.Unit,
    private val onDelete: (() -> kotlin.Unit)? = null,
    private val backgroundResId: Int? = null,
) : BaseVbBottomSheetDialogFragment<DialogPickTimeBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(null, {})

    private val onDismissCallback: (() -> kotlin.Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            timePicker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            timePicker.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            // Arguments passed to setTextSize are used as they stand.
            timePicker.setTextSize(24, 28)

            defaultMillis?.let { timePicker.setDefaultMillisecond(it) }
            backgroundResId?.let { btnConfirm.setBackgroundResource(it) }

            btnConfirm.setOnClickListener {
                // The value is read when the button is clicked, so the callback gets whatever the
                // user scrolled to, not defaultMillis.
                onTimeSelected(timePicker.millisecond)
                dismiss()
            }
            // onDelete is a constructor val, so this check lets the listener call it without a
            // null-safe call. Without onDelete the button is hidden instead of doing nothing.
            if (onDelete != null) {
                btnDelete.setOnClickListener {
                    onDelete.invoke()
                    dismiss()
                }
            } else {
                btnDelete.visibility = View.GONE
            }

            // Unlike confirm and delete, cancel runs no callback.
            btnCancel.setOnClickListener { this@PickTimeBottomDialog.dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
