/*
 * Draws a horizontal ruler of integer ticks that the user drags or flings to pick a value, and
 * reports each change to a listener. Touch moves add pixel distance to scrollOffset.
 * updateValueFromOffset turns each whole tick of that distance into a value change, and
 * snapToNearest rounds off the rest when the finger lifts or a fling ends. A fling runs through
 * the Scroller, which computeScroll polls each frame and feeds into the same offset path. onDraw
 * places ticks from both value and scrollOffset, so the two must change together before a redraw.
 */
package com.obvivex.ui.widget.water;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.res.ResourcesCompat;

import com.appsinnova.android.bloodpressure.R;

@SuppressLint({"ClickableViewAccessibility"})
public class TuneWheel extends View {

    public ValueChangeListener valueChangeListener;

    // Position in ticks, kept within minValue and maxValue by the update methods; in scale mode 2
    // it holds twice the displayed number.
    public int value = 250; // 当前值
    public int minValue = 10; // 最小值
    public int maxValue = 500; // 最大值

    // Only 10 and 2 are handled: ticks divisible by it are drawn long and labelled, and mode 2
    // also halves the reported and labelled number.
    public int scaleMode = 10;
    // Density-independent pixels between ticks; times density gives the pixels per value step,
    // e.g. 20 px at density 2.
    public int stepSize = 10; // 每个刻度之间的间隔


    public VelocityTracker velocityTracker;

    public final Scroller scroller;
    public final float density;
    public final int minFlingVelocity;

    // Pixels dragged since the last whole step, not yet turned into value; positive moves toward
    // higher values.
    public int scrollOffset; // 当前滚动的偏移量
    // Holds touch coordinates during a drag and Scroller coordinates during a fling, which is why
    // it is reset to 0 before a fling starts.
    public int lastX; // 上一次 touch 事件的坐标

    public final TextPaint textPaint;
    public final float digitWidth;
    public final Paint linePaint;

    public final Path indicatorPath;

    public int viewWidth;

