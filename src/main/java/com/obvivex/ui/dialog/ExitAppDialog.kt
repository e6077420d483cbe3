/*
 * Asks the user to confirm leaving the app, shows a native ad under the buttons, and leaves what
 * confirm and cancel do to callbacks set by the caller. The binding is inflated in onCreate and
 * returned from onCreateView, so the view depends on onCreate having run first. Each button calls
 * dismiss() before its own callback, so onExitDismissed fires before onConfirmExit or
 * onCancelExit.
 */
package com.obvivex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads7.AdManager
import com.ads.base.model.NativeViewType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.obvivex.databinding.DialogExitAppBinding

/**
 * 退出确认对话框：
 * - 由调用方决定具体跳转行为。
 */
class ExitAppDialog : BaseDialogFragment() {
    // 确认退出回调（由界面层注入具体行为）
    var onConfirmExit: (() -> Unit)? = null

    // 取消退出回调
    var onCancelExit: (() -> Unit)? = null

    // 对话框完全消失时的回调（无论是确认还是取消）
    var onExitDismissed: (() -> Unit)? = null

    /**
     * Every call to this method, including both button clicks, runs onExitDismissed after
     * super.dismiss().
     */
    override fun dismiss() {
        super.dismiss()
        onExitDismissed?.invoke()
    }

    companion object {
        const val DEFAULT_STYLE = 0

    }

    lateinit var mViewBind: DialogExitAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonDialogStyle)
        // Inflated here, without a parent, so that onCreateView only returns the root.
        mViewBind = DialogExitAppBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewBind
        binding.okText.setOnClickListener {
            dismiss()
            onConfirmExit?.invoke()
        }
        binding.closeText.setOnClickListener {
            dismiss()
            onCancelExit?.invoke()
        }
        // The callback hides the ad container; the isAdded check skips this once the dialog is no
        // longer attached.
        AdManager.showNativeMix(binding.adLayout.rlAd, NativeViewType.Native8, "exit_app") {
            if (isAdded) {
                binding.adLayout.rlAd.visibility = View.GONE
            }
        }
    }

}
