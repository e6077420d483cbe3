// Stands in for loper7 DateTimePicker's NumberPicker (com.github.loperSeven:DateTimePicker, served by
// JitPack only): one wheel column of the DateTimePicker stand-in, an android NumberPicker whose
// selection dividers take a colour and whose selected value can be larger than the others.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {
    private final Paint dividerPaint = new Paint();
    private boolean dividerColored;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        dividerColored = true;
        setSelectionDividerHeight(0);
        invalidate();
    }

    public void setSelectedTextSize(float px) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerColored) {
            // The wheel shows three rows; the dividers frame the middle (selected) one.
            float row = getHeight() / 3f;
            float thickness = getResources().getDisplayMetrics().density;
            canvas.drawRect(0, row - thickness, getWidth(), row, dividerPaint);
            canvas.drawRect(0, 2 * row, getWidth(), 2 * row + thickness, dividerPaint);
        }
    }
}
