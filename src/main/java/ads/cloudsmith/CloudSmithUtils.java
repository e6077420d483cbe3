/*
 * Decides whether an ad instance may be requested, and keeps a per-unit, per-platform ranking of
 * instances in shared preferences that moves with load success rates. checkCloudSmithLimit runs
 * four gates in a fixed order: platform show-to-load ratio, backoff after load failures, request
 * count within a window, and layered show frequency. It stops at the first gate that blocks,
 * records each evaluated gate's outcome through that gate's helper, and appends an
 * "instanceId:reason," entry to the caller's builder. notifyLoadResult takes each load outcome and
 * updates the success and failure counters of every stored (unit, platform, level) slot that holds
 * the reported instance. Once enough requests accumulate it calls promoteInstance or
 * demoteInstance, which rewrite slots through saveInstanceId and set adOrderChanged. The key
 * builders define the comma-separated key format that notifyLoadResult parses back.
 */
package ads.cloudsmith;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ConsumptionConfig;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.data.RequestFrequencyInterval;
import com.jalvator.ads.ad.data.ShowFrequencyInterval;
import com.jalvator.ads.admanager.log.AdLog;

import sdk.AdSdk;
import app.ads.loader3.AdConfigLoader;
import app.prefs.PrefsStore;
import app.prefs.PrefsStoreV2;
import app.report.Reporter;
import ads.util.AdHelper;
import ads.util.RequestFrequencyHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

/**
 * All members are static; the only mutable state held here is adOrderChanged, and everything else
 * lives in preferences or in the shared show-frequency limiter.
 */
public final class CloudSmithUtils {
    /**
     * Set to true whenever promoteInstance or demoteInstance rewrites a stored slot; nothing in
     * this class sets it back to false.
     */
    public static boolean adOrderChanged;

    /**
     * Concatenates the ad lists of all groups in group order, skipping groups whose list is null
     * or empty, and returns a new empty list when there are no groups. controllerData itself must
     * be non-null. The result holds references to the same ad objects, so changes to them show up
     * in the config.
     */
    public static List<OptAdInfoInner> flattenAds(ControllerData controllerData) {
        List<OptAdInfoInner> result = new ArrayList<>();
        if (controllerData.getGroups() == null || controllerData.getGroups().isEmpty()) {
            return result;
        }
        for (GroupData group : controllerData.getGroups()) {
            if (group.getAdList() != null && !group.getAdList().isEmpty()) {
                result.addAll(group.getAdList());
            }
        }
        return result;
    }

