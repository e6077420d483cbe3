// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGInterstitialRequest.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialRequest extends PAGRequest {

}
