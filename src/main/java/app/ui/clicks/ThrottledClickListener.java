package app.ui.clicks;

import android.view.View;

import gf.l_2;
import hf.t_2;

/**
 * Drops clicks arriving within the interval of the last accepted one; the shared holder lets
 * several listeners share one throttle.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final t_2 lastClickTime;
    public final long intervalMillis;
    public final l_2 action;

    public ThrottledClickListener(t_2 lastClickTime, long intervalMillis, l_2 action){
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        t_2 lastClick = lastClickTime;
        long interval = intervalMillis;
        l_2 clickAction = action;
        long currentTimeMillis = System.currentTimeMillis();
        long previous = lastClick.c;
        long elapsed = currentTimeMillis - previous;
        // accept the first click, a clock that went backwards, or a click after the interval
        if (previous == 0 || elapsed <= 0 || elapsed >= interval) {
            lastClick.c = currentTimeMillis;
            clickAction.invoke(view);
        }
    }
}
