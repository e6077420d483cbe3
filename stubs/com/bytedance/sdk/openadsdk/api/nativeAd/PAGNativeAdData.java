// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGNativeAdData: a native ad's assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    View getMediaView();

    PAGImageItem getIcon();

    View getAdLogoView();
}
