/*
 * Tracks one ad request for a single ad network and turns the network's callbacks into state
 * changes, analytics reports, revenue posts and listener notifications. Subclasses create a
 * network adapter in loadAd and forward its callbacks to the final methods here: onLoadSuccess or
 * onLoadFail after a load, then onShown or onShowFail, onAdExposed, onClicked and onClose during
 * display, plus reportPaid, updateEcpm and onEcpmReceived for revenue. The state field starts at
 * 1; a successful load sets 4, which isLoaded checks, and a failure arriving while state is 2 sets
 * 3. The AdReport events and the cloud-smith or waterfall bookkeeping read adInfo, uuid, tag,
 * sourceTag, adUnitId and requestTime, and are skipped when adInfo is null, so these fields must
 * be filled in before the callbacks arrive.
 */
package com.jalvator.ads.optActualAd.ad;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import errors.ErrorReporter;

import bid.BidResult;

import app.ads.callback.AdEventListener;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import display.BannerView;

import admodel.AdError2;
import admodel.AdInfo;

import handler.AdEventHandler;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.data.AdPaid;

import app.prefs.PrefsStore;

import ad.report.AdReportAdClick;
import ad.report.AdReportAdFilled;
import ad.report.AdReportAdShowErr;

import app.report.EventSender;
import app.report.Reporter;

import app.revenue.RevenueDayHelper;

import sdk.AdSdk;

import ads.util.AdHelper;

import ads.cloudsmith.AdLoadFailLimiter;
import ads.cloudsmith.ShowFrequencyLimiter;
import ads.cloudsmith.CloudSmithHelper;
import ads.cloudsmith.CloudSmithUtils;
import ads.cloudsmith.DirectBidHelper;
import ads.cloudsmith.WaterfallStrategy;

import thread.ThreadPool;

import uac.UacValueReporter;

public abstract class ActualAd implements BannerView {

    /**
     * Random per instance; it ties together the load, show, show-error and close reports and the
     * cloud-smith or waterfall notifications for this one request.
     */
    public UUID uuid;

    public int adFormat;
    public int platformId;
    public String placementId;

    public String adUnitId;
    public String sourceTag;
    public long requestTime;
    public String tag;//广告位的tag

    /**
     * Only two transitions happen here: onLoadSuccess always sets 4, and onLoadFail sets 3 only
     * when the value was 2, which marks a load in progress.
     */
    public int state = 1;
    /**
     * 1,200,000 ms is 20 minutes; isExpired compares it with the time elapsed since
     * loadedTimeMillis.
     */
    public long expireMillis = 1200000L;//缓存过期的时间
    public long loadedTimeMillis = 0;//加载成功的时间戳
    /**
     * Both load callbacks subtract this from System.nanoTime() to get the load cost in
     * milliseconds; it stays 0 unless assigned before the load.
     */
    public long loadStartNanos = 0;//发起加载的时间戳
    public long lastTimestamp = 0;

    /**
     * onShown measures load-to-show time from this monotonic value rather than from the wall-clock
     * loadedTimeMillis.
     */
    public long loadedNanos = 0;//加载成功的时间戳
    public long loadToShowMillis = 0;

    /**
     * Set by onShown and read by onClose to compute how long the ad stayed on screen.
     */
    public long showStartNanos = 0;
    public long showDurationMillis = 0;

    /**
     * Show timeout; cancelTimeout clears it when the ad is shown or fails to show.
     */
    public RunnableScheduledFuture<?> timeoutFuture;
    /**
     * Load timeout; cancelled on load success, and on failure only when the failure arrives during
     * an active load.
     */
    public RunnableScheduledFuture<?> loadTimeoutFuture;

    public final TimeUnit timeUnit = TimeUnit.SECONDS;//单位
    /**
     * Passed to every eventHandler callback; setTag and updateEcpm keep its tag and predictPrice
     * in step with this object.
     */
    public AdInfo eventData = new AdInfo();

    public AdEventHandler eventHandler;
    public AdEventListener listener;

    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public OptAdInfoInner adInfo;

