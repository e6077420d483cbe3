/*
 * Draws a horizontally scrolling bar chart in which each BarEntry becomes a gradient rounded bar
 * running from its offset level to its value level on the leftMinValue..leftMaxValue scale, over
 * dashed grid lines and with text under each bar. onMeasure stores the view size and derives
 * maxScrollX, and onDraw, drawBarLabels and ScrollListener all read that bound. ScrollListener
 * keeps the scroll position between 0 and roughly maxScrollX and turns a tap into touchX in
 * content coordinates. onDraw then tests each bar against touchX and lastTouchX and hands one
 * BarLabelInfo to drawBarLabels for the popup label. Scale limits and paddings are read at draw
 * time, so they should be set before data is drawn.
 */
package barchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.res.ResourcesCompat;

import com.appsinnova.android.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

import agent.DensityUtils;

import ui.animation.BaseChartView;

import app.chart.label.BarEntry;

/**
 * Drawing happens after the canvas origin is moved to the bottom baseline, so points above it have
 * negative y, and x values are content positions that include the scrolled distance.
 */
public final class BarChartView extends BaseChartView {
    public static final int DEFAULT_START = 0;
    public DragListener dragInerfaces;
    public ArrayList<BarEntry> dataList;
    /**
     * A negative value, the -1 fallback when the attribute is absent, makes both drawing methods
     * use a third of columnWidth as the radius.
     */
    public float cornerRadius;
    public Paint fillPaint;
    public int bootomDrawPadding;
    public int topDrawPadding;
    public int barChartTopSpace;
    public boolean showBottomLabel;
    public boolean showTopLabel;
    public int bottomTextColor;
    public int leftTextColor;
    public int viewWidth;
    public int viewHeight;
    /**
     * Number of columns across the view width, with one gap fewer than columns; it must be above
     * zero, since both column width and slot width divide by it.
     */
    public float visibleCount;
    /**
     * Recomputed at the start of every onDraw; drawBarLabels reads it for its radius fallback.
     */
    public float columnWidth;
    public int barBackgroundColor;
    public int fillBarColor = Color.argb(255, 74, 134, 232);
    public int gridLineColor = Color.argb(255, 217, 217, 217);
    public Paint gridPaint;

    public GestureDetector detector;
    public int leftTextSize;
    public int bottomTextSize;
    public int bottomTextStyle;
    public int leftTextStyle;
    public ScrollListener gestureListener;
    /**
     * Upper scroll bound from updateMaxScrollX; also sets how far grid lines run and where labels
     * are pushed back from the right edge.
     */
    public int maxScrollX;
    public Path path;
    public Paint textPaint;
    public Paint leftPaint;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the styleable array, and each getter's second argument
        // is the fallback used when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, com.project.baseres.R$styleable.BarChartViewAttrs);
        gridLineColor = a.getColor(1, gridLineColor);
        leftTextSize = (int) a.getDimension(14, 20);
        leftTextStyle = a.getInt(10, 0);
        cornerRadius = a.getDimension(3, -1);
        showTopLabel = a.getBoolean(4, true);
        showBottomLabel = a.getBoolean(12, true);
        bottomTextSize = (int) a.getDimension(6, 20);
        bottomTextStyle = a.getInt(7, 0);
        leftTextColor = a.getColor(8, Color.GRAY);
        barBackgroundColor = a.getColor(22, Color.GRAY);
        bottomTextColor = a.getColor(5, Color.GRAY);
        visibleCount = a.getFloat(0, 6);
        this.canClickAnimation = a.getBoolean(11, false);
        // The TypedArray must not be read after recycle, so every attribute is copied into a field
        // first.
        a.recycle();

        gestureListener = new ScrollListener();
        // The detector turns raw touches into the scroll and tap callbacks of ScrollListener.
        detector = new GestureDetector(context, gestureListener);

