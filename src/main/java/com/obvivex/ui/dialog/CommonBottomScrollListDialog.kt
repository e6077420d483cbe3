package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogCommonBottomScrollListBinding
import common.onClick

class CommonBottomScrollListDialog(
    // list:滚动选项
    private val list: List<String>,
    // 选中项
    private val selectedItem: String,
    // 回调监听
    private val onItemSelected: (Int) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogCommonBottomScrollListBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(emptyList(), "", {})

    // 关闭弹窗回调
    private val dismissCallback: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            wheelView.setData(list)
            // indexOf returns -1 when selectedItem is not in list, and that -1 reaches the wheel
            // unchanged.
            wheelView.setDefaultPosition(list.indexOf(selectedItem))
            tvOk.onClick {
                // The selection is read after dismiss(). currentPosition is an index into list.
                dismiss()
                onItemSelected.invoke(wheelView.currentPosition)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
