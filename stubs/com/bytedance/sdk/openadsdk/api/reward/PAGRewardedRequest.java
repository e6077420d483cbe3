// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGRewardedRequest.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGRewardedRequest extends PAGRequest {

}
