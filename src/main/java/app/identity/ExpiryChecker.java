/*
 * Decides whether an InstanceLoadLimitHelper token must be renewed, using the device clock in
 * seconds. getInstance lazily creates Clock.instance and a single shared checker.
 */
package app.identity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import model.InstanceLoadLimitHelper;
import time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {

    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * The whole input must be the letter A followed by exactly 38 letters, digits, underscores or
     * hyphens, 39 characters in all.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public ExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    public static ExpiryChecker sharedInstance;

    public static ExpiryChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock();
        }
        Clock clock = Clock.instance;
        if (sharedInstance == null) {
            sharedInstance = new ExpiryChecker(clock);
        }
        return sharedInstance;
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    public final long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    public final boolean isExpired(@NonNull InstanceLoadLimitHelper model) {
        if (TextUtils.isEmpty(model.getToken())) {
            return true;
        }
        long creationTime = model.getCreationTimeSecs();
        // A token counts as expired from one hour before its end time. Example: created at 1000
        // with 7200 to live, it ends at 8200. At 4000, 4000 + 3600 = 7600 is before the end, so it
        // is not expired. At 5000, 8600 is past the end, so it is expired.
        return model.getExpiresInSecs() + creationTime < nowSeconds() + ONE_HOUR_SECONDS;
    }

}
