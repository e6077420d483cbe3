/*
 * Draws a ring gauge: a full background circle, a sweep-gradient progress arc rotated to begin at
 * startAngle, and optionally a label with a percentage in the middle. The constructor reads every
 * setting from styled attributes and can replace both stroke widths with a share of the screen
 * width. setProgress and setMax are synchronized, and setProgress redraws through postInvalidate,
 * so progress can be set from a non-UI thread. onDraw reads progress and max to derive the arc
 * angle and the percent.
 */
package com.obvivex.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.obvivex.R$styleable;

public class GradientRoundProgress extends View {
    public Paint paint;
    public int backColor;
    public float strokeWidth;
    public int frontColor;
    public float frontWidth;
    public int max;
    public int progress;
    public boolean needText;

    public float textSize;

    public float percentTextSize;
    public int textColor;

    public String text;
    public int startAngle;
    public boolean boldText;
    // 渐变
    public int gradientColor1;
    public int gradientColor2;
    public int gradientColor3;

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint(); // 创建画笔

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ringAttrs);

        backColor = typedArray.getColor(6, -65536);
        strokeWidth = typedArray.getDimension(7, 5);
        frontColor = typedArray.getColor(4, -16711936);
        frontWidth = typedArray.getDimension(5, strokeWidth);
        text = typedArray.getString(11);
        textColor = typedArray.getColor(12, -16711936);
        textSize = typedArray.getDimension(14, 11);
        percentTextSize = typedArray.getDimension(3, 14);
        max = typedArray.getInteger(1, 100);
        startAngle = typedArray.getInt(9, 90);
        needText = typedArray.getBoolean(13, true);
        boldText = typedArray.getBoolean(15, false);

        // 渐变
        gradientColor1 = typedArray.getColor(10, -16711936);
        gradientColor2 = typedArray.getColor(2, -16711936);
        gradientColor3 = typedArray.getColor(0, -16711936);
        // 按屏幕宽度比例设置圆环宽度
        float widthRatio = typedArray.getFloat(8, 0f);

        typedArray.recycle();
        // A positive width ratio replaces both stroke widths with a share of the system screen
        // width, e.g. 1080 px × 0.05 = 54 px; the default 0 keeps the dimension attributes.
        if (widthRatio > 0) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            float scaleStrokeWidth = dm.widthPixels * widthRatio;
            strokeWidth = scaleStrokeWidth;
            frontWidth = scaleStrokeWidth;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center comes from the width alone and is used for both axes, so the ring expects a
        // square view. The radius subtracts half the stroke to keep it inside: width 200 and
        // stroke 20 give radius 90.
        int centre = getWidth() / 2; //获取圆心的x坐标
        float centerF = centre;
        int radius = (int) (centerF - strokeWidth / 2);

        paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        paint.setColor(backColor); // 设置圆环的颜色
        paint.setAntiAlias(true);  // 消除锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        canvas.drawCircle(centerF, centerF, radius, paint); // 画出圆环

        canvas.save();
        // drawArc starts at 3 o'clock, so rotating the canvas by startAngle moves the arc's start;
        // the default 90 puts it at 6 o'clock, running clockwise.
        canvas.rotate(startAngle, centerF, centerF);

        /**
         * 画圆弧 ，画圆环的进度
         */
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(frontWidth); // 设置圆环的宽度
        paint.setColor(frontColor);  // 设置进度的颜色
        RectF oval = new RectF(centre - radius, centre
                - radius, centre + radius, centre
                + radius); // 用于定义的圆弧的形状和大小的界限

        // Integer arithmetic truncates: progress 33 of 100 gives 11880 / 100 = 118 degrees.
        int progressAngle = (int) (progress * 360 / max);

        // 创建渐变
        paint.setShader(new SweepGradient(centerF, centerF, new int[]{gradientColor1, gradientColor2, gradientColor3}, null));

        canvas.drawArc(oval, 0, progressAngle, false, paint);  //根据进度画圆弧
        // Clearing the shader lets the text drawn next use the plain text color.
        paint.setShader(null);
        canvas.rotate(-startAngle, centerF, centerF);
        canvas.restore();

        /**
         * 画文字
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        // The percent truncates toward zero: progress 33 of 200 gives 16.5, shown as 16%.
        int percent = (int) (((float) progress / (float) max) * 100);

        if (!needText || text == null || text.length() <= 0 || percent < 0) {
            return;
        }

        paint.setTypeface(Typeface.DEFAULT); // 设置字体
        float textWidth = paint.measureText(text); //测量字体宽度，我们需要根据字体的长度来居中绘制
        // The label baseline sits textSize plus 5 px below the center, and the percent text is
        // drawn centered with its baseline on the center line.
        canvas.drawText(text, centerF - textWidth / 2, centerF + textSize + 5, paint);

        paint.setTextSize(percentTextSize);
        if (!boldText) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        percent = (int) (((float) progress / (float) max) * 100);
        float percentWidth = paint.measureText(percent + "%");
        canvas.drawText(percent + "%", centerF - percentWidth / 2, centerF, paint);
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, not rejected; only negative values throw.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 让外部控制最大值
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        // Setting max does not redraw; the new max takes effect on the next draw.
        this.max = max;
    }
}
