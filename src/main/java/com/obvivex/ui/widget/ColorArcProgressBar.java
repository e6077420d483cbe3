/*
 * Draws a circular gauge whose size is a fraction of the screen width. It can show a tick dial, a
 * background arc or tick ring, an inner ring split into colored segments by value thresholds, a
 * sweep-gradient progress arc, a dot at the arc's end, and centered value, unit and title text.
 * The constructor reads styled attributes, computes the outer and inner arc rectangles and the
 * shared center from the diameter, and creates every paint. onDraw then paints these layers back
 * to front. Values become degrees through angleRatio, so setMaxValues or setSweepAngle must run
 * before a value is set; setCurrentValues animates curSweepAngle and redraws on each frame.
 */
package com.obvivex.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.appsinnova.android.bloodpressure.R;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class ColorArcProgressBar extends View {

    /**
     * Each pair holds a threshold value (first) and the color (second) of one inner-ring segment;
     * onDraw draws the segments in list order, each ending where its threshold falls on the scale.
     */
    public List<Pair<Integer, Integer>> bmpLevels;
    // 画评测度数条时的画笔
    public Paint bgArcPaint;
    public Paint progressPaint;
    // 画渐变圆弧的画笔
    public Paint gradientPaint;
    // 圆心填充
    public Paint centerFillPaint;
    public PaintFlagsDrawFilter drawFilter;
    // 画再不同的角度下画圆弧之间的线段
    public Paint tickPaint;
    // 画渐变圆弧和填充圆
    public RectF outerRect;
    public RectF innerRect;
    public Paint textPaint;
    /**
     * Center of the gauge in view pixels; X and Y are equal because the measured view is square.
     */
    public float centerX;
    public float centerY;

    // 画出渐变色
    public SweepGradient sweepGradient;

    // 控件直径
    public int diameter = 500;
    // private = = = = = = = = = =API变量start = = = = = = = = = =
    // 开始的角度
    public float startAngle = 135;
    // 划过的角度
    public float sweepAngle = 270;
    // 当前的度数
    public float curSweepAngle = 0;

    /**
     * With no positions given, gradient stops are spaced evenly around the circle, so repeating
     * the last color makes it cover the final third; the constructor replaces this array with the
     * styled colors.
     */
    public int[] gradientColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.RED};

    // 最大值
    public float maxValue = 60;
    // 当前值
    public float curValue = 0;
    // 当前的中央字符串
    public String valuesStr = "";

    public float bgArcWidth = dpToPx(2f);
    public int bgArcColor;
    public float progressWidth = dpToPx(10f);
    // 中间刻度文字大小
    public float textSize = dpToPx(48f);
    // 中间单位文字大小
    public float hintSize = dpToPx(15f);
    // 中间标题文字大小
    public float unitSize = dpToPx(14f);

    public int animDuration = 1600;
    // 动画
    public ValueAnimator animator;

    public int centerColor;

    // 外圈白色圆各类刻度边距
    public float dialPadding = dpToPx(9f);
    // 外圈白色圆刻度条长度
    public float dialTickLength = dpToPx(5f);

    // 外圈边距
    public final int shadowPadding = dpToPx(8);

    // Center颜色
    public int centerTextColor = getContext().getResources().getColor(R.color.white);

    // 各类刻度线默认绘制颜色
    public int normalTickColor = getContext().getResources().getColor(R.color.c5_2);
    // 各类刻度线前段绘制颜色
    public int highlightTickColor = getContext().getResources().getColor(R.color.c5_4);

    /**
     * Degrees of arc per unit of value, sweepAngle / maxValue; with the defaults 270 / 60 = 4.5,
     * so a value of 20 fills 90 degrees.
     */
    public float angleRatio;

    // 标题文字
    public String title = "";
    // 单位文字
    public String unit = "";

    // 是否需要画中间的string
    public boolean needTitle;
    // 是否需要画单位的string
    public boolean needUnit;
    // 是否需要画中间数字的string
    public boolean needCenterValue;
    // 是否需要画各类刻度线
    public boolean needDial;
    // 是否用刻度线代替背景圆弧
    public boolean useTickRing;
    // 是否末端画一个色块
    public boolean needIndicatorDot;
    // private = = = = = = = = = =API变量end = = = = = = = = = =

    public Matrix matrix;
    // 中间text画笔
    public Paint titlePaint;
    // 单位画笔
    public Paint hintPaint;
    // 中间字符画笔
    public Paint valuePaint;

    /**
     * Fraction of the screen width used as the arc diameter; on a 1000 px wide screen the default
     * gives (int) 594.44 = 594 px.
     */
    public float diameterRatio = 0.59444445f;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, com.obvivex.R$styleable.measureAttrs);
        int colorStart = a.getColor(4, Color.GREEN);
        int colorMid = a.getColor(5, colorStart);
        int colorEnd = a.getColor(6, colorStart);
        gradientColors = new int[]{colorStart, colorMid, colorEnd, colorEnd};
        sweepAngle = a.getInteger(19, 270);
        startAngle = a.getInteger(16, 135);
        bgArcWidth = a.getDimension(1, dpToPx(2f));
        bgArcColor = a.getColor(0, ContextCompat.getColor(context, R.color.white20));
        progressWidth = a.getDimension(7, dpToPx(10f));
        needTitle = a.getBoolean(11, false);
        needCenterValue = a.getBoolean(9, false);
        needUnit = a.getBoolean(12, false);
        needDial = a.getBoolean(10, false);
        useTickRing = a.getBoolean(8, false);
        unit = a.getString(18);
        title = a.getString(17);
        curValue = a.getFloat(3, 0);
        maxValue = a.getFloat(14, 60);
        needIndicatorDot = a.getBoolean(13, false);
        centerColor = a.getColor(2, getContext().getResources().getColor(R.color.transparent));
        diameterRatio = a.getFloat(15, diameterRatio);
        centerTextColor = a.getColor(20, getContext().getResources().getColor(R.color.white));
        textSize = a.getDimension(21, dpToPx(48f));

        // The ratio must exist before the first value is applied, because setCurrentValues
        // multiplies by angleRatio; a value of 0 skips the animation and leaves the arc empty.
        setMaxValues(maxValue);
        if (curValue != 0) {
            setCurrentValues(curValue);
        }
        a.recycle();

        // The diameter depends only on the screen width, not on the space the parent offers, and
        // onMeasure reports a size built from it.
        diameter = (int) (getScreenWidth() * diameterRatio);
        // 初始化弧形的矩形区域
        outerRect = new RectF();
        // Each edge is inset by shadow padding, dial padding and half the stroke, because the
        // stroke is centered on the rectangle's edge; the same inset on every side keeps the
        // rectangle centered in the measured size.
        outerRect.top = shadowPadding + dialPadding + progressWidth / 2;
        outerRect.left = shadowPadding + dialPadding + progressWidth / 2;
        outerRect.bottom = diameter + shadowPadding + dialPadding + progressWidth / 2;
        outerRect.right = diameter + shadowPadding + dialPadding + progressWidth / 2;
        // 内圈
        float innerPadding = dpToPx(32);
        innerRect = new RectF();
        // The inner ring is the outer rectangle shrunk by 32 dp on every side, so both share one
        // center.
        innerRect.left = innerRect.top = shadowPadding + dialPadding + progressWidth / 2 + innerPadding;
        innerRect.bottom = innerRect.right = diameter + shadowPadding + dialPadding + progressWidth / 2 - innerPadding;

        // 总长度
        float allWidth = dialPadding * 2 + progressWidth + diameter + shadowPadding * 2;
        // allWidth is the diameter plus twice the outer inset, the same size onMeasure reports, so
        // half of it is the center of both rectangles.
        centerX = allWidth / 2;// 中心点
        centerY = allWidth / 2;

        // Both tick colors take the background arc color, replacing the resource colors from the
        // field initializers.
        normalTickColor = bgArcColor;
        highlightTickColor = bgArcColor;

        // 画刻度的画笔
        tickPaint = new Paint();
        tickPaint.setColor(normalTickColor);

        // 初始化画评测度数条的画笔
        textPaint = new Paint();
        textPaint.setTextSize(dpToPx(11f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rubik_semibold);
        textPaint.setTypeface(typeface);
        textPaint.setColor(getResources().getColor(R.color.white80));

        // 初始化圆弧的画笔
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);

        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setColor(bgArcColor);

        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        // Inner-ring segments use a fixed 12 dp stroke with butt caps, so each segment ends
        // exactly at its angle without a rounded overhang.
        progressPaint.setStrokeWidth(dpToPx(12f));
        progressPaint.setColor(bgArcColor);

        progressPaint.setStrokeCap(Paint.Cap.BUTT);

        // 初始化画渐变圆弧的画笔
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);

        gradientPaint.setStrokeWidth(progressWidth);
        gradientPaint.setColor(Color.GREEN);

        // 圆心的填充paint
        centerFillPaint = new Paint();
        centerFillPaint.setAntiAlias(true);
        centerFillPaint.setStyle(Paint.Style.FILL);
        centerFillPaint.setStrokeCap(Paint.Cap.ROUND);

        centerFillPaint.setStrokeWidth(progressWidth);
        centerFillPaint.setColor(centerColor);

        valuePaint = new Paint();
        valuePaint.setTextSize(textSize);
        valuePaint.setColor(centerTextColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(typeface);

        hintPaint = new Paint();
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(centerTextColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setTextSize(unitSize);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // 抗锯齿
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, null);

        matrix = new Matrix();
    }

    /**
     * 屏幕宽度
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) this.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // 根据空间大小进行绘制

        // 绘制圆弧之间的线段
        if (this.needDial) {
            // The circle is split into 120 steps of 3 degrees, starting at the top and moving
            // clockwise; steps 38 to 82 (114 to 246 degrees) are skipped, leaving 75 drawn ticks.
            int angle = 3;
            int cnt = (360 / angle);
            int r = (int) (diameter / 2 - progressWidth - shadowPadding - dpToPx(16f));
            for (int i = 0; i < cnt; i++) {
                // 跳过底部缺口处的刻度
                if (i > 37 && i < 83) {
                    // Skipped steps still rotate, so after 120 steps the canvas has turned a full
                    // 360 degrees and is back in its starting orientation for the arcs drawn next.
                    canvas.rotate(angle, centerX, centerY);
                    continue;
                }

                tickPaint.setStrokeWidth(dpToPx(1f));
                tickPaint.setColor(normalTickColor);
                canvas.drawLine(centerX, centerY - r - progressWidth / 2 - shadowPadding, centerX, centerY - r - progressWidth / 2 - shadowPadding - dialTickLength, tickPaint);
                canvas.rotate(angle, centerX, centerY);
            }
        }

        // The shared gradient paint is switched back to STROKE because the indicator dot step sets
        // it to FILL on an earlier frame.
        gradientPaint.setStyle(Paint.Style.STROKE);

        // 绘制圆弧
        float sweepRadius = centerX - outerRect.left;
        // The fill circle reaches the middle of the outer arc's stroke, using the horizontal
        // distance from the center to the outer rectangle.
        canvas.drawCircle(centerX, centerY, sweepRadius, centerFillPaint);

        // 不使用刻度环时画背景圆弧，否则画一圈刻度线
        if (!useTickRing) {
            canvas.drawArc(outerRect, startAngle, sweepAngle, false, bgArcPaint);
        } else {
            // Butt caps are set on the gradient paint only in this branch, and they stay set for
            // the progress arc drawn later.
            gradientPaint.setStrokeCap(Paint.Cap.BUTT);

            int width = dpToPx(1.5f);
            // Ticks sit inside the outer arc by half its stroke, plus the tick width and one more
            // pixel.
            int radius = (int) (outerRect.width() / 2 - progressWidth / 2 - width - 1);

            // 80 ticks × 3° cover 240°, and the canvas rotation is restored after this loop.
            int angle = 3;
            canvas.save();
            for (int i = 0; i < 80; i++) {
                tickPaint.setStrokeWidth(width);
                tickPaint.setColor(highlightTickColor);
                canvas.drawLine(centerX, centerY - radius - (dialPadding - dialTickLength), centerX, centerY - radius - (dialPadding - dialTickLength) - dialTickLength, tickPaint);
                canvas.rotate(angle, centerX, centerY);
            }
            canvas.restore();
        }

        // 按等级分段画内圈
        if (bmpLevels != null && !bmpLevels.isEmpty()) {
            // Segments reach 6 degrees past each end of the main sweep. With start 135, sweep 270
            // and max 60, drawing starts at 129 and covers 282 degrees, so a first threshold of 20
            // ends at 129 + 20/60 × 282 = 223 degrees.
            float lastEndAngle = startAngle - 6f;
            float angleScope = sweepAngle + 12f;
            int lastBmp = 0;
            int space = 0;
            for (Pair<Integer, Integer> bmpLevel : bmpLevels) {
                progressPaint.setColor(bmpLevel.getSecond());
                // End angles accumulate: the rise in threshold since the previous pair, scaled to
                // degrees, is added to the previous end. A second threshold of 40 ends at 223 + 94
                // = 317.
                float angle = lastEndAngle + (bmpLevel.getFirst() - lastBmp) / maxValue * angleScope;
                Objects.toString(bmpLevel.getFirst());
                // Segments after the first start 2 degrees past the previous end, so the second
                // segment in the example runs from 225 with a 92 degree sweep.
                canvas.drawArc(innerRect, lastEndAngle + space, angle - lastEndAngle - space, false, progressPaint);

                lastEndAngle = angle;
                lastBmp = bmpLevel.getFirst();

                // 之后每段起点偏移 2，留出段间间隔
                space = 2;
            }
        }

        // 绘制渐变圆弧
        matrix.setRotate(130, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        gradientPaint.setShader(sweepGradient);
        canvas.drawArc(outerRect, startAngle, curSweepAngle, false, gradientPaint);

        // 绘制末端色块
        if (needIndicatorDot && curValue != 0) {
            // The dot sits on the outer arc's center line at the arc's end angle; because screen y
            // grows downward, cos and sin of the drawArc angle give the same clockwise position.
            double indicatorX = centerX + ((centerX - outerRect.left) * Math.cos(Math.toRadians(startAngle + curSweepAngle)));
            double indicatorY = centerY + ((centerX - outerRect.left) * Math.sin(Math.toRadians(startAngle + curSweepAngle)));
            gradientPaint.setStyle(Paint.Style.FILL);
            // The dot is filled with the gradient shader, so its color comes from the gradient at
            // its position; its radius is 1.3 times the progress stroke width.
            canvas.drawCircle((float) indicatorX, (float) indicatorY, progressWidth * 1.3f, gradientPaint);
        }

        // 绘制文字
        Rect bounds = new Rect();
        // A non-empty valuesStr replaces the number; otherwise curValue is rounded to no decimals,
        // so 72.6 shows as 73.
        String value = TextUtils.isEmpty(valuesStr) ? String.format("%.0f", curValue) : valuesStr;
        valuePaint.getTextBounds(value, 0, value.length(), bounds);
        //  中间数字
        if (needCenterValue)
            canvas.drawText(value, 0, value.length(), centerX, centerY + bounds.height() / 3, valuePaint);
        // 单位
        if (needUnit && !TextUtils.isEmpty(unit)) {
            // The unit baseline sits two thirds of the value text size below the center, and the
            // title sits one value-text height above it.
            canvas.drawText(unit, 0, unit.length(), centerX, centerY + 2 * textSize / 3, hintPaint);
        }
        // 标题
        if (needTitle && !TextUtils.isEmpty(title)) {
            canvas.drawText(title, 0, title.length(), centerX, (centerY - bounds.height()), titlePaint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view is square at the size computed in the
        // constructor and the center fields match the measured area.
        int allWidth =  (int) (dialPadding * 2 + progressWidth + diameter + shadowPadding * 2);
        setMeasuredDimension(allWidth, allWidth);
    }

    //= = = = = = = =三类设置数值的API start = = = = = = = =

    /**
     * 设置当前值(渐变效果)
     */
    public void setCurrentValues(float values) {
        // Clearing valuesStr makes the center show the new number; negative values are clamped to
        // 0.
        valuesStr = "";
        if (values < 0) {
            values = 0;
        }

        curValue = values;

        // The animation starts from the arc's present sweep, so a call made while an animation
        // runs continues from the current angle. Each frame stores the new sweep and redraws. With
        // angleRatio 4.5, setting 20 animates to 90 degrees over 1600 ms.
        animator = ValueAnimator.ofFloat(curSweepAngle, values * angleRatio);
        animator.setDuration(animDuration);
        animator.setTarget(curSweepAngle);
        animator.addUpdateListener(valueAnimator -> {
            curSweepAngle = (float) valueAnimator.getAnimatedValue();
            invalidate();
        });

        animator.start();

    }

    /**
     * 设置当前值
     */
    public void setCurrentValuesNoAnim(float values) {
        if (values < 0) {
            values = 0;
        }
        curValue = values;
        // Sets the sweep directly and redraws once, without an animator.
        curSweepAngle = values * angleRatio;
        this.invalidate();
    }

    /**
     * 设置最大值
     */
    public void setMaxValues(float values) {
        maxValue = values;
        // Only recomputes the ratio; the arc keeps its present sweep until a value is set again.
        angleRatio = sweepAngle / maxValue;
    }

    /**
     * 设置最大值
     */
    public void setMaxValuesInvalidate(float values) {
        maxValue = values;
        angleRatio = sweepAngle / maxValue;
        invalidate();
    }
    //= = = = = = = =三类设置数值的API end = = = = = = = =

    //= = = = = = = =Set API开始 = = = = = = = =

    public void setBgArcWidth(int width) {
        bgArcWidth = width;
    }

    public void setProgressWidth(int width) {
        progressWidth = width;
    }

    public void setValuesStr(String str) {
        valuesStr = str;
    }

    public void setTitle(String str) {
        title = str;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public void setHintSize(int size) {
        hintSize = size;
    }

    public void setDiameter(int diameter) {
        // The argument is taken in dp and stored converted to pixels.
        this.diameter = dpToPx(diameter);
    }

    public void setIsNeedTitle(boolean b) {
        needTitle = b;
    }

    public void setIsNeedUnit(boolean b) {
        needUnit = b;
    }

    /**
     * 设置整体仪表的颜色
     */
    public void setProgressColor(int color) {
        // Putting the same color in all four stops draws the progress arc in one solid color; the
        // gradient is rebuilt around the current center.
        gradientColors = new int[]{color, color, color, color};
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, null);
        gradientPaint.setShader(sweepGradient);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        this.invalidate();
    }

    public void setNeedShowCenter(boolean needShowCenter) {
        // One flag drives all three center texts.
        this.needUnit = needShowCenter;
        this.needTitle = needShowCenter;
        this.needCenterValue = needShowCenter;
        this.invalidate();
    }

    private void setIsNeedDial(boolean b) {
        needDial = b;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        // Keeps angleRatio in step with the new sweep; a start-angle change needs no such update.
        angleRatio = this.sweepAngle / maxValue;
    }

    public void setBmpLevels(List<Pair<Integer, Integer>> bmpLevels) {
        this.bmpLevels = bmpLevels;
    }

    public float getCurValues() {
        return curValue;
    }

    //= = = = = = = =Set API开始 end = = = = = = = =

    public final int dpToPx(float dp) {
        // Multiplies by screen density and adds or subtracts 0.5 before truncating, which rounds
        // half away from zero: 9 dp at density 2.75 gives 24.75 + 0.5 = 25.25, so 25 px.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + getContext().getResources().getDisplayMetrics().density * dp);
    }

}