    /**
     * Only the format, platform, placement, listener and a fresh UUID are set here; adInfo,
     * eventHandler and the reporting fields are left for the caller to assign.
     */
    public ActualAd(final int adFormat, final int platId, final String placementId, final AdEventListener listener) {
        this.adFormat = adFormat;
        this.platformId = platId;
        this.placementId = placementId;
        this.listener = listener;

        this.uuid = UUID.randomUUID();
    }

    public abstract String getMediationAdapterClassName();

    public abstract void loadAd(final Map<String, Object> map);

    @Override
    @Keep
    public abstract void destroy();

    public final boolean isLoaded() {
        return this.state == 4;
    }

    /**
     * Mirrors the tag into eventData so eventHandler callbacks see the same value as the reports.
     */
    public final void setTag(final String tag) {
        this.tag = tag;
        this.eventData.tag = tag;
    }

    /**
     * Chooses load extras by adInfo's platform id: 20 gets only the floor CPM as a string under
     * arg_cpm_for_floor, 6 and 19 get the whole adInfo under arg_ad_data_info, 4 gets the caller's
     * map unchanged, and any other platform, or a null adInfo, gets null, so the caller's map is
     * dropped in those cases.
     */
    public final Map<String, Object> buildExtras(final Map<String, Object> map) {
        if (this.adInfo != null) {
            if (this.adInfo.getPlatformId() == 20) {
                HashMap<String, Object> arg_cpm_for_floor = new HashMap<>();
                arg_cpm_for_floor.put("arg_cpm_for_floor", String.valueOf(this.adInfo.getCpmValueForFloor()));
                return arg_cpm_for_floor;
            }
            if (this.adInfo.getPlatformId() == 6 || this.adInfo.getPlatformId() == 19) {
                HashMap<String, Object> arg_ad_data_info = new HashMap<>();
                arg_ad_data_info.put("arg_ad_data_info", this.adInfo);
                return arg_ad_data_info;
            }
            if (this.adInfo.getPlatformId() == 4) {
                return map;
            }
        }
        return null;
    }

    /**
     * An ad that never loaded (loadedTimeMillis 0) never expires. Otherwise the check destroys the
     * ad as a side effect, so an instance that returned true has already released its adapter;
     * loaded at t=0 and checked at t=1,200,000 ms returns true.
     */
    public final boolean isExpired() {
        if (this.loadedTimeMillis <= 0) {
            return false;
        }
        final boolean b = System.currentTimeMillis() - this.loadedTimeMillis >= this.expireMillis;
        if (b) {
            this.destroy();
        }
        return b;
    }

    /**
     * The field is nulled after cancelling, so a second call does nothing.
     */
    public final void cancelTimeout() {
        if (this.timeoutFuture != null) {
            ThreadPool.cancel(this.timeoutFuture);
        }
        this.timeoutFuture = null;
    }

    public final BidResult getBidInfo() {
        if (this.adInfo != null) {
            return this.adInfo.getBidInfo();
        }
        return null;
    }

