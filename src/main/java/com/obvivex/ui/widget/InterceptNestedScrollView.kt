/*
 * Lets a listener veto the scroll view's touch interception at the start of each gesture, so
 * children can keep the events.
 */
package com.obvivex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class InterceptNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var actionInterceptListener: OnActionInterceptListener? = null

    interface OnActionInterceptListener {
        fun onIntercept(): Boolean
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The listener is asked only on ACTION_DOWN. When it returns true, super is skipped for
        // that down, so the scroll view does not record the gesture's start point.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前点击点的 x 与 y 坐标
            // 这里获取的x,y 是相对于整个屏幕的位置
            val x = ev.rawX
            val y = ev.rawY
            //监听返回true时不拦截，事件继续下发给子view
            val intercept = actionInterceptListener?.onIntercept() ?: false
            if (intercept) {
                return false
            }
        }

        // A null listener, a false answer or any other action falls through to the normal
        // NestedScrollView interception logic.
        return super.onInterceptTouchEvent(ev)
    }

    fun getOnActionInterceptListener(): OnActionInterceptListener? {
        return actionInterceptListener
    }

    fun setOnActionInterceptListener(actionInterceptListener: OnActionInterceptListener?) {
        this.actionInterceptListener = actionInterceptListener
    }
}
