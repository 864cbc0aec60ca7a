package demo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import maneger.AdsManager;
import maneger.MediationBannerActivity;
import maneger.MediationInterstitialFullActivity;
import maneger.MediationRewardActivity;
import maneger.NativeExpressActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

/** Each test starts the app as the launcher does, after resetting the ad layer's statics. */
public abstract class StartedApp {
    Activity activity;

    @Before
    public void startApp() throws Exception {
        // The flags are set to the values the ad layer's own initialisers are expected to hold, so
        // a test sees no flag changed by an earlier test.
        AdsManager.newchap = true;
        AdsManager.ishownativ = true;
        AdsManager.isshowIns = 0;
        AdsManager.IsshowIcon = true;
        AdsManager.IsShowReaVideo = true;
        // Nulls make the lazily created containers and the stored ads start empty, which the null
        // checks in the tests rely on.
        NativeExpressActivity.mTTFeedAd = null;
        NativeExpressActivity.nativeContainerLayout = null;
        MediationBannerActivity.mBannerAd = null;
        MediationBannerActivity.bannerContainerLayout = null;
        MediationInterstitialFullActivity.mTTFullScreenVideoAd = null;
        MediationRewardActivity.mTTRewardVideoAd = null;
        // Express rendering is the default path; a test that switches it off would otherwise leave
        // it off for the next one.
        MediationNativeManager.express = true;
        activity = Launcher.start();
    }

    /** How many times the ad SDK stand-in logged this line. */
    static long sdkLogged(String message) {
        return ShadowLog.getLogsForTag("TTAdSdk").stream().filter(log -> log.msg.equals(message)).count();
    }
}
