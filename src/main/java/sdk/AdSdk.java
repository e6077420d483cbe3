package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.obvivex.PressureApp;

import java.lang.ref.SoftReference;

/**
 * The ad SDK's process-wide state: the app's ad account (id, secret, icon) and the context and
 * activity the network SDKs are started and shown with.
 */
public final class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    public String appId;

    public String appSecret;

    public int iconResId;

    /** The application the Facebook SDK is started with, set on first use. */
    public SoftReference<Application> applicationRef;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        Application app = currentApplication();
        return app != null ? app : fallbackApplication();
    }

    /** The activity on top, or null when none is resumed. */
    @Nullable
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    @Nullable
    public Application currentApplication() {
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
