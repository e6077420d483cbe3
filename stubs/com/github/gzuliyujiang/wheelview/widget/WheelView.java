// Stands in for AndroidPicker's WheelView (com.github.gzu-liyujiang.AndroidPicker:WheelView, served
// by JitPack only). Only the members the code calls: a wheel (an android NumberPicker) showing the
// items' text; the default position selects an item (outside the list: the first), and
// getCurrentPosition gives the index of the item the wheel stands on.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends FrameLayout {
    private final NumberPicker wheel;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        // Displayed values must match the range, so they are cleared before the range changes.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.length - 1));
        wheel.setDisplayedValues(items.length == 0 ? null : items);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(0);
    }

    public void setDefaultPosition(int position) {
        wheel.setValue(position < wheel.getMinValue() || position > wheel.getMaxValue() ? 0 : position);
    }

    public int getCurrentPosition() {
        return wheel.getValue();
    }
}
