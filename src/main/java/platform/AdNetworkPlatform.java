package platform;

import android.app.Application;

import androidx.annotation.Nullable;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import adapter.BaseSdkInitializer;
import bid.LossReason;

/**
 * What one ad network offers the mediation: an adapter per ad format (null where the network has
 * no such format), its bidding token provider, and the auction notice URLs with its macros filled.
 */
public abstract class AdNetworkPlatform {

    /**
     * Public field; a value set directly is what getBiddingTokenProvider then returns.
     */
    public BaseSdkInitializer sdkInitializer;

    public BiddingTokenProvider biddingTokenProvider;

    public BaseSdkInitializer getSdkInitializer() {
        return sdkInitializer;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void initialize(Application application) {
    }

    /** The win notice URL with the auction macros filled. */
    public String buildWinUrl(String url, double price) {
        // Returns null unless a subclass overrides it; the same holds for the billing and loss
        // notices.
        return null;
    }

    /** The billing (price) notice URL with the auction macros filled. */
    public String buildBillingUrl(String url, double price) {
        return null;
    }

    /** The loss notice URL with the auction macros and the loss code filled. */
    public String buildLossUrl(String url, double price, LossReason reason) {
        return null;
    }

    /** The known network error the message contains, or null. */
    public String findErrorMessage(String message) {
        return null;
    }

    public Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return null;
    }

    /** The network's token provider, made once from {@link #getBiddingTokenProviderClass()}. */
    @Nullable
    public synchronized BiddingTokenProvider getBiddingTokenProvider() {
        // Synchronized so that concurrent callers end up sharing one instance.
        if (biddingTokenProvider == null) {
            Class<? extends BiddingTokenProvider> cls = getBiddingTokenProviderClass();
            // With no provider class, null is returned and the lookup repeats on every call.
            if (cls == null) {
                return null;
            }
            try {
                // newInstance needs an accessible no-argument constructor. On failure the error is
                // printed, null is returned, and the next call tries again.
                biddingTokenProvider = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return biddingTokenProvider;
    }

    /**
     * Each format returns null unless the subclass supports it.
     */
    public AdAdapter createAppOpenAd(AdRequestParams params) {
        return null;
    }

    public AdAdapter createBannerAd(AdRequestParams params) {
        return null;
    }

    public AdAdapter createInterstitialAd(AdRequestParams params) {
        return null;
    }

    public AdAdapter createNativeAd(AdLoadParams params) {
        return null;
    }

    public AdAdapter createRewardedAd(AdRequestParams params) {
        return null;
    }

    public AdAdapter createRewardedInterstitialAd(AdRequestParams params) {
        return null;
    }
}
