package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import maneger.AdsManager;
import maneger.NativeExpressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressActivityTest extends StartedApp {

    @Test
    public void nativeRequestShowsTheAdAloneAndCloseRequestRemovesAndDestroysIt() {
        AdsManager.sendAds(5, 0);
        Launcher.runLooper(0.1);
        // A second show request is sent so that the single child asserted below proves the new ad
        // replaces the old one rather than being added beside it.
        AdsManager.sendAds(5, 0);
        Launcher.runLooper(0.1);
        TTFeedAd ad = NativeExpressActivity.mTTFeedAd;
        assertEquals(1, NativeExpressActivity.nativeContainerLayout.getChildCount());
        // On the express path the container holds the ad's own view, not a built copy.
        assertSame(ad.getAdView(), NativeExpressActivity.nativeContainerLayout.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) NativeExpressActivity.nativeContainerLayout.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // Type 6 must remove the view, destroy the ad and clear the static field.
        AdsManager.sendAds(6, 0);
        Launcher.runLooper(0.1);
        assertEquals(0, NativeExpressActivity.nativeContainerLayout.getChildCount());
        assertTrue(ad.isDestroyed());
        assertNull(NativeExpressActivity.mTTFeedAd);
    }

    @Test
    public void clickOnExpressOrSelfRenderedAdRemovesAndDestroysItAndTheNextShowLoadsAFreshAd() {
        for (boolean express : new boolean[] {true, false}) {
            // With express false the ad is built by FeedAdUtils as a layout with the title and
            // then the description, which the checks below read by child index.
            MediationNativeManager.express = express;
            NativeExpressActivity.loadExpressAd();
            Launcher.runLooper(0.1);
            TTFeedAd ad = NativeExpressActivity.mTTFeedAd;
            ViewGroup container = NativeExpressActivity.nativeContainerLayout;
            assertEquals(1, container.getChildCount());
            if (!express) {
                ViewGroup built = (ViewGroup) container.getChildAt(0);
                assertEquals(ad.getTitle(), ((TextView) built.getChildAt(0)).getText().toString());
                assertEquals(ad.getDescription(), ((TextView) built.getChildAt(1)).getText().toString());
            }
            // A click on either path must take the ad down; the following showFeedAd is expected
            // to load a fresh ad rather than reuse the destroyed one.
            container.getChildAt(0).performClick();
            assertEquals(0, container.getChildCount());
            assertTrue(ad.isDestroyed());
            NativeExpressActivity.showFeedAd();
            Launcher.runLooper(0.1);
            assertEquals(1, container.getChildCount());
            assertFalse(NativeExpressActivity.mTTFeedAd.isDestroyed());
        }
    }

    @Test
    public void refusedLoadLogsAndStoresOrShowsNothing() {
        TTAdSdk.init(activity, null);
        AdsManager.sendAds(5, 0);
        Launcher.runLooper(0.1);
        assertNull(NativeExpressActivity.mTTFeedAd);
        assertNull(NativeExpressActivity.nativeContainerLayout);
        assertEquals("1---40000---SDK not initialised", ShadowLog.getLogsForTag("2024-------native---").get(0).msg);
    }
}
