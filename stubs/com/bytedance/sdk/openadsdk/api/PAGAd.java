// Stands in for Pangle's (ByteDance PAG SDK, not served here) loaded-ad base. The stand-in never
// fills, so no instance reaches the app; the members are those the adapters call.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public abstract class PAGAd {
    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String winBidder) {
    }
}
