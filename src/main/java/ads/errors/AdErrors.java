package ads.errors;

import ads.api.AdConfig;

/**
 * The load and show errors of ads loaded through Google's SDK for another network.
 */
public final class AdErrors {
    public final int code;
    public final String message;

    public AdErrors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Code 1: the slot has no query info, so its bid ad cannot load.
     */
    public static AdErrors missingQueryInfo(AdConfig config) {
        return new AdErrors(1, "Missing query info for " + config.adUnitId);
    }

    /**
     * Code 2: a show was asked for before the ad loaded.
     */
    public static AdErrors notLoaded(AdConfig config) {
        return new AdErrors(2, "Ad not loaded for " + config.adUnitId);
    }

    @Override
    public String toString() {
        return "AdErrors{code=" + code + ", message='" + message + "'}";
    }
}
