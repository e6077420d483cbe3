/*
 * A base dialog: onCreateView inflates the binding through inflateFragmentBinding, casts it to VB,
 * keeps it in binding and returns its root as the dialog's view. onViewCreated then passes that
 * view to the subclass's initView, and onDestroyView drops the binding.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import ui.binding.inflateFragmentBinding

/**
 * A dialog whose view is the view binding named by its type argument; binding is null while there
 * is no view.
 */
abstract class BaseVbDialogFragment<VB : ViewBinding> : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: VB? = null

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vb = inflateFragmentBinding(this, inflater, container) as VB
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super and after onCreateView has set binding, so subclasses can read
        // binding here.
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The tag is the concrete subclass's class name, so every dialog type gets its own tag in the
     * FragmentManager.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.name)
}
