package com.obvivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.obvivex.db.SQLDatabase;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.AdConfigApi;
import standin.EventsApi;
import standin.StandInServer;

/**
 * Runs the program as its user does: the stand-in servers behind every base-URL setting, the
 * manifest's launcher activity with the real Application, then each activity that the app starts,
 * in turn, as the system does, until the app waits for the user.
 */
public final class AppRun {
    public final StandInServer server = new StandInServer();
    /** The activities started so far, in order, with their controllers. */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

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
        // The event settings take full endpoint URLs rather than bases, so each path is appended
        // without its first character.
        settings.encode("key_ad_event_url", base + AdConfigApi.EVENTS_PATH.substring(1));
        settings.encode("key_remote_config_base_url", base);
        settings.encode("url", base + EventsApi.PATH.substring(1));
        return this;
    }

    /**
     * Ends the run as the process's end does: the screens still open are closed, the stand-in
     * servers stop, the app's database closes.
     */
    public void stop() {
        for (ActivityController<? extends Activity> c : started) close(c);
        server.stop();
        // Cleared so the next run opens a new database rather than reusing the closed one.
        SQLDatabase db = SQLDatabase.Companion.getInstance();
        if (db != null) db.close();
        SQLDatabase.Companion.setInstance(null);
    }

    /** Lets the main looper and the app's background threads run for about [ms] milliseconds. */
    public static void idle(long ms) {
        long until = System.currentTimeMillis() + ms;
        do {
            // Looper time runs ahead of real time: each pass advances the looper 100 ms but takes
            // about 20 ms of real time. idle(300) can therefore move the looper about 1.5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set rather than losing it; the loop still runs until
                // the time is up.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < until);
    }

    /** Waits up to [ms] for [done], running the looper meanwhile. */
    public static boolean waitFor(long ms, java.util.function.BooleanSupplier done) {
        long until = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            // done is checked before the deadline, so a condition that is already true returns
            // true even with ms 0.
            if (System.currentTimeMillis() > until) return false;
            idle(100);
        }
        return true;
    }

    /** The launcher intent of the manifest (MAIN / LAUNCHER). */
    public static Intent launcherIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // The first matching activity is taken; get(0) throws if the manifest has none.
        String name = app().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return launcher.setClassName(app(), name);
    }

    /**
     * Creates, starts and resumes the activity of [intent] over the one in front, which is paused
     * before and stopped after, then stops and destroys the started ones that have finished, as
     * the system does.
     */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        List<ActivityController<? extends Activity>> covered = new ArrayList<>();
        for (ActivityController<? extends Activity> c : started) {
            // pause() returns its controller, so covered holds exactly the screens paused here, to
            // be stopped once the new one is up.
            if (state(c) == Lifecycle.State.RESUMED) covered.add(c.pause());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        for (ActivityController<? extends Activity> c : covered) c.stop();
        for (ActivityController<? extends Activity> c : started) {
            // A screen that finished while the new one started is destroyed now.
            if (c.get().isFinishing()) close(c);
        }
        started.add(controller);
        return controller.get();
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        // Null for an activity that is not a LifecycleOwner. Such an activity matches no state, so
        // it is never paused or stopped by these checks.
        return a instanceof LifecycleOwner ? ((LifecycleOwner) a).getLifecycle().getCurrentState() : null;
    }

    /** Pauses and stops the screens in front, as when the user leaves the app (Home). */
    public void leave() {
        for (ActivityController<? extends Activity> c : started) {
            // After pause the state reads STARTED, so the second check also stops the same screen.
            if (state(c) == Lifecycle.State.RESUMED) c.pause();
            if (state(c) == Lifecycle.State.STARTED) c.stop();
        }
    }

    /** Pauses, stops and destroys [c] as far as it has not been yet. */
    private static void close(ActivityController<? extends Activity> c) {
        // Already destroyed screens are skipped, so closing the same controller twice does no
        // harm.
        if (c.get().isDestroyed()) return;
        if (state(c) == Lifecycle.State.RESUMED) c.pause();
        if (state(c) == Lifecycle.State.STARTED) c.stop();
        c.destroy();
    }

    /** The controller of a started [activity]. */
    public ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == activity) return c;
        throw new IllegalArgumentException(activity + " was not started here");
    }

    /** The next activity that the application or any started activity asked for, or null. */
    public Intent nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // The application's own starts are checked first, then the activities from the newest
        // back.
        for (int i = started.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(started.get(i).get()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The started activities so far whose class is [cls] (each is taken off the list of started
     * activities), leaving the others. A screen opened on its own in a new process also starts the
     * splash: the app comes to the front without it (ForegroundCallback).
     */
    public static List<Intent> started(Class<? extends Activity> cls) {
        List<Intent> all = new ArrayList<>();
        // Each call removes the intent it returns, so every queued intent is taken, matching or
        // not.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) all.add(i);
        List<Intent> found = new ArrayList<>();
        for (Intent i : all) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found.add(i);
        }
        return found;
    }

    /** Waits up to [waitMs] for the next activity the app asks for and starts it; null if none. */
    public Activity step(long waitMs) throws ClassNotFoundException {
        Intent next;
        long until = System.currentTimeMillis() + waitMs;
        while ((next = nextStarted()) == null && System.currentTimeMillis() < until) idle(200);
        // An intent without a component is not started, and the walk ends there.
        if (next == null || next.getComponent() == null) return null;
        Activity activity = launch(next);
        // Gives the new screen half a second to load before the caller looks at it.
        idle(500);
        return activity;
    }

    /** Starts each activity the app asks for, waiting up to [waitMs] for each; the last one. */
    public Activity follow(Activity current, long waitMs) throws ClassNotFoundException {
        // Ends at the first wait in which no activity is asked for. If none ever is, current comes
        // back unchanged.
        for (Activity next; (next = step(waitMs)) != null; ) current = next;
        return current;
    }

    /** The launcher activity, then the chain it starts. */
    public Activity start(long waitMs) throws ClassNotFoundException {
        return follow(launch(launcherIntent()), waitMs);
    }

    /** The onboarding screens that wait for the user, and the id of the button that goes on. */
    private static final Map<String, String> CONFIRM = Map.of(
            "GenderSelectActivity", "tv_ok",
            "NoticeGuideActivity", "tv_skip");

    /**
     * Starts [first] and each activity the app starts after it, printing the chain and, with a
     * [shots] directory, writing a PNG of each screen there. Where an onboarding screen waits for
     * the user, its confirm button is tapped, taking the screen's defaults. Returns the last one,
     * or the first of class [until] when one is given.
     */
    public Activity chain(Intent first, File shots, Class<? extends Activity> until) throws Exception {
        Activity current = launch(first);
        for (int step = 1; ; step++) {
            idle(500);
            String name = current.getClass().getSimpleName();
            System.out.println("chain " + step + ": " + current.getClass().getName()
                    + (shots == null ? "" : " -> " + shot(current, new File(shots, step + "-" + name + ".png"))));
            // until is checked after printing and the shot, so the screen it stops on is still
            // recorded.
            if (current.getClass() == until) return current;
            Activity next = step(15000);
            // The confirm button is tapped only when nothing followed on its own.
            if (next == null && CONFIRM.containsKey(name)) {
                System.out.println("chain " + step + ": tapped " + CONFIRM.get(name));
                // The button is found by its id name, looked up in the screen's own package.
                current.findViewById(current.getResources()
                        .getIdentifier(CONFIRM.get(name), "id", current.getPackageName())).performClick();
                next = step(15000);
            }
            if (next == null) return current;
            current = next;
        }
    }

    /** Writes a PNG of [activity]'s window. */
    public static File shot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The window must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The result of mkdirs is not checked; a directory that already exists is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
