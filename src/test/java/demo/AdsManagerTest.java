package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import maneger.AdsManager;
import maneger.MediationBannerActivity;
import maneger.MediationInterstitialFullActivity;
import maneger.MediationRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest extends StartedApp {

    static void send(int type) {
        AdsManager.sendAds(type, 0);
        Launcher.runLooper(0.1);
    }

    @Test
    public void bannerIsShownThenReplacedByItsCycleAndClosedOnRequest() {
        send(0);
        View first = MediationBannerActivity.bannerContainerLayout.getChildAt(0);
        // The assertions expect the banner's own refresh to put a different single view in the
        // container within 51.1 s.
        Launcher.runLooper(51.1);
        assertEquals(1, MediationBannerActivity.bannerContainerLayout.getChildCount());
        assertNotSame(first, MediationBannerActivity.bannerContainerLayout.getChildAt(0));
        // Type 1 empties the container but keeps it, so the child count can still be read.
        send(1);
        assertEquals(0, MediationBannerActivity.bannerContainerLayout.getChildCount());
    }

    @Test
    public void plaqueSwallowsTheFirstRequestDropsDuringCooldownAndShowsFullScreenOnTheFifth() {
        // The first request loads nothing, the second loads one native ad and the third, sent at
        // once, is dropped, so the count stays 1.
        send(2);
        assertEquals(0, sdkLogged("load 103680332"));
        send(2);
        send(2);
        assertEquals(1, sdkLogged("load 103680332"));
        // Each 20 s wait outlasts the cooldown, so requests two to four each load a native ad,
        // bringing the count to 4, and the fifth shows the full-screen video instead.
        for (int shown = 2; shown <= 5; shown++) {
            Launcher.runLooper(20);
            send(2);
            assertEquals(shown == 5 ? 1 : 0, sdkLogged("full-screen video 103680061 shown"));
        }
        assertEquals(4, sdkLogged("load 103680332"));
    }

    @Test
    public void rewardVideoLoadsAfterHalfASecondAndPlays() {
        // sendAds is called directly, not through send, because the timing is checked: nothing is
        // stored at 0.4 s, and by 0.6 s the ad has loaded and played.
        AdsManager.sendAds(3, 0);
        Launcher.runLooper(0.4);
        assertNull(MediationRewardActivity.mTTRewardVideoAd);
        Launcher.runLooper(0.2);
        assertEquals(1, sdkLogged("reward video 103679779 shown"));
        assertEquals(1, sdkLogged("reward video 103679779 rewarded and closed"));
    }

    @Test
    public void fiveStarOpensTheStorePageAndSurvivesADeviceWithoutAStore() {
        send(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, as on a device without a store; the second request must not
        // let it escape.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send(4);
    }

    @Test
    public void nativeCycleRepeatsNativeNativeFullScreenNative() {
        // No requests are sent, so only the timers act: the first native load comes by 90.2 s,
        // then every 78 s a step of native, native, full screen, native, which takes the load
        // counts through 1, 2, 2, 3, 4.
        Launcher.runLooper(90.2);
        assertEquals(1, sdkLogged("load 103680332"));
        Launcher.runLooper(78);
        assertEquals(2, sdkLogged("load 103680332"));
        Launcher.runLooper(78);
        assertEquals(2, sdkLogged("load 103680332"));
        assertEquals(1, sdkLogged("full-screen video 103680061 shown"));
        Launcher.runLooper(78);
        assertEquals(3, sdkLogged("load 103680332"));
        Launcher.runLooper(78);
        assertEquals(4, sdkLogged("load 103680332"));
        assertEquals(1, sdkLogged("full-screen video 103680061 shown"));
    }

    @Test
    public void fullScreenShowLoadsWhenNoneIsStoredAndItsClosePreloadsTheNext() {
        Launcher.runLooper(0.1);
        // Clearing the preloaded ad makes the show call load a second one instead of showing,
        // giving two loads and no show.
        MediationInterstitialFullActivity.mTTFullScreenVideoAd = null;
        MediationInterstitialFullActivity.showInterstitialFullAd();
        Launcher.runLooper(0.1);
        assertEquals(2, sdkLogged("load 103680061"));
        assertEquals(0, sdkLogged("full-screen video 103680061 shown"));
        Object stored = MediationInterstitialFullActivity.mTTFullScreenVideoAd;
        // Showing the stored ad runs through to its close, which loads a third ad and stores a new
        // object.
        MediationInterstitialFullActivity.showInterstitialFullAd();
        Launcher.runLooper(0.1);
        assertEquals(1, sdkLogged("full-screen video 103680061 closed"));
        assertEquals(3, sdkLogged("load 103680061"));
        assertNotSame(stored, MediationInterstitialFullActivity.mTTFullScreenVideoAd);
    }
}
