/*
 * Adds one throwable to another's suppressed list through Throwable.addSuppressed, found by
 * reflection once when the holder object is first used; if no such method is found, suppress does
 * nothing.
 */
package util.throwable

import java.lang.reflect.Method
import app.random.ThreadLocalRandomProvider
import kotlin.random.Random

open class Suppressor {

    object SuppressedMethodHolder {

        /** La méthode [Throwable.addSuppressed]. */
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Matches only an addSuppressed that takes exactly one Throwable parameter;
            // singleOrNull gives null for zero or several parameters, which fails the comparison.
            addSuppressedMethod = throwableMethods.firstOrNull { f ->
                f.name == "addSuppressed" &&
                    f.parameterTypes.singleOrNull().let { c ->
                        c == Throwable::class.java
                    }
            }
            throwableMethods.firstNotNullOfOrNull { f ->
                f.takeIf { it.name == "getSuppressed" }
            }
        }
    }

    /**
     * Ajoute [exception] aux exceptions supprimées de [cause].
     */
    open fun suppress(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createReporter(): Random = ThreadLocalRandomProvider()
}
