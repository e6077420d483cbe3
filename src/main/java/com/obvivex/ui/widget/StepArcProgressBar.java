/*
 * Draws a circular gauge. It shows a background arc (or a ring of short ticks), a gradient
 * progress arc whose sweep is value × sweep angle / max, an optional outer dial with 0, mid and
 * max labels, an optional dot at the arc's end, and centred value, unit and title text. The
 * constructor reads styled attributes, sizes the diameter from the screen width, and fixes
 * arcRect, the centre and the paints. onMeasure reports a matching square. setMaxValues sets the
 * degrees-per-unit scale that setCurrentValues and setCurrentValuesNoAnim use to turn a value into
 * mSweepAngle_current, which onDraw reads each frame.
 */
package com.obvivex.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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

public class StepArcProgressBar extends View {
    /**
     * Replaced in the constructor by screen width × diameterRatio; for example, 1080 × 0.5944
     * gives 642 px.
     */
    public int mDiameter = 500;
    public Paint progressPaint;
    public Paint bgArcPaint;
    public Paint valuePaint;
    public Paint hintPaint;
    public Paint titlePaint;

    //各类角度
    public float mStartAngle = 135;//起始角度
    public float mSweepAngle = 270;//扫过角度
    /**
     * Sweep actually drawn for the progress arc, in degrees. It is animated toward mSweepScale ×
     * mCurrentValues.
     */
    public float mSweepAngle_current = 0;//扫过角度
    //渐变色
    public int[] mGradientColors = {0XFF00FF00, 0XFFFFFF00, 0XFFFF0000, 0XFFFF0000};
    public SweepGradient mSweepGradient;
    //动态矩阵，用于旋转渐变色
    public Matrix mGradinetMatrix;
    //当前值，和真实的最大值
    public float mMaxValues = 60f;
    public float mCurrentValues = 0.0f;
    //设置显示中间的百分比
    public String mValues_str = "";

    public boolean mIsNeedTitle;//中心标题
    public boolean mIsNeedUnit;//单位
    /**
     * Despite its name, this flag gates drawing the centre value text in onDraw.
     */
    public boolean mIsNeedWholeBgArc;

    public float bgArcWidth = dpToPx(2);//弧线宽度
    public float progressWidth = dpToPx(10);//进度弧线宽度
    public float TEXT_SIZE = dpToPx(48);//中间进度百分比的字符串的大小
    public float HINT_SIZE = dpToPx(15);//提示字符串的大小
    public float TITLE_SIZE = dpToPx(14);//标题字符串的大小

    /**
     * Degrees per unit of value: with a 270° sweep and a max of 60 it is 4.5.
     */
    public float mSweepScale;//最大值与弧形的比例；

    public int animTime = 1600;

    public int bgArcColor;//圆弧默认颜色
    public boolean isNeedDial;

    /**
     * Square bounds of the arc's stroke centreline, set once in the constructor.
     */
    public RectF arcRect;
    public float tickMarkWidth = dpToPx(9);
    public float tickMarkHeight = dpToPx(5);
    public final int padding = dpToPx(8);
    public int mTextColor = getContext().getResources().getColor(R.color.white);
    public int mHintColor = getContext().getResources().getColor(R.color.white);

    public Paint paint;
    public int primaryColor = getContext().getResources().getColor(R.color.c5_2);
    public int secondaryColor = getContext().getResources().getColor(R.color.c5_4);
    public String title = "";
    public String unit = "";
    public boolean isNeedMaxTarget;
    public float centerX;
    public float centerY;
    public boolean isShowIndicatorPoint;
    public int indicatorColor;
    public float diameterRatio = 0.59444445f;
    public Paint tempPaint;
    public PaintFlagsDrawFilter mPaintFlagsDrawFilter;

