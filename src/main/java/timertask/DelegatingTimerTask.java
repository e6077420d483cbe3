/*
 * TimerTask that runs the Runnable held in listener each time its timer fires it.
 */
package timertask;

import java.util.TimerTask;

public final class DelegatingTimerTask extends TimerTask {
    public Runnable listener;

    public DelegatingTimerTask(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.run();
    }
}
