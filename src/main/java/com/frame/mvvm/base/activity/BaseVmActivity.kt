package com.frame.mvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.frame.mvvm.base.viewmodel.viewModelClassOf

/**
 * Creates the view model named by the first type argument, then runs initView, createObserver and
 * initData in that order, after the content view is set.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    /**
     * The view to set as content view, or null to set none.
     */
    open fun initDataBind(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initView runs, so initView can find its views.
        initDataBind()?.let { setContentView(it) }
        // The class comes from the subclass's first type argument. ViewModelProvider(this) hands
        // back the same instance when the activity is recreated.
        mViewModel = ViewModelProvider(this).get(viewModelClassOf(javaClass))
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
