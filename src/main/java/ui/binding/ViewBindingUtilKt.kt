/*
 * Finds a binding class from the generic type arguments of an object's superclass chain and
 * inflates it with a given function. The activity wrapper uses the one-argument inflate. The
 * fragment wrapper uses InflateBindingFunction. Both wrappers then give a data-binding result a
 * lifecycle owner so its observers follow the right lifecycle.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(
    activity: AppCompatActivity,
    inflater: LayoutInflater
): VB {
    // requireBinding is null, so the first parameterized superclass whose argument inflates is
    // used. The one-argument inflate does not attach the root to any parent.
    val binding = inflateGenericBinding<VB, Any>(activity, null) { clz ->
        return@inflateGenericBinding clz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }
    // A ViewDataBinding needs a lifecycle owner before it can observe LiveData. Plain view
    // bindings skip this step.
    if (binding is ViewDataBinding) {
        binding.lifecycleOwner = activity
    }
    return binding
}

fun inflateFragmentBinding(
    fragment: Fragment,
    layoutInflater: LayoutInflater,
    container: ViewGroup?
): ViewBinding {
    val binding = inflateGenericBinding<ViewBinding, Any>(
        fragment,
        null,
        InflateBindingFunction(layoutInflater, container)
    )
    if (binding is ViewDataBinding) {
        // This uses the fragment's view lifecycle, not the fragment itself.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
    }
    return binding
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding, T> inflateGenericBinding(
    instance: Any,
    requireBinding: Class<T>?,
    inflate: (clz: Class<VB>) -> VB
): VB {
    // superclass and genericSuperclass move up together, so each generic form always belongs to
    // the class one step below.
    var superclass: Class<*>? = instance.javaClass.superclass
    var genericSuperclass: Type? = instance.javaClass.genericSuperclass
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            // When requireBinding is set, only that exact superclass's type arguments are tried.
            if (requireBinding == null || requireBinding == superclass) {
                try {
                    // The second type argument is preferred, and the first is used when there is
                    // only one. For example, Base<VM, VB> gives VB, and Base<VB> gives VB.
                    val index = 1
                    val types = genericSuperclass.actualTypeArguments
                    val t = if (types.size > index) {
                        types[index]
                    } else {
                        types[0]
                    }
                    // A type argument that is not a plain Class fails the cast and is skipped. A
                    // Class without the expected inflate fails in getMethod and is skipped too.
                    return inflate(t as Class<VB>)
                } catch (e: NoSuchMethodException) {
                    // not a binding type argument; go on with the next superclass
                } catch (e: ClassCastException) {
                } catch (e: InvocationTargetException) {
                    // The error thrown inside inflate is unwrapped and thrown again, so the cause
                    // is not hidden by the reflection wrapper.
                    throw e.targetException
                }
            }
        }
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    // This is reached only when no superclass up to the top of the chain produced a binding.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
