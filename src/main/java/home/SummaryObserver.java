/*
 * Feeds the pressure fragment's bar chart from an emitted list. When the list is non-empty and
 * getChartIsWatchAdPressure is true, it plots that list with axis bounds taken from the pressure
 * map. Otherwise it plots the first element of a Triple, with bounds from that Triple's second and
 * third values. Each chart call is skipped when viewChart is null, and an unset barchartBinding
 * throws.
 */
package home;

import androidx.lifecycle.Observer;

import app.data.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import com.obvivex.databinding.LayoutBarchartBinding;
import com.obvivex.db.entity.BloodPressureEntity;
import com.obvivex.ui.fragment.home.PressureFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Triple;

public final class SummaryObserver implements Observer {
    public final PressureFragment fragment;

    public SummaryObserver(PressureFragment tileFragment) {
        this.fragment = tileFragment;
    }

    @Override
    public final void onChanged(Object newValue) {
        PressureFragment tileFragment = this.fragment;
        List list = (List) newValue;
        int tabIndex = PressureFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tileFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            AppPrefs bloodPressureInfo = AppPrefs.INSTANCE;
            if (AppPrefs.INSTANCE.getChartIsWatchAdPressure()) {
                HashMap value = tileFragment.getViewModel().getPressureMap().getValue();
                // Default used when the map or its entry is missing; the top bound then becomes
                // 160 + 30 = 190.
                int contract = 160;
                if (value != null) {
                    // The map is keyed by Integer: key 1 supplies contract and key 2 supplies
                    // diastole.
                    BloodPressureEntity pressureEntity = (BloodPressureEntity) value.get(Integer.valueOf(1));
                    if (pressureEntity != null) {
                        contract = pressureEntity.getContract();
                    }
                }
                HashMap value2 = tileFragment.getViewModel().getPressureMap().getValue();
                // With the default diastole of 10, the lower bound is max(10, 10 - 20) = 10.
                int diastole = 10;
                if (value2 != null) {
                    BloodPressureEntity pressureEntity2 = (BloodPressureEntity) value2.get(Integer.valueOf(2));
                    if (pressureEntity2 != null) {
                        diastole = pressureEntity2.getDiastole();
                    }
                }
                LayoutBarchartBinding lBarChartBinding = tileFragment.barchartBinding;
                if (lBarChartBinding == null) {
                    // Kotlin's lateinit check: an unset barchartBinding throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
                    throw null;
                } else if (lBarChartBinding.viewChart != null) {
                    // Example: contract 140 and diastole 70 give an axis from 170 down to 50 with
                    // a last argument of 5; a diastole of 25 would give max(10, 5) = 10.
                    lBarChartBinding.viewChart.setAxisRange(contract + 30, Math.max(10, diastole - 20), 5);
                }
                LayoutBarchartBinding lBarChartBinding2 = tileFragment.barchartBinding;
                if (lBarChartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
                    throw null;
                } else if (lBarChartBinding2.viewChart != null) {
                    lBarChartBinding2.viewChart.setDataAndRefresh(list, true);
                }
                // Returning here keeps the fallback below from overwriting the chart just drawn.
                return;
            }
        }
        // Reached for an empty list or when the flag is off. The same +30 and floor-of-10 offsets
        // apply to the triple's top and bottom values, with 4 instead of 5 as the last argument.
        Triple b10 = com.facebook.appevents.k_2.b();
        float value2 = ((Number) b10.getSecond()).floatValue();
        // Second and third are read through Number and truncated to int when used, so 150.9 counts
        // as 150.
        float floatValue = ((Number) b10.getThird()).floatValue();
        LayoutBarchartBinding lBarChartBinding3 = tileFragment.barchartBinding;
        if (lBarChartBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
            throw null;
        } else if (lBarChartBinding3.viewChart != null) {
            // Example: second 150.9 and third 60.2 give bounds of 150 + 30 = 180 and max(10, 40) =
            // 40.
            lBarChartBinding3.viewChart.setAxisRange((int) value2 + 30, Math.max(10, (int) floatValue - 20), 4);
        }
        LayoutBarchartBinding lBarChartBinding4 = tileFragment.barchartBinding;
        if (lBarChartBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
            throw null;
        } else if (lBarChartBinding4.viewChart != null) {
            // The first element is cast unchecked to List.
            lBarChartBinding4.viewChart.setDataAndRefresh((List) b10.getFirst(), true);
        }
    }
}
