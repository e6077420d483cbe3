/*
 * Holds one shared set of device values that bid requests fill in on first use and then reuse,
 * plus the callback type for bid results.
 */
package bid;

import android.util.LongSparseArray;

/**
 * 竞价请求用到的设备信息缓存
 */
public final class BidConfig
{
    public static final BidConfig INSTANCE = new BidConfig();

    public int screenHeight;
    public int screenWidth;
    public String bundle;
    public String carrier;
    public String mccmnc;

    public interface BidCallback {
        void onResult(LongSparseArray<BidResult> bidResultMap);
    }
}
