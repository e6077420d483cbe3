package listener

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * For a list nested in a row: a tap on the list runs [onTap] (the row's click), while drags still
 * scroll the nested list.
 */
class RvTouchListener(
    adapter: BaseQuickAdapter<*, *>,
    private val onTap: () -> Unit,
) : View.OnTouchListener {

    /**
     * Only a completed single tap counts as the row's click. Long presses and flings do nothing
     * here.
     */
    private val detector = GestureDetector(adapter.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
