package adconfig;

/**
 * Holds the ad configuration the app was started with; {@link #headParam} is the
 * {@code ad.data.AdHeadParam} sent with ad-config requests (app id, ad app id, language).
 */
public final class AdConfigStore {
    /**
     * Created eagerly with the class, so every caller shares this one store and its headParam.
     */
    private static final AdConfigStore INSTANCE = new AdConfigStore();

    /** Set when the ad SDK is initialised; null before. */
    public volatile Object headParam;

    private AdConfigStore() {
    }

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }
}
