package ads.api;

/**
 * One ad to load through Google's SDK for another network: its unit id and, for a bid, its ad
 * string.
 */
public final class AdConfig {
    public final String adUnitId;
    public final String adString;

    /**
     * adString is needed for a bid; an ordinary load needs only the unit id.
     */
    public AdConfig(String adUnitId, String adString) {
        this.adUnitId = adUnitId;
        this.adString = adString;
    }
}
