/*
 * Bottom-sheet dialog for DialogCommonBottomMenuBinding. initView sets nothing up and onDismiss
 * only calls through, so the layout shows as inflated.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogCommonBottomMenuBinding

class CommonBottomMenuDialog() : BaseVbBottomSheetDialogFragment<DialogCommonBottomMenuBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
