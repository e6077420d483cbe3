package app.ui.events;

import android.app.Application;

import com.frame.mvvm.base.Ktx;
import com.obvivex.ui.activity.SplashSecondBaseActivity;

import agent.EventAgent;
import app.analytics.AgentConfig;
import app.analytics.event.LaunchEvent;
import app.analytics.event.InteractLaunchEvent;
import device.DeviceIdUtils;
import app.ads7.AdManager;
import kotlin.jvm.internal.Intrinsics;
import app.ads7.AdManager;

/**
 * Completion callback of the splash screen: tracks launch events when the agent
 * check for the application fails, then initializes the ad manager.
 */
public final class SplashAdCallback implements DeviceIdUtils.Callback {

    public final SplashSecondBaseActivity activity;

    public SplashAdCallback(SplashSecondBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        SplashSecondBaseActivity activity = this.activity;

        // --- Launch tracking ---
        EventAgent tracker = EventAgent.INSTANCE;
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Launch events are tracked only while analytics is enabled.
        if (!AgentConfig.disabled) {
            InteractLaunchEvent interactEvent = new InteractLaunchEvent();
            AgentConfig.instance.dispatch(interactEvent);
            Ktx.Companion.getApp();
            LaunchEvent launchEvent = LaunchEvent.create();
            AgentConfig.instance.dispatch(launchEvent);
        }

        Application application2 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        // The ad manager is initialized on every completion, whatever the tracking result.
        AdManager.INSTANCE.init(application2, new AdInitCallback(activity));
    }
}
