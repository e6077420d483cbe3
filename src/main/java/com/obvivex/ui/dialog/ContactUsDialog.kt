/*
 * Shows a bottom sheet with developer and email lines, each built by joining two string resources,
 * and lets the user close it or copy the email to the clipboard.
 */
package com.obvivex.ui.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogContactUsBinding

class ContactUsDialog : BaseVbBottomSheetDialogFragment<DialogContactUsBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            developerText.text =
                getString(R.string.App_Developer) + getString(R.string.App_Developer1)

            emailText.text = getString(R.string.App_Email) + getString(R.string.App_Email1)

            ViewClickBinder.bind(closeImage) { dismiss() }
            ViewClickBinder.bind(copyEmailText) {
                // The sheet is dismissed first; the clipboard service is then taken from the
                // clicked view's context rather than the fragment's.
                dismiss()
                val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only App_Email1, the second half of the shown email line, is copied, as plain
                // text with an empty label.
                cm.setPrimaryClip(ClipData.newPlainText("", getString(R.string.App_Email1)))
                // S_V2 is API 32; from API 33 the system shows its own copy confirmation, so the
                // toast appears only up to API 32.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ToastUtils.showShort(R.string.App_CopySeccess)
                }
            }
        }
    }
}
