// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): RewardInfo.
package com.mbridge.msdk.out;

public final class RewardInfo {
    private final boolean completeView;
    private final int rewardAlertStatus;

    public RewardInfo(boolean completeView, int rewardAlertStatus) {
        this.completeView = completeView;
        this.rewardAlertStatus = rewardAlertStatus;
    }

    public boolean isCompleteView() {
        return completeView;
    }

    public int getRewardAlertStatus() {
        return rewardAlertStatus;
    }

    @Override
    public String toString() {
        return "RewardInfo{completeView=" + completeView + ", rewardAlertStatus=" + rewardAlertStatus + "}";
    }
}
