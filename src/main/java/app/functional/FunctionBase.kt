/*
 * Function type that also reports its arity, the number of parameters it takes.
 */
package app.functional

interface FunctionBase<out R> : Function<R> {
    val arity: Int
}
