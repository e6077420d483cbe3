package app.analytics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.event.UpdateVersionEvent;
import app.util.AppUtils;
import app.util3.DelayHelper;
import deviceid.AppContextUtils;
import tasks.Continuation;
import tasks.DeferredTask;

/**
 * Compares the app and OS versions with the last ones read from storage, and dispatches
 * UpdateVersionEvent when either has changed.
 */
public final class VersionChecker
        implements Continuation {
    public final AgentConfig agent;

    public VersionChecker(AgentConfig agent) {
        this.agent = agent;
    }

    @Override
    public final void then(DeferredTask task) {
        AgentConfig agent = this.agent;
        String osLastVersion = "";
        Context context = agent.context;
        // Read failures leave "", which is handled as a first run.
        String appLastVersion = "";
        try {
            appLastVersion = AppUtils.getString("SA_APPLASTVERSION");
        } catch (Throwable ignored) {

        }
        try {
            osLastVersion = AppUtils.getString("SA_DEVICELASTVERSION");
        } catch (Throwable ignored) {

        }

        String appVersion = String.valueOf(AppContextUtils.getAppVersion(agent.context));
        // SDK level and release joined with no separator, e.g. 33 and "13" give "3313".
        String deviceVersion = Build.VERSION.SDK_INT + "" + Build.VERSION.RELEASE;
        // First run: only passes the current version under the key, with no event.
        if (TextUtils.isEmpty(appLastVersion)) {
            DelayHelper.hasStringEntry("SA_APPLASTVERSION", appVersion);
        } else if (!appVersion.equals(appLastVersion)) {
            DelayHelper.hasStringEntry("SA_APPLASTVERSION", appVersion);
            agent.dispatch(new UpdateVersionEvent());
        }

        // Checked separately from the app version, so a run where both changed dispatches two
        // events.
        if (TextUtils.isEmpty(osLastVersion)) {
            DelayHelper.hasStringEntry("SA_DEVICELASTVERSION", deviceVersion);
        } else if (!deviceVersion.equals(osLastVersion)) {
            DelayHelper.hasStringEntry("SA_DEVICELASTVERSION", deviceVersion);
            agent.dispatch(new UpdateVersionEvent());
        }

    }
}
