/*
 * Fits a cubic spline through the (x, y) samples and resamples it at 4 points per x unit, starting
 * at 0 and stopping before the last x. With a last x of 10.3, 41 points are produced at 0, 0.25,
 * ..., 10.0.
 */
package app.signal;

import signaldata.SignalData;
import org.apache.commons.math3.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math3.analysis.polynomials.PolynomialSplineFunction;

public final class SplineResampler implements SignalStage {
    @Override
    public SignalData process(SignalData data) {
        double[] dataY = data.y;
        double[] dataX = data.x;

        SplineInterpolator splineInterpolator = new SplineInterpolator();

        // The interpolator requires at least three points with strictly increasing x and throws
        // otherwise.
        PolynomialSplineFunction df = splineInterpolator.interpolate(dataX, dataY);

        double newSampleRate = 4.0;
        double newTotalTime = dataX[dataX.length - 1];
        int newTotalTimeI = (int)(newSampleRate * newTotalTime);
        double[] dataXI = new double[newTotalTimeI];
        double[] dataYI = new double[newTotalTimeI];

        for (int i = 0; i < newTotalTimeI; i++) {
            dataXI[i] = i / newSampleRate;
            // The spline only covers the range of x, so evaluating at 0 throws when the first x is
            // above 0.
            dataYI[i] = df.value(dataXI[i]);
        }

        return new SignalData(dataXI, data.meta, dataYI, data.label);
    }
}
