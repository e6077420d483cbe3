// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): NativeListener.
package com.mbridge.msdk.out;

import java.util.List;

public interface NativeListener {
    interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> frames);

        void onLoggingImpression(int adSourceType);
    }

    interface NativeTrackingListener {
        void onStartRedirection(Campaign campaign, String url);

        boolean onInterceptDefaultLoadingDialog();

        void onFinishRedirection(Campaign campaign, String url);

        void onRedirectionFailed(Campaign campaign, String url);

        void onDownloadStart(Campaign campaign);

        void onDownloadFinish(Campaign campaign);

        void onDownloadProgress(int progress);

        void onShowLoading(Campaign campaign);

        void onDismissLoading(Campaign campaign);
    }
}
