// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGNativeRequest.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGNativeRequest extends PAGRequest {

}
