/*
 * Declares a plain dialog bound to the update-version layout through its base class. initView sets
 * nothing on the binding.
 */
package com.obvivex.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogUpdateVersionBinding

class UpdateVersionDialog : BaseVbDialogFragment<DialogUpdateVersionBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
        }
    }

}
