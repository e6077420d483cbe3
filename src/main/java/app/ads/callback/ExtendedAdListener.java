/*
 * Extends the ad event callbacks with one extra onComplete notification.
 */
package app.ads.callback;

public interface ExtendedAdListener extends AdEventListener{
    void onComplete();
}
