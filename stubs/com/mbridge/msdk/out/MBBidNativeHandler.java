// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): MBBidNativeHandler (native ads). It loads
// nothing: every load answers "no fill" through onAdLoadError, on the main thread.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class MBBidNativeHandler {
    private NativeListener.NativeAdListener adListener;

    /**
     * The properties are ignored here; the SDK takes the placement and unit ids from them.
     */
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
    }

    /**
     * Does nothing here; the SDK ties clicks on the view to the campaign.
     */
    public void registerView(View view, Campaign campaign) {
    }

    public void bidLoad(String token) {
        noFill();
    }

    public void bidRelease() {
        adListener = null;
    }

    private void noFill() {
        final NativeListener.NativeAdListener l = adListener;
        if (l != null) {
            MBridgeNoFill.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadError(MBridgeNoFill.MESSAGE);
                }
            });
        }
    }
}
