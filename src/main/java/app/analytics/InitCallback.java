/*
 * Runs once device-id setup reports ready. It sends the register event, then a launch interaction
 * event if the duidEmpty flag is set, then a launch event. It then initialises the tracker with
 * the app id and schedules a version-change check on the UI thread 1.5 seconds later.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import app.analytics.event.InteractLaunchEvent;
import app.analytics.event.LaunchEvent;
import app.analytics.event.RegisterEvent;
import ads.util.MmkvStore;
import com.facebook.bolts.Task;
import device.DeviceIdUtils;

public final class InitCallback
        implements DeviceIdUtils.Callback {
    public final AgentConfig agent;

    public InitCallback(AgentConfig agent) {
        this.agent = agent;
    }

    @Override
    public final void onReady() {
        AgentConfig agent = this.agent;
        agent.dispatch(new RegisterEvent());

        if (InteractLaunchEvent.duidEmpty) {
            Log.e("AnalyticsAgent", "isBeforeDuid");
            // The flag is cleared before dispatching, so each time it is set the event goes out
            // once.
            InteractLaunchEvent.duidEmpty = false;
            agent.dispatch(InteractLaunchEvent.create());
        }
        agent.dispatch(LaunchEvent.create());

        Context context = agent.context;

        String appKey = agent.appKey;
        // Same lazy load as AgentConfig.loadAppId: "app_id_new" is read only while the field is 0.
        if (agent.appId == 0) {
            int appId = 0;
            try {
                appId = MmkvStore.INSTANCE.getIntWithDefault("app_id_new", 0, false);
            } catch (Throwable ignored) {
            }
            agent.appId = appId;
        }

        AppsFlyerTracker.init2(context, appKey, agent.appId);

        Task.delay(1500L).continueWith(new VersionChecker(agent), Task.UI_THREAD_EXECUTOR);
    }

}
