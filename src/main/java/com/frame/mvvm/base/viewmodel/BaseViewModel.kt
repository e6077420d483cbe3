package com.frame.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The common parent of the screens' view models; the base activities and fragments create the
 * subclass named by their first type argument.
 */
open class BaseViewModel : ViewModel()

/**
 * The first BaseViewModel class given as type argument on the way up from clazz's direct
 * superclass, e.g. PressureModel for `AddPressureActivity : ToolbarActivity<PressureModel, ..>`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(clazz: Class<*>): Class<VM> {
    var c: Class<*>? = clazz
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            // Only plain classes count. A type variable, such as an open type parameter of a
            // generic subclass, is skipped and the search moves up.
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
            }?.let { return it as Class<VM> }
        }
        c = c.superclass
    }
    /**
     * Also reached when every BaseViewModel argument on the way up is still a type variable.
     */
    throw IllegalArgumentException("No BaseViewModel type argument on ${clazz.name}")
}
