/*
 * Runs a fixed sequence against the given instance and auction info. It calls l with 83500 and no
 * data, logs the waterfall string, calls l with 83510 and that string, then passes the application
 * context, the auction info and the instance to the instance's b field.
 */
package app.auction;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.i_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionRunnable implements Runnable {
    public com.ironsource.mediationsdk.demandOnly.b_2 instance;
    public i_2 auctionInfo;

    public AuctionRunnable(com.ironsource.mediationsdk.demandOnly.b_2 instance, i_2 auctionInfo) {
        this.instance = instance;
        this.auctionInfo = auctionInfo;
    }

    @Override
    public final void run() {
        this.instance.l(83500, null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + this.auctionInfo.a());
        // Each row is a key and value pair; the only row here is "ext1" with the waterfall string.
        Object[][] objArr = new Object[][]{
            new Object[]{"ext1", this.auctionInfo.a()}
        };
        this.instance.l(83510, objArr);
        this.instance.b.a(ContextProvider.getInstance().getApplicationContext(), this.auctionInfo, this.instance);
    }
}
