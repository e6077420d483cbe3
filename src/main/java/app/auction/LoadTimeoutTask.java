/*
 * When it fires, logs the value of the instance's i() as its state and passes an IronSourceError
 * with code 608 and "load timed out" to the instance's m method.
 */
package app.auction;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public com.ironsource.mediationsdk.demandOnly.b_2 instance;

    public LoadTimeoutTask(com.ironsource.mediationsdk.demandOnly.b_2 instance) {
        this.instance = instance;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + this.instance.i());
        this.instance.m(new IronSourceError(608, "load timed out"));
    }
}
