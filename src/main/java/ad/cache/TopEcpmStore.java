package ad.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The highest eCPM a pool has loaded for each placement in its current run; -1 when the pool
 * does not track it (its high-price bit is off).
 */
public final class TopEcpmStore {
    /**
     * All pools share this map, keyed only by placement id, so the last set for a placement wins.
     * Both methods lock the class.
     */
    private static final Map<String, Double> TOP = new HashMap<>();

    private TopEcpmStore() {
    }

    public static synchronized void set(String placementId, double ecpm) {
        TOP.put(placementId, ecpm);
    }

    public static synchronized double get(String placementId) {
        Double ecpm = TOP.get(placementId);
        // A placement that was never set gives -1.
        return ecpm == null ? -1.0 : ecpm;
    }
}
