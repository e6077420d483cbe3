/*
 * Wraps a click action so it normally runs at most once per interval, measured from the last
 * accepted click. The time lives in a LongRef that callers may share, so listeners given the same
 * ref throttle together.
 */
package app.ui.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class ThrottledClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final Function1<View, ?> action;

    public ThrottledClickListener(LongRef lastClickTime, long intervalMillis, Function1<View, ?> action){
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        LongRef lastClick = lastClickTime;
        long interval = intervalMillis;
        Function1<View, ?> clickAction = action;
        long currentTimeMillis = System.currentTimeMillis();
        long previous = lastClick.element;
        long elapsed = currentTimeMillis - previous;
        // accept the first click, a clock that went backwards, or a click after the interval
        if (previous == 0 || elapsed <= 0 || elapsed >= interval) {
            lastClick.element = currentTimeMillis;
            clickAction.invoke(view);
        }
    }
}
