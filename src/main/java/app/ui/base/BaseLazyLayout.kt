/*
 * Abstract base for a list hook. It holds a context that is assigned after construction, two
 * lazily created lists, a layout resource id and a setup entry point.
 */
package app.ui.base

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * 简单列表钩子：按需创建的数据集合与初始化入口
 *
 */
abstract class BaseLazyLayout<T> {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    open lateinit var context: Context

    open val items: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    val pendingItems: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** 初始化入口 */
    abstract fun setup()
}
