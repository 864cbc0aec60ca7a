/*
 * Starts the ad SDK with the app id and name from Constant and hands out its manager; init must
 * run before any load, as MainActivity.onCreate does before AdsManager.adsInit.
 */
package maneger;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constant.your_media_id)
                .appName(Constant.your_media_name)
                .build());
    }
}
