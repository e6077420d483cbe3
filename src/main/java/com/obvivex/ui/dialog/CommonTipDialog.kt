/*
 * Tip dialog built through CommonTipDialogBuilder, which turns string resources into text and
 * copies texts and callbacks onto a new instance. The binding is inflated in onCreate, returned
 * from onCreateView and filled in onViewCreated. Each button clears dismissCallback, runs its own
 * callback, then dismisses. So dismissCallback runs only for dismiss() calls that do not come from
 * a button.
 */
package com.obvivex.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.obvivex.databinding.DialogCommonTipBinding

/**
 * 提示弹窗：确认按钮，以及可选的关闭按钮
 */
class CommonTipDialog(val title: String, val content: String) : BaseDialogFragment() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see onViewCreated. */
    constructor() : this("", "")

    /**
     * Title and content are read from Ktx.appContext when the builder is constructed, so both ids
     * must resolve at that moment.
     */
    class CommonTipDialogBuilder(@StringRes titleResId: Int, @StringRes contentResId: Int) {
        private val title = Ktx.appContext.getString(titleResId)
        private val content = Ktx.appContext.getString(contentResId)

        private var confirmText: String? = null
        private var confirmCallback: (() -> Unit)? = null
        private var closeText: String? = null
        private var closeCallback: (() -> Unit)? = null

        // apply returns the builder so calls chain. A second call replaces both the text and the
        // callback.
        fun setConfirmButton(@StringRes confirmTextResId: Int, callback: () -> Unit) = apply {
            this.confirmText = Ktx.appContext.getString(confirmTextResId)
            this.confirmCallback = callback
        }

        fun setCloseButton(@StringRes closeTextResId: Int, callback: () -> Unit) = apply {
            this.closeText = Ktx.appContext.getString(closeTextResId)
            this.closeCallback = callback
        }

        // Every build() makes a new dialog. The fields are set before it is shown, so they are in
        // place by onViewCreated.
        fun build(): CommonTipDialog {
            return CommonTipDialog(title, content).apply {
                this.confirmCallback = this@CommonTipDialogBuilder.confirmCallback
                this.confirmText = this@CommonTipDialogBuilder.confirmText
                this.closeCallback = this@CommonTipDialogBuilder.closeCallback
                this.closeText = this@CommonTipDialogBuilder.closeText
                this.dismissCallback = null
            }
        }

        // Shows the dialog under an empty tag.
        fun show2(fm: FragmentManager) {
            build().show(fm, "")
        }
    }

    // 关闭弹窗回调
    var dismissCallback: (() -> Unit)? = null
    // 确认按钮文本
    private var confirmText: String? = null
    // 确认回调
    var confirmCallback: (() -> Unit)? = null
    // 关闭按钮文本
    private var closeText: String? = null
    // 关闭回调
    var closeCallback: (() -> Unit)? = null
    private lateinit var mViewBind: DialogCommonTipBinding

    /**
     * The callback runs after super.dismiss() and only on this explicit path.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    // 所有的关联view都放在onViewCreated里进行关联。
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created copy has lost its texts and callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        mViewBind.run {
            titleText.text = title
            // The content is parsed as HTML, so markup in the string formats the text.
            contentText.text = Html.fromHtml(content)
            // With no confirm text from the builder, the button shows the App_Confirm string.
            okText.text = confirmText ?: getString(R.string.App_Confirm)
            okText.setOnClickListener {
                // Cleared first so the dismiss() below does not also run dismissCallback.
                dismissCallback = null
                confirmCallback?.invoke()
                dismiss()
            }

            // Qualified because inside run the binding's closeText view hides this field of the
            // same name.
            if (this@CommonTipDialog.closeText != null) {
                closeText.visibility = View.VISIBLE
                closeText.text = this@CommonTipDialog.closeText
                closeText.setOnClickListener {
                    dismissCallback = null
                    closeCallback?.invoke()
                    dismiss()
                }
            } else {
                // Without close text there is no close button, even if closeCallback is set.
                closeText.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created. The binding is inflated here so
        // onCreateView can return it.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        mViewBind = DialogCommonTipBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The passed inflater is not used. The root comes from the binding made in onCreate.
        return mViewBind.root
    }

}
