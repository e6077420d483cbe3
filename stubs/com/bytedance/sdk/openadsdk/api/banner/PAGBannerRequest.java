// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGBannerRequest.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerRequest extends PAGRequest {

    /**
     * The size is ignored here, unlike the SDK, whose request keeps it.
     */
    public PAGBannerRequest(PAGBannerSize size) {
    }
}
