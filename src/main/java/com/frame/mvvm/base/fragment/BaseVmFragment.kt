/*
 * A base fragment that ties each view to a view model: onAttach keeps the host, and onViewCreated
 * fetches the view model before it runs the subclass's setup hooks, so those hooks can use
 * viewModel. The fragment tracks whether it is paused and whether the current view has been
 * resumed yet, which limits onLazyLoad to one call per view.
 */
package com.frame.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.frame.mvvm.base.viewmodel.viewModelClassOf

/**
 * Creates the view model named by the first type argument when the view is created, then runs
 * initView, createObserver and initData; onLazyLoad runs at the first resume of each view.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: VM

    lateinit var hostActivity: AppCompatActivity

    @JvmField
    var isPaused = false

    private var isFirst = true

    fun viewModel(): VM = viewModel

    fun hostActivity(): AppCompatActivity = hostActivity

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun onLazyLoad()

    open fun initData() {}

    abstract fun showLoading()

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        hostActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view, so a view rebuilt after onDestroyView runs onLazyLoad again at
        // its next resume.
        isFirst = true
        // viewModelClassOf finds the class in the generic superclasses, and
        // ViewModelProvider(this) scopes the instance to the fragment, so a rebuilt view gets the
        // same view model back.
        viewModel = ViewModelProvider(this).get(viewModelClassOf(javaClass))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Example: the first resume after onViewCreated sets isFirst to false and calls
        // onLazyLoad, and resumes after a pause skip it.
        if (isFirst) {
            isFirst = false
            onLazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }
}
