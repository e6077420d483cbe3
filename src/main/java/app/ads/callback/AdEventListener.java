/*
 * Callback contract notified as an ad moves through its lifecycle: load, cache, display,
 * interaction, failure events and transitions between int state codes. Most methods receive the
 * ActualAd involved. onAdError instead carries a code, a message, belongType, adPosition and
 * adPlacement.
 */
package app.ads.callback;

import com.jalvator.ads.optActualAd.ad.ActualAd;

import ad.data.AdPaid;

public interface AdEventListener {

    /**
     * 广告数据载入完成
     */
    void onAdLoaded(final ActualAd ad);

    /**
     * 广告资源已缓存
     */
    void onAdCached();

    /**
     * 广告被点击
     */
    void onAdClicked(final ActualAd ad);

    /**
     * 广告被关闭
     */
    void onAdClosed(final ActualAd ad);

    /**
     * 广告加载失败
     */
    void onAdFailed(final AdPaid vendor, final ActualAd failureReason);

    /**
     * 广告展示失败
     *
     * @param failureReason 失败原因
     * @param vendor        展示失败的广告
     */
    void onAdShowFailed(final int failureReason, final ActualAd vendor);

    /**
     * 广告已展示
     */
    void onAdShown(final ActualAd ad);

    /**
     * 广告已展示
     */
    void onAdImpression(final ActualAd ad);

    /**
     * 错误状态
     */
    void onAdError(final int i, final String message, final int belongType, final int adPosition, final String adPlacement);

    /**
     * 广告状态变更
     */
    void onAdStatusChanged(final int oldAdState, final int currentAdState, final ActualAd ad);
}
