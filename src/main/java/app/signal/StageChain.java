/*
 * Runs its stages in the order they were added, feeding each output into the next. It is itself a
 * SignalStage, so chains can nest. With no stages the input is returned unchanged.
 */
package app.signal;

import java.util.ArrayList;

import signaldata.SignalData;

public final class StageChain implements SignalStage {
    public ArrayList<SignalStage> stages;
    public StageChain() {
        stages = new ArrayList<>();
    }

    @Override
    public SignalData process(SignalData data) {
        SignalData data1 = data;
        for (SignalStage stage : stages) {
            data1 = stage.process(data1);
        }
        return data1;
    }

    public void addStage(SignalStage stage) {
        stages.add(stage);
    }
}
