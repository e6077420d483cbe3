/*
 * Redraws the blood pressure bar chart each time the observed list changes. When the list has
 * entries and AppPrefs.getChartIsWatchAdPressure() is true, it draws that list with axis bounds
 * taken from the view model's pressure map. Otherwise it draws the list and bounds from the Triple
 * returned by k_2.b(). Both branches set the axis range before pushing data, then write the same
 * debug log entry.
 */
package torlera;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import agent.EventAgent;
import app.data.AppPrefs;
import com.obvivex.databinding.LayoutBarchartMeasureBinding;
import com.obvivex.db.entity.BloodPressureEntity;
import com.obvivex.ui.activity.result.TorleRaActivity;
import com.obvivex.ui.viewmodel.PressureViewModel;
import com.project.baseres.charts.BarChart.LBarChartView;

import java.util.HashMap;
import java.util.List;

import kotlin.Triple;

/**
 * 血压图表数据的观察者
 */
public final class PressureChartObserver implements Observer<List> {

    public final PressureViewModel viewModel;
    public final TorleRaActivity activity;

    public PressureChartObserver(PressureViewModel viewModel, TorleRaActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onChanged(List it) {
        PressureViewModel $this$apply = viewModel;
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Both conditions are needed for the live branch, so an empty list falls back to the
        // default data even when the preference is set.
        if ((!it.isEmpty() && AppPrefs.INSTANCE.getChartIsWatchAdPressure())) {
            // Stays 160 when the LiveData, its map value or the entry at key 1 is missing;
            // otherwise key 1's getContract() value becomes the upper reference.
            int startHighPressureValue1 = 160;
            HashMap<Integer, BloodPressureEntity> head;
            BloodPressureEntity bloodPressureEntity;
            LiveData<HashMap<Integer, BloodPressureEntity>> liveData = $this$apply.getPressureMap();
            if (liveData!=null && (head = liveData.getValue()) != null && (bloodPressureEntity = head.get(1)) != null) {
                startHighPressureValue1 = bloodPressureEntity.getContract();
            }
            BloodPressureEntity bloodPressureEntity1;
            // Likewise, 10 is kept unless key 2 exists, in which case its getDiastole() value is
            // used.
            int startHighPressureValue2 = 10;
            LiveData<HashMap<Integer, BloodPressureEntity>> liveData1 = $this$apply.getPressureMap();
            if (liveData1!=null && (head = liveData1.getValue()) != null && (bloodPressureEntity1 = head.get(2)) != null) {
                startHighPressureValue2 = bloodPressureEntity1.getDiastole();
            }

            LBarChartView chartView;
            LayoutBarchartMeasureBinding chartBinding = this.activity.getBinding().viewBarchart;
            // The binding and chart view are null-checked at every read; if either is null, that
            // step is skipped without error.
            if (chartBinding != null) {
                chartView = chartBinding.viewChart;
                if (chartView != null) {
                    // Top is the high value plus 30 and bottom is the low value minus 20, floored
                    // at 10, with 4 as the last argument. With the fallbacks 160 and 10 this gives
                    // setAxisRange(190, 10, 4), since -10 is raised to 10.
                    chartView.setAxisRange(startHighPressureValue1 + 30, Math.max(10, startHighPressureValue2 - 20), 4);
                }
            }

            chartBinding = this.activity.getBinding().viewBarchart;
            if (chartBinding != null) {
                chartView = chartBinding.viewChart;
                if (chartView != null) {
                    chartView.setDataAndRefresh(it, true);
                }
            }
            EventAgent.logDebug("==TorleRaActivity==", "PressureLog");
        } else {
            Triple defaultChartData = com.facebook.appevents.k_2.b();
            // The Triple's second and third values are read as Numbers, taken as floats and
            // truncated to int, so 120.7 becomes 120, then fed into the same axis formula as
            // above.
            int startHighPressureValue = (int)((Number)defaultChartData.getSecond()).floatValue();
            int endDiastolicPressureValue = (int)((Number)defaultChartData.getThird()).floatValue();
            LBarChartView defaultChartView;
            LayoutBarchartMeasureBinding defaultChartBinding = this.activity.getBinding().viewBarchart;
            if (defaultChartBinding != null) {
                defaultChartView = defaultChartBinding.viewChart;
                if (defaultChartView != null) {
                    defaultChartView.setAxisRange(startHighPressureValue + 30, Math.max(10, endDiastolicPressureValue - 20), 4);
                }
            }

            defaultChartBinding = this.activity.getBinding().viewBarchart;
            if (defaultChartBinding != null) {
                defaultChartView = defaultChartBinding.viewChart;
                if (defaultChartView != null) {
                    // The Triple's first element is drawn in place of the observed list.
                    defaultChartView.setDataAndRefresh((List)defaultChartData.getFirst(), true);
                }
            }
            EventAgent.logDebug("==TorleRaActivity==", "PressureLog");
        }

    }
}
