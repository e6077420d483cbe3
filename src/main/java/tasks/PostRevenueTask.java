package tasks;

import android.content.Context;

import java.math.BigDecimal;

import ad.data.AdPaid;
import app.prefs.PrefsStore;
import app.revenue.RevenueDayHelper;
import app.update.AppUtils;

/**
 * Adds one paid ad event to today's ad revenue of this user (kept as a decimal string), starting
 * again from zero on a new day.
 */
public final class PostRevenueTask implements Runnable {
    private final Context context;
    private final AdPaid adPaid;

    public PostRevenueTask(Context context, AdPaid adPaid) {
        this.context = context;
        this.adPaid = adPaid;
    }

    /** The key of today's accumulated revenue. */
    public static String dailyRevenueKey() {
        return AppUtils.getAdId() + "_user_revenue";
    }

    @Override
    public void run() {
        // Reset first, so yesterday's total is never added to.
        RevenueDayHelper.resetDailyRevenueIfNewDay(context);
        String stored = PrefsStore.getString(context, dailyRevenueKey());
        BigDecimal total;
        try {
            // Missing, empty or unparsable text counts as zero.
            total = stored == null || stored.isEmpty() ? BigDecimal.ZERO : new BigDecimal(stored);
        } catch (NumberFormatException e) {
            total = BigDecimal.ZERO;
        }
        // BigDecimal.valueOf uses the double's shortest text form, so 0.2 plus 0.1 is stored as
        // exactly 0.3.
        total = total.add(BigDecimal.valueOf(adPaid.paidValue));
        // toPlainString avoids exponent form, so the text parses back here.
        PrefsStore.putString(context, dailyRevenueKey(), total.toPlainString());
    }
}
