/*
 * Holds whichever native handler a load created. Each constructor sets one field and leaves the
 * other null, so callers null-check both.
 */
package ads.mbridge;

import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

public final class NativeHandlers {
    public MBNativeHandler handler;
    public MBBidNativeHandler bidHandler;

    public NativeHandlers(MBNativeHandler nativeHandler) {
        this.handler = nativeHandler;
    }

    public NativeHandlers(MBBidNativeHandler bidNativeHandler) {
        this.bidHandler = bidNativeHandler;
    }
}
