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
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})


    /**
     * This is always null, so onDismiss never invokes anything.
     */
    private val onDismissed: (() -> Unit)? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            optionFirst.setOnClickListener {
                selectFrequency(Frequency.EVERY_DAY) //每天
            }
            optionSecond.setOnClickListener {
                selectFrequency(Frequency.INTERVAL) //间隔
            }
            optionThird.setOnClickListener {
                selectFrequency(Frequency.WORKDAY) //工作日
            }
            optionFourth.setOnClickListener {
                selectFrequency(Frequency.WEEKEND) //周末
            }
        }
    }

    fun selectFrequency(frequency: Frequency){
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
