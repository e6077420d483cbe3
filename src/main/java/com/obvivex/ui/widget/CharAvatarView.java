/*
 * Draws a filled circle with one white uppercase letter centred on it, as a letter avatar. setText
 * reduces its input to the first character, upper-cases it, and takes a palette index from that
 * string's hash. It then invalidates, so onDraw repaints with the chosen fill. Measuring uses the
 * width spec for both dimensions, and the circle and the text size both scale with the width.
 */
package com.obvivex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CharAvatarView extends AppCompatImageView {

    public String text;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect textBounds = new Rect();
    public int colorIndex;


    /**
     * Fixed palette of packed colour ints; onDraw picks an entry by colorIndex modulo the array's
     * length.
     */
    public static final int[] avatarColors = new int[]{-15024996, -15294331, -932849, -812014, -13710223, -14176672, -1671646, -2927616, -13330213, -14057287, -1618884, -4179669, -6596170, -7453523, -4340793, -13350562, -13877680, -6969946, -8418163, -1275969, -2592595, -616571, -6577282, -4943275, -4943275, -5684938};

    public CharAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
    }

    public void setText(String text) {
        // Null or empty input becomes a single space, so toCharArray()[0] always has a character
        // to take.
        if (text == null || text.isEmpty()) text = " ";
        this.text = String.valueOf(text.toCharArray()[0]);
        this.text = this.text.toUpperCase();
        // The same letter always maps to the same entry; e.g. "a" and "A" both become "A", whose
        // hash is 65, giving index 65 % 26 = 13.
        colorIndex = this.text.hashCode();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setText has been called, only the underlying image is drawn.
        if (text == null) {
            return;
        }

        circlePaint.setColor(avatarColors[colorIndex % avatarColors.length]);
        // Centre and radius are all half the width, which relies on the view being square.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, circlePaint);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getWidth() / 2);
        textPaint.setStrokeWidth(3);
        textPaint.getTextBounds(text, 0, 1, textBounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the font box vertically, where top is negative; e.g. top -40 and bottom 10 in a
        // 100px view give (100 - 10 + 40) / 2 = 65.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, getWidth() / 2, baseline, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the measured height follow the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
