/*
 * Persists per-instance ad load-failure bookkeeping in preferences and chooses the retry-interval
 * table for an ad. Each key joins a fixed prefix and the instance id, so every instance has its
 * own failure count, last-failure time and last reported limit flag. recordLoadFailure adds to the
 * count and stamps the time, or resets both when type is 0. updateLoadLimit reports only when the
 * limit flag flips, then stores the new flag. getRetryIntervals takes the first non-empty map in
 * the order instance, network (adn), global config, built-in default.
 */
package ads.cloudsmith;

import android.content.Context;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads.loader3.AdConfigLoader;
import app.prefs.PrefsStore;
import app.report.Reporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class AdLoadFailLimiter {

    /**
     * Example: instance 42 gives the key "key_ad_load_fail_count,42"; the other two helpers follow
     * the same prefix-comma-id form.
     */
    public static String failCountKey(long instanceId) {
        return "key_ad_load_fail_count," + instanceId;
    }

    public static String failLastLimitKey(long instanceId) {
        return "key_ad_load_fail_last_limit," + instanceId;
    }

    public static String failTimeKey(long instanceId) {
        return "key_ad_load_fail_time," + instanceId;
    }

    /**
     * Acts only on a change: if the stored flag already equals isLimit nothing happens. If no
     * controller data exists for the placement it returns before storing, so the same change is
     * tried again on the next call.
     */
    public static void updateLoadLimit(Context context, OptAdInfoInner adInfo, boolean isLimit) {
        if (adInfo == null) {
            return;
        }
        boolean lastIsLimit = PrefsStore.getBoolean(context, failLastLimitKey(adInfo.getInstanceId()));
        if (lastIsLimit != isLimit) {
            ControllerData data = AdConfigLoader.getInstance().getControllerData(context, adInfo.getPlacementId());
            if (data == null) {
                return;
            }
            // 上报限制状态变化
            Reporter.reportAdClick(data.getStrategyId(), data.getCountry(), data.getPlacementId(), adInfo,
                    1,
                    isLimit ? 1 : 2);
            // Stored only after the report, so the saved flag always matches the last state that
            // was actually reported.
            PrefsStore.putBoolean(context, failLastLimitKey(adInfo.getInstanceId()), isLimit);
        }
    }

    /**
     * 按广告实例记录加载失败次数与时间，type 为 0 时两者都清零
     *
     * @param instanceId 广告实例 id
     * @param type       累加到失败次数上的值
     */
    public static void recordLoadFailure(Context context, long instanceId, int type) {
        // Epoch milliseconds; a reset writes 0 instead of the current time.
        long loadTime = System.currentTimeMillis();
        if (type == 0) {
            loadTime = 0;
        }
        //记录加载时间
        PrefsStore.putLong(context, failTimeKey(instanceId), loadTime);

        int fail_count = PrefsStore.getInteger(context, failCountKey(instanceId));
        if (0 == type) {
            fail_count = 0;
        } else {
            // The count grows by type, e.g. stored 2 with type 1 becomes 3; a negative type would
            // lower it.
            fail_count = fail_count + type;
        }
        if (AdLog.isShowDLog()) {
            AdLog.d("InstanceAdLoadLimitAssist" + "instanceId：" + instanceId + " 存入失败次数" + "fail_count" + " : " + fail_count);
        }
        PrefsStore.putInt(context, failCountKey(instanceId), fail_count);
    }

    /**
     * adInfo must be non-null because it is dereferenced at once. Configured maps come back as
     * fresh copies from sortIntervals, but the default case returns the shared static map itself,
     * so a caller that edits it changes it for every later call.
     */
    public static TreeMap<String, Integer> getRetryIntervals(OptAdInfoInner adInfo) {
        // instance
        if (adInfo.getRequestRetryInterval() != null && !adInfo.getRequestRetryInterval().isEmpty()) {
            return sortIntervals(adInfo.getRequestRetryInterval());
        }
        // adn
        AdnData adnData = AdConfigLoader.getInstance().getAdnData(adInfo.getPlatformId());
        if (adnData != null && adnData.getRequestRetryInterval() != null && !adnData.getRequestRetryInterval().isEmpty()) {
            return sortIntervals(adnData.getRequestRetryInterval());
        }
        // global
        GlobalConfig globalConfig = AdConfigLoader.getInstance().getGlobalConfig();
        if (globalConfig != null && globalConfig.getRequestRetryInterval() != null && !globalConfig.getRequestRetryInterval().isEmpty()) {
            return sortIntervals(globalConfig.getRequestRetryInterval());
        }
        // default
        if (defaultRetryIntervals == null || defaultRetryIntervals.isEmpty()) {
            if (defaultRetryIntervals == null) {
                defaultRetryIntervals = new TreeMap<>();
            }
            defaultRetryIntervals.put("2", 0);
            defaultRetryIntervals.put("5", 0);
            defaultRetryIntervals.put("8", 0);
            defaultRetryIntervals.put("10", 0);
        }
        return defaultRetryIntervals;
    }

    public static TreeMap<String, Integer> defaultRetryIntervals;

    /**
     * Keys sort as strings, not numbers: the default keys come out "10", "2", "5", "8". A null map
     * gives an empty result, and a null value throws NullPointerException from requireNonNull.
     */
    public static TreeMap<String, Integer> sortIntervals(Map<String, Integer> adnMap) {
        TreeMap<String, Integer> sortMap = new TreeMap<>();
        if (adnMap != null) {
            ArrayList<String> lists = new ArrayList<String>(adnMap.keySet());
            Collections.sort(lists);
            for (String key : lists) {
                Integer value = adnMap.get(key);
                Objects.requireNonNull(value);
                sortMap.put(key, value);
            }
        }
        return sortMap;
    }

}
