// Stand-in for the ad SDK's feed ad: a plain text view of its own for express rendering, or its title
// and description for a view that the app builds and registers.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final AdSlot slot;
    private final TextView adView;
    private final MediationNativeManager manager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTFeedAd(Context context, AdSlot slot) {
        this.slot = slot;
        adView = new TextView(context);
        adView.setText(getTitle());
        adView.setOnClickListener(v -> renderListener.onAdClick());
    }

    public String getTitle() {
        return "Ad " + slot.codeId;
    }

    public String getDescription() {
        return "Feed ad of slot " + slot.codeId;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void uploadDislikeEvent(String event) {
        Log.i(TTAdSdk.TAG, "feed ad " + slot.codeId + " event " + event);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        Log.i(TTAdSdk.TAG, "feed ad " + slot.codeId + " rendered");
        // Rendering succeeds synchronously inside render() here; the real SDK renders
        // asynchronously and may report a render failure.
        renderListener.onRenderSuccess(adView, slot.width, slot.height, true);
    }

    public View getAdView() {
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        Log.i(TTAdSdk.TAG, "feed ad " + slot.codeId + " shown");
        listener.onAdShow(this);
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
    }

    /**
     * Only sets a flag and logs; the real destroy releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
        Log.i(TTAdSdk.TAG, "feed ad " + slot.codeId + " destroyed");
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
