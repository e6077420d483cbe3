package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogMedicineFrequencyBinding
import com.obvivex.db.entity.Frequency

class MedicineFrequencyBottomDialog(
    private val onFrequencySelected: (frequency: Frequency) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMedicineFrequencyBinding>() {


    /**
     * This is always null, so onDismiss never invokes anything.
     */
    private val onDismissed: (() -> Unit)? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            optionFirst.setOnClickListener {
                selectFrequency(Frequency(Frequency.onceADay())) //每日一次
            }
            optionSecond.setOnClickListener {
                selectFrequency(Frequency(Frequency.twiceADay())) //每日两次
            }
            optionThird.setOnClickListener {
                selectFrequency(Frequency(Frequency.threeTimesADay())) //每日三次
            }
            optionFourth.setOnClickListener {
                // "As needed" has no preset schedule, so it is built with AT_NEED and a two-zero
                // second array.
                selectFrequency(Frequency(Frequency.AT_NEED, second = intArrayOf(0, 0))) //按需服用
            }
        }
    }

    private fun selectFrequency(frequency: Frequency){
        onFrequencySelected.invoke(frequency)
        // The state-loss variant keeps dismissal from throwing if the host state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