    /**
     * Synchronized together with onLoadFail, so the two load callbacks never run at the same time
     * on one instance and their state updates cannot interleave.
     */
    public final synchronized void onLoadSuccess() {
        AdLog.d("ActualAd", "notifyAndReportLoadSuccess");
        // Cancelled first so the load timeout cannot fire after a success has been recorded.
        if (this.loadTimeoutFuture != null) {
            ThreadPool.cancel(this.loadTimeoutFuture);
        }
        this.loadTimeoutFuture = null;
        if (adInfo != null) {
            long showNanos = System.nanoTime();
            // Nanoseconds to milliseconds: a load started 250,000,000 ns earlier reports a cost of
            // 250.
            long costTime = (showNanos - this.loadStartNanos) / 1000000L;
            Reporter.reportAdClose(requestTime, adUnitId, sourceTag, adInfo, uuid, costTime, getMediationAdapterClassName(), true);

            // Only the mix strategy mode feeds load results back; cloudSmithEnable 1 notifies
            // CloudSmithUtils, any other value notifies WaterfallStrategy, and both branches
            // update the load count and pass 0 to AdLoadFailLimiter.
            if (adInfo.getControllerDataStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                if (adInfo.getCloudSmithEnable() == 1) {
                    long instanceId = adInfo.getInstanceId();
                    int platformId = adInfo.getPlatformId();
                    int adType = adInfo.getAdType();
                    UUID uuid = this.uuid;
                    try {
                        Context context = AdSdk.getInstance().getContext();
                        CloudSmithUtils.notifyLoadResult(context, instanceId, uuid, true);
                        AdHelper.updateLoadCount(context, platformId, adType, instanceId);
                        AdLoadFailLimiter.recordLoadFailure(context, instanceId, 0);
                    } catch (Throwable e) {
                        // Bookkeeping errors are caught and reported as -5005, so the success
                        // below is still recorded and delivered to the listener.
                        Reporter.reportError(-5005, e, "", adType, instanceId, platformId);
                    }
                } else {
                    OptAdInfoInner info = adInfo;
                    UUID uuid = this.uuid;
                    // Preset to 0 so the error report can still be built if one of the getters
                    // throws.
                    long instanceId = 0L;
                    int platformId = 0;
                    int adType = 0;
                    try {
                        instanceId = info.getInstanceId();
                        platformId = info.getPlatformId();
                        adType = info.getAdType();
                        Context context = AdSdk.getInstance().getContext();
                        WaterfallStrategy.notifyLoadResult(context, info, uuid, true);
                        AdHelper.updateLoadCount(context, platformId, adType, instanceId);
                        AdLoadFailLimiter.recordLoadFailure(context, instanceId, 0);
                    } catch (Throwable e) {
                        Reporter.reportError(-5005, e, "", adType, instanceId, platformId);
                    }
                }
            }
        }
        /*设置时间戳*/
        this.loadedTimeMillis = System.currentTimeMillis();
        this.loadedNanos = System.nanoTime();
        if (this.state == 2) {//广告正在加载
            this.state = 4;
            if (this.listener != null) {
                this.listener.onAdStatusChanged(this.adFormat, this.platformId, this);
            }
        } else {//提前缓存
            this.state = 4;
            if (this.listener != null) {
                this.listener.onAdCached();
            }
        }
    }

    /**
     * Logs with full instance details when adInfo exists, or only the codes and message when it
     * does not.
     */
    public final synchronized void onLoadFail(final int errCode, final int errCode2, final String msg) {
        if (this.adInfo == null) {
            AdLog.d("ActualAd", "loadAdFail : " + errCode + " | " + errCode2 + " | " + msg);
        } else {
            AdLog.d("ActualAd", "Instance loadAdFail | PlacementId : " + this.adInfo.getPlacementId()
                    + " | ControllerDataAdType : " + this.adInfo.getControllerDataAdType()
                    + " | InstanceId : " + this.adInfo.getInstanceId()
                    + " | AdId : " + this.adInfo.getAdId()
                    + " | PlatformId : " + this.adInfo.getPlatformId()
                    + " | adType : " + this.adInfo.getAdType()
                    + " | errorCode : " + errCode
                    + " | thirdCode : " + errCode2
                    + " | errorMsg : " + msg);
        }

        // Captured before any reporting: only a failure during an active load (state 2) changes
        // state and reaches the listener, so a failed pre-cache is logged and reported but nothing
        // else changes.
        final boolean b = this.state == 2;
        // Only error code -1001 is reported and routed to the cloud-smith or direct-bid handlers,
        // and only with adInfo, which these branches read. For platform 7 this happens only for ad
        // format 2 with third-party code 1037; other platforms take any -1001.
        if (errCode == -1001 && adInfo != null) {
            // Same millisecond conversion as in onLoadSuccess; the trailing false marks this
            // report as a failed load.
            long costTime = (System.nanoTime() - this.loadStartNanos) / 1000000L;
            Reporter.reportAdClose(requestTime, adUnitId, sourceTag, adInfo, uuid, costTime, getMediationAdapterClassName(), false);

            if (platformId == 7) {
                if (this.adFormat == 2 && errCode2 == 1037) {
                    if (adInfo.getControllerDataStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                        int cloudSmithEnable = adInfo.getCloudSmithEnable();
                        if (cloudSmithEnable == 1) {
                            CloudSmithHelper.handleExpired(adInfo.getInstanceId(), uuid);
                        } else {
                            DirectBidHelper.handleInstance(adInfo, uuid);
                        }
                    }
                }
            } else {
                if (adInfo.getControllerDataStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                    int cloudSmithEnable = adInfo.getCloudSmithEnable();
                    if (cloudSmithEnable == 1) {
                        CloudSmithHelper.handleExpired(adInfo.getInstanceId(), uuid);
                    } else {
                        DirectBidHelper.handleInstance(adInfo, uuid);
                    }
                }
            }
        }
        if (b) {
            if (this.loadTimeoutFuture != null) {
                ThreadPool.cancel(this.loadTimeoutFuture);
            }
            this.loadTimeoutFuture = null;
            this.state = 3;
            if (this.listener != null) {
                this.listener.onAdError(this.adFormat, this.placementId, errCode, errCode2, msg);
            }
        }
    }