        dataList = new ArrayList<>();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillBarColor);
        fillPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setColor(gridLineColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 1.5 times the display density, cut to a whole number; density 3 gives 4
        // px, not 4.5.
        gridPaint.setStrokeWidth((int) (1.5f * getContext().getResources().getDisplayMetrics().density));
        // Dashes of 5 px drawn, 10 px skipped, starting at phase 0.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{5F, 10F}, 0);
        gridPaint.setPathEffect(pathEffect);
        gridPaint.setAntiAlias(true);

        path = new Path();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // Draws the value and sub value labels in drawBarLabels; style 0 selects the regular font,
        // any other value the semibold one.
        textPaint.setColor(bottomTextColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(bottomTextSize);
        if (bottomTextStyle == 0) {
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }

        // Draws the text under the bars and the subtitle; its size and color are reset before each
        // use because bottom labels may shrink it and the subtitle recolors it.
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setColor(leftTextColor);
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setTextSize(leftTextSize);
        if (leftTextStyle == 0) {
            leftPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            leftPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Must follow the two assignments above, since the bound is computed from viewWidth.
        updateMaxScrollX();
    }

    /**
     * Runs from onMeasure and from setData, so the bound follows both size and data changes.
     */
    public final void updateMaxScrollX() {
        if (dataList.size() > 0) {
            float padding = DensityUtils.dp2px(getContext(), 36) * 1f;
            // Slot width matches onDraw's layout: one column plus one 36dp gap.
            float itemWidth = (viewWidth + padding) / visibleCount;
            // One slot per entry plus one spare, minus the visible width. Example: width 1080 and
            // gap 108 give (1080 + 108)/6 = 198 per slot, and 10 entries give 198*11 - 1080 = 1098.
            // With an empty list the previous value is kept.
            maxScrollX = (int) (itemWidth * (dataList.size() + 1) - viewWidth);
        }
    }

    /**
     * Setting touchX to -1 hits no bar, since the first bar starts at x 0, and avoids the value 0
     * that selects the last bar, so any old highlight is dropped.
     */
    public final void setData(List<BarEntry> list, boolean animated) {
        touchX = -1;
        lastTouchX = -1;
        // The list itself is copied, so later changes to the caller's list do not reach the chart,
        // though the entries are shared.
        dataList.clear();
        dataList.addAll(list);
        updateMaxScrollX();
        if (animated) {
            showAnimator.start();
        } else {
            // Without animation, amplitude 1 draws every bar and label at full height at once.
            amplitude = 1;
            postInvalidate();
        }
    }

    /**
     * Count of grid lines; it must be at least 2, since the line step divides by leftShowNumber -
     * 1.
     */
    public int leftShowNumber = 5;
    public Float minValue;
    /**
     * Value range mapped onto bar height; bar heights divide by the difference, so the two limits
     * must differ, and both default to 5.
     */
    public float leftMinValue = 5;
    public float leftMaxValue = 5;
    /**
     * Tap position in content coordinates; -1 means no tap, and 0 asks for the last bar's label.
     */
    public float touchX = -1;
    /**
     * Tap position whose label was last drawn; when a new tap misses every bar, the bar under this
     * position keeps its label.
     */
    public float lastTouchX = -1;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float padding = DensityUtils.dp2px(getContext(), 36) * 1f;
        // visibleCount columns plus visibleCount - 1 gaps fill the width; width 1080, gap 108 and
        // count 6 give (1080 - 540) / 6 = 90.
        columnWidth = (viewWidth - padding * (visibleCount - 1)) / visibleCount;

        int inalUseImageRoomHeight = viewHeight - barChartTopSpace;
        // Moves the origin to a baseline bootomDrawPadding above the bottom edge, so bar heights
        // are drawn as negative y.
        canvas.translate(0, viewHeight - bootomDrawPadding);
        BarLabelInfo currentLabel = null;
        BarLabelInfo nextLabel = null;
        this.minValue = null;
        for (BarEntry entry : dataList) {
            if (minValue == null) {
                minValue = entry.value;
            }
            if (minValue > entry.value) {
                minValue = entry.value;
            }
        }

        // Negative integer spacing between grid lines; height 600, no top space and bottom padding
        // 60 with 5 lines give -540 / 4 = -135, so lines sit at 0, -135, and on to -540.
        int step = (-inalUseImageRoomHeight + bootomDrawPadding) / (leftShowNumber - 1);
        // 绘制背景网格
        float offset = 0;
        offset = DensityUtils.dp2px(getContext(), 0);
        for (int i = 0; i < leftShowNumber; i++) {
            path.reset();
            path.moveTo(0, step * i - offset);
            // Lines span the whole scrollable width, so they stay visible at any scroll position.
            int widthSum = maxScrollX + viewWidth;
            path.lineTo(Math.max(widthSum, viewWidth), step * i - offset);
            canvas.drawPath(path, gridPaint);
        }

        // The next three offsets are passed in order to BarLabelInfo: defLabeloffset becomes
        // labelOffset, utimestampOffset becomes valueOffset and stimesvalueOffset becomes
        // footerOffset.
        int marginBottom = DensityUtils.dp2px(getContext(), 22);
        int defLabeloffset = DensityUtils.dp2px(getContext(), 0);
        int stimesvalueOffset = DensityUtils.dp2px(getContext(), 12);
        int utimestampOffset = DensityUtils.dp2px(getContext(), 10);

        // For a run of entries with the same text, only the first draws its bottom text; the last
        // entry always draws.
        String lastBottomLabel = "";

        for (int i = 0; i < dataList.size(); i++) {
            BarEntry entry = dataList.get(i);
            float value = entry.value;
            // While animating, the value is scaled and rounded to a whole number; value 120.5 at
            // amplitude 0.5 shows round(60.25) = 60.
            float value1 = amplitude < 1 ? Math.round(value * amplitude) : value;
            // 获取整数部分
            int value2 = (int) value1;
            String valueStr = "";
            // Whole numbers drop the trailing ".0", so 60.0 shows "60" and 60.5 shows "60.5".
            if (value2 == value1) {
                valueStr = String.valueOf(value2);
            } else {
                valueStr = String.valueOf(value1);
            }

            // Both branches pass through Math.round, so the sub value always shows as a whole
            // number.
            String subValueStr = String.valueOf(Math.round(amplitude < 1 ? Math.round(entry.offset * amplitude) : entry.offset));
            // Center of slot i; with gap 108 and column 90, bar 2 is centered at 216 + 225 = 441.
            float sLeft = i * padding + columnWidth * (i + 0.5f);
            // Linear map from value onto the drawable height; height 600, top 20, bottom 60 and
            // range 40..200 give value 120 a height of 520 * 80 / 160 = 260.
            float barHeight = (inalUseImageRoomHeight - topDrawPadding - bootomDrawPadding + offset) * (value - leftMinValue) / (leftMaxValue - leftMinValue);
            float barHeight1 = (inalUseImageRoomHeight - topDrawPadding - bootomDrawPadding + offset) * (entry.offset - leftMinValue) / (leftMaxValue - leftMinValue);

            // After the translate, y grows downward from the baseline, so heights are negated. The
            // bar runs from the subValue level (top) to the value level (bottom), and only the
            // value edge is scaled by amplitude.
            RectF rect = new RectF(sLeft - columnWidth / 2, -offset - barHeight1, sLeft + columnWidth / 2, -barHeight * amplitude);

            // Hit tests use x only, with strict bounds, so a tap exactly on a bar edge misses.
            boolean currentRound = touchX > rect.left && touchX < rect.right;
            boolean oldRound = lastTouchX > rect.left && lastTouchX < rect.right;

            // Grows the tapped bar by shift times its width on every side.
            if (currentRound) {
                float width = rect.width();
                rect.left = rect.left - width * shift;
                rect.right = rect.right + width * shift;
                rect.top = rect.top + width * shift;
                rect.bottom = rect.bottom - width * shift;

            }

            // On API level 23 and below the rectangle is put in order, so left is not after right
            // and top is not below bottom; the bar is upside down whenever value sits above
            // offset.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                if (rect.left > rect.right) {
                    float left = rect.left;
                    rect.left = rect.right;
                    rect.right = left;
                }
                if (rect.top > rect.bottom) {
                    float top = rect.top;
                    rect.top = rect.bottom;
                    rect.bottom = top;
                }
            }
            int[] colors = new int[]{entry.borderColor, entry.textColor};
            float[] position = new float[]{0, 1};
            // The gradient runs diagonally from borderColor at the bottom-left corner to textColor
            // at the top-right, clamped outside that span.
            LinearGradient gradient = new LinearGradient(rect.left, rect.bottom, rect.right, rect.top, colors, position, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);
            rect.toString();
            // With no radius set, column width 90 gives a radius of 30.
            float cornerRadius1 = cornerRadius >= 0 ? cornerRadius : columnWidth / 3f;
            canvas.drawRoundRect(rect, cornerRadius1, cornerRadius1, fillPaint);

            // 绘制标签：被点击的柱子，或 touchX 为 0 时的最后一个柱子
            if (currentRound || (touchX == 0 && i == dataList.size() - 1)) {
                nextLabel = new BarLabelInfo(defLabeloffset, utimestampOffset, stimesvalueOffset, entry, valueStr, subValueStr, sLeft, barHeight, barHeight1);
            }
            // The bar under the previous tap is kept as a fallback label for when the new tap hits
            // nothing.
            if (oldRound) {
                currentLabel = new BarLabelInfo(defLabeloffset, utimestampOffset, stimesvalueOffset, entry, valueStr, subValueStr, sLeft, barHeight, barHeight1);
            }


            if (!lastBottomLabel.equals(entry.text) || i == dataList.size() - 1) {
                if (showBottomLabel) {
                    leftPaint.setTextSize(leftTextSize);
                    leftPaint.setColor(leftTextColor);
                    Rect textBounds = new Rect();
                    leftPaint.getTextBounds(entry.text, 0, entry.text.length(), textBounds);
                    // Text wider than one column plus 60% of a gap is scaled down; gap 108 and
                    // column 90 allow 154.8, so text 200 wide at size 20 drops to 15.48.
                    if (textBounds.width() > padding * 0.6 + columnWidth) {
                        leftPaint.setTextSize((float) ((padding * 0.6 + columnWidth) * leftTextSize / textBounds.width()));
                        textBounds = new Rect();
                        leftPaint.getTextBounds(entry.text, 0, entry.text.length(), textBounds);
                    }
                    float left = sLeft - leftPaint.measureText(entry.text) / 2;
                    // Centered under the bar but never left of 0, with its baseline text height
                    // plus marginBottom below the chart baseline.
                    canvas.drawText(entry.text, left < 0 ? 0 : left, textBounds.height() + marginBottom, leftPaint);
                }
            }
            lastBottomLabel = entry.text;
        }
        // A label for the current tap wins and records touchX as lastTouchX; otherwise the
        // previous tap's bar keeps its label.
        if (nextLabel != null) {
            lastTouchX = touchX;
            drawBarLabels(canvas, nextLabel);
        } else if (currentLabel != null) {
            drawBarLabels(canvas, currentLabel);
        }
    }

    /**
     * Draws the popup for one bar: the value text above the bar's value edge, a rounded box behind
     * the subtitle and value when a subtitle is present, the sub value with its own box near the
     * offset level, then the subtitle; pad and hPad stay 0 unless showTopLabel is set and the
     * subtitle is not empty.
     */
    public final void drawBarLabels(Canvas canvas, BarLabelInfo labelInfo) {
        int pad = 0;
        int hPad = 0;
        if (showTopLabel) {
            if (!TextUtils.isEmpty(labelInfo.entry.subtitle)) {
                pad = dpToPx(8);
                hPad = dpToPx(5);
                Rect topLabel = new Rect();
                leftPaint.getTextBounds(labelInfo.entry.subtitle, 0, labelInfo.entry.subtitle.length(), topLabel);
                float max = Math.max(labelInfo.centerX - topLabel.width() / 2, 0);
                float text = max + topLabel.width();
                int widthSum = maxScrollX + viewWidth;
                // Keeps the box inside the content: centered on the bar, not left of 0, and pulled
                // back when it would pass maxScrollX + viewWidth.
                float left = text > widthSum ? widthSum - topLabel.width() - pad : max;
                Rect rect = new Rect();
                textPaint.getTextBounds(labelInfo.valueLabel, 0, labelInfo.valueLabel.length(), rect);
                float lSS = left - pad;
                left = lSS < 0 ? 0 : lSS;
                float bottom = -labelInfo.barHeight * amplitude - rect.height() - labelInfo.labelOffset + hPad;
                // The box spans the value text and the subtitle stacked above it, plus hPad
                // margins and a further 6 dp.
                float top = bottom - topLabel.height() - rect.height() - labelInfo.labelOffset - hPad * 2 - dpToPx(6);

                // Width is the wider of the subtitle and the value text, with pad on both sides.
                float right = Math.max(topLabel.width(), rect.width()) + left + pad * 2;
                RectF rectF = new RectF(left, top, right, bottom);
                // Clears the gradient left by the last bar, so the box fills with the flat
                // background color.
                fillPaint.setShader(null);
                fillPaint.setColor(barBackgroundColor);
                float cornerRadius1 = cornerRadius >= 0 ? cornerRadius : columnWidth / 3f;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    if (rectF.left > rectF.right) {
                        float left1 = rectF.left;
                        rectF.left = rectF.right;
                        rectF.right = left1;

                    }
                    if (rectF.top > rectF.bottom) {
                        float top1 = rectF.top;
                        rectF.top = rectF.bottom;
                        rectF.bottom = top1;
                    }
                }
                canvas.drawRoundRect(rectF, cornerRadius1, cornerRadius1, fillPaint);
            }
            Rect rect = new Rect();
            textPaint.getTextBounds(labelInfo.valueLabel, 0, labelInfo.valueLabel.length(), rect);
            float left1 = labelInfo.centerX - textPaint.measureText(labelInfo.valueLabel) / 2;
            // The value text sits its own height plus labelOffset above the bar's value edge, no
            // further left than pad.
            canvas.drawText(labelInfo.valueLabel, left1 < pad ? pad : left1, -labelInfo.barHeight * amplitude - rect.height() - labelInfo.labelOffset, textPaint);

            // The sub value is drawn only when the entry's offset lies above the scale minimum.
            if (labelInfo.entry.offset > leftMinValue) {
                Rect rectFcif = new Rect();
                textPaint.getTextBounds(labelInfo.subValueLabel, 0, labelInfo.subValueLabel.length(), rectFcif);
                float leftFcif = labelInfo.centerX - textPaint.measureText(labelInfo.subValueLabel) / 2;
                if (leftFcif < pad) {
                    leftFcif = pad;
                }
                // Baseline sits the text height plus footerOffset below the amplitude-scaled
                // offset level.
                float bHeightFcif = -labelInfo.subBarHeight * amplitude + rectFcif.height() + labelInfo.footerOffset;

                float left1Fcif = leftFcif - pad;
                float rectLeftFcif = left1Fcif < 0 ? 0 : left1Fcif;
                float bottomFcif = bHeightFcif + hPad;
                float topFcif = bHeightFcif - hPad - rectFcif.height();
                // The box spans the text with pad on each side and hPad above and below, and its
                // left edge is kept at 0 or more.
                float rightFcif = rectFcif.width() + leftFcif + pad;
                RectF rectFF = new RectF(rectLeftFcif, topFcif, rightFcif, bottomFcif);
                fillPaint.setShader(null);
                fillPaint.setColor(barBackgroundColor);
                float cornerRadius1 = cornerRadius >= 0 ? cornerRadius : columnWidth / 3f;

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    if (rectFF.left > rectFF.right) {
                        float left2 = rectFF.left;
                        rectFF.left = rectFF.right;
                        rectFF.right = left2;
                    }
                    if (rectFF.top > rectFF.bottom) {
                        float top1 = rectFF.top;
                        rectFF.top = rectFF.bottom;
                        rectFF.bottom = top1;
                    }
                }

                canvas.drawRoundRect(rectFF, cornerRadius1, cornerRadius1, fillPaint);
                canvas.drawText(labelInfo.subValueLabel, leftFcif, bHeightFcif, textPaint);
            }

        }

        // Drawn whether or not showTopLabel is set, in bottomTextColor, above the value text by
        // the subtitle height, the value text height and valueOffset.
        if (!TextUtils.isEmpty(labelInfo.entry.subtitle)) {
            leftPaint.setColor(bottomTextColor);
            Rect topLabel = new Rect();
            leftPaint.getTextBounds(labelInfo.entry.subtitle, 0, labelInfo.entry.subtitle.length(), topLabel);

            Rect rect2 = new Rect();
            textPaint.getTextBounds(labelInfo.valueLabel, 0, labelInfo.valueLabel.length(), rect2);
            float left1 = Math.max(labelInfo.centerX - topLabel.width() / 2, pad);
            float text = left1 + topLabel.width();
            int widthSum = maxScrollX + viewWidth;
            left1 = text > widthSum ? widthSum - topLabel.width() - pad : left1;
            canvas.drawText(labelInfo.entry.subtitle, left1, -labelInfo.barHeight * amplitude - topLabel.height() - rect2.height() - labelInfo.valueOffset, leftPaint);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns false when the detector reports the event as unhandled, so it is not consumed.
        if (detector.onTouchEvent(event)) {
            return detector.onTouchEvent(event);
        }
        switch (event.getAction()) {
        }
        return false;
    }

    /**
     * None of these setters requests a redraw or recomputes maxScrollX; new values take effect on
     * the next draw.
     */
    public void setTopDrawPadding(int topDrawPadding) {
        this.topDrawPadding = topDrawPadding;
    }

    public void setBootomDrawPadding(int bootomDrawPadding) {
        this.bootomDrawPadding = bootomDrawPadding;
    }

    public void setDetector(GestureDetector detector) {
        this.detector = detector;
    }

    public void setDragInerfaces(DragListener dragInerfaces) {
        this.dragInerfaces = dragInerfaces;
    }

    public void setLeftDrawPadding(int leftDrawPadding) {
    }

    public void setRightPadding(int rightPadding) {
    }

    public void setLeftShowNumber(int leftShowNumber) {
        this.leftShowNumber = leftShowNumber;
    }

    public void setLeftMinValue(float leftMinValue) {
        this.leftMinValue = leftMinValue;
    }

    public void setLeftMaxValue(float leftMaxValue) {
        this.leftMaxValue = leftMaxValue;
    }

    public void setBarChartTopSpace(int barChartTopSpace) {
        this.barChartTopSpace = barChartTopSpace;
    }


    /**
     * onDown returns true because GestureDetector delivers later scroll and tap callbacks only
     * after the down event is claimed.
     */
    public final class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Scroll x before the latest onScroll applied its delta; used for rightward motion at the
         * end and for mapping taps to content x.
         */
        public int last_scroll_X = 0;

        @Override
        public final boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int scrollX = getScrollX();
            int i = -scrollX;
            // A positive distanceX moves content toward larger scroll x; past maxScrollX that move
            // is dropped, and onEnd fires if scroll x grew since the last event.
            if (scrollX > maxScrollX && distanceX > 0) {
                if (dragInerfaces != null) {
                    if (scrollX - last_scroll_X > 0) {
                        dragInerfaces.onEnd();
                    }
                }
                scrollBy((int) 0.0F, 0);
            } else {
                // never scroll to the left of the start
                if (distanceX < (float) i) {
                    if (dragInerfaces != null) {
                        if (i != 0) {
                            dragInerfaces.onStart();
                        }
                    }
                    distanceX = i;
                }
                scrollBy((int) distanceX, 0);

            }
            last_scroll_X = scrollX;
            return true;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            // Adds the recorded scroll offset so the tap is compared with bar positions in content
            // coordinates.
            touchX = e.getX() + last_scroll_X;
            hideAnimator.start();
            if (canClickAnimation) {
                showAnimator.start();
            } else {
                postInvalidate();
            }
            // Returns what the superclass returns for a tap.
            return super.onSingleTapUp(e);
        }
    }

    /**
     * Holds one bar's label data, built in onDraw and drawn by drawBarLabels in the same pass.
     */
    public final class BarLabelInfo {
        public int labelOffset;
        public int valueOffset;
        public int footerOffset;
        public BarEntry entry;
        public String valueLabel;
        public String subValueLabel;
        public float centerX;
        /**
         * Both heights are unscaled; drawBarLabels multiplies them by amplitude.
         */
        public float barHeight;
        public float subBarHeight;

        public BarLabelInfo(int labelOffset, int valueOffset, int footerOffset, BarEntry entry, String valueLabel,
                            String subValueLabel, float centerX, float barHeight, float subBarHeight) {
            this.labelOffset = labelOffset;
            this.valueOffset = valueOffset;
            this.footerOffset = footerOffset;
            this.entry = entry;
            this.valueLabel = valueLabel;
            this.subValueLabel = subValueLabel;
            this.centerX = centerX;
            this.barHeight = barHeight;
            this.subBarHeight = subBarHeight;
        }
    }
}
