/*
 * Contract for one signal-processing step: take SignalData, return SignalData.
 */
package app.signal;

import signaldata.SignalData;

@FunctionalInterface
public interface SignalStage {
    public abstract SignalData process(SignalData data);
}
