/*
 * Mutes AdMob ad audio, with app volume 0, when the loaded config sets muteAppEnabled; any
 * exception is printed and ignored.
 */
package ads.admob;

import com.google.android.gms.ads.MobileAds;

import app.ads.loader3.AdConfigManager;

public final class AppMuteTask implements Runnable {
    @Override
    public final void run() {
        try {
            if (AdConfigManager.getInstance().config.muteAppEnabled) {
                MobileAds.setAppMuted(true);
                MobileAds.setAppVolume(0.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
