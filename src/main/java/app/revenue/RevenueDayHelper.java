/*
 * Keeps per-day ad revenue bookkeeping in PrefsStore, with keys prefixed by AppUtils.getAdId().
 * postRevenueTask hands a paid-ad event to a PostRevenueTask on the ThreadPool.
 * resetDailyRevenueIfNewDay clears the daily total and the topx level once per calendar day.
 */
package app.revenue;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;

import thread.ThreadPool;
import ad.data.AdPaid;
import sdk.AdSdk;
import app.prefs.PrefsStore;
import app.update.AppUtils;

import tasks.PostRevenueTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class RevenueDayHelper {

    public static void postRevenueTask(AdPaid adPaid){
        Context context = AdSdk.getInstance().getContext();
        // The event is dropped silently when either the event or the SDK context is null.
        if(adPaid != null && context != null){
            PostRevenueTask postRevenueTask = new PostRevenueTask(context, adPaid);
            ThreadPool.submit(postRevenueTask);
        }
    }


    public static void resetDailyRevenueIfNewDay(Context context) {
        String userRevenueKey = AppUtils.getAdId() + "_user_revenue_date";
        String lastDate = PrefsStore.getString(context, userRevenueKey);
        // The date uses the device's default time zone, so the day rolls over at local midnight.
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        AdLog.d("taiji  记录的日期:" + lastDate + "  当天:" + currentDate + ",  是否不是同一天:" + !currentDate.equals(lastDate));
        // Any stored value other than today's string, including a missing one, triggers a reset;
        // today's date is written only after both resets.
        if (!currentDate.equals(lastDate)) {
            AdLog.d("taiji  不是同一天, 清空按天累计收益");
            PrefsStore.putString(context, PostRevenueTask.dailyRevenueKey(), "0");
            setTopxLevel(context, 0);
            PrefsStore.putString(context, userRevenueKey, currentDate);
        }
    }

    public static void setTopxLevel(Context context, int level) {
        PrefsStore.putInt(
            context,
            AppUtils.getAdId() + "_topx_level",
            level
        );
    }

}
