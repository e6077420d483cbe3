/*
 * Base for date picker adapters. It resolves components through getProvider and getSetProvider,
 * computes month lengths with Calendar, and leaves picker count, picker binding, construction and
 * view holder binding to subclasses.
 */
package galsatra;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;
import java.util.Set;

import component.ComponentLookup;
import provider.InstanceProvider;

public abstract class DateAdapterBase implements ComponentLookup {

    @Override
    public Object resolve(Class key) {
        InstanceProvider provider = this.getProvider(key);
        // A missing provider yields null instead of throwing.
        return provider == null?null:provider.get();
    }
    /**
     * 一个月有多少天
     */
    public int getDaysInMonth(Integer year,Integer month) {
        // Returns 0 when year or month is null, year is below 1, month is negative, or Calendar
        // throws. Month is zero-based, so year 2024 with month 1 means February 2024 and returns
        // 29.
        int day = 0;
        if (year != null && month!=null && year > 0 && month >= 0) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.clear();
                // Field 1 is Calendar.YEAR, 2 is MONTH and 5 is DAY_OF_MONTH.
                cal.set(1, year);
                cal.set(2, month);
                day = cal.getActualMaximum(5);
            } catch (Exception ignore) {
                return 0;
            }
        }
        return day;
    }

    @Override
    public Set getAll(Class key) {
        return (Set)this.getSetProvider(key).get();
    }

    public abstract DateAdapterBase setCount(int count);

    public abstract DateAdapterBase bindPicker(int index, NumberPicker np);

    public abstract DateAdapterBase create();

    public abstract void bindViewHolder(BaseViewHolder baseViewHolder, int year);
}
