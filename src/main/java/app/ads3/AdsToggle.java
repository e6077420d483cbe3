package app.ads3;

import app.ads.loader3.AdConfigManager;

/**
 * Exposes one static check that asks the AdConfigManager singleton for isEnabled on every call.
 */
public final class AdsToggle {
    public static AdConfigManager config;

    public static boolean isEnabled() {
        return AdConfigManager.getInstance().isEnabled();
    }
}
