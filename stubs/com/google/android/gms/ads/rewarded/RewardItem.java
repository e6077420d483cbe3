// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
