// Stand-in for the ad SDK's feed ad manager. Whether feed ads are express (rendered by the SDK) or
// self-rendered is one setting: express unless the run is given -Dexpress=false.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    public static boolean express = !"false".equals(System.getProperty("express"));

    /**
     * Same for every ad here; the SDK answers per ad.
     */
    public boolean isExpress() {
        return express;
    }
}
