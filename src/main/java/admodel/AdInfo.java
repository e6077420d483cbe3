package admodel;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * What an ad event says about the ad it concerns: network id, placement, the caller's tag and the
 * ad's price (eCPM).
 */
public class AdInfo {
    public int platformId;
    public String placementId;
    public String tag;
    public double price;
    /** The price the network predicted for this ad, when it gave one. */
    public double predictPrice;
    /** The real eCPM the config gives the ad, set when its load starts. */
    public double realEcpm;

    public int getPlatformId() {
        return platformId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** Copies the identity and price of a loaded ad. */
    public void fill(OptAdInfoInner info) {
        // A null info leaves every field as it was, including an earlier ad's values.
        if (info == null) {
            return;
        }
        this.platformId = info.getPlatformId();
        this.placementId = info.getPlacementId();
        // Only price is set from the ad; predictPrice and realEcpm keep whatever they held.
        this.price = info.getEcpm();
    }

    /** One-line description for the ad logs. */
    public String text() {
        return "platformId=" + platformId + " placementId=" + placementId + " price=" + price;
    }
}
