/*
 * Gates and enriches ad report events before handing them to the upload queue. sendEvent drops
 * every event while reporting is disabled. Otherwise it uses the cached config snapshot, or, when
 * none is cached yet, starts a config load and dispatches from its success callback. dispatchEvent
 * fills unset country, strategy and request fields from the snapshot, then uploads unflagged
 * events and those flagged events whose id the snapshot lists. For most event names it also
 * triggers an interact-launch event at most once per hour, tracked through lastReportTime.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import ad.report.AdReport;
import ad.report.AdReportAdInteractLaunch;
import app.ads.AdEventMapper;
import app.ads.loader3.AdConfigLoader;
import app.ads.loader3.EventTracker;
import adconfig.AdConfigSnapshot;
import app.device.LocaleHolder;
import sdk.AdSdk;
import app.eventcache.UploadQueue;

public final class EventSender {


    // 上一次的汇报时间
    public static long lastReportTime;

    public static void sendEvent(AdReport report) {
        if (!EventTracker.getInstance().reportEnabled)
            return;

        AdConfigSnapshot config = AdConfigLoader.getInstance().adConfig;
        if (config != null) {
            dispatchEvent(config, report);
        } else {
            Context context = AdSdk.getInstance().getContext();
            // With no snapshot yet, the event is kept only by this callback. If loading fails, or
            // the snapshot is still null afterwards, the event is discarded.
            AdConfigLoader.getInstance().loadAndNotify(context, "-999", new AdConfigLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                    AdConfigSnapshot config = AdConfigLoader.getInstance().adConfig;
                    if (config != null) {
                        dispatchEvent(config, report);
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    public static void dispatchEvent(AdConfigSnapshot snapshot, AdReport reportEvent) {
        if (reportEvent == null)
            return;

        int eventType = reportEvent.getEventType();

        // An event type of 0 is ignored entirely, including the hourly launch check below.
        if (eventType == 0)
            return;

        boolean inForwardingList = false;

        // A flag of 0 means the event is uploaded unconditionally. A nonzero flag maps the type to
        // an event id that must appear in snapshot.eventIds.
        int eventFlag = AdEventMapper.getEventFlag(eventType);
        if (eventFlag != 0) {
            int eventId = AdEventMapper.getEventId(eventType);
            inForwardingList = snapshot.eventIds.contains(eventId);
        }

        // flagged events are only uploaded when registered on the report config
        if (eventFlag == 0 || inForwardingList) {
            // Only empty or non-positive fields are filled from the snapshot, so values the caller
            // set take precedence.
            if (TextUtils.isEmpty(reportEvent.getCountry()))
                reportEvent.setCountry(snapshot.country);
            if (reportEvent.getStrategyId() <= 0)
                reportEvent.setStrategyId(snapshot.strategyId);
            if (reportEvent.getStrategyVersion() <= 0)
                reportEvent.setStrategyVersion(snapshot.strategyVersion);
            if (TextUtils.isEmpty(reportEvent.getRequestId()))
                reportEvent.setRequestId(snapshot.requestId);
            if (reportEvent.isLocal() <= 0)
                reportEvent.setLocal(snapshot.isLocal);
            // Unlike the fields above, mcc and mnc are always overwritten from LocaleHolder.
            reportEvent.setMcc(LocaleHolder.mcc);
            reportEvent.setMnc(LocaleHolder.mnc);

            UploadQueue.SingletonHolder.instance.upload(reportEvent.toJson().toString());
        }

        // The hourly check runs whether or not the event was uploaded. If the launch event's own
        // name were not in this exclusion list, the nested sendEvent would reach this block again
        // before lastReportTime is updated.
        String eventName = AdEventMapper.getEventName(eventType);
        if (!"heartbeat".equals(eventName)
                && !"interact_launch".equals(eventName)
                && !"register".equals(eventName)
        ) {
            synchronized (EventSender.class){
                // send an interact launch event at most once an hour
                long curTime = System.currentTimeMillis();
                // The limit is 3,600,000 ms. lastReportTime starts at 0, so the first qualifying
                // event always fires a launch report. One fired at 10:00 blocks the next until
                // just after 11:00.
                if ((curTime - lastReportTime) > 1000 * 60 * 60) {//1h
                    sendEvent(new AdReportAdInteractLaunch());
                    // The time is recorded after sendEvent returns, even if that send only started
                    // a config load or was dropped because reporting is disabled.
                    lastReportTime = curTime;
                }
            }
        }
    }
}
