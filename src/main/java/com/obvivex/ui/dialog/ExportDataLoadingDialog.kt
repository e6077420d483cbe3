/*
 * Shows the export loading layout as a dialog; initView binds nothing, so the layout defines all
 * content and the caller decides when to show and dismiss it.
 */
package com.obvivex.ui.dialog

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogLoadingExportDataBinding

class ExportDataLoadingDialog : BaseVbDialogFragment<DialogLoadingExportDataBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {

        }
    }

}
