/*
 * Shows a loading dialog fragment with an optional tip text, optional cancel settings and
 * callbacks for the back key and for dismissal. The view binding is inflated in onCreate, returned
 * from onCreateView and filled in onViewCreated, so that order must hold. Each of the three show
 * overloads falls back to a commit that allows state loss when the normal one throws, and dismiss
 * always uses the state-loss variant. replaceIn dismisses a showing instance found under the
 * class-name tag and then shows this one under that same tag.
 */
package com.project.baseres.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.appsinnova.android.bloodpressure.R
import com.project.baseres.databinding.DialogLoadingViewBinding

/**
 * A null cancelable or canceledOnTouchOutside leaves the dialog's own setting untouched;
 * keyListener's result decides whether the back key event counts as handled, and a null listener
 * counts as not handled.
 */
class LoadingDialog(
    private val content: String,
    private val cancelable: Boolean? = true,
    private val canceledOnTouchOutside: Boolean? = false,
    private val keyListener: ((dialog: DialogFragment) -> Boolean)? = null,
    private val dismissListener: ((dialog: DialogFragment) -> Unit)? = null,
) : DialogFragment() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see onViewCreated. */
    constructor() : this("")

    /**
     * Inflated in onCreate so it already exists when onCreateView returns its root; the inflater
     * passed to onCreateView is not used.
     */
    private lateinit var mViewBind: DialogLoadingViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        mViewBind = DialogLoadingViewBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mViewBind.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for any way the dialog closes.
        dismissListener?.invoke(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created copy is no longer held by the task that shows it, so it closes at once.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        mViewBind.loadingTips.text = content
        // An empty content, as the no-argument constructor gives, hides the tip view.
        mViewBind.loadingTips.visibility = if (!TextUtils.isEmpty(content)) { View.VISIBLE } else { View.GONE }
        cancelable?.let { dialog?.setCancelable(it) }
        canceledOnTouchOutside?.let { dialog?.setCanceledOnTouchOutside(it) }

        // Back always dismisses first; the listener then only decides whether the event is
        // consumed.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                return@setOnKeyListener keyListener?.invoke(this@LoadingDialog) ?: false
            }
            return@setOnKeyListener false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A repeated call on an instance that is already added does nothing, so the same
            // fragment is not added twice.
            if (isVisible || isAdded) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            // If the normal commit throws, the fragment is still added, with state loss allowed.
            e.printStackTrace()
            addAllowingStateLoss(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            addAllowingStateLoss(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        try {
            return super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                return transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when both commits throw.
        return 0
    }

    override fun dismiss() {
        // State-loss variant so a dismissal after the host saved its state does not throw.
        super.dismissAllowingStateLoss()
    }

    private fun addAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().run {
                add(this@LoadingDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissIfActive() {
        if (isActive) {
            super.dismissAllowingStateLoss()
        }
    }

    val isActive: Boolean
        get() = ((activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) && isAdded && !isDetached && !isRemoving)

    fun replaceIn(supportFragmentManager: FragmentManager?) {
        if (supportFragmentManager == null || supportFragmentManager.isDestroyed) return

        // Flushes pending adds so the lookup below can find a dialog that was just shown.
        supportFragmentManager.executePendingTransactions()
        val loadingDialog = supportFragmentManager.findFragmentByTag(LoadingDialog::class.java.name) as LoadingDialog?
        loadingDialog?.run {
            if (isActive && (dialog?.isShowing == true)) {
                dismissIfActive()
            }
        }
        // Applies the dismissal before this instance is shown under the same tag.
        supportFragmentManager.executePendingTransactions()
        if (!isAdded) {
            show(supportFragmentManager, LoadingDialog::class.java.name)
        }
    }
}