    public StepArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obvivex.R$styleable.measureAttrs);
        // 颜色渐变值
        int gradientColor0 = typedArray.getColor(4, 0xFF00FF00);
        // The second and third gradient colours fall back to the first when the attributes are
        // absent.
        int gradientColor1 = typedArray.getColor(5, gradientColor0);
        int gradientColor2 = typedArray.getColor(6, gradientColor0);
        //设置渐变色
        mGradientColors = new int[]{gradientColor0, gradientColor1, gradientColor2, gradientColor2};
        // 进度圆弧扫过角度
        mSweepAngle = typedArray.getInteger(19, 270);
        mStartAngle = typedArray.getInteger(16, 135);
        // 背景圆弧宽度
        bgArcWidth = typedArray.getDimension(1, dpToPx(2));
        // 背景圆弧颜色
        bgArcColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.white20));
        // 进度圆弧宽度
        progressWidth = typedArray.getDimension(7, dpToPx(10));
        // 是否显示标题
        mIsNeedTitle = typedArray.getBoolean(11, false);
        // 是否显示百分比
        mIsNeedWholeBgArc = typedArray.getBoolean(9, false);
        // 是否显示单位
        mIsNeedUnit = typedArray.getBoolean(12, false);
        // 是否显示刻度盘
        isNeedDial = typedArray.getBoolean(10, false);
        isNeedMaxTarget = typedArray.getBoolean(8, false);
        //获取单位
        unit = typedArray.getString(18);
        //获取标题
        title = typedArray.getString(17);
        //当前所选值
        mCurrentValues = typedArray.getFloat(3, 0.0f);
        //先给一个最大值
        mMaxValues = typedArray.getFloat(14, 60);
        isShowIndicatorPoint = typedArray.getBoolean(13, false);
        indicatorColor = typedArray.getColor(2, getContext().getResources().getColor(R.color.transparent));
        diameterRatio = typedArray.getFloat(15, diameterRatio);
        // The inner call stores the text colour (attribute 21, default white) in mTextColor; the
        // hint colour then falls back to that same colour.
        mHintColor = typedArray.getColor(20, mTextColor = typedArray.getColor(21, getContext().getResources().getColor(R.color.white)));
        TEXT_SIZE = typedArray.getDimension(22, dpToPx(48));
        // 初始化"中间字体"的显示
        setMaxValues(mMaxValues);
        if (mCurrentValues != 0.0) {
            // 使用属性动画呈现数值动态增长
            setCurrentValues(mCurrentValues);
        }
        typedArray.recycle();

        // Uses the full screen width rather than the width offered by the parent.
        mDiameter = (int) (getScreenWidth() * diameterRatio);
        arcRect = new RectF();
        // Insets the arc by the tick length, half the stroke and the padding on each side. At
        // density 3 this is 27 + 15 + 24 = 66 px, so a 642 px diameter gives right = bottom = 708.
        arcRect.top = tickMarkWidth + progressWidth / 2 + padding;
        arcRect.left = tickMarkWidth + progressWidth / 2 + padding;
        arcRect.right = tickMarkWidth + progressWidth / 2 + padding + mDiameter;
        arcRect.bottom = tickMarkWidth + progressWidth / 2 + padding + mDiameter;

        // Half the measured side, which equals the centre of arcRect. In the same example, (54 +
        // 30 + 642 + 48) / 2 = 387 = 66 + 321.
        centerX = (tickMarkWidth * 2 + progressWidth + mDiameter + padding * 2) / 2;
        centerY = centerX;

        // Both dial tick colours follow the background arc colour.
        primaryColor = bgArcColor;
        secondaryColor = bgArcColor;
        tempPaint = new Paint();
        tempPaint.setColor(primaryColor);
        paint = new Paint();
        paint.setTextSize(dpToPx(11));
        paint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rubik_semibold);
        paint.setTypeface(typeface);
        paint.setColor(getResources().getColor(R.color.white80));

        /**
         * 背景颜色
         */
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setColor(bgArcColor);
        // 设置画笔风格为圆角
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        /**
         * 进度条
         */
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(0XFF00FF00);

        /**
         * 指示器
         */
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeWidth(progressWidth);
        indicatorPaint.setColor(indicatorColor);

        /**
         * 中间百分比字符串的样式
         */
        valuePaint = new Paint();
        valuePaint.setTextSize(TEXT_SIZE);
        valuePaint.setColor(mTextColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(typeface);

        /**
         * 中间字符串的样式
         */
        hintPaint = new Paint();
        hintPaint.setTextSize(HINT_SIZE);
        hintPaint.setColor(mHintColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        /**
         * 中间标题的样式
         */
        titlePaint = new Paint();
        titlePaint.setTextSize(TITLE_SIZE);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        //抗锯齿
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // 颜色渐变效果
        // 第一个参数是中心X坐标，第二个参数是中心Y坐标
        // 第三个参数是渐变颜色组，第四个参数是渐变颜色组的相对位置
        mSweepGradient = new SweepGradient(centerX, centerY, mGradientColors, null);
        // 创建矩阵
        mGradinetMatrix = new Matrix();
    }

    /**
     * Returns the default display's width in pixels.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;
    }

    public Paint indicatorPaint;

    @SuppressLint("DefaultLocale")
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mPaintFlagsDrawFilter);

        // Draws 80 steps of 4.5°, a full 360°, so the canvas is back at its starting rotation
        // afterwards. Ticks start pointing straight up and turn clockwise. Steps 31–49 only
        // rotate, leaving a gap centred at the bottom. Every tenth step draws a longer tick in
        // primaryColor.
        if (isNeedDial) {
            int scaleRadius = (int) (mDiameter / 2 - progressWidth - padding - dpToPx(16));
            String valueHint = "0";
            for (int i = 0; i < 80; i++) {
                if (i > 30 && i < 50) {
                    canvas.rotate(4.5f, centerX, centerY);
                    continue;
                }
                if (i % 10 == 0) {
                    tempPaint.setStrokeWidth(dpToPx(1));
                    tempPaint.setColor(primaryColor);
                    canvas.drawLine(centerX, centerY - scaleRadius - progressWidth / 2 - padding, centerX, centerY - scaleRadius - progressWidth / 2 - padding - tickMarkWidth, tempPaint);
                } else {
                    tempPaint.setStrokeWidth(dpToPx(0.8f));
                    tempPaint.setColor(secondaryColor);
                    canvas.drawLine(centerX, centerY - scaleRadius - progressWidth / 2 - padding - (tickMarkWidth - tickMarkHeight), centerX, centerY - scaleRadius - progressWidth / 2 - padding - (tickMarkWidth - tickMarkHeight) - tickMarkHeight, tempPaint);
                }
                canvas.rotate(4.5f, centerX, centerY);
            }

            // The three scale labels are placed near the lower left (0), the top centre (half of
            // max) and the lower right (max).
            canvas.drawText(valueHint, (arcRect.left + arcRect.width() / 4) - progressWidth, arcRect.bottom - arcRect.height() / 8 + progressWidth / 2, paint);
            // %.0f rounds, so a max of 60 gives "30" and a max of 25 gives "12" or "13" depending
            // on the formatter's rounding.
            String midValueHint = String.format("%.0f", (mMaxValues / 2));
            canvas.drawText(midValueHint, centerX, centerY - scaleRadius, paint);
            Rect maxValueRect = new Rect();
            String maxValueHint = String.format("%.0f", mMaxValues);
            paint.getTextBounds(maxValueHint, 0, maxValueHint.length(), maxValueRect);
            canvas.drawText(maxValueHint, (arcRect.right - arcRect.width() / 4) - maxValueRect.width() / 2 + progressWidth, arcRect.bottom - arcRect.height() / 8 + progressWidth / 2, paint);
        }
        // Resets the stroke style because the end dot below switches progressPaint to FILL on each
        // frame.
        progressPaint.setStyle(Paint.Style.STROKE);
        // Fills a disc with the arc's radius using indicatorColor, which defaults to transparent.
        canvas.drawCircle(centerX, centerY, centerX - arcRect.left, indicatorPaint);
        // Replaces the background arc with a full ring of 80 short ticks just inside the arc. The
        // ring also returns the canvas to its original rotation. The butt cap stays set on
        // progressPaint for the progress arc and for later frames.
        if (isNeedMaxTarget) {
            progressPaint.setStrokeCap(Paint.Cap.BUTT);
            int targetLinePadding = 1;
            int lineWidth = dpToPx(1.5f);
            int radius = (int) (arcRect.width() / 2 - progressWidth / 2 - lineWidth - targetLinePadding);
            for (int i = 0; i < 80; i++) {
                tempPaint.setStrokeWidth(lineWidth);
                tempPaint.setColor(secondaryColor);
                canvas.drawLine(centerX, centerY - radius - (tickMarkWidth - tickMarkHeight), centerX, centerY - radius - (tickMarkWidth - tickMarkHeight) - tickMarkHeight, tempPaint);
                canvas.rotate(4.5f, centerX, centerY);
            }
        } else {
            canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, bgArcPaint);
        }
        // 此处就是设置渐变的效果
        mGradinetMatrix.setRotate(130, centerX, centerY);
        mSweepGradient.setLocalMatrix(mGradinetMatrix);
        progressPaint.setShader(mSweepGradient);
        canvas.drawArc(arcRect, mStartAngle, mSweepAngle_current, false, progressPaint);

        if (isShowIndicatorPoint && mCurrentValues != 0.0) {
            // Finds the end of the drawn sweep on the arc's centreline, measured clockwise from 3
            // o'clock because canvas y points down. For example, value 30 of 60 gives a 135°
            // sweep, an end angle of 270° and a point at the top centre.
            float indicatorX = (float) (centerX + (centerX - arcRect.left) * Math.cos(Math.toRadians(mStartAngle + mSweepAngle_current)));
            float indicatorY = (float) (centerY + (centerX - arcRect.left) * Math.sin(Math.toRadians(mStartAngle + mSweepAngle_current)));
            progressPaint.setStyle(Paint.Style.FILL);
            // The dot is filled with the same gradient, with a radius of 1.3 × the stroke width.
            canvas.drawCircle(indicatorX, indicatorY, progressWidth * 1.3f, progressPaint);
        }

        Rect rect1 = new Rect();
        String valuesStr;
        if (TextUtils.isEmpty(mValues_str)) {
            // The value is rounded to a whole number; 12.6 shows as "13".
            valuesStr = String.format("%.0f", mCurrentValues);
        } else {
            valuesStr = mValues_str;
        }
        valuePaint.getTextBounds(valuesStr, 0, valuesStr.length(), rect1);

        if (mIsNeedWholeBgArc) {
            // 绘制字体
            canvas.drawText(valuesStr, centerX, centerY + rect1.height() / 2, valuePaint);
        }
        if (mIsNeedUnit && !TextUtils.isEmpty(unit)) {
            // The unit goes below the value, two thirds of the value text size plus 10 dp under
            // the centre.
            canvas.drawText(unit, centerX, centerY + TEXT_SIZE * 2 / 3 + dpToPx(10), hintPaint);
        }
        if (mIsNeedTitle && !TextUtils.isEmpty(title)) {
            // 绘制字体
            canvas.drawText(title, centerX, centerY - rect1.height(), titlePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and reports a square whose side matches the geometry
        // fixed in the constructor.
        int width = (int) (tickMarkWidth * 2 + progressWidth + mDiameter + padding * 2);
        setMeasuredDimension(width, width);
    }

    public ValueAnimator valueAnimator;

    /**
     * Negative values are clamped to 0. The animation starts from the sweep currently drawn, so a
     * new call mid-animation continues from that point. For example, a max of 60 with a 270° sweep
     * and a value of 20 animates toward 90°.
     */
    public void setCurrentValues(float CurrentValues) {
        if (CurrentValues < 0) {
            CurrentValues = 0;
        }
        mCurrentValues = CurrentValues;
        valueAnimator = ValueAnimator.ofFloat(mSweepAngle_current, mSweepScale * mCurrentValues);
        valueAnimator.setDuration(animTime);
        valueAnimator.setTarget(mSweepAngle_current);
        valueAnimator.addUpdateListener(animation -> {
            mSweepAngle_current = (float) animation.getAnimatedValue();
            invalidate();
        });
        valueAnimator.start();

    }

    public void setCurrentValuesNoAnim(float CurrentValues) {
        if (CurrentValues < 0) {
            CurrentValues = 0;
        }
        mCurrentValues = CurrentValues;
        // Jumps straight to the target sweep and redraws once.
        mSweepAngle_current = mSweepScale * mCurrentValues;
        invalidate();
    }

    //设置最大值
    public void setMaxValues(float MaxValues) {
        // Does not redraw. A max of 0 makes the float scale infinite.
        mMaxValues = MaxValues;
        // 计算每一份值占多少角度
        mSweepScale = ((float) mSweepAngle) / mMaxValues;
    }

    //设置最大值并刷新页面
    public void setMaxValuesInvalidate(float MaxValues) {
        mMaxValues = MaxValues;
        // 计算每一份值占多少角度
        mSweepScale = ((float) mSweepAngle) / mMaxValues;
        invalidate();
    }

    /**
     * Shows or hides the value, unit and title together.
     */
    public void setNeedShowCenter(boolean need) {
        mIsNeedUnit = need;
        mIsNeedTitle = need;
        mIsNeedWholeBgArc = need;
        invalidate();
    }

    public void setUnit(String string) {
        unit = string;
        invalidate();
    }

    private void setIsNeedDial(boolean is) {
        isNeedDial = is;
    }

    public final int dpToPx(float dp) {
        // 0.5f为修正值，四舍五入
        return (int) ((dp >= 0 ? 0.5f : -0.5f) + getContext().getResources().getDisplayMetrics().density * dp);
    }

    public float getCurValues() {
        return mCurrentValues;
    }

    /**
     * This setter and those below only store the value. The paints, arcRect and centre built in
     * the constructor keep their values, and nothing is redrawn here.
     */
    public void setBgArcWidth(int bgArcWidth) {
        this.bgArcWidth = bgArcWidth;
    }

    public void setDiameter(int diameter) {
        // Takes dp and converts it. onMeasure uses the new size, while arcRect, the centre and the
        // gradient keep the constructor geometry.
        this.mDiameter = dpToPx(diameter);
    }

    public void setHintSize(int hintSize) {
        this.HINT_SIZE = hintSize;
    }

    public void setIsNeedTitle(boolean is) {
        mIsNeedTitle = is;
    }

    public void setIsNeedUnit(boolean is) {
        mIsNeedUnit = is;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public void setStartAngle(float StartAngle) {
        mStartAngle = StartAngle;
    }

    public void setSweepAngle(float SweepAngle) {
        mSweepAngle = SweepAngle;
        // Recomputes the degrees-per-unit scale, but mSweepAngle_current is unchanged until the
        // next value is set.
        mSweepScale = ((float) mSweepAngle) / mMaxValues;
    }

    public void setTextSize(int textSize) {
        this.TEXT_SIZE = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValuesStr(String values_Str) {
        mValues_str = values_Str;
    }
}
