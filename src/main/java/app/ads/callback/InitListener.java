/*
 * Callback for ad initialization results; both outcomes report initNetworkCount, and a failure
 * adds a non-null InitError.
 */
package app.ads.callback;

import androidx.annotation.NonNull;

/**
 * 广告初始化监听
 */
public interface InitListener {

    void onInitSuccess(final int initNetworkCount);

    void onInitError(final int initNetworkCount, @NonNull final InitError error);
}