    /**
     * Uses the network's paid value when it is positive; otherwise it builds an AdPaid from
     * adInfo's real eCPM and precision in USD, or, when a bid result exists, from the bid's price
     * and currency with precision 1. A null or non-positive paid value with no adInfo posts
     * nothing.
     */
    public final void reportPaid(@Nullable AdPaid paidValue) {
        if (paidValue != null && paidValue.paidValue > 0) {
            if (this.adInfo != null) {
                this.adInfo.getControllerDataAdType();
            }
            RevenueDayHelper.postRevenueTask(paidValue);
        } else {
            if (this.adInfo != null) {
                double adValue = this.adInfo.getRealEcpm();
                int precision = this.adInfo.getPrecision();
                String realCurrency = "USD";
                if (this.adInfo.getBidInfo() != null) {
                    adValue = this.adInfo.getBidInfo().price;
                    precision = 1;
                    realCurrency = this.adInfo.getBidInfo().currency;
                }
                this.adInfo.getAdType();
                AdPaid adPaid = new AdPaid(adValue, realCurrency, precision);
                this.adInfo.getControllerDataAdType();
                RevenueDayHelper.postRevenueTask(adPaid);
            }
        }
    }


    /**
     * Overwrites adInfo's eCPM with the network's predicted price, marks precision 1 and copies
     * the price into eventData; without adInfo nothing changes, eventData included.
     */
    public final void updateEcpm(final double predictPrice) {
        if (this.adInfo == null) {
            return;
        }
        this.adInfo.setEcpm(predictPrice);
        this.adInfo.setPrecision(1);
        final AdInfo eventInfo = this.eventData;
        eventInfo.predictPrice = predictPrice;
        Objects.requireNonNull(eventInfo);
    }

    /**
     * A null value is ignored; otherwise it goes to the listener and is cached under the instance
     * id when adInfo exists.
     */
    public final void onEcpmReceived(AdPaid adPaid) {
        if (adPaid != null) {
            if (this.listener != null) {
                this.listener.onAdFailed(adPaid, this);
            }
            if (this.adInfo != null) {
                com.google.gson.internal.CloudSmithCache.setEcpm(this.adInfo.getInstanceId(), adPaid.paidValue);
            }
            AdLog.e("ActualAd", "ecpm:" + adPaid.toString());
        }
    }


