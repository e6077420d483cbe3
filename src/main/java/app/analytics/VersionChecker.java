/*
 * Runs after the delayed start-up step and compares the app version code and the OS version string
 * with the values saved in the key-value store. A first run only saves them. A later change saves
 * the new value and dispatches an update-version event.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.event.UpdateVersionEvent;
import ads.util.MmkvStore;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import device.AppInfo;

public final class VersionChecker
        implements Continuation<Void, Object> {
    public final AgentConfig agent;

    public VersionChecker(AgentConfig agent) {
        this.agent = agent;
    }

    @Override
    public final Object then(Task<Void> task) {
        AgentConfig agent = this.agent;
        String osLastVersion = "";
        Context context = agent.context;
        String appLastVersion = "";
        // A failed read leaves the empty string, which counts as a first run and only saves the
        // current value.
        try {
            appLastVersion = MmkvStore.INSTANCE.getString("SA_APPLASTVERSION", false);
        } catch (Throwable ignored) {

        }
        try {
            osLastVersion = MmkvStore.INSTANCE.getString("SA_DEVICELASTVERSION", false);
        } catch (Throwable ignored) {

        }

        String appVersion = String.valueOf(AppInfo.getVersionCode(agent.context));
        // SDK level and release name are joined with no separator, so 33 and "13" give "3313".
        String deviceVersion = Build.VERSION.SDK_INT + "" + Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(appLastVersion)) {
            MmkvStore.INSTANCE.putString("SA_APPLASTVERSION", appVersion, false);
        } else if (!appVersion.equals(appLastVersion)) {
            MmkvStore.INSTANCE.putString("SA_APPLASTVERSION", appVersion, false);
            agent.dispatch(new UpdateVersionEvent());
        }

        if (TextUtils.isEmpty(osLastVersion)) {
            MmkvStore.INSTANCE.putString("SA_DEVICELASTVERSION", deviceVersion, false);
        } else if (!deviceVersion.equals(osLastVersion)) {
            MmkvStore.INSTANCE.putString("SA_DEVICELASTVERSION", deviceVersion, false);
            agent.dispatch(new UpdateVersionEvent());
        }

        return null;
    }
}