    // Called each frame while a fling runs: the change in the Scroller's x since the last frame
    // goes into scrollOffset as a drag move would, e.g. currX moving from 0 to 30 subtracts 30 px
    // and lowers the value. Once the Scroller reaches its final x, the leftover offset is rounded
    // to the nearest tick instead.
    @Override
    public final void computeScroll() {
        super.computeScroll();
        // 如果动画结束，let's snap to the nearest value
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() == scroller.getFinalX()) {
                snapToNearest();
            } else {
                int newX = scroller.getCurrX();
                scrollOffset += lastX - newX;
                updateValueFromOffset();
                lastX = newX;
                // Redrawing makes the framework call computeScroll again, which keeps the fling
                // going.
                postInvalidate();
            }
        }
    }

    // Mode 10 reports value unchanged and mode 2 halves it (251 gives 125.5). Other modes report
    // nothing.
    public final void notifyValueChanged() {
        if(valueChangeListener==null)
            return;
        if (scaleMode==10)
            valueChangeListener.onValueChanged((float) value);
        if (scaleMode==2)
            valueChangeListener.onValueChanged(value/2.0f);
    }

    // Each pass draws one tick on each side of the centre, i steps out and labelled value+i and
    // value-i, all shifted by -scrollOffset pixels. offsetX grows by two steps per pass until it
    // passes four view widths: at width 1080 and 20 px per step that is 109 passes. Ticks beyond
    // the limits are drawn without labels, and the indicator is drawn last so it sits on top.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        int centerX = viewWidth / 2;
        for (int i = 0, len = viewWidth * 4, offsetX = 0; offsetX <= len; i++) {
            float x = centerX - scrollOffset + i * stepSize * density;
            if (x + getPaddingRight() < viewWidth) {
                int j = value + i;
                drawTick(canvas, x, j, j <= maxValue);
            }
            x = centerX - scrollOffset - i * stepSize * density;
            if (x > getPaddingLeft()) {
                int j = value - i;
                drawTick(canvas, x, j, j >= minValue);
            }
            offsetX += 2 * stepSize * density;
        }
        canvas.restore();
        // 绘制指示器
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(0xFF189AF8);
        canvas.save();
        canvas.drawLine(centerX, 0, centerX, 40 * density, linePaint);
        canvas.translate(centerX, 0);
        canvas.drawPath(indicatorPath, linePaint);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // onDraw takes its centre and bounds from this width, which is 0 before the first layout.
        viewWidth = getWidth();
        getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    public TuneWheel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        scroller = new Scroller(context);
        density = getResources().getDisplayMetrics().density;
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(16 * density); // 刻度尺数字文本大小
        textPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.t1, null)); // 刻度尺数字文本颜色
        digitWidth = Layout.getDesiredWidth("0", textPaint); // 刻度尺数字文本宽度

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        indicatorPath = new Path();
        // Indicator triangle: 18 dp wide along the top edge, narrowing to a point 11 dp down at
        // the centre.
        indicatorPath.moveTo(-9 * density, 0);
        indicatorPath.lineTo(9 *density, 0);
        indicatorPath.lineTo(0,11 * density);
        indicatorPath.close();
        setBackgroundColor(0x1A189AF8);
    }

    // Returns true for down and move so the rest of the gesture keeps arriving here. Every event
    // goes into the velocity tracker first, so the release velocity reflects the whole drag.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction(); // 当前触摸动作
        int currentX = (int) event.getX(); // 当前x坐标

        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Stops a running fling and drops any sub-tick offset, so the new drag starts from
                // the current value.
                scroller.forceFinished(true);
                lastX = currentX;
                scrollOffset = 0;
                lastX = currentX;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Dragging left adds to the offset and raises the value; moving from x 300 to 260
                // adds 40 px, two steps at 20 px per step.
                scrollOffset += lastX - currentX;
                updateValueFromOffset();
                lastX = currentX;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Rounding first means a following fling starts from a whole tick with zero
                // offset.
                snapToNearest();
                // Units of 1000 give pixels per second, the same units as the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > minFlingVelocity) {
                    lastX = 0;
                    scroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    postInvalidate();
                }
                return false;
            }
            default:
                break;
        }
        lastX = currentX;
        return true;
    }
    // Moves value by whole steps only, truncating toward zero: 45 px at 20 px per step gives 2
    // steps and keeps 5 px, and -45 px gives -2 and keeps -5 px.
    public final void updateValueFromOffset() {
        int step = (int) (scrollOffset / (stepSize * density));
        // 如果需要加/减值
        if (Math.abs(step) > 0) {
            value += step;
            // 如果value 超过邊界值
            if (value <= minValue || value > maxValue) {
                // Hitting a limit clears the offset and halts the fling, so the wheel stops there.
                // Landing exactly on minValue also takes this branch.
                value = value > minValue ? maxValue : minValue;
                scrollOffset = 0;
                scroller.forceFinished(true);
            } else { // 没有撞到边界，减掉多出的值
                scrollOffset -= step * stepSize * density;
            }
            notifyValueChanged();
            // 重绘
            if (scrollOffset != 0) {
                postInvalidate();
            }
        }
    }


    // Rounds instead of truncating: 11 px at 20 px per step becomes one step, while 9 px gives
    // none and stays in scrollOffset. The result is clamped to the limits.
    public final void snapToNearest() {
        int step = Math.round(scrollOffset / (stepSize * density));
        // 如果需要加/减值, snap to the nearest value
        if (Math.abs(step) > 0) {
            // 如果变化了
            value += step;
            value = Math.max(value, minValue);
            value = Math.min(value, maxValue);
            // 重置offset
            lastX = 0;
            scrollOffset = 0;
            notifyValueChanged();
            // 重绘
            postInvalidate();
        }
    }


    public final void drawTick(Canvas canvas, float x, int value, boolean positive) {
        float lineMaxHeight = 40 * density; // 刻度线最大高度
        float lineMidHeight = 24 * density; // 刻度线中等高度

        // The value parameter here is the tick's own number, not the field. Multiples of
        // scaleMode, such as 240 and 250 in mode 10, get the long opaque tick.
        if(value %scaleMode == 0) {
            linePaint.setStrokeWidth(2 * density);
            linePaint.setColor(0xFF189AF8);

            canvas.drawLine(x, getPaddingTop(), x, lineMaxHeight, linePaint);
            if (positive) {
                // Tick 250 shows 125; the width guess is one digit below 20 and two otherwise.
                if(scaleMode==2) {
                    String text = String.valueOf((value / 2));
                    float textWidth = digitWidth * (value<20?1:2);
                    canvas.drawText(text, x - textWidth / 2, getHeight() - digitWidth, textPaint);
                }else if(scaleMode==10){
                    String text = String.valueOf(value);
                    // Centres the label: "250" is three digit widths, so it starts 1.5 widths left
                    // of the tick.
                    float textWidth = digitWidth * text.length();
                    canvas.drawText(text, x - textWidth/2, getHeight() - digitWidth, textPaint);
                }
            }
        } else {
            linePaint.setStrokeWidth(1 * density);
            linePaint.setColor(0x4D189AF8);
            canvas.drawLine(x, getPaddingTop(), x, lineMidHeight, linePaint);
        }
    }

    // Converts a displayed number to the internal one, e.g. 60 becomes 120 in mode 2, then clears
    // drag state and notifies. The input is not clamped.
    public void setValue(int value) {
        if (scaleMode==2) {
            this.value = value * 2;
        }else if (scaleMode==10) {
            this.value = value;
        }

        invalidate();

        lastX = 0;
        scrollOffset = 0;
        notifyValueChanged();
    }

    // Returns the internal number, which in mode 2 is twice what the listener receives.
    public float getValue() {
        return value;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    // notifyValueChanged reports the wheel value through onValueChanged.
    public interface ValueChangeListener {
        void onValueChanged(float value);
    }
}
