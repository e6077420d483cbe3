/*
 * Captures an activity and a boolean so that navigateNext(flag) can be posted and run later, for
 * example on a view or handler.
 */
package app.ui.events;

import com.obvivex.ui.activity.SplashSecondBaseActivity;

/**
 * Posts the splash screen's next navigation step with the given flag.
 */
public final class SplashStepRunnable implements Runnable {

    public final SplashSecondBaseActivity activity;
    public final boolean flag;

    public SplashStepRunnable(SplashSecondBaseActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        SplashSecondBaseActivity activity = this.activity;
        boolean flag = this.flag;
        activity.navigateNext(flag);
    }
}
