package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import ui.binding.inflateFragmentBinding

/**
 * Inflates the view binding named by the second type argument as the fragment's view; binding is
 * null while there is no view.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    @JvmField
    var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before onViewCreated, so binding is set when initView runs. The cast to VB is
        // unchecked and fails only where binding is first used.
        val vb = inflateFragmentBinding(this, inflater, container) as VB
        binding = vb
        return vb.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no views outlive the view; later code must expect null.
        binding = null
    }
}
