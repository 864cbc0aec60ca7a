/*
 * After launch, checks that MainActivity.act and AdsManager.handler are set and the full-screen ad
 * was requested once at start, then walks the timers: the banner is on screen by 60.2 s but not at
 * 60 s, and the native ad by 90.2 s but not at 90 s.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import maneger.AdsManager;
import maneger.MediationBannerActivity;
import maneger.MediationInterstitialFullActivity;
import maneger.NativeExpressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends StartedApp {

    @Test
    public void startPreloadsTheFullScreenAdAndShowsBannerThenNativeOnTheirTimers() {
        assertSame(activity, MainActivity.act);
        assertNotNull(AdsManager.handler);
        assertEquals(1, sdkLogged("load 103680061"));
        Launcher.runLooper(60);
        assertNotNull(MediationInterstitialFullActivity.mTTFullScreenVideoAd);
        assertNull(MediationBannerActivity.bannerContainerLayout);
        // The extra 0.2 s lets the banner request fired at 60 s get its posted answer and render.
        Launcher.runLooper(0.2);
        assertEquals(1, MediationBannerActivity.bannerContainerLayout.getChildCount());
        Launcher.runLooper(29.8);
        assertNull(NativeExpressActivity.nativeContainerLayout);
        Launcher.runLooper(0.2);
        assertSame(NativeExpressActivity.mTTFeedAd.getAdView(), NativeExpressActivity.nativeContainerLayout.getChildAt(0));
    }
}
