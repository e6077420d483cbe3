/*
 * Serializable base for lambdas of a fixed arity, which print themselves through Kotlin's lambda
 * rendering.
 */
package app.functional

import java.io.Serializable
import kotlin.jvm.internal.Reflection

abstract class Lambda<R>(override val arity: Int) : FunctionBase<R>, kotlin.jvm.internal.FunctionBase<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
