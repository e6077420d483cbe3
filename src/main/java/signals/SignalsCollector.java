/*
 * Single-method contract: an implementation gets a context, arrays of ad formats and request data,
 * and a Unity Ads SignalsHandler to report to.
 */
package signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface SignalsCollector {
    void collectSignals(Context context, String[] adFormats, String[] adRequestData, SignalsHandler signalsHandler);
}
