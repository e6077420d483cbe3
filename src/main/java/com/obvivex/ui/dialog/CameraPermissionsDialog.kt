package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogCameraPermissionsBinding
import common.onClick

class CameraPermissionsDialog(
    ok: () -> Unit,
    dismissCallback: ((DialogFragment) -> Unit)?
) : BaseVbDialogFragment<DialogCameraPermissionsBinding>() {
    private val confirmAction = ok
    private var dismissCallback: ((DialogFragment) -> Unit)? = dismissCallback

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.tvOk.onClick {
                // Cleared before dismiss() so that confirming does not also fire the dismiss
                // callback. That callback then fires only when the dialog closes any other way.
                dismissCallback = null
                confirmAction.invoke()
                dismiss()
            }
        }
    }

    /**
     * Runs on every dismissal unless the confirm button cleared the callback first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(this)
    }
}
