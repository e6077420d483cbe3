/*
 * A NestedScrollView that keeps a reference to its first child and reports scrolling to two
 * optional listeners. One listener runs on every scroll change. The other runs only when the
 * bottom of the visible window lines up exactly with the bottom of that child. The child is
 * captured once, in onFinishInflate, and onScrollChanged reads its measured height on each call.
 */
package com.obvivex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import agent.DensityUtils;

public class BounceScrollView extends NestedScrollView {

    public View contentView;
    public ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;
    public OnBottomListener bottomListener;

    /**
     * Stores the first child as contentView; with no children the field stays null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onFinishInflate() {
        int count = getChildCount();
        if (count > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // The bottom counts as reached only at exact equality; e.g. a 2000px child in an 800px
        // view fires at scrollY 1200, and not at any other position.
        if (contentView.getMeasuredHeight() == getScrollY() + getHeight() && null != bottomListener) {
            bottomListener.onBottomReached();
        }
        // The general listener runs after the bottom check, on every scroll change.
        if (null != mOnScrollChangedListener) {
            mOnScrollChangedListener.onScrollChanged();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (null != contentView) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    contentView.getY();
                    DensityUtils.dp2px(90.0F);
                    ev.getY();
                    // offset is the largest possible scroll position, child height minus view
                    // height.
                    int offset = contentView.getMeasuredHeight() - getHeight();
                    int scrollY = getScrollY();

                    // at the top or at the bottom of the content
                    if (scrollY == 0 || scrollY == offset) {
                        break;
                    }

                    break;
            }
        }

        // An exception from the parent's touch handling is printed, and the event is then reported
        // as handled by returning true.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public int getBounceTriggerDp() {
        return 0;
    }

    public BounceTriggerCallback getBounceTriggerCallback() {
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Sets the listener that onScrollChanged calls at the bottom edge; a later call replaces the
     * earlier one, and null turns the check off.
     */
    public void setNeedMoveCallback(OnBottomListener callback) {
        this.bottomListener = callback;
    }

    public void setOnScrollListener(ViewTreeObserver.OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    protected BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnBottomListener {
        /**
         * 滚动到底部时调用
         */
        void onBottomReached();
    }

    public interface BounceTriggerCallback {
    }

}
