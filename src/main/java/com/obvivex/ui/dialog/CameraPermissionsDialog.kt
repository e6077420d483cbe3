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
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({}, null)

    private val confirmAction = ok
    private var dismissCallback: ((DialogFragment) -> Unit)? = dismissCallback

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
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
