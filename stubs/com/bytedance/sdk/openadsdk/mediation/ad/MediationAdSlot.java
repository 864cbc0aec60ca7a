// Stand-in for the ad SDK's mediation request settings; the stand-in plays no sound, so muting changes nothing.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        /**
         * Ignores muted, unlike the SDK, which keeps it.
         */
        public Builder setMuted(boolean muted) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
