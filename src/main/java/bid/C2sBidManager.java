/*
 * Holds one lazily created shared instance and the callback type for c2s bid results.
 */
package bid;

import android.util.LongSparseArray;

public final class C2sBidManager{

    public static volatile C2sBidManager instance;

    public interface C2sCallback {
        void onResult(LongSparseArray<BidResult> bidResultMap);
    }
}
