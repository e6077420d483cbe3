/*
 * Starts loading a cache bean's ad once SDK initialization reports back. On failure it reports a
 * load failure and an ad-close event. On success it resets the ad's load timing, sets state 2 and,
 * when a network is available, calls loadAd with the stored extras. If the ad is still in state 2
 * afterwards, it sends a one-time request event, counts the request for frequency control in mix
 * strategy mode, and schedules a load timeout task.
 */
package app.cache;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;

import java.util.Map;
import java.util.UUID;

import ad.report.AdReportAdRequest;
import sdk.AdSdk;
import ad.task.LoadTimeoutTask;
import thread.ThreadPool;
import ads.cloudsmith.CloudSmithHelper;
import ads.cloudsmith.DirectBidHelper;
import ads.util.FontHelper;
import ads.util.RequestFrequencyHelper;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import app.report.EventSender;
import app.report.Reporter;

/**
 * 初始化回调：初始化成功后开始加载缓存广告
 */
public final class CacheLoadTask implements InitListener {

    public final AdCacheBean bean;
    /**
     * Passed unchanged to ActualAd.loadAd as a raw Map.
     */
    public final Map extras;

    public CacheLoadTask(AdCacheBean bean, Map map) {
        this.bean = bean;
        extras = map;
    }

    @Override
    public final void onInitError(int code, @NonNull InitError initError) {
        AdLog.d(bean.tag + " loadAd onInitFailure : " + code + " : " + initError.toString());
        bean.adInfo.getAdType();
        // Init failures use -2007 as the error code and keep the init error's own code and message
        // as the third-party code and message.
        bean.reportLoadFailure(-2007, initError.errorCode, initError.errorMessage);

        // A close event follows with 0 as its time value and false as its flag; actualAd must be
        // non-null for its uuid and adapter name.
        Reporter.reportAdClose(bean.timestamp, bean.scene, bean.placementId,
                bean.adInfo, bean.actualAd.uuid, 0L, bean.actualAd.getMediationAdapterClassName(), false);
    }

    @Override
    public final void onInitSuccess(int code) {
        ActualAd actualAdWrapper = bean.actualAd;
        Map map1 = extras;

        // 重置加载的时间戳为0
        actualAdWrapper.loadedTimeMillis = 0L;

        // Both readings come from System.nanoTime, so they compare only with other nanoTime
        // values, not with millisecond timestamps.
        actualAdWrapper.loadStartNanos = System.nanoTime();
        actualAdWrapper.lastTimestamp = System.nanoTime();

        actualAdWrapper.eventData.realEcpm = actualAdWrapper.adInfo.getRealEcpm();
        // State 2 is set before loadAd so the check after it can tell whether loadAd left the ad
        // in that state.
        actualAdWrapper.state = 2;

        // load
        if (!FontHelper.y()) {
            // When FontHelper.y() is false the ad fails at once with -1002 and "no network",
            // skipping loadAd, the request event and the timeout.
            actualAdWrapper.onLoadFail(-1002, 0, "no network");
        } else {
            actualAdWrapper.loadAd(map1);
            // Reporting and the timeout run only while the ad is still in state 2 after loadAd.
            // The timeout task waits 20 units of the ad's timeUnit, is scheduled for platform 22
            // too, and its future is kept in loadTimeoutFuture.
            if (actualAdWrapper.state == 2) {
                // request
                if (actualAdWrapper.platformId != 22) {
                    // Only the caller that flips destroyed from false to true sends the request
                    // event and counts frequency, so a repeated success callback cannot report
                    // twice; platform 22 skips both.
                    if (actualAdWrapper.destroyed.compareAndSet(false, true)) {
                        long strategyId = actualAdWrapper.requestTime;
                        String adPlaceId = actualAdWrapper.adUnitId;
                        String adPlacement = actualAdWrapper.sourceTag;
                        OptAdInfoInner optAdInfo = actualAdWrapper.adInfo;
                        UUID uuid = actualAdWrapper.uuid;
                        // 请求上报
                        if (optAdInfo != null) {
                            // Uses the request time as strategy id and the ad unit id, which holds
                            // the bean's scene, as country.
                            AdReportAdRequest reportAdRequest = new AdReportAdRequest();
                            reportAdRequest.applyStrategy(optAdInfo.getAdExtraInfo());
                            reportAdRequest.setStrategyId(strategyId);
                            reportAdRequest.setCountry(adPlaceId);
                            reportAdRequest.setAdId(optAdInfo.getAdId());
                            reportAdRequest.setUuid(uuid);
                            reportAdRequest.setInstanceId(optAdInfo.getInstanceId());
                            reportAdRequest.setAdPlacementId(adPlacement);
                            reportAdRequest.setAdPlatform(optAdInfo.getPlatformId());
                            reportAdRequest.setAdStep(String.valueOf(optAdInfo.getIndex()));
                            reportAdRequest.setAdType(optAdInfo.getControllerDataAdType());

                            EventSender.sendEvent(reportAdRequest);
                        }
                        // 频控次数记录
                        if (optAdInfo != null && optAdInfo.getControllerDataStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                            // Both branches call RequestFrequencyHelper.notifyLoadStart the same
                            // way; the cloud-smith flag only changes which default value is read
                            // into mode.
                            if (optAdInfo.getCloudSmithEnable() == 1) {
                                int mode = CloudSmithHelper.defaultValue;
                                try {
                                    // A failure in frequency counting is caught and reported as
                                    // error -5004, so it does not stop the load; a failure while
                                    // reporting is only printed.
                                    RequestFrequencyHelper.notifyLoadStart(AdSdk.getInstance().getContext(), adPlacement, optAdInfo);
                                } catch (Throwable e1) {
                                    try {
                                        Reporter.reportError(-5004, e1, adPlacement, optAdInfo.getAdType(), optAdInfo.getInstanceId(), optAdInfo.getPlatformId());
                                    } catch (Throwable e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            } else {
                                int mode = DirectBidHelper.defaultValue;
                                try {
                                    RequestFrequencyHelper.notifyLoadStart(AdSdk.getInstance().getContext(), adPlacement, optAdInfo);
                                } catch (Throwable e1) {
                                    try {
                                        Reporter.reportError(-5004, e1, adPlacement, optAdInfo.getAdType(), optAdInfo.getInstanceId(), optAdInfo.getPlatformId());
                                    } catch (Throwable e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                // 加载超时检测
                actualAdWrapper.loadTimeoutFuture = ThreadPool.schedule(new LoadTimeoutTask(actualAdWrapper), 20L, actualAdWrapper.timeUnit);

            }

        }


    }
}
