/*
 * A property delegate for a ViewGroup. On the first read, it inflates the binding class into the
 * owner and keeps the result. Every later read returns the kept binding.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val view: ViewGroup
) {
    /**
     * This stays null until the first getValue succeeds. After that it holds the same instance for
     * every read.
     */
    private var binding: T? = null

    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        // The parent used is thisRef, not the view given to the constructor. If the reflected
        // result is not a T, the cast throws.
        return binding ?: (try {
            bindingClass
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, LayoutInflater.from(thisRef.context), thisRef)
        } catch (e: NoSuchMethodException) {
            // bindings without the two-argument inflate take an attachToParent flag
            bindingClass
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                .invoke(null, LayoutInflater.from(thisRef.context), thisRef, true)
        }).let { bindingClass.cast(it)!! }
            .also { binding = it }
    }
}
