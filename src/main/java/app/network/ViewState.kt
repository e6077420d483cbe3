package app.network

import com.blankj.utilcode.util.c_2

/**
 * Receivers always pass an explicit value, so the c_2.b() default only applies when constructed
 * without arguments.
 */
class ViewState(
    var connected: Boolean = c_2.b()
)
