/*
 * Base for analytics events that limit how often they send by comparing against stored timestamps.
 * The static recordedKeys set is shared by every instance in the process. A subclass adds its key
 * when it approves a send and removes it afterwards. Another instance that finds the key present
 * declines.
 */
package app.analytics.event;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.util.concurrent.CopyOnWriteArraySet;

import app.analytics.AgentConfig;
import app.analytics.BaseEventReporter;

public abstract class DailyEventBase extends BaseEventReporter {
    public static final CopyOnWriteArraySet<String> recordedKeys = new CopyOnWriteArraySet<>();

    public static void addRecordedKey(String str) {
        // Null or empty keys are skipped, so a subclass whose dayKey was never set leaves the set
        // untouched.
        if (!TextUtils.isEmpty(str)) {
            DailyEventBase.recordedKeys.add(str);
        }
    }

    public static void removeRecordedKey(String str) {
        if (!TextUtils.isEmpty(str)) {
            DailyEventBase.recordedKeys.remove(str);
        }
    }

    //根据上下文拿到AnalyticsEndpoint
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final String getUrl(Context context) {
        // A non-empty customUrl in AgentConfig overrides the inherited endpoint.
        String customUrl = AgentConfig.instance.customUrl;
        if (!TextUtils.isEmpty(customUrl)) {
            return customUrl;
        }
        return super.getUrl(context);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final int nextRetryDelay(int retryCount) {
        if (retryCount < 2) {
            return 100;
        }
        // Delay is 100 for the first two retries, then 500 times 2^(retryCount-2) with the
        // exponent capped at 12. Retry 2 gives 500, retry 3 gives 1000, and retry 14 onward stays
        // at 2048000.
        return (int) (Math.pow(2.0d, (double) (retryCount - 2 > 12 ? 12 : retryCount - 2)) * 500.0d);
    }
}
