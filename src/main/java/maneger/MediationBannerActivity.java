/*
 * Loads an express banner through the ad SDK, sized to the screen width and 50 dp tall, and on a
 * successful render swaps it into one shared RelativeLayout laid over MainActivity.act's content
 * at top centre. The two static fields are shared by the render callback and closeBannerAd, and
 * closing before storing the new ad keeps at most one banner in the container. MainActivity.act
 * must already be set, as MainActivity.onCreate does, because the SDK loader, the slot size and
 * the container all take it. A failed load is only logged.
 */
package maneger;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import demo.MainActivity;

import java.util.List;

public class MediationBannerActivity extends Activity {

    /**
     * The banner on screen and its container, created once over the activity content; null means
     * none yet.
     */
    public static TTNativeExpressAd mBannerAd;
    public static RelativeLayout bannerContainerLayout;

    /**
     * 加载banner: the rendered banner replaces the one shown before.
     */
    public static void loadBannerAd() {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.act);
        // Width and height are in pixels: on a 1080 px wide screen at density 3, the slot asks for
        // 1080 by 150, since dp2px gives (int)(50 * 3 + 0.5) = 150.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.BANNER_POSITION_ID)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(MainActivity.act), UIUtils.dp2px(MainActivity.act, 50f))
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Nothing is retried or closed here, so a banner already on screen stays.
                Log.e("2024-------banner---", "1---" + code + "---" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty answer also leaves the current banner in place.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first ad is used, even if the SDK returns more.
                final TTNativeExpressAd ad = list.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Closing first removes the old view and destroys the old ad before the
                        // new one is stored; without it the container would hold two banners.
                        closeBannerAd();
                        mBannerAd = ad;
                        // The container is made on the first successful render and then reused, so
                        // addContentView runs only once per container.
                        if (bannerContainerLayout == null) {
                            bannerContainerLayout = new RelativeLayout(MainActivity.act);
                            MainActivity.act.addContentView(bannerContainerLayout, new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER));
                        }
                        bannerContainerLayout.addView(view);
                    }
                });
                // The banner reaches the screen only through onRenderSuccess, so an ad that is
                // loaded but never rendered is neither stored nor shown.
                ad.render();
            }
        });
    }

    /**
     * Takes the banner off the screen and destroys it.
     */
    public static void closeBannerAd() {
        // Either field may be null, so this also works before any banner was shown; the container
        // itself is kept and only emptied.
        if (bannerContainerLayout != null) {
            bannerContainerLayout.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
