package com.obvivex.ui.dialog

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogCommonTimePickerBinding

class CommonTimePickerDialog : BaseVbDialogFragment<DialogCommonTimePickerBinding>() {
    /**
     * All work sits inside binding?.run, so nothing runs when binding is null.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            val hour = mutableListOf<String>()
            val min = mutableListOf<String>()
            // 没有时间值，不进行拆分
            val time: String? = null
            time?.split(":")
        }
    }
}