    /**
     * Cancels the show timeout first so it cannot fire after the failure, sends a show-error
     * report when adInfo exists, then notifies the event handler with an AdError2 and finally the
     * listener.
     */
    public final void onShowFail(final int errCode, final int errCode2, final String msg) {
        this.cancelTimeout();
        if (this.adInfo != null) {
            String adPlatId = this.sourceTag;
            UUID uuid = this.uuid;
            String tag = this.tag;
            AdReportAdShowErr report = new AdReportAdShowErr();
            report.applyStrategy(adInfo.getAdExtraInfo());
            report.setAdId(this.adInfo.getAdId());
            report.setUuid(uuid);
            report.setInstanceId(this.adInfo.getInstanceId());
            report.setAdPlacementId(adPlatId);
            report.setAdPlatform(this.adInfo.getPlatformId());
            report.setAdStep(String.valueOf(this.adInfo.getIndex()));
            report.setAdType(this.adInfo.getControllerDataAdType());
            report.setAdErrMsg(msg);
            report.setAdErrCode(errCode);
            report.setAdThirdErrCode(errCode2);
            report.setAdPositionId(tag);
            EventSender.sendEvent(report);
        }
        if (this.eventHandler != null) {
            this.eventHandler.onShowFailed(this.eventData, new AdError2(errCode, msg));
        }
        if (this.listener != null) {
            this.listener.onAdClosed(this);
        }
    }

