// Stand-in for the ad SDK, which no registry serves (the README names it): it keeps the config that
// init gives and hands out the ad manager. Loads are refused until init has been given a config.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "TTAdSdk";
    static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i(TAG, "init " + adConfig);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
