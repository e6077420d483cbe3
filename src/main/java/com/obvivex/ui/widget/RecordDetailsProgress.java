/*
 * Draws a horizontal bar made of rounded coloured segments whose widths follow cumulative
 * thresholds. When the marker is visible, it also draws a downward triangle marker at the current
 * progress and, if a label is set, a rounded label bubble above the marker. setProgressData and
 * setProgressLabel store the data, recompute the height and request a new layout and redraw.
 * onMeasure and setViewSize derive the height from the bar, the triangle and the label text.
 * onDraw draws nothing unless the colour and threshold lists are non-empty and the same length.
 * setShowProgress animates animationFraction, which setViewSize uses to shrink the label area
 * while the marker is being hidden.
 */
package com.obvivex.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.appsinnova.android.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

import agent.DensityUtils;

public class RecordDetailsProgress extends View {
    /**
     * Parallel to segmentThresholds: entry i is the fill colour of segment i and also the marker
     * and bubble colour when progress falls in that segment.
     */
    public List<Integer> segmentColors = new ArrayList<>();
    /**
     * Read as cumulative end values, so each segment's share is its threshold minus the previous
     * one. The last entry is the full-scale value that progress is clamped to.
     */
    public List<Integer> segmentThresholds = new ArrayList<>();
    /**
     * Base width of the marker triangle. The bar is inset by half of it at each end, so the
     * marker's tip can reach either end without clipping.
     */
    public final float diameter;
    public final float barHeight;
    public final float segmentGap;
    /**
     * Never negative, because every setter rejects negatives. It may exceed the last threshold;
     * onDraw clamps it when drawing.
     */
    public int progress;
    /**
     * Height of an equilateral triangle with side diameter, set in setViewSize. For example, a
     * diameter of 15 gives (int)(15 × 0.866) = 12.
     */
    public int indicatorHeight;
    public int topPadding = DensityUtils.dp2px(2);

    public String label;
    public final Rect textBounds = new Rect();
    public int labelMarginTop = DensityUtils.dp2px(10);
    public int labelMarginBottom = DensityUtils.dp2px(10);
    public int labelPaddingStart = DensityUtils.dp2px(14);
    public int labelPaddingEnd = DensityUtils.dp2px(14);
    public int labelCornerRadius = DensityUtils.dp2px(12);
    public boolean progressVisible = true;
    /**
     * Animated between 0 and 1 by setShowProgress; while the marker is hidden, setViewSize scales
     * the label area by it.
     */
    public float animationFraction = 0f;
    public ValueAnimator animator = null;
    /**
     * Index of the first segment, whose width uses its own threshold rather than a difference from
     * the previous one.
     */
    public static final int DEFAULT_INDEX = 0;

    public final Paint barPaint = new Paint();
    public final Paint labelPaint = new Paint();

    public RecordDetailsProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Dimensions are read by index from the styleable. The fallbacks 15, 20 and 10 are raw
        // pixels, because getDimension returns its default unconverted.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obvivex.R$styleable.tabAttrs);
        diameter = typedArray.getDimension(2, 15f);
        barHeight = typedArray.getDimension(0, 20f);
        segmentGap = typedArray.getDimension(1, 10f);
        typedArray.recycle();

        labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        // 20 sp converted to pixels for the current display, then truncated to an int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        labelPaint.setTextSize(textSize);

