package timertask;

import java.util.TimerTask;

public final class DelegatingTimerTask extends TimerTask {
    public com.ironsource.mediationsdk.b.a_2 listener;

    public DelegatingTimerTask(com.ironsource.mediationsdk.b.a_2 listener) {
        this.listener = listener;
    }

    /**
     * Runs on the Timer's thread. The listener field is public and is read again on every tick.
     */
    @Override
    public final void run() {
        this.listener.a();
    }
}
