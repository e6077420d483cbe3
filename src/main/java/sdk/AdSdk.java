package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.obvivex.PressureApp;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import app.lifecycle.ActivityTracker;

/**
 * The ad SDK's process-wide state: the app's ad account (id, secret, icon) and the ad server's
 * endpoint, and the context and activity the network SDKs are started and shown with.
 */
public final class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    /** The app's id on the ad server (numeric, as the signed requests sign it). */
    public int appId;

    /**
     * Empty until something sets it; init does not fill it.
     */
    public String appSecret = "";

    /** Where the event reports are posted: the "key_ad_event_url" setting, read at init. */
    public String endpoint = "";

    /**
     * 0 means unset, and init then takes the application's icon, so a value set earlier wins.
     */
    public int iconResId;

    /** The application the Facebook SDK is started with, set on first use. */
    public SoftReference<Application> applicationRef;

    /**
     * The application context, so it outlives any activity.
     */
    private Context context;

    /**
     * Weak, so this singleton does not keep a finished activity in memory.
     */
    private WeakReference<Activity> activity;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the library in the application: its context, its event endpoint and the app icon
     * notices show.
     */
    public void init(Application application) {
        this.context = application.getApplicationContext();
        // Read once here; a later change to the setting is not seen until init runs again.
        this.endpoint = MMKV.defaultMMKV().decodeString("key_ad_event_url", "");
        if (this.iconResId == 0) {
            this.iconResId = application.getApplicationInfo().icon;
        }
    }

    public Context getContext() {
        if (context != null) {
            return context;
        }
        // Before init, this falls back to the app instance, then to the utility's application.
        Application app = currentApplication();
        return app != null ? app : fallbackApplication();
    }

    public void setActivity(@Nullable Activity activity) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
    }

    /** The activity ads were last shown over, or the top activity of the app. */
    @Nullable
    public Activity getActivity() {
        // A cleared reference falls through to the tracked top activity, then to the utility's.
        Activity current = activity == null ? null : activity.get();
        if (current != null) {
            return current;
        }
        current = ActivityTracker.INSTANCE.getTopActivity();
        return current != null ? current : ActivityUtils.getTopActivity();
    }

    /** The activity on top, or null when none is resumed. */
    @Nullable
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Nullable
    public Application currentApplication() {
        // getInstance throws until the application is created; that case gives null.
        try {
            return PressureApp.Companion.getInstance();
        } catch (RuntimeException notYetCreated) {
            return null;
        }
    }

    public Application fallbackApplication() {
        return Utils.getApp();
    }
}