    /**
     * Returns true when the instance is blocked and false only when it passes every gate. A gate
     * runs only if all earlier gates passed, so a blocking gate leaves the stored state of later
     * gates untouched for this call. Each blocking gate appends one entry whose reason is
     * platform_req, ins_fail, ins_req or ins_show_frequency.
     */
    public static boolean checkCloudSmithLimit(Context context, String unitId, OptAdInfoInner adInfo, StringBuilder limitSb) {
        // Starts as blocked and is cleared only at the very end of the show-frequency gate, which
        // is the single path that returns false.
        boolean checkLimit = true;
        // True means the platform gate blocks; every branch that does not block passes false to
        // updateAdLimit.
        boolean checkHas = false;
        // 平台级限制显示率
        if (adInfo != null) {
            int platformId = adInfo.getPlatformId();
            int adType = adInfo.getAdType();
            long instanceId = adInfo.getInstanceId();
            String nowTime = AdHelper.getCurrentDate();
            String saveDate = AdHelper.readStoredDate(context, platformId, instanceId, adType);
            // With no stored date, the stored counters are not judged and the platform gate
            // passes.
            if (TextUtils.isEmpty(saveDate)) {
                AdHelper.updateAdLimit(context, adInfo, checkHas);
            } else if (!TextUtils.equals(nowTime, saveDate)) {
                AdHelper.updateAdLimit(context, adInfo, checkHas);
            } else {
                int count_r = PrefsStore.getInteger(context, AdHelper.loadSuccessCountKey(platformId, adType, instanceId));
                int count_s = PrefsStore.getInteger(context, AdHelper.showCountKey(platformId, adType, instanceId));
                // With zero successful loads the ratio below would divide by zero, so the gate
                // passes before reaching it.
                if (0 == count_r) {
                    AdHelper.updateAdLimit(context, adInfo, checkHas);
                } else {
                    ConsumptionConfig thresholdConfig = AdHelper.findConsumptionConfig(platformId, adType);
                    // Minimum number of successful loads before the ratio is judged, 3 when there
                    // is no consumption config for this platform and type; for example, 2 loads
                    // against the default of 3 passes.
                    int cachedCount = thresholdConfig != null ? thresholdConfig.getSuccessThreshold() : 3;
                    if (count_r < cachedCount) {
                        AdHelper.updateAdLimit(context, adInfo, checkHas);
                    } else {
                        ConsumptionConfig rateConfig = AdHelper.findConsumptionConfig(platformId, adType);
                        double rate_switch_s = rateConfig != null ? rateConfig.getSceneImprRate() : 0;
                        // A missing config or a configured rate of zero or less turns the ratio
                        // check off.
                        if (rate_switch_s <= 0) {
                            AdHelper.updateAdLimit(context, adInfo, checkHas);
                        } else {
                            try {
                                // Shows divided by successful loads, rounded half-up to three
                                // decimals. Example: 1 show over 4 loads gives 0.250; against a
                                // rate of 0.3 the diff is -0.05, so the platform blocks. A ratio
                                // exactly equal to the rate also blocks, since diff <= 0.
                                double d = new BigDecimal(count_s).divide(new BigDecimal(count_r), 3, BigDecimal.ROUND_HALF_UP).doubleValue();
                                AdLog.e("d: " + d);
                                double diff = d - rate_switch_s;
                                AdLog.e("diff: " + diff);
                                if (diff <= 0) {
                                    checkHas = true;
                                }
                                AdHelper.updateAdLimit(context, adInfo, checkHas);
                            } catch (Exception e) {
                                checkHas = false;
                                AdLog.e("admob show load rate error: " + e.getMessage());
                                AdHelper.updateAdLimit(context, adInfo, checkHas);
                            }
                        }
                    }
                }
            }
        }
        // adInfo is dereferenced from here on without a null check, so callers pass a non-null
        // instance.
        if (checkHas) {
            AdLog.d("b  " + "doCloudSmith 平台被限制 : " + adInfo.getInstanceId());
            limitSb.append(adInfo.getInstanceId()).append(":").append("platform_req").append(",");
        } else {
            // 单个 instance 连续请求失败的限制
            boolean failLimited;
            long instanceId = adInfo.getInstanceId();
            // Failure count for this instance; zero means no backoff and skips the tier lookup.
            int failCount = PrefsStore.getInteger(context, AdLoadFailLimiter.failCountKey(instanceId));
            if (AdLog.isShowDLog()) {
                AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId
                        + " 当前失败次数：" + failCount);
            }
            if (failCount == 0) {
                AdLoadFailLimiter.updateLoadLimit(context, adInfo, false);
                failLimited = false;
            } else {
                // 失败次数对应的限制时长（秒），取不大于当前失败次数的最大档位
                int limitSeconds = -1;
                try {
                    // Keys are failure counts stored as strings and values are backoff seconds.
                    // They are parsed into a TreeSet to get numeric order, because the TreeMap
                    // orders them as strings, where "10" sorts before "2".
                    TreeMap<String, Integer> limits = AdLoadFailLimiter.getRetryIntervals(adInfo);
                    TreeSet<Integer> failCounts = new TreeSet<>();
                    for (Map.Entry<String, Integer> entry : limits.entrySet()) {
                        failCounts.add(Integer.parseInt(entry.getKey()));
                    }
                    Integer[] sortedCounts = failCounts.toArray(new Integer[0]);
                    // Largest configured failure count; any count at or beyond it uses its
                    // backoff. An empty map makes this index -1 and throws, which the catch below
                    // absorbs, leaving -1.
                    int maxCount = sortedCounts[sortedCounts.length - 1];
                    if (failCount >= maxCount) {
                        limitSeconds = limits.get(String.valueOf(maxCount));
                    } else {
                        limitSeconds = -1;
                        // Walks the thresholds in ascending order and keeps the last one not above
                        // failCount. Example: tiers 1→10, 3→60 and 5→300 with failCount 4 give 60
                        // seconds, failCount 7 gives 300 through the branch above, and a count
                        // below every tier leaves -1.
                        for (Integer count : failCounts) {
                            if (failCount >= count) {
                                limitSeconds = limits.get(String.valueOf(count));
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (AdLog.isShowDLog()) {
                    AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId
                            + " 失败限制时长：" + limitSeconds);
                }
                // No applicable tier, or a tier of zero seconds, means no backoff.
                if (limitSeconds <= 0) {
                    AdLoadFailLimiter.updateLoadLimit(context, adInfo, false);
                    failLimited = false;
                } else {
                    long limitMillis = limitSeconds * 1000L;
                    // Time of the last failure in milliseconds; 0 when never stored, which makes
                    // elapsed far larger than any tier, so the instance passes.
                    long failTime = PrefsStore.getLong(context, AdLoadFailLimiter.failTimeKey(instanceId), 0L);
                    if (AdLog.isShowDLog()) {
                        Locale locale = Locale.US;
                        AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId
                                + " 上一次失败时间："
                                + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", locale).format(failTime));
                        AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId
                                + " 下一次可以加载的时间："
                                + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", locale).format(failTime + limitMillis));
                    }
                    long elapsed = System.currentTimeMillis() - failTime;
                    if (AdLog.isShowDLog()) {
                        AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId
                                + " nowTime - failTime = " + elapsed);
                    }
                    // Blocked while still inside the backoff window measured from the last
                    // failure. Example: with a 60-second tier, a failure 45,000 ms ago blocks and
                    // one 61,000 ms ago passes.
                    if (elapsed <= limitMillis) {
                        if (AdLog.isShowDLog()) {
                            AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId + "限制请求");
                        }
                        failLimited = true;
                        AdLoadFailLimiter.updateLoadLimit(context, adInfo, true);
                    } else {
                        if (AdLog.isShowDLog()) {
                            AdLog.d("InstanceAdLoadLimitAssistdoCloudSmith instanceId : " + instanceId + "没有限制请求");
                        }
                        AdLoadFailLimiter.updateLoadLimit(context, adInfo, false);
                        failLimited = false;
                    }
                }
            }
            if (failLimited) {
                AdLog.d("b  " + "doCloudSmith 单个instance请求失败的限制 : " + adInfo.getInstanceId());
                limitSb.append(adInfo.getInstanceId()).append(":").append("ins_fail").append(",");
            } else {
                // 单个 instance 请求次数的限制
                boolean checkCanRequest;
                long requestInstanceId = adInfo.getInstanceId();
                // The record has the form "firstLoadTimeMillis,requestCount"; anything without
                // exactly two comma-separated parts is treated as no record and passes.
                String record = PrefsStore.getString(context, RequestFrequencyHelper.loadCountTimeKey(requestInstanceId));
                String[] recordParts;
                if (!TextUtils.isEmpty(record) && (recordParts = record.split(",")).length == 2) {
                    long firstLoadTime = Long.parseLong(recordParts[0]);
                    int requestCount = Integer.parseInt(recordParts[1]);
                    if (AdLog.isShowDLog()) {
                        String firstLoadDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)
                                .format(firstLoadTime);
                        AdLog.d("g" + "canRequestInstance 本地配置 单元ID : " + unitId + " | 实例ID : " + requestInstanceId
                                + " | 第一次请求时间 : " + firstLoadDate + "(" + firstLoadTime + ") | 请求次数 : "
                                + requestCount);
                    }
                    RequestFrequencyInterval requestInterval = RequestFrequencyHelper.getFrequencyInterval(adInfo);
                    long intervalMillis;
                    int limit;
                    if (requestInterval != null) {
                        // The configured interval is in seconds and is converted to milliseconds
                        // to match the stored first-load time.
                        intervalMillis = requestInterval.getInterval() * 1000L;
                        limit = requestInterval.getLimit();
                        if (AdLog.isShowDLog()) {
                            AdLog.d("g" + "canRequestInstance 下发配置 单元ID : " + unitId + " | 实例ID : "
                                    + requestInstanceId + " | 请求间隔 : " + intervalMillis + " | 请求限制 : " + limit);
                        }
                    } else {
                        // Without a frequency config the limit is zero, which makes the check
                        // below always pass.
                        limit = 0;
                        intervalMillis = 0L;
                    }
                    long currentTime = System.currentTimeMillis();
                    if (AdLog.isShowDLog()) {
                        AdLog.d("g" + "canRequestInstance nowTime - firstLoadTime = " + (currentTime - firstLoadTime));
                    }
                    // Blocked only when a positive limit is set, the window counted from the first
                    // recorded load has not yet elapsed, and the count has already reached the
                    // limit. Example: interval 600 s, limit 5, first load 200 s ago and 5 requests
                    // blocks; 4 requests, or a first load 700 s ago, passes.
                    checkCanRequest = !(limit > 0 && currentTime - firstLoadTime < intervalMillis && requestCount >= limit);
                    RequestFrequencyHelper.updateLimitState(context, adInfo, !checkCanRequest);
                } else {
                    AdLog.d("gcanRequestInstance 没有数据 单元ID : " + unitId + " | 实例ID : " + requestInstanceId);
                    RequestFrequencyHelper.updateLimitState(context, adInfo, false);
                    checkCanRequest = true;
                }
                if (!checkCanRequest) {
                    AdLog.d("b  " + "doCloudSmith 单个instance请求次数的限制 : " + adInfo.getInstanceId());
                    limitSb.append(adInfo.getInstanceId()).append(":").append("ins_req").append(",");
                } else {
                    // 展示频率控制
                    ShowFrequencyLimiter limiter = ShowFrequencyLimiter.getInstance();
                    // Block-until times are read and written through the SDK's context rather than
                    // the context argument.
                    Context appContext = AdSdk.getInstance().getContext();
                    int showPlatformId = adInfo.getPlatformId();
                    int showAdType = adInfo.getAdType();
                    long showInstanceId = adInfo.getInstanceId();
                    // These fields are assigned on the shared limiter instance, so every call
                    // overwrites the configuration used by the previous caller. The adn map is
                    // cleared and the global map keeps its old value when the config is missing.
                    limiter.instanceInterval = adInfo.getShowFrequencyInterval();
                    AdnData adnData = AdConfigLoader.getInstance().getAdnData(showPlatformId);
                    GlobalConfig globalConfig = AdConfigLoader.getInstance().getGlobalConfig();
                    if (adnData != null) {
                        limiter.adnIntervals = adnData.getShowFrequencyIntervalMap();
                    } else {
                        limiter.adnIntervals = null;
                    }
                    if (globalConfig != null) {
                        limiter.configIntervals = globalConfig.getShowFrequencyIntervalMap();
                    }
                    // Whole seconds, so it compares directly with the stored block-until times and
                    // the blockDuration values added to them.
                    long nowSeconds = System.currentTimeMillis() / 1000L;
                    boolean checkShowLimit = true;
                    // The labelled block lets each of the five levels (app, ad type, instance,
                    // platform, platform plus type) exit as soon as it blocks. checkShowLimit
                    // stays true on every break and is cleared only after all levels pass.
                    showCheck:
                    {
                        // 全应用
                        if (nowSeconds < PrefsStore.getLong(appContext, "show_frequency_global", 0L)) {
                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                            AdLog.d("1917", "展示频率#全应用#限制时间未到，被限制，" + adInfo.toEasyString());
                            break showCheck;
                        }
                        // The app-wide window is the "global" entry of the global config map; its
                        // show list is used without a null check, unlike the lists of the other
                        // levels.
                        Map<String, ShowFrequencyInterval> globalIntervals = limiter.configIntervals;
                        if (globalIntervals != null && globalIntervals.containsKey("global")) {
                            ShowFrequencyInterval interval = limiter.configIntervals.get("global");
                            if (interval != null) {
                                // removeExpired is given the window length in seconds, and the
                                // count left in the list is compared with the limit.
                                limiter.removeExpired(limiter.globalShowTimes, nowSeconds, interval.getInterval());
                                AdLog.d("1917", "展示频率#全应用#，" + interval.getInterval() + "秒内，"
                                        + limiter.globalShowTimes.size() + "次 #" + adInfo.toEasyString());
                                // The comparison is strictly greater than the limit: with limit 3,
                                // a fourth show recorded in the window blocks, and the stored
                                // block lasts blockDuration seconds from now.
                                if (limiter.globalShowTimes.size() > interval.getLimit()) {
                                    PrefsStore.putLong(appContext, "show_frequency_global",
                                            nowSeconds + interval.getBlockDuration());
                                    ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                                    AdLog.d("1917", "展示频率#全应用#被限制，" + adInfo.toEasyString() + "，限制时长："
                                            + interval.getBlockDuration());
                                    break showCheck;
                                }
                            }
                        }
                        // 广告类型
                        if (nowSeconds < PrefsStore.getLong(appContext, "show_frequency_global_type," + showAdType, 0L)) {
                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                            AdLog.d("1917", "展示频率#广告类型#限制时间未到，被限制，" + adInfo.toEasyString());
                            break showCheck;
                        }
                        Map<String, ShowFrequencyInterval> typeIntervals = limiter.configIntervals;
                        // The ad-type level reads the global config map under the ad type as a
                        // string key, such as "2"; a type that has no recorded show list is
                        // skipped.
                        if (typeIntervals != null && typeIntervals.containsKey("" + showAdType)) {
                            ShowFrequencyInterval interval = limiter.configIntervals.get("" + showAdType);
                            if (interval != null) {
                                List typeShowTimes = (List) limiter.adTypeShowTimes.get(showAdType);
                                if (typeShowTimes != null) {
                                    limiter.removeExpired(typeShowTimes, nowSeconds, interval.getInterval());
                                    AdLog.d("1917", "展示频率#广告类型#，" + interval.getInterval() + "秒内，"
                                            + typeShowTimes.size() + "次 #" + adInfo.toEasyString());
                                    if (typeShowTimes.size() > interval.getLimit()) {
                                        long blockUntil = nowSeconds + interval.getBlockDuration();
                                        PrefsStore.putLong(appContext, "show_frequency_global_type," + showAdType, blockUntil);
                                        ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                                        AdLog.d("1917", "展示频率#广告类型#被限制，" + adInfo.toEasyString() + "，限制时长："
                                                + interval.getBlockDuration());
                                        break showCheck;
                                    }
                                }
                            }
                        }
                        // 实例
                        if (nowSeconds < PrefsStore.getLong(appContext, "show_frequency_instance," + showInstanceId, 0L)) {
                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                            AdLog.d("1917", "展示频率#实例#限制时间未到，被限制，" + adInfo.toEasyString());
                            break showCheck;
                        }
                        // The instance level uses the interval carried by adInfo itself, checked
                        // against show times keyed by instance id.
                        if (limiter.instanceInterval != null) {
                            List instanceShowTimes = (List) limiter.instanceShowTimes.get(showInstanceId);
                            if (instanceShowTimes != null) {
                                limiter.removeExpired(instanceShowTimes, nowSeconds, limiter.instanceInterval.getInterval());
                                AdLog.d("1917", "展示频率#实例#，" + limiter.instanceInterval.getInterval() + "秒内，"
                                        + instanceShowTimes.size() + "次 #" + adInfo.toEasyString());
                                if (instanceShowTimes.size() > limiter.instanceInterval.getLimit()) {
                                    long blockUntil = nowSeconds + limiter.instanceInterval.getBlockDuration();
                                    PrefsStore.putLong(appContext, "show_frequency_instance," + showInstanceId, blockUntil);
                                    ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                                    AdLog.d("1917", "展示频率#实例#被限制，" + adInfo.toEasyString() + "，限制时长："
                                            + limiter.instanceInterval.getBlockDuration());
                                    break showCheck;
                                }
                            }
                        }
                        // 平台
                        if (nowSeconds < PrefsStore.getLong(appContext, "show_frequency_adn," + showPlatformId, 0L)) {
                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                            AdLog.d("1917", "展示频率#平台#限制时间未到，被限制，" + adInfo.toEasyString());
                            break showCheck;
                        }
                        Map<String, ShowFrequencyInterval> adnIntervals = limiter.adnIntervals;
                        // The platform level uses the "global" entry of the platform's own map,
                        // which is null when the platform has no config, so this level and the
                        // next are skipped.
                        if (adnIntervals != null && adnIntervals.containsKey("global")) {
                            ShowFrequencyInterval interval = limiter.adnIntervals.get("global");
                            if (interval != null) {
                                List adnShowTimes = (List) limiter.platformShowTimes.get(showPlatformId);
                                if (adnShowTimes != null) {
                                    limiter.removeExpired(adnShowTimes, nowSeconds, interval.getInterval());
                                    AdLog.d("1917", "展示频率#平台#，" + interval.getInterval() + "秒内，"
                                            + adnShowTimes.size() + "次 #" + adInfo.toEasyString());
                                    if (adnShowTimes.size() > interval.getLimit()) {
                                        long blockUntil = nowSeconds + interval.getBlockDuration();
                                        PrefsStore.putLong(appContext, "show_frequency_adn," + showPlatformId, blockUntil);
                                        ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                                        AdLog.d("1917", "展示频率#平台#被限制，" + adInfo.toEasyString() + "，限制时长："
                                                + interval.getBlockDuration());
                                        break showCheck;
                                    }
                                }
                            }
                        }
                        // 平台+广告类型
                        if (nowSeconds < PrefsStore.getLong(appContext,
                                "show_frequency_adn_type," + showPlatformId + "," + showAdType, 0L)) {
                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                            AdLog.d("1917", "展示频率#平台+广告类型#限制时间未到，被限制，" + adInfo.toEasyString());
                            break showCheck;
                        }
                        Map<String, ShowFrequencyInterval> adnTypeIntervals = limiter.adnIntervals;
                        // Platform plus type reads the platform's map under the ad type key, and
                        // show times come from a nested platform → ad type map.
                        if (adnTypeIntervals != null && adnTypeIntervals.containsKey("" + showAdType)) {
                            ShowFrequencyInterval interval = limiter.adnIntervals.get("" + showAdType);
                            if (interval != null) {
                                Map adnTypeShowTimes = (Map) limiter.platformAdTypeShowTimes.get(showPlatformId);
                                if (adnTypeShowTimes != null) {
                                    List typeTimes = (List) adnTypeShowTimes.get(showAdType);
                                    if (typeTimes != null) {
                                        limiter.removeExpired(typeTimes, nowSeconds, interval.getInterval());
                                        AdLog.d("1917", "展示频率#平台+广告类型#，" + interval.getInterval() + "秒内，"
                                                + typeTimes.size() + "次 #" + adInfo.toEasyString());
                                        if (typeTimes.size() > interval.getLimit()) {
                                            long blockUntil = nowSeconds + interval.getBlockDuration();
                                            PrefsStore.putLong(appContext,
                                                    "show_frequency_adn_type," + showPlatformId + "," + showAdType,
                                                    blockUntil);
                                            ShowFrequencyLimiter.updateShowLimit(adInfo, true);
                                            AdLog.d("1917", "展示频率#平台+广告类型#被限制，" + adInfo.toEasyString()
                                                    + "，限制时长：" + interval.getBlockDuration());
                                            break showCheck;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no level blocked: the pass is recorded and the gate is
                        // cleared.
                        ShowFrequencyLimiter.updateShowLimit(adInfo, false);
                        checkShowLimit = false;
                    }
                    if (checkShowLimit) {
                        AdLog.d("b  " + "doCloudSmith 展示频率过高的限制 : " + adInfo.getInstanceId());
                        limitSb.append(adInfo.getInstanceId()).append(":").append("ins_show_frequency").append(",");
                    } else {
                        // This is the only assignment that lets the method return false.
                        checkLimit = false;
                    }
                }
            }
        }
        return checkLimit;
    }

    /**
     * 保存平台实例ID，保存的同时将成功失败次数清空
     */
    public static void saveInstanceId(Context context, String unitId, Integer platformId, Integer level, long instanceId) {
        // The key embeds unit, platform and level separated by commas, so each level of a unit and
        // platform has its own slot.
        String key = instanceIdKey(unitId, platformId, level);
        SharedPreferences prefs = PrefsStoreV2.getPreferences(context);
        if (null != prefs) {
            SharedPreferences.Editor edt = prefs.edit();
            edt.putLong(key, instanceId);
            edt.apply();
        }
        //清空
        saveSucceededCount(context, unitId, platformId, level, 0);
        saveFailedCount(context, unitId, platformId, level, 0);
    }

    /**
     * Returns -1 when the slot has never been written or preferences are unavailable.
     */
    public static long getStoredInstanceId(Context context, String unitId, Integer platformId, Integer level) {
        long id = -1;
        String key = instanceIdKey(unitId, platformId, level);
        SharedPreferences prefs = PrefsStoreV2.getPreferences(context);
        if (null != prefs) {
            id = prefs.getLong(key, -1);
        }
        return id;
    }

    public static void saveSucceededCount(Context context, String unitId, Integer platformId, Integer level, int count) {
        String key = succeededCountKey(unitId, platformId, level);
        SharedPreferences prefs = PrefsStoreV2.getPreferences(context);
        if (null != prefs) {
            SharedPreferences.Editor edt = prefs.edit();
            edt.putInt(key, count);
            edt.apply();
        }
    }

    public static void saveFailedCount(Context context, String unitId, Integer platformId, Integer level, int count) {
        String key = failedCountKey(unitId, platformId, level);

        SharedPreferences prefs = PrefsStoreV2.getPreferences(context);
        if (null != prefs) {
            SharedPreferences.Editor edt = prefs.edit();
            edt.putInt(key, count);
            edt.apply();
        }
    }

    /**
     * Points this level's slot at the instance right after index and reports the move as relation
     * type 2. Nothing changes when the next instance is already the one stored for level + 1. The
     * list and index are positions in the flattened instance list built by notifyLoadResult.
     */
    public static void demoteInstance(Context context, ControllerData unitInfo, List<OptAdInfoInner> instances, int index, String unitId, Integer platformId, Integer level,
                                      UUID sessionId) {
        // The last two positions never demote; with 5 instances, index 3 or 4 returns at once.
        if (index >= instances.size() - 2) {
            return;
        }
        long storedId = getStoredInstanceId(context, unitId, platformId, level + 1);
        OptAdInfoInner nextInstance = instances.get(index + 1);
        // The report is sent only when the current instance is non-null, but the slot is rewritten
        // either way.
        if (nextInstance != null && nextInstance.getInstanceId() != storedId) {
            OptAdInfoInner instance = instances.get(index);
            if (instance != null) {
                Reporter.reportAdRelation(unitInfo.getStrategyId(), unitInfo.getCountry(), unitId, instance, sessionId,
                        nextInstance, 2);
            }
            saveInstanceId(context, unitId, platformId, level, nextInstance.getInstanceId());
            adOrderChanged = true;
        }
    }

    /**
     * Points this level's slot at the instance right before index, reports relation type 1, and
     * returns index - 1; it returns index unchanged when nothing moved.
     */
    public static int promoteInstance(Context context, ControllerData unitInfo, List<OptAdInfoInner> instances, int index, String unitId, Integer platformId, Integer level,
                                      UUID sessionId) {
        // Position 0 has no predecessor to take over.
        if (index == 0) {
            return index;
        }
        long storedId = getStoredInstanceId(context, unitId, platformId, level - 1);
        OptAdInfoInner prevInstance = instances.get(index - 1);
        // Skipped when the previous instance is already stored for level - 1, so this level does
        // not end up holding the same instance as the level above it.
        if (prevInstance != null && prevInstance.getInstanceId() != storedId) {
            OptAdInfoInner instance = instances.get(index);
            if (instance != null) {
                Reporter.reportAdRelation(unitInfo.getStrategyId(), unitInfo.getCountry(), unitId, instance, sessionId,
                        prevInstance, 1);
            }
            saveInstanceId(context, unitId, platformId, level, prevInstance.getInstanceId());
            adOrderChanged = true;
            return index - 1;
        }
        return index;
    }

    public static String failedCountKey(String unitId, Integer platformId, Integer level) {
        return "key_could_smith_ad_failed_count," + unitId + "," + platformId + "," + level;
    }

    public static String succeededCountKey(String unitId, Integer platformId, Integer level) {
        return "key_could_smith_ad_succeeded_count," + unitId + "," + platformId + "," + level;
    }

    /**
     * notifyLoadResult splits these keys on commas and requires exactly four parts, so a unitId
     * that contains a comma makes its slot invisible there.
     */
    public static String instanceIdKey(String unitId, Integer platformId, Integer level) {
        return "key_could_smith_instance_id," + unitId + "," + platformId + "," + level;
    }

    /**
     * Sorts the given list in place, highest weightEcpm first, and returns the same list; null
     * input returns null.
     */
    public static List<OptAdInfoInner> sortByWeightEcpm(List<OptAdInfoInner> data) {
        if (null == data) {
            return null;
        }
        Collections.sort(data, (Comparator<OptAdInfoInner>) (o1, o2) -> {
            // 从大到小进行排序
            double result = ((o2 != null) ? o2.getWeightEcpm() : 0) - (o1 != null ? o1.getWeightEcpm() : 0);
            if (result > 0) {
                return 1;
            } else if (result < 0) {
                return -1;
            } else {
                return 0;
            }
        });
        return data;
    }

    /**
     * Records one load result for every slot that holds the reported instance and may reorder
     * slots afterwards. Counting and promotion happen only when at least two groups of the slot's
     * platform exist.
     */
    public static void notifyLoadResult(Context context, long reportInstanceId, UUID session, boolean isSucceeded) {
        AdLog.d("b" + "notifyLoadResult instanceId : " + reportInstanceId + " | isSucceeded : " + isSucceeded);
        // Every stored entry is scanned, and only instance-slot keys are acted on.
        Map<String, ?> map = PrefsStoreV2.getPreferences(context).getAll();
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            if (key.startsWith("key_could_smith_instance_id")) {
                String[] arr = key.split(",");
                // Keys whose unit id contains a comma split into more than four parts and are
                // skipped.
                if (arr.length != 4) {
                    continue;
                }
                String unitId = arr[1];
                String platformIdStr = arr[2];
                String levelStr = arr[3];

                long instanceIdSave = -1;
                SharedPreferences savedPrefs = PrefsStoreV2.getPreferences(context);
                if (null != savedPrefs) {
                    instanceIdSave = savedPrefs.getLong(key, -1);
                }
                // Only slots currently holding the reported instance go on; one instance can
                // occupy several slots, and each is handled in turn.
                if (reportInstanceId != instanceIdSave) {
                    continue;
                }
                final int platformId = Integer.parseInt(platformIdStr);
                final int level = Integer.parseInt(levelStr);

                ControllerData controllerData = AdConfigLoader.getInstance().getControllerData(context, unitId);
                if (null == controllerData) {
                    continue;
                }
                // The unit must have cloudSmithEnable equal to 1; any other value skips the slot
                // without counting.
                boolean isCloudSmithEnable = controllerData.getCloudSmithEnable() == 1;
                if (!isCloudSmithEnable) {
                    AdLog.d("b" + "notifyLoadResult 由于没有启用CloudSmith不进行结果统计和升降级");
                    continue;
                }
                //01、组装
                List<List<OptAdInfoInner>> allAdList = new ArrayList<>();
                List<Integer> defaultLevelList = new ArrayList<>();
                List<Long> groupIdList = new ArrayList<>();
                if (null == controllerData.getGroups() || controllerData.getGroups().isEmpty()) {
                    continue;
                }
                // Groups are collected in config order, and groupIdList stays parallel to
                // allAdList.
                for (GroupData groupInfo : controllerData.getGroups()) {
                    final List<OptAdInfoInner> unitInstanceList = groupInfo.getAdList();
                    if (unitInstanceList == null || unitInstanceList.isEmpty()) {
                        continue;
                    }
                    OptAdInfoInner optAdInfoInner = unitInstanceList.get(0);
                    // A group's platform is taken from its first ad only.
                    if (platformId != optAdInfoInner.getPlatformId()) {
                        continue;
                    }
                    int defaultLevel = groupInfo.getCloudsmith() != null ? groupInfo.getCloudsmith().getDefaultLevel() - 1 : 0;
                    defaultLevel = defaultLevel < 0 ? 0 : defaultLevel;
                    defaultLevel = defaultLevel >= unitInstanceList.size() ? 0 : defaultLevel;
                    allAdList.add(unitInstanceList);
                    defaultLevelList.add(defaultLevel);
                    groupIdList.add(groupInfo.getGroupId());
                }
                if (0 == allAdList.size()) {
                    continue;
                }
                // 02、获取所有的instance
                List<OptAdInfoInner> allInstances = new ArrayList<>();
                int targetGroupIndex = 0;
                int targetInstanceIndex = 0;
                // With a single matching group nothing below runs, so no counters change and no
                // slot moves.
                if (allAdList.size() > 1) {
                    int i = 0;
                    // i is a running position across all collected groups, so csListIndex equals
                    // the instance's index in allInstances. Example: groups of sizes 3 and 2 give
                    // positions 0–2 and 3–4. These setters modify the config's ad objects.
                    for (int j = 0; j < allAdList.size(); j++) {
                        for (int k = 0; k < allAdList.get(j).size(); k++) {
                            OptAdInfoInner instanceInfo = allAdList.get(j).get(k);
                            instanceInfo.setCsGroupIndex(j);
                            instanceInfo.setCsListIndex(i);
                            // If the reported instance is in none of the collected groups, both
                            // targets stay 0.
                            if (instanceInfo.getInstanceId() == reportInstanceId) {
                                targetGroupIndex = j;
                                targetInstanceIndex = i;
                            }
                            i++;
                        }
                        allInstances.addAll(allAdList.get(j));
                    }
                    //确定当前上报数据属于哪个权重分层，计算其成功率
                    long currGroupId = groupIdList.get(targetGroupIndex);
                    GroupData currGroup = null;
                    if (null != controllerData.getGroups()) {
                        for (GroupData item : controllerData.getGroups()) {
                            if (item.getGroupId() == currGroupId) {
                                currGroup = item;
                                break;
                            }
                        }
                    }
                    if (null == currGroup) {
                        continue;
                    }
                    int succeededCount = 0;
                    // Counters belong to the slot (unit, platform, level) and not to the instance;
                    // saveInstanceId sets them back to zero whenever the slot changes.
                    String succeededKey = succeededCountKey(unitId, platformId, level);
                    SharedPreferences prefs = PrefsStoreV2.getPreferences(context);
                    if (null != prefs) {
                        succeededCount = prefs.getInt(succeededKey, 0);
                    }
                    int failedCount = 0;
                    String failedKey = failedCountKey(unitId, platformId, level);
                    prefs = PrefsStoreV2.getPreferences(context);
                    if (null != prefs) {
                        failedCount = prefs.getInt(failedKey, 0);
                    }
                    // Only the counter for this result is incremented and saved, and requestCount
                    // below already includes it.
                    if (isSucceeded) {
                        succeededCount++;
                        saveSucceededCount(context, unitId, platformId, level, succeededCount);
                    } else {
                        failedCount++;
                        saveFailedCount(context, unitId, platformId, level, failedCount);
                    }
                    int requestCount = succeededCount + failedCount;
                    // A missing config or a non-positive base threshold falls back to 10 requests.
                    int minRequestCount = currGroup.getCloudsmith() != null ? currGroup.getCloudsmith().getRequestBaseThreshold() : 0;
                    if (minRequestCount <= 0) {
                        minRequestCount = 10;
                    }
                    AdLog.d("b" + "getMinRequestCount : " + minRequestCount + " | groupId : " + currGroup.getGroupId());
                    if (requestCount >= minRequestCount) {
                        try {
                            // Successes over requests, rounded half-up to two decimals. Example: 9
                            // of 10 gives 0.90, above the default promote threshold of 0.80, so
                            // the slot promotes; 2 of 10 gives 0.20, below the default demote
                            // threshold of 0.30, so it demotes; any rate from 0.30 to 0.80
                            // inclusive leaves the slot alone.
                            double rate = new BigDecimal(succeededCount).divide(new BigDecimal(requestCount), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            AdLog.d("b" + "notifyLoadResult 成功率计算结果 rate: " + rate);
                            final double promoteThreshold = currGroup.getCloudsmith() != null ?
                                    currGroup.getCloudsmith().getPromoteThreshold() : 0;
                            final double threshold = (promoteThreshold <= 0 ? 0.80 : promoteThreshold);
                            if (rate > threshold) {
                                // promoteInstance returns the position moved up by one when the
                                // slot changed; demoteInstance leaves the position as it was.
                                targetInstanceIndex = promoteInstance(context, controllerData, allInstances, targetInstanceIndex, unitId, platformId, level, session);
                            } else {
                                final double promoteThreshold1 = currGroup.getCloudsmith() != null ?
                                        currGroup.getCloudsmith().getDemoteThreshold() : 0;
                                final double demoteThreshold = promoteThreshold1 <= 0 ? 0.30 : promoteThreshold1;
                                if (rate < demoteThreshold) {
                                    demoteInstance(context, controllerData, allInstances, targetInstanceIndex, unitId, platformId, level, session);
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // After a success, later levels are pulled forward. For each level p from
                    // level + 1 up to, but not including, the matching group count minus one, that
                    // level's stored instance is searched for at or after the current position,
                    // promoted when found, and the search then continues after it. The bound
                    // counts groups, not instances: with 3 groups and level 0, only p = 1 runs.
                    if (isSucceeded) {
                        targetInstanceIndex++;
                        for (int p = level + 1; p < (allAdList.size() - 1); ++p) {
                            final long storedInstanceId = getStoredInstanceId(context, unitId, platformId, p);
                            // q stops before the last instance in the flattened list.
                            for (int q = targetInstanceIndex; q < (allInstances.size() - 1); ++q) {
                                OptAdInfoInner storedInstance = allInstances.get(q);
                                if (storedInstanceId == storedInstance.getInstanceId()) {
                                    // The returned position is ignored; the search resumes right
                                    // after the matched instance.
                                    promoteInstance(context, controllerData, allInstances, q, unitId, platformId, p, session);
                                    targetInstanceIndex = q + 1;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
