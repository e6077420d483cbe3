package adapter.pangle;

/**
 * Pangle's fixed values: the error-message fragments the platform matches, and the bidder names it
 * reports when a Pangle bid loses.
 */
public final class PangleConstants {

    /** Lowercase fragments of Pangle load errors that count as network errors; order matters. */
    public static final String[] errorMessages = {
            "no fill",
            "network error",
            "timeout",
            "java.net.unknownhostexception",
            "java.net.sockettimeoutexception",
            "java.net.connectexception"
    };

    /**
     * No instances: the class holds only static values.
     */
    private PangleConstants() {
    }

    /** The name of the network that won over a Pangle bid, by platform id; empty when unknown. */
    public static String getPlatformName(int platformId) {
        // Ids outside this list give an empty string, never null. The ids follow the app's
        // platform numbering, so 6 is Pangle itself.
        switch (platformId) {
            case 4:
                return "admob";
            case 6:
                return "pangle";
            case 7:
                return "ironsource";
            case 10:
                return "unity";
            case 11:
                return "facebook";
            case 13:
                return "inmobi";
            case 14:
                return "mintegral";
            case 20:
                return "applovin";
            default:
                return "";
        }
    }
}
