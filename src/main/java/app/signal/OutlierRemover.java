/*
 * Drops every y sample below 0.2 or above 3.0, keeping the bounds themselves. It returns a new
 * SignalData built only from the remaining y values and the label. For y = {0.1, 0.5, 3.0, 3.5}
 * the result is {0.5, 3.0}.
 */
package app.signal;

import java.util.ArrayList;
import java.util.List;

import signaldata.SignalData;

public final class OutlierRemover implements SignalStage {
    @Override
    public SignalData process(SignalData data) {
        double[] dataY = data.y;
        List<Integer> lis = new ArrayList<>();
        final double MIN_VALUE = 0.2;
        final double MAX_VALUE = 3.0;
        for (int i = 0; i < dataY.length; i++) {
            // NaN fails both comparisons, so NaN samples are kept.
            if (dataY[i] < MIN_VALUE || dataY[i] > MAX_VALUE) {
                lis.add(i);
            }
        }
        List<Double> dataList = new ArrayList<>();
        for (int i = 0; i < dataY.length; i++) {
            if(!lis.contains(i)){
                dataList.add(dataY[i]);
            }
        }
        double[] newData = new double[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            newData[i] = dataList.get(i) == null ? 0d: dataList.get(i);
        }
        return SignalData.of(newData, data.label);
    }
}
