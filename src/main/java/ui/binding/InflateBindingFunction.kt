/*
 * Turns an inflater and an optional parent into a function. That function calls a binding class's
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection. It passes attachToParent as
 * false, so the root is not added to the parent here.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflateBindingFunction(
    private val inflater: LayoutInflater,
    private val container: ViewGroup?
) : (Class<*>) -> ViewBinding {
    /**
     * A class without that exact method makes getMethod throw NoSuchMethodException.
     * inflateGenericBinding catches it and moves on up the class chain.
     */
    override fun invoke(clz: Class<*>): ViewBinding {
        return clz
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            .invoke(null, inflater, container, false) as ViewBinding
    }
}