    public final void onShown() {
        this.cancelTimeout();
        // Load-to-show time in ms: loaded at 1,000,000,000 ns and shown at 4,000,000,000 ns gives
        // 3000.
        loadToShowMillis = (System.nanoTime() - loadedNanos) / 1000000L;
        this.showStartNanos = System.nanoTime();
        if (this.eventHandler != null) {
            this.eventHandler.onShow(this.eventData);
        }
        if (this.adInfo != null) {
            long requestTime = this.requestTime;
            String adUnitId = this.adUnitId;
            String sourceTag = this.sourceTag;
            UUID uuid = this.uuid;
            String tag = this.tag;
            long adFilledTime = loadToShowMillis;

            AdReportAdFilled report = new AdReportAdFilled();
            report.applyStrategy(adInfo.getAdExtraInfo());
            double reportEcpm = adInfo.getReportEcpm();
            String realCurrency = adInfo.getRealCurrency();
            int realPrecision = adInfo.getRealPrecision();

            report.setStrategyId(requestTime);
            report.setCountry(adUnitId);
            report.setAdId(this.adInfo.getAdId());
            report.setUuid(uuid);
            report.setInstanceId(this.adInfo.getInstanceId());
            report.setAdPositionId(tag);
            report.setAdPlacementId(sourceTag);
            report.setAdPlatform(this.adInfo.getPlatformId());
            report.setAdStep(String.valueOf(this.adInfo.getIndex()));
            report.setAdType(this.adInfo.getControllerDataAdType());
            report.setAdFilledTime(adFilledTime);
            // eCPM is priced per thousand impressions, so the revenue for one show is eCPM/1000 at
            // 9 decimals, rounded half up; an eCPM of 2.5 reports 0.0025.
            BigDecimal bigDecimal = new BigDecimal(reportEcpm);
            report.setRevenue(bigDecimal.divide(new BigDecimal(1000), 9, BigDecimal.ROUND_HALF_UP).doubleValue());
            report.setCurrency(realCurrency);
            report.setPrecision(realPrecision);
            report.setForecastLevel(adInfo.getForecastLevel());
            EventSender.sendEvent(report);

            // Show counts follow the same mix-mode split as load results; any error is reported as
            // -5007 with instance id 0 and does not stop the show flow.
            if (adInfo.getControllerDataStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                if (adInfo.getCloudSmithEnable() == 1) {
                    int platformId = adInfo.getPlatformId();
                    int adType = adInfo.getAdType();
                    long instanceId = adInfo.getInstanceId();
                    OptAdInfoInner info = adInfo;
                    try {
                        AdHelper.updateShowCount(AdSdk.getInstance().getContext(), platformId, adType, instanceId);
                        ShowFrequencyLimiter.getInstance().recordShow(info);
                    } catch (Throwable e) {
                        Reporter.reportError(-5007, e, "", adType, 0L, platformId);
                    }
                } else {
                    OptAdInfoInner info = adInfo;
                    int adType = 0;
                    int platformId = 0;
                    try {
                        adType = info.getAdType();
                        platformId = info.getPlatformId();
                        AdHelper.updateShowCount(AdSdk.getInstance().getContext(), platformId, adType, info.getInstanceId());
                        ShowFrequencyLimiter.getInstance().recordShow(info);
                    } catch (Throwable e) {
                        Reporter.reportError(-5007, e, "", adType, 0L, platformId);
                    }
                }
            }

            int adFormat = this.adFormat;
            double realEcpm = this.adInfo.getRealEcpm();
            Context context = AdSdk.getInstance().getContext();
            // The first time this runs it stores the current time and counts as the first day;
            // after that, everything below runs only while less than 86,400,000 ms (24 hours) have
            // passed since that stored time.
            long installTime = PrefsStore.getLong(context, "uac_helper_install_timestamp", -1L);
            boolean withinFirstDay;
            if (installTime < 0L) {
                AdLog.d("UAC_HELPER", "#\u662f\u5426\u6267\u884c#\uff0c\u9996\u6b21\u5b89\u88c5");
                PrefsStore.putLong(context, "uac_helper_install_timestamp", System.currentTimeMillis());
                withinFirstDay = true;
            } else if (System.currentTimeMillis() - installTime > 86400000L) {
                withinFirstDay = false;
            } else {
                withinFirstDay = true;
            }
            if (!withinFirstDay) {
                AdLog.d("UAC_HELPER", "#\u662f\u5426\u6267\u884c#\uff0c\u8d85\u8fc724H\uff0c\u4e0d\u6267\u884c");
            } else {
                AdLog.d("UAC_HELPER", "#\u662f\u5426\u6267\u884c#\uff0c\u6267\u884c\u903b\u8f91");
                // Counts format-2 shows in preferences and logs a separate event only when the
                // running count is exactly 5, 6 or 7.
                if (2 == adFormat) {
                    int interShowTimes = PrefsStore.getInteger(context, "uac_helper_inter_showtime").intValue() + 1;
                    PrefsStore.putInt(context, "uac_helper_inter_showtime", interShowTimes);
                    AdLog.d("UAC_HELPER", "#\u63d2\u9875#\uff0c\u52a0\u4e0a\u8fd9\u6b21\u5171\uff1a" + interShowTimes);
                    if (interShowTimes == 5) {
                        AdLog.d("UAC_HELPER", "#\u63d2\u9875\u4e0a\u62a5#\uff0c5\u6b21\uff1aAd_Insert_C_5");
                        ErrorReporter.getInstance().eventLogger.logEvent("Ad_Insert_C_5", null);
                    } else if (interShowTimes == 6) {
                        AdLog.d("UAC_HELPER", "#\u63d2\u9875\u4e0a\u62a5#\uff0c6\u6b21\uff1aAd_Insert_C_6");
                        ErrorReporter.getInstance().eventLogger.logEvent("Ad_Insert_C_6", null);
                    } else if (interShowTimes == 7) {
                        AdLog.d("UAC_HELPER", "#\u63d2\u9875\u4e0a\u62a5#\uff0c7\u6b21\uff1aAd_Insert_C_7");
                        ErrorReporter.getInstance().eventLogger.logEvent("Ad_Insert_C_7", null);
                    }
                }
                SharedPreferences preferences = PrefsStore.getPreferences(context);
                // Adds this show's value, eCPM/1000, to a stored float total; a total of 0.012
                // plus an eCPM of 5 gives 0.017.
                float totalValue = preferences != null ? preferences.getFloat("uac_helper_user_value", 0.0F) : 0.0F;
                double currentValue = realEcpm / 1000.0;
                float newTotalValue = (float) (totalValue + currentValue);
                SharedPreferences preferences1 = PrefsStore.getPreferences(context);
                if (preferences1 != null) {
                    SharedPreferences.Editor editor = preferences1.edit();
                    editor.putFloat("uac_helper_user_value", newTotalValue);
                    editor.apply();
                }
                AdLog.d("UAC_HELPER",
                        "#\u4ef7\u503c#\uff0c\u52a0\u4e0a\u8fd9\u6b21\u5171\uff1a" + newTotalValue + "\uff0c\u672c\u6b21\uff1a"
                        + currentValue);
                double total = newTotalValue;
                // Thresholds are tested from the highest down. At 0.2 or more, the Ad_Earn_0_200
                // event is logged once through a stored flag, and only the call that first sets
                // the flag also calls the three lower reporters. Between thresholds, a true result
                // from the higher reporter triggers the lower ones; a total of 0.05 calls
                // reportValue20, then reportValue15 if that returned true.
                if (total >= 0.2) {
                    boolean newlyReported = true;
                    if (!PrefsStore.getBoolean(context, "uac_helper_value200_reported")) {
                        PrefsStore.putBoolean(context, "uac_helper_value200_reported", true);
                        AdLog.d("UAC_HELPER", "#\u4ef7\u503c\u4e0a\u62a5#\uff0c>= 0.2\uff1aAd_Earn_0_200");
                        ErrorReporter.getInstance().eventLogger.logEvent("Ad_Earn_0_200", null);
                    } else {
                        AdLog.d("UAC_HELPER",
                                "#\u4ef7\u503c\u4e0a\u62a5#\uff0c>= 0.2\uff1a\u4e0d\u4e0a\u62a5\uff08\u5df2\u62a5\uff09");
                        newlyReported = false;
                    }
                    if (newlyReported) {
                        UacValueReporter.reportValue100(context);
                        UacValueReporter.reportValue20(context);
                        UacValueReporter.reportValue15(context);
                    }
                } else if (total >= 0.1) {
                    if (UacValueReporter.reportValue100(context)) {
                        UacValueReporter.reportValue20(context);
                        UacValueReporter.reportValue15(context);
                    }
                } else if (total >= 0.02) {
                    if (UacValueReporter.reportValue20(context)) {
                        UacValueReporter.reportValue15(context);
                    }
                } else if (total >= 0.015) {
                    UacValueReporter.reportValue15(context);
                } else {
                    AdLog.d("UAC_HELPER", "#\u4ef7\u503c\u4e0a\u62a5#\uff0c< 0.015\uff1a\u4e0d\u4e0a\u62a5");
                }
            }
        }
        // Reached whether or not adInfo exists, so the listener is always told after the show
        // handling.
        if (this.listener != null) {
            this.listener.onAdShowFailed(this.adFormat, this);
        }
    }

