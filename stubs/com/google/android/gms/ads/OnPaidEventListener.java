// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): OnPaidEventListener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
