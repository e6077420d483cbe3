/*
 * Behaves as a plain AppCompatTextView. Every overridden layout, measure, draw and text method
 * calls its superclass version unchanged, setText2 forwards to setText, and getDefaultStrokeWidth
 * reports 3 dp in pixels.
 */
package com.obvivex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import agent.DensityUtils;

public class StrokeTextView extends AppCompatTextView {
    public float getDefaultStrokeWidth() {
        // 3 dp, returned in pixels by DensityUtils.dp2px.
        return DensityUtils.dp2px(3);
    }

    public void setText2(String text) {
        setText(text);
    }

    public void setStrokeColor(int color) {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
    }

    @Override
    public void setMaxWidth(int maxpixels) {
        super.setMaxWidth(maxpixels);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * For creation in code by subclasses or classes in the same package; layout inflation uses the
     * two-argument constructor below.
     */
    protected StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
