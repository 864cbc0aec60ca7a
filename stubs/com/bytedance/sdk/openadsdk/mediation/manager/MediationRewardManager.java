// Stand-in for the ad SDK's reward ad manager: only its release.
package com.bytedance.sdk.openadsdk.mediation.manager;

import android.util.Log;

public class MediationRewardManager {
    /**
     * Only logs; the SDK frees the ad.
     */
    public void destroy() {
        Log.i("TTAdSdk", "reward video manager destroyed");
    }
}
