/*
 * Subtracts the mean of y from every y sample while copying x, meta and label unchanged, giving a
 * zero-mean signal. For y = {1, 2, 3} the mean is 2 and the output y is {-1, 0, 1}.
 */
package app.signal;

import org.apache.commons.math3.util.MathArrays;
import signaldata.SignalData;

public final class MeanDetrender implements SignalStage {
    @Override
    public SignalData process(SignalData data) {
        double[] dataY = data.y;
        double[] dataX = data.x;

        double[] newData = new double[dataY.length];
        double[] newX = new double[dataX.length];

        // mean with a correction pass; stays NaN when the values are rejected
        double mean = Double.NaN;
        if (MathArrays.verifyValues(dataY, 0, dataY.length, false)) {
            double count = dataY.length;
            double sum = Double.NaN;
            // With allowEmpty true this check passes for any non-empty array, so the sum is always
            // computed here; the outer check has already rejected an empty array.
            if (MathArrays.verifyValues(dataY, 0, dataY.length, true)) {
                sum = 0.0;
                for (int i = 0; i < dataY.length; i++) {
                    sum += dataY[i];
                }
            }
            double average = sum / count;
            double correction = 0.0;
            for (int i = 0; i < dataY.length; i++) {
                // Residuals around the first-pass average are summed and folded back in to cancel
                // rounding error; for exact data the correction is 0.
                correction += dataY[i] - average;
            }
            mean = average + correction / count;
        }

        // x is read at every y index, so x needs at least as many entries as y.
        for (int i = 0; i < dataY.length; i++) {
            newData[i] = dataY[i] - mean;
            newX[i] = dataX[i];
        }

        return new SignalData(newX, data.meta, newData, data.label);
    }
}
