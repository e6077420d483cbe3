// Stands in for loper7's DateTimePicker (com.github.loperSeven:DateTimePicker, served by JitPack
// only). Only the members the code calls. Wheel columns (number_picker.NumberPicker) for year,
// month, day, hour and minute, by default in one row, or the ones found by id (np_datetime_year,
// _month, _day, _hour, _minute) in a layout given to setLayout. The columns stay within the
// minimum and maximum (the day column within the month's length), and each change reports the
// chosen time in milliseconds (seconds cleared). Display types: 0 year, 1 month, 2 day, 3 hour,
// 4 minute; the columns of other types are hidden. Labels (unit after each value) show unless
// showLabel(false).
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appsinnova.android.bloodpressure.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker extends FrameLayout {
    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long millisecond);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] IDS = {R.id.np_datetime_year, R.id.np_datetime_month,
            R.id.np_datetime_day, R.id.np_datetime_hour, R.id.np_datetime_minute};
    private static final String[] LABELS = {"y", "m", "d", "h", "min"};

    private final NumberPicker[] pickers = new NumberPicker[5];
    private final Calendar calendar = Calendar.getInstance();
    private long minMillis;
    private long maxMillis;
    private int[] displayType = {0, 1, 2, 3, 4};
    private boolean showLabel = true;
    private Integer themeColor;
    private Integer dividerColor;
    private int normalTextSize;
    private int selectedTextSize;
    private OnDateTimeChangedListener listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(1900, Calendar.JANUARY, 1);
        minMillis = bound.getTimeInMillis();
        bound.set(2100, Calendar.DECEMBER, 31, 23, 59);
        maxMillis = bound.getTimeInMillis();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        LinearLayout row = new LinearLayout(context);
        for (int type = 0; type < pickers.length; type++) {
            pickers[type] = new NumberPicker(context);
            row.addView(pickers[type], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setUp();
    }

    public void setLayout(int layoutId) {
        removeAllViews();
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        for (int type = 0; type < pickers.length; type++) {
            pickers[type] = layout.findViewById(IDS[type]);
        }
        setUp();
    }

    public void setDisplayType(int[] types) {
        displayType = types.clone();
        setUp();
    }

    public void showLabel(boolean show) {
        showLabel = show;
        setUp();
    }

    public void setThemeColor(int color) {
        themeColor = color;
        setUp();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        setUp();
    }

    /** Sizes in sp: the other values and the selected one. */
    public void setTextSize(int normal, int selected) {
        normalTextSize = normal;
        selectedTextSize = selected;
        setUp();
    }

    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    public void setMinMillisecond(long millisecond) {
        minMillis = millisecond;
        refresh();
    }

    public void setMaxMillisecond(long millisecond) {
        maxMillis = millisecond;
        refresh();
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private void setUp() {
        for (int type = 0; type < pickers.length; type++) {
            NumberPicker picker = pickers[type];
            if (picker == null) {
                continue;
            }
            final int column = type;
            picker.setVisibility(shown(type) ? VISIBLE : GONE);
            picker.setFormatter(value -> (column == 0 ? String.valueOf(value)
                    : String.format(Locale.ROOT, "%02d", value)) + (showLabel ? LABELS[column] : ""));
            picker.setOnValueChangedListener((p, oldValue, newValue) -> pick(column, newValue));
            if (themeColor != null) {
                picker.setTextColor(themeColor);
            }
            if (dividerColor != null) {
                picker.setDividerColor(dividerColor);
            }
            if (normalTextSize > 0) {
                picker.setTextSize(sp(normalTextSize));
                picker.setSelectedTextSize(sp(selectedTextSize));
            }
        }
        refresh();
    }

    private boolean shown(int type) {
        for (int t : displayType) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    private void pick(int type, int value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (type < 2) {
            // Year and month change with the day on 1, then the day is kept within the new month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[type], type == 1 ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[type], value);
        }
        refresh();
        if (listener != null) {
            listener.onDateTimeChanged(getMillisecond());
        }
    }

    private void refresh() {
        calendar.setTimeInMillis(Math.max(minMillis, Math.min(maxMillis, calendar.getTimeInMillis())));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillis);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillis);
        // A column is bounded by the minimum (maximum) only while the columns before it sit on it.
        boolean atMin = true;
        boolean atMax = true;
        for (int type = 0; type < pickers.length; type++) {
            int value = value(calendar, type);
            int lower = atMin ? value(min, type) : (type == 1 || type == 2 ? 1 : 0);
            int upper = atMax ? value(max, type) : top(type);
            NumberPicker picker = pickers[type];
            if (picker != null) {
                picker.setMinValue(lower);
                picker.setMaxValue(upper);
                picker.setValue(value);
            }
            atMin = atMin && value == lower;
            atMax = atMax && value == upper;
        }
    }

    private static int value(Calendar calendar, int type) {
        return calendar.get(FIELDS[type]) + (type == 1 ? 1 : 0);
    }

    private int top(int type) {
        switch (type) {
            case 1:
                return 12;
            case 2:
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }
}
