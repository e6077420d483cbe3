/*
 * Carries one bid's price, currency, payload and the listener that reports a win or loss, with a
 * lock-guarded map for an attached ad object.
 */
package bid;

import java.util.HashMap;

/**
 * 单个竞价结果
 */
public final class BidResult {
    public final Object lock = new Object();
    public double price;
    public String currency;
    public String payload;
    public PlatformBidListener source;
    public boolean consumed;

    public HashMap extras;

    public BidResult(double price,
                     String currency,
                     String payload,
                     PlatformBidListener source)
    {
        this.price = price;
        this.currency = currency;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Returns null until setBidAd has run; the map is read under the lock.
     */
    public final Object getBidAd() {
        synchronized (lock) {
            if (extras == null) return null;
            return extras.get("bidAd");
        }
    }

    /** The bid's ad markup, as the bytes a network loads it from. */
    public final byte[] getBidAdm() {
        // A new UTF-8 array is built on each call; a null payload gives null.
        return payload == null ? null : payload.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Creates the map on first use, under the same lock that getBidAd reads with.
     */
    public final void setBidAd(Object bidAd) {
        synchronized (lock) {
            if (extras == null) extras = new HashMap();
            extras.put("bidAd", bidAd);
        }
    }

}
