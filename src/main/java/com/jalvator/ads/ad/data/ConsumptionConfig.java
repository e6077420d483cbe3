package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

/**
 * Per network and ad type ("global" for all): the scene impression rate that switches loading
 * on, and how many cached ads count as enough.
 */
@Keep
public class ConsumptionConfig {
    /**
     * Both stay 0 when the config omits them.
     */
    private double sceneImprRate;
    private int successThreshold;

    public double getSceneImprRate() {
        return sceneImprRate;
    }

    public int getSuccessThreshold() {
        return successThreshold;
    }
}
