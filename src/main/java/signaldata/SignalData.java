package signaldata;

/**
 * One sampled signal passed between the stages of app.signal: x (time in seconds), y (value),
 * an optional meta object carried along unchanged, and a label naming the signal.
 */
public final class SignalData {
    /**
     * Arrays are stored as given, not copied, so changing one later changes this signal.
     */
    public final double[] x;
    public final Object meta;
    public final double[] y;
    public final String label;

    public SignalData(double[] x, Object meta, double[] y, String label) {
        this.x = x;
        this.meta = meta;
        this.y = y;
        this.label = label;
    }

    /** A signal with values only: no x and no meta. */
    public static SignalData of(double[] y, String label) {
        // x is an empty array, not null, so its length is 0.
        return new SignalData(new double[0], null, y, label);
    }
}
