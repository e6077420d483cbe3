package app.adid;

/**
 * Advertising ids kept in memory.
 */
public final class AdIds {

    /**
     * Empty until a fetch succeeds; both ids start as empty strings, never null here.
     */
    public static String advertisingId = "";
    public static String fallbackAdvertisingId = "";

}
