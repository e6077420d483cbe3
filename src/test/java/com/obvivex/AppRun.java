package com.obvivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.obvivex.db.SQLDatabase;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import queue.MainDialogQueue;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.EventsApi;
import standin.StandInServer;

/**
 * Runs the program as its user does: the stand-in servers behind every base-URL setting, the
 * manifest's launcher activity with the real Application, then each activity that the app starts,
 * in turn, as the system does, until the app waits for the user.
 */
public final class AppRun {
    public final StandInServer server = new StandInServer();
    /** The activities started so far, in order. */
    public final List<Activity> chain = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in servers and points the clients' base-URL settings at them. */
    public AppRun servers() throws IOException {
        String base = server.start();
        MMKV settings = MMKV.defaultMMKV();
        settings.encode("key_api_base_url", base);
        settings.encode("key_news_base_url", base);
        settings.encode("key_weather_base_url", base);
        settings.encode("key_ad_base_url", base);
        settings.encode("url", base + EventsApi.PATH.substring(1));
        return this;
    }

    /** Ends the run as the process's end does: the stand-in servers stop, the app's database closes. */
    public void stop() {
        server.stop();
        SQLDatabase db = SQLDatabase.Companion.getInstance();
        if (db != null) db.close();
        SQLDatabase.Companion.setInstance(null);
    }

    /** Lets the main looper and the app's background threads run for about [ms] milliseconds. */
    public static void idle(long ms) {
        long until = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < until);
    }

    /** Waits up to [ms] for [done], running the looper meanwhile. */
    public static boolean waitFor(long ms, java.util.function.BooleanSupplier done) {
        long until = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) return false;
            idle(100);
        }
        return true;
    }

    /** The launcher intent of the manifest (MAIN / LAUNCHER). */
    public static Intent launcherIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        String name = app().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return launcher.setClassName(app(), name);
    }

    /** Creates, starts and resumes the activity of [intent], as the system does. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        chain.add(activity);
        return activity;
    }

    /** The next activity that the application or any started activity asked for, or null. */
    public Intent nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        for (int i = chain.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(chain.get(i)).getNextStartedActivity();
        }
        return next;
    }

    /** Starts each activity the app asks for, waiting up to [waitMs] for each; the last one. */
    public Activity follow(Activity current, long waitMs) throws ClassNotFoundException {
        while (true) {
            Intent next = null;
            long until = System.currentTimeMillis() + waitMs;
            while ((next = nextStarted()) == null && System.currentTimeMillis() < until) idle(200);
            if (next == null || next.getComponent() == null) return current;
            current = launch(next);
            idle(500);
        }
    }

    /**
     * The main screen opened by a push's tap [tap], as the launch screens hand it on: a fresh
     * start-up queue (SplashSecondBaseActivity.navigateNext), then MainActivity with the tap's extras.
     */
    public Activity openFromPush(Intent tap) throws ClassNotFoundException {
        MainDialogQueue.setPendingSteps(new LinkedBlockingDeque<>(MainDialogQueue.getDefaultSteps()));
        MainDialogQueue.setCurrentStep(null);
        return launch(new Intent(tap).setClassName(app(), "com.obvivex.ui.activity.main.MainActivity"));
    }

    /** The launcher activity, then the chain it starts. */
    public Activity start(long waitMs) throws ClassNotFoundException {
        return follow(launch(launcherIntent()), waitMs);
    }

    /** Writes a PNG of [activity]'s window. */
    public static File shot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
