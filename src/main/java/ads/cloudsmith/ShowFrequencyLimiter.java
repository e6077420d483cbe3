/*
 * Keeps in-memory show timestamps, in seconds, for frequency capping at five scopes: all shows, ad
 * type, instance, network, and network plus ad type. recordShow first refreshes the interval
 * config from the ad and the loader. Then, for each scope with a configured interval, it prunes
 * timestamps older than that interval and appends the current time, so every list stays in
 * ascending order with the oldest entry first. The lists live on a lazily created singleton and
 * are never persisted. updateShowLimit is static and, like the load limiter, reports only when the
 * stored limit flag changes.
 */
package ads.cloudsmith;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.data.ShowFrequencyInterval;

import app.ads.loader3.AdConfigLoader;
import app.prefs.PrefsStore;
import app.report.Reporter;
import sdk.AdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShowFrequencyLimiter {

    // 单例实例
    public static ShowFrequencyLimiter instance;

    // 获取单例实例
    public static ShowFrequencyLimiter getInstance() {
        // The instance is created on the first call and reused after that.
        if (instance == null) {
            synchronized (ShowFrequencyLimiter.class) {
                if (instance == null) {
                    instance = new ShowFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    // 存储全局展示时间
    public final ArrayList<Long> globalShowTimes = new ArrayList<>();
    // 存储广告类型展示时间
    public final HashMap<Integer, List<Long>> adTypeShowTimes = new HashMap<>();
    // 存储实例展示时间
    public final HashMap<Long, List<Long>> instanceShowTimes = new HashMap<>();
    // 存储平台展示时间
    public final HashMap<Integer, List<Long>> platformShowTimes = new HashMap<>();
    // 存储平台按广告类型的展示时间
    public final HashMap<Integer, Map<Integer, List<Long>>> platformAdTypeShowTimes = new HashMap<>();

    // 配置的间隔时间
    public Map<String, ShowFrequencyInterval> configIntervals;
    /**
     * Interval of the ad last passed to recordShow; when it is null, that call does not track the
     * instance scope.
     */
    public ShowFrequencyInterval instanceInterval;
    /**
     * Interval map of the last shown ad's network, keyed by "global" or by the ad type as a
     * string.
     */
    public Map<String, ShowFrequencyInterval> adnIntervals;

    public static void updateShowLimit(OptAdInfoInner adInfo, boolean isLimit) {
        if (adInfo == null) {
            return;
        }
        Context context = AdSdk.getInstance().getContext();
        String key = "key_ad_show_frequency_last_limit," + adInfo.getInstanceId();
        SharedPreferences preferences = PrefsStore.getPreferences(context);
        // A missing preferences store reads as not limited, so a first report with isLimit true
        // still goes out.
        boolean lastIsLimit = preferences != null ? preferences.getBoolean(key, false) : false;
        if (lastIsLimit != isLimit) {
            ControllerData data = AdConfigLoader.getInstance().getControllerData(
                    context,
                    adInfo.getPlacementId());
            if (data == null) {
                return;
            }
            // 上报限制状态变化
            Reporter.reportAdClick(data.getStrategyId(), data.getCountry(),
                    data.getPlacementId(),
                    adInfo,
                    5,
                    isLimit ? 1 : 2);
            // Written under the same key that was read above, so the next call compares against
            // this value.
            PrefsStore.putBoolean(context,
                    "key_ad_show_frequency_last_limit," + adInfo.getInstanceId(), isLimit);
        }
    }

    /**
     * 记录广告展示
     *
     * @param adInfo 广告信息
     */
    public void recordShow(OptAdInfoInner adInfo) {
        if (adInfo == null) {
            return;
        }
        int platformId = adInfo.getPlatformId();
        int adType = adInfo.getAdType();
        long instanceId = adInfo.getInstanceId();
        // Interval fields are overwritten on every show. The adn map is cleared and the global map
        // keeps its old value when the config is missing.
        instanceInterval = adInfo.getShowFrequencyInterval();
        AdnData adnData = AdConfigLoader.getInstance().getAdnData(platformId);
        GlobalConfig globalConfig = AdConfigLoader.getInstance().getGlobalConfig();
        if (adnData != null) {
            adnIntervals = adnData.getShowFrequencyIntervalMap();
        } else {
            adnIntervals = null;
        }
        if (globalConfig != null) {
            configIntervals = globalConfig.getShowFrequencyIntervalMap();
        }
        // Seconds, not milliseconds; removeExpired compares differences of these values with
        // getInterval, so configured intervals act as seconds.
        long currentTime = System.currentTimeMillis() / 1000;
        // Record global frequency
        if (configIntervals != null && configIntervals.containsKey("global")) {
            ShowFrequencyInterval interval = configIntervals.get("global");
            if (interval != null) {
                if (!globalShowTimes.isEmpty()) {
                    removeExpired(globalShowTimes, currentTime, interval.getInterval());
                }
                globalShowTimes.add(currentTime);
            }
        }
        // Record ad type frequency
        if (configIntervals != null && configIntervals.containsKey("" + adType)) {
            ShowFrequencyInterval interval = configIntervals.get("" + adType);
            if (interval != null) {
                List<Long> times = adTypeShowTimes.get(adType);
                if (times == null) {
                    times = new ArrayList<>();
                    times.add(currentTime);
                    adTypeShowTimes.put(adType, times);
                } else {
                    removeExpired(times, currentTime, interval.getInterval());
                    times.add(currentTime);
                }
            }
        }
        // Record instance frequency
        if (instanceInterval != null) {
            List<Long> times = instanceShowTimes.get(instanceId);
            if (times == null) {
                times = new ArrayList<>();
                times.add(currentTime);
                instanceShowTimes.put(instanceId, times);
            } else {
                removeExpired(times, currentTime, instanceInterval.getInterval());
                times.add(currentTime);
            }
        }
        // Record ADN global frequency
        if (adnIntervals != null && adnIntervals.containsKey("global")) {
            ShowFrequencyInterval interval = adnIntervals.get("global");
            if (interval != null) {
                List<Long> times = platformShowTimes.get(platformId);
                if (times == null) {
                    times = new ArrayList<>();
                    times.add(currentTime);
                    platformShowTimes.put(platformId, times);
                } else {
                    removeExpired(times, currentTime, interval.getInterval());
                    times.add(currentTime);
                }
            }
        }
        // Record ADN specific ad type frequency
        if (adnIntervals != null && adnIntervals.containsKey("" + adType)) {
            ShowFrequencyInterval interval = adnIntervals.get("" + adType);
            if (interval != null) {
                // Two-level map keyed by network, then by ad type; both levels are created on
                // demand with the current show as the first entry.
                Map<Integer, List<Long>> adnAdTypeMap = platformAdTypeShowTimes.get(platformId);
                if (adnAdTypeMap == null) {
                    adnAdTypeMap = new HashMap<>();
                    List<Long> times = new ArrayList<>();
                    times.add(currentTime);
                    adnAdTypeMap.put(adType, times);
                    platformAdTypeShowTimes.put(platformId, adnAdTypeMap);
                } else {
                    List<Long> times = adnAdTypeMap.get(adType);
                    if (times == null) {
                        times = new ArrayList<>();
                        times.add(currentTime);
                        adnAdTypeMap.put(adType, times);
                    } else {
                        removeExpired(times, currentTime, interval.getInterval());
                        times.add(currentTime);
                    }
                }
            }
        }
    }

    /**
     * 移除过期的时间记录
     *
     * @param times       时间列表
     * @param currentTime 当前时间
     * @param windowSize  时间窗口大小
     */
    public void removeExpired(List<Long> times, long currentTime, int windowSize) {
        // Walks from the oldest entry and stops at the first one still inside the window, which
        // relies on the ascending order that recordShow keeps. An entry exactly windowSize old
        // stays: with currentTime 100 and window 30, 70 is kept and 69 is removed.
        Iterator<Long> iterator = times.iterator();
        while (iterator.hasNext()) {
            if (currentTime - iterator.next() > windowSize) {
                iterator.remove();
            } else {
                break;
            }
        }
    }

}
