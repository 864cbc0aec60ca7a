// Stand-in for the ad SDK's reward video ad: showing it runs its listener from shown through the
// reward to closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationRewardManager manager = new MediationRewardManager();
    private RewardAdInteractionListener listener;
    private TTAdInteractionListener adInteractionListener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
        adInteractionListener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    /**
     * Grants the reward at once without playing; the real ad verifies it only after the video is
     * watched, and may refuse it.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.i(TTAdSdk.TAG, "reward video " + slot.codeId + " shown");
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "", 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
        Log.i(TTAdSdk.TAG, "reward video " + slot.codeId + " rewarded and closed");
        listener.onAdClose();
    }
}