        labelPaint.setColor(Color.parseColor("#ffffff"));
    }

    /**
     * Computes the height as topPadding + bar + triangle, plus the label block when there is a
     * label and the marker is shown or still shrinking. For example, with topPadding 4, bar 20 and
     * diameter 15 (triangle 12) the height is 36. The width argument is passed through unchanged.
     */
    private void setViewSize(int width) {
        indicatorHeight = (int) (diameter * Math.sqrt(3) / 2);
        int height = (int) (topPadding + barHeight + indicatorHeight);
        if (progressVisible || animationFraction != 0) {
            if (!TextUtils.isEmpty(label)) {
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                float labelHeight = textBounds.height() + labelMarginTop + labelMarginBottom;
                if (!progressVisible) {
                    // While hiding, the label block shrinks with the animation; for example, a 50
                    // px block at fraction 0.4 contributes 20 px.
                    labelHeight *= animationFraction;
                }
                height += labelHeight;
            }
        } else {
            // Once hidden and fully collapsed, topPadding is dropped as well, leaving only the bar
            // and triangle.
            height = (int) (barHeight + indicatorHeight);
        }
        setMeasuredDimension(width, height);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each of these three checks returns before any drawing, so a null, empty or mismatched
        // list leaves the view blank.
        if (segmentColors == null || segmentColors.isEmpty()) {
            return;
        }
        if (segmentThresholds == null || segmentThresholds.isEmpty()) {
            return;
        }
        if (segmentColors.size() != segmentThresholds.size()) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        float cornerRadius = barHeight / 2f;

        float offset = diameter / 2;
        int segmentCount = segmentColors.size();
        // Subtracts the two half-diameter end insets and the gaps between segments. For example,
        // width 300, diameter 15, gap 10 and 3 segments give 300 − 15 − 20 = 265.
        float availableWidth = width - diameter - segmentGap * (segmentCount - 1);
        int progressMax = segmentThresholds.get(segmentThresholds.size() - 1);
        RectF segmentRect;
        float progressX = offset;
        for (int i = 0; i < segmentCount; i++) {
            int segmentColor = segmentColors.get(i);
            barPaint.setColor(segmentColor);
            barPaint.setStyle(Paint.Style.FILL);
            // With thresholds [40, 80, 100] and 265 px available, the segments are 106, 106 and 53
            // px wide.
            int segmentProgress = (i == DEFAULT_INDEX) ? (segmentThresholds.get(i)) : (segmentThresholds.get(i) - segmentThresholds.get(i - 1));
            float segmentWidth = availableWidth * segmentProgress / progressMax;
            segmentRect = new RectF(progressX, height - barHeight, progressX + segmentWidth, height);

            Path path = new Path();
            path.addRoundRect(segmentRect, cornerRadius, cornerRadius, Path.Direction.CW);

            canvas.drawPath(path, barPaint);
            // The next segment starts one gap to the right of this one's right edge.
            progressX = segmentRect.right + segmentGap;
        }

        if (progressVisible) {
            int clampedProgress = progress;
            if (clampedProgress > progressMax) {
                clampedProgress = progressMax;
            }
            float progressWidth = availableWidth * clampedProgress / progressMax;
            progressX = diameter / 2 + progressWidth;

            int index = 0;
            // Counts the thresholds that are strictly below progress. Because the last threshold
            // equals the clamp value, it is never counted, so index stays below segmentCount.
            // Progress 85 with [40, 80, 100] gives index 2; progress exactly 40 gives 0.
            for (int i = 0; i < segmentCount; i++) {
                if (clampedProgress > segmentThresholds.get(i)) {
                    index++;
                }
            }
            int color = segmentColors.get(index);
            float indicatorTop = height - barHeight - index - indicatorHeight;
            float indicatorLeft = progressX + segmentGap * index;

            barPaint.setColor(color);
            barPaint.setStyle(Paint.Style.FILL);
            Path path = new Path();
            // Base along indicatorTop and apex indicatorHeight lower, so the triangle points down
            // at the bar.
            path.moveTo(indicatorLeft - diameter / 2, indicatorTop);
            path.lineTo(indicatorLeft + diameter / 2, indicatorTop);
            path.lineTo(indicatorLeft, indicatorHeight + indicatorTop);
            path.close();

            canvas.drawPath(path, barPaint);
            if (!TextUtils.isEmpty(label)) {
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                int labelWidth = labelPaddingStart + labelPaddingEnd + textBounds.width();
                int labelHeight = textBounds.height();
                // Centres the bubble on the marker, then pulls it inside the left and right edges.
                // If the bubble is wider than the view, the right-edge rule wins.
                float labelLeft = indicatorLeft - (labelWidth >> 1);
                if (labelLeft < 0) {
                    labelLeft = 0;
                }
                if (labelLeft + labelWidth > width) {
                    labelLeft = width - labelWidth;
                }

                // The bubble runs from the top of the view to the marker's top and is filled with
                // barPaint, which still holds the marker colour.
                RectF labelRect = new RectF(labelLeft, 0, labelLeft + labelWidth, indicatorTop);
                Path labelPath = new Path();
                labelPath.addRoundRect(labelRect, labelCornerRadius, labelCornerRadius, Path.Direction.CW);
                canvas.drawPath(labelPath, barPaint);
                // Vertically centres the text baseline: with a 50 px bubble and 20 px text, the
                // baseline is (50 − 20) / 2 + 20 = 35.
                float textY = labelRect.height() - labelHeight;
                float dy = textY / 2 + labelHeight;
                canvas.drawText(label, labelLeft + labelPaddingStart, dy, labelPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setViewSize replaces the dimensions recorded by super.onMeasure with its own computed
        // height.
        setViewSize(widthMeasureSpec);
    }

    /**
     * Height does not depend on progress, so only a redraw is posted. Synchronisation matches the
     * other setters, and postInvalidate may be called off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        postInvalidate();
    }

    public void setShowProgress(boolean visible) {
        // Animates only when the state changes and there is something to show or shrink. Hiding
        // with fraction 0 flips the flag at once and lays the view out again without the marker.
        if ((visible || animationFraction != 0) && visible != progressVisible) {
            // A new animator is created only when none exists or the current one is not running. A
            // call made while an animation runs unpaused is ignored.
            if ((animator == null) || (animator.isRunning() && animator.isPaused()) || !animator.isRunning()) {
                if (visible) {
                    animator = ValueAnimator.ofFloat(0f, 1f);
                } else {
                    // Hiding starts from the current fraction, so a reversal mid-way shrinks from
                    // wherever the label block is.
                    animator = ValueAnimator.ofFloat(animationFraction, 0f);
                }
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(600);
                animator.setRepeatCount(0);
                animator.addUpdateListener(animation -> {
                    animationFraction = (float) animation.getAnimatedValue();
                    // The flag flips on the first frame, not at the call. From then on onDraw
                    // stops or starts drawing the marker, and layout follows the fraction.
                    progressVisible = visible;
                    requestLayout();
                });
                animator.start();
            }
        } else {
            progressVisible = visible;
            requestLayout();
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置当前进度，进度条、进度、标签
     *
     * @param colors     进度条颜色
     * @param thresholds 进度条阈值
     * @param progress   当前进度
     * @param label      标签
     */
    public final synchronized void setProgressData(List<Integer> colors, List<Integer> thresholds, int progress, String label) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // The lists are kept by reference, so later changes by the caller show up at the next
        // draw.
        this.segmentColors = colors;
        this.segmentThresholds = thresholds;
        this.progress = progress;
        this.label = label;
        // Updates the measured height at once using the current width, before the requested layout
        // runs.
        setViewSize(getWidth());
        // A label added after the first layout needs a taller view.
        requestLayout();
        postInvalidate();
    }

    /**
     * Same checks and refresh as setProgressData, but keeps the current segment lists.
     */
    public final synchronized void setProgressLabel(int progress, String label) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        this.label = label;
        setViewSize(getWidth());
        // A label added after the first layout needs a taller view.
        requestLayout();
        postInvalidate();
    }
}
