/*
 * Keeps only the last 2^k samples of x and y, where 2^k is the largest power of two not above the
 * sample count. With 100 samples, 64 remain, taken from indices 36 to 99; with none, both arrays
 * come out empty.
 */
package app.signal;

import signaldata.SignalData;

public final class PowerOfTwoTrimmer implements SignalStage {
    @Override
    public SignalData process(SignalData data) {
        int i = Integer.highestOneBit(data.x.length);
        double[] dataY = data.y;
        double[] newX = new double[i];
        double[] newY = new double[i];

        for (int j = data.x.length - i; j < data.x.length; j++) {
            newX[j - (data.x.length - i)] = data.x[j];
            newY[j - (data.x.length - i)] = dataY[j];
        }

        return new SignalData(newX, data.meta, newY, data.label);
    }
}
