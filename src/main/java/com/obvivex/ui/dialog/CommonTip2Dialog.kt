/*
 * Tip dialog that sets its title, content and both button texts to null in initView. Either button
 * clears dismissCallback before calling dismiss(), so onDismiss finds it null after a button
 * press.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogCommon2TipBinding
import common.onClick

class CommonTip2Dialog() : BaseVbDialogFragment<DialogCommon2TipBinding>() {
    // 关闭弹窗回调
    private var dismissCallback: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // setText(null) leaves each of these views showing empty text.
            tvTitle.setText(null)
            tvContent.setText(null)
            tvClose.setText(null)
            tvOk.setText(null)

            tvClose.onClick {
                dismissCallback = null
                dismiss()
            }
            tvOk.onClick {
                dismissCallback = null
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
