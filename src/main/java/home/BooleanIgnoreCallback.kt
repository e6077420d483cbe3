/*
 * Shared (Boolean) -> Unit that does nothing with its argument.
 */
package home

/**
 * 忽略结果的空回调。
 */
internal object BooleanIgnoreCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) = Unit
}
