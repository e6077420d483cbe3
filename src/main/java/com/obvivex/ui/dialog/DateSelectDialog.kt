/*
 * Lets the user pick a date, a time or a date-time in a bottom sheet and passes the chosen epoch
 * milliseconds to onTimeConfirmed when OK is tapped. The constructor arguments choose the picker
 * layout and columns, the start value and, in date-only mode, the range bounds; initView applies
 * them all before the change listener is attached. selectedMillis starts at initialMillis and is
 * replaced on each picker change, so confirming without moving the wheels returns the initial
 * value.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogDateSelectBinding
import time.DateLimits

/**
 * showType picks the mode, while allowFuture and minMillis are applied only when showType is 1.
 */
class DateSelectDialog(
    private val initialMillis: Long,
    private val showType: Int,
    private val onTimeConfirmed: (selectedMillis: Long) -> Unit,
    private val allowFuture: Boolean = false, // 是否允许未来时间
    private val minMillis: Long? = null        // 最小时间（null 表示不限制）
) : BaseVbBottomSheetDialogFragment<DialogDateSelectBinding>() {

    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(0L, 0, {})

    private var onDismissed: (() -> Unit)? = null

    private var selectedMillis: Long = initialMillis

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callback, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            // 1：年月日；3：时分；其他：年月日时分
            when (showType) {
                1 -> {
                    dateTimePicker.setLayout(R.layout.layout_picker_ymd)
                    dateTimePicker.setDisplayType(
                        intArrayOf(
                            0,
                            1,
                            2
                        )
                    )
                }

                3 -> {
                    dateTimePicker.setLayout(R.layout.layout_picker_hhmm)
                    dateTimePicker.setDisplayType(
                        intArrayOf(
                            3,
                            4
                        )
                    )
                }

                else -> {
                    dateTimePicker.setLayout(R.layout.layout_picker_ymdhm)
                    dateTimePicker.setDisplayType(
                        intArrayOf(
                            0,
                            1,
                            2,
                            3,
                            4
                        )
                    )
                }
            }

            // Both the wheels and selectedMillis start from initialMillis; for example, a default
            // of 0L from the no-argument constructor is never shown, because that copy closes at
            // once.
            dateTimePicker.setDefaultMillisecond(initialMillis)

            dateTimePicker.showLabel(false)
            dateTimePicker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            dateTimePicker.setDividerColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.i1_4
                )
            )
            dateTimePicker.setTextSize(24, 28)

            // Bounds apply only in date-only mode; time and date-time modes accept any value even
            // when allowFuture is false or minMillis is set.
            if (showType == 1) {
                if (!allowFuture) {
                    // When future dates are not allowed, DateLimits.maxMillis() caps the latest
                    // selectable date.
                    dateTimePicker.setMaxMillisecond(DateLimits.maxMillis())
                }
                if (minMillis != null) {
                    dateTimePicker.setMinMillisecond(minMillis)
                }
            }

            // Each wheel change replaces selectedMillis and clears onDismissed, so the dismiss
            // hook runs nothing after the user has moved a wheel.
            dateTimePicker.setOnDateTimeChangedListener {
                onDismissed = null
                selectedMillis = it
            }

            // Only the OK button reports a value; closing the sheet any other way never calls
            // onTimeConfirmed.
            ViewClickBinder.bind(okText) {
                onTimeConfirmed(selectedMillis)
                dismiss()
            }
        }
    }

    /**
     * onDismissed runs after the base dismissal has finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
