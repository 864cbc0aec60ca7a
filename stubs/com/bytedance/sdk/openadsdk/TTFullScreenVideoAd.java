// Stand-in for the ad SDK's full-screen video ad: showing it runs its listener from shown to closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Runs shown through close at once; the real ad plays in its own screen, closing later.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i(TTAdSdk.TAG, "full-screen video " + slot.codeId + " shown");
        listener.onAdShow();
        listener.onVideoComplete();
        Log.i(TTAdSdk.TAG, "full-screen video " + slot.codeId + " closed");
        listener.onAdClose();
    }
}