    /**
     * The type argument is not used; only the event handler is notified.
     */
    public final void onAdExposed(int type) {
        if (this.eventHandler != null) {
            this.eventHandler.onImpression(this.eventData);
        }
    }

    public final void onClicked() {
        if (this.eventHandler != null) {
            this.eventHandler.onClick(this.eventData);
        }
        if (this.listener != null) {
            this.listener.onAdClicked(this);
        }
    }

    public final void onClose() {
        // Show duration in ms, measured from the start recorded by onShown; it goes into the click
        // report's click-time field below.
        this.showDurationMillis = (System.nanoTime() - showStartNanos) / 1000000L;
        if (this.eventHandler != null) {
            this.eventHandler.onClose(this.eventData);
        }
        if (this.listener != null) {
            this.listener.onAdClosed(this);
        }
        String adPlatId = this.sourceTag;
        OptAdInfoInner adInfo = this.adInfo;
        UUID uuid = this.uuid;
        String tag = this.tag;
        long adClickTime = showDurationMillis;
        // Without adInfo, as in the other callbacks, nothing is reported.
        if (adInfo == null) {
            return;
        }
        AdReportAdClick report = new AdReportAdClick();
        report.applyStrategy(adInfo.getAdExtraInfo());
        report.setStrategyId(this.requestTime);
        report.setCountry(this.adUnitId);
        report.setAdId(adInfo.getAdId());
        report.setUuid(uuid);
        report.setInstanceId(adInfo.getInstanceId());
        report.setAdPositionId(tag);
        report.setAdPlacementId(adPlatId);
        report.setAdPlatform(adInfo.getPlatformId());
        report.setAdStep(String.valueOf(adInfo.getIndex()));
        report.setAdType(adInfo.getControllerDataAdType());
        report.setAdClickTime(adClickTime);
        EventSender.sendEvent(report);
    }

}
