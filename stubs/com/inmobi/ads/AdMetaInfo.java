// Stands in for InMobi's AdMetaInfo (InMobi SDK 9+, which no registry here serves): the meta data
// the SDK hands to a load callback. The stand-in SDK fills nothing, so only its bid is kept.
package com.inmobi.ads;

public final class AdMetaInfo {
    private final double bid;

    public AdMetaInfo(double bid) {
        this.bid = bid;
    }

    public double getBid() {
        return bid;
    }
}
