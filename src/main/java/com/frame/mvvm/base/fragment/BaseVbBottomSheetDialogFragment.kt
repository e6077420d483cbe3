package com.frame.mvvm.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.observers2.ExpandBottomSheetListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding.inflateFragmentBinding

/**
 * A bottom sheet whose view is the view binding named by its type argument; it opens fully
 * expanded, and binding is null while there is no view.
 */
abstract class BaseVbBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    @JvmField
    var binding: VB? = null

    /**
     * When set (before the sheet is shown), the sheet fills the whole screen height.
     */
    @JvmField
    var isFullscreen = false

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * The show listener gets this fragment, so the expansion happens once the dialog is shown
     * rather than when it is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(ExpandBottomSheetListener(this))
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before onViewCreated, so binding is already set when initView runs. The cast to VB
        // is unchecked, so a wrong binding class fails only where binding is first used as VB.
        val vb = inflateFragmentBinding(this, inflater, container) as VB
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no views outlive the view. Code running after this point must
        // expect null.
        binding = null
    }

    /**
     * The tag is the class name, so findFragmentByTag with that name finds this sheet.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.name)
}
