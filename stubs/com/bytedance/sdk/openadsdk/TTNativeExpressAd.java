// Stand-in for the ad SDK's express banner ad: a plain text view of its own, rendered at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final TextView view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new TextView(context);
        view.setText("Banner " + slot.codeId);
    }

    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        Log.i(TTAdSdk.TAG, "banner " + slot.codeId + " rendered");
        listener.onRenderSuccess(view, slot.width, slot.height);
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Only logs here; the real destroy releases the banner's view and resources.
     */
    public void destroy() {
        Log.i(TTAdSdk.TAG, "banner " + slot.codeId + " destroyed");
    }
}
