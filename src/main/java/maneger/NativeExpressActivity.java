/*
 * Loads a single feed ad through the ad SDK and attaches it to a container at the bottom centre of
 * MainActivity.act's content, with all state held in static fields. showFeedAd starts
 * loadExpressAd when no ad is held, and the load callback stores the first returned ad and calls
 * showFeedAd again. For an express ad the view arrives later, in onRenderSuccess after render();
 * otherwise a view is built straight away from the ad. Both paths share nativeContainerLayout,
 * which is created lazily and emptied before each add, so it holds at most one ad view. Clicking
 * the ad or choosing a dislike option clears the container and destroys the ad, so the next show
 * loads a new one.
 */
package maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import demo.MainActivity;

import java.util.List;

public class NativeExpressActivity extends Activity {

    static public String mMediaId;

    /**
     * The ad being displayed; null means the next showFeedAd call loads instead of displaying.
     */
    static public TTFeedAd mTTFeedAd;
    static public TTAdNative.FeedAdListener mFeedAdListener;
    /**
     * Created on first display and added to the activity's content once; later displays reuse it.
     */
    static public RelativeLayout nativeContainerLayout;
    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    /**
     * 显示信息流
     */
    public static void showFeedAd() {
        Log.e("2024-------native---" , "111111");
        // This branch only requests an ad; the display happens when onFeedAdLoad calls back into
        // this method.
        if (mTTFeedAd == null) {
            Log.e("2024-------native---" , "aaaaaaaa");
            loadExpressAd();
        } else {
            Log.e("2024-------native---" , "2222222");
            MediationNativeManager manager = mTTFeedAd.getMediationManager();
            // With no mediation manager, neither path runs and nothing is displayed.
            if (manager != null) {
                Log.e("2024-------native---" , "33333333");
                if (manager.isExpress()) {
                    Log.e("2024-------native---" , "555555555");
                    // Rendering is asynchronous, so the view is attached in onRenderSuccess, not
                    // here.
                    mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                    mTTFeedAd.render();
                } else {
                    Log.e("2024-------native---" , "444444444444");
                    View adView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, MainActivity.act, null, mAdInteractionListener);
                    // A null view leaves the container untouched.
                    if (adView != null) {
                        Log.e("2024-------native---" , "77777777777");
                        // The view is detached from any earlier parent first, because Android
                        // rejects adding a view that already has a parent.
                        UIUtils.removeFromParent(adView);
                        // Clearing the container before adding keeps a single ad view in it when
                        // the same ad is shown again.
                        if (nativeContainerLayout != null) {
                            nativeContainerLayout.removeAllViews();
                        }
                        if (nativeContainerLayout == null){
                            Log.e("2024-------native---" , "6666666666");
                            nativeContainerLayout = new RelativeLayout(MainActivity.act);
                            // WRAP_CONTENT sizing with BOTTOM | CENTER gravity places the
                            // container at the bottom middle of the activity's content area.
                            FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                            pa.gravity = Gravity.BOTTOM | Gravity.CENTER;
                            MainActivity.act.addContentView(nativeContainerLayout, pa);
                        }

                        nativeContainerLayout.addView(adView);
                    }
                }
            }
        }
    }

    public static MediationExpressRenderListener mExpressAdInteractionListener;
    public static TTNativeAd.AdInteractionListener mAdInteractionListener;
    public static FrameLayout mFeedContainer;
    public static TTAdDislike.DislikeInteractionCallback mDislikenativeCallback;



    /**
     * 加载信息流
     */
    public static void loadExpressAd() {

        // The requested image size is the full screen width in pixels by 340 dp converted to
        // pixels.
        int expresswidth = UIUtils.getScreenWidthInPx(MainActivity.act);
        int expressHeight = UIUtils.dp2px(MainActivity.act, 340f);

        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.act);

        // Only one ad is requested, and onFeedAdLoad uses only the first list entry.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.NativeExpress_ID)
                .setImageAcceptedSize(expresswidth, expressHeight)
                .setAdCount(1)
                .build();
        // Listeners are rebuilt before the request, which receives whatever mFeedAdListener holds
        // at that point.
        initListeners();
        if (mTTAdNative != null){
            mTTAdNative.loadFeedAd(adSlot, mFeedAdListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held feed ad when this activity is destroyed.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }


    public static void initListeners() {

        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("2024-------native---" , "1---" + code + "---" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Log.e("2024-------native---" , "ok");
                // A null or empty list leaves mTTFeedAd as it was before showFeedAd runs again.
                if (list != null && list.size() > 0){
                    mTTFeedAd = list.get(0);
                }
                showFeedAd();
            }
        };
        // Express render callbacks: onRenderFail and onAdShow take no action, and only success
        // attaches a view.
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.e("2024-------onAdClick---" , "...............");
                // A click clears the container and destroys the ad, so the next show loads a new one.
                if (nativeContainerLayout != null) {
                    nativeContainerLayout.removeAllViews();
                }
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                    mTTFeedAd = null;
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {


            }



            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.e("2024-------native---" , "1111onRenderSuccess");
                if (mTTFeedAd != null) {
                    Log.e("2024-------native---" , "9999999999999");
                    // The express view is taken from the ad once rendering succeeds, then detached
                    // from any earlier parent before it is added.
                    View adView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(adView);
                    Log.e("2024-------native---" , "zzzzzzzzzzz");
                    // The dislike callback is bound here so that a chosen dislike option can
                    // remove this view.
                    mTTFeedAd.setDislikeCallback(MainActivity.act, mDislikenativeCallback);
                    if (nativeContainerLayout != null) {
                        nativeContainerLayout.removeAllViews();
                    }
                    if (nativeContainerLayout == null){
                        Log.e("2024-------native---" , "6666666666");
                        nativeContainerLayout = new RelativeLayout(MainActivity.act);
                        FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        pa.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        MainActivity.act.addContentView(nativeContainerLayout, pa);
                    }

                    nativeContainerLayout.addView(adView);
                }else {
                    Log.e("2024-------native---" , "...............");
                }
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.e("2024-------onAdClicked---" , "...............");
                // Same teardown as the express click path, for the non-express view: empty the
                // container, destroy the ad and null it, so the next showFeedAd loads.
                if (nativeContainerLayout != null) {
                    nativeContainerLayout.removeAllViews();
                }
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                    mTTFeedAd = null;
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.e("2024-------onAdCreativeClick---" , "...............");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.e("2024-------onAdShow---" , "...............");
            }
        };

        mDislikenativeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A chosen dislike option removes the view, then reports the dislike event before
                // destroying and clearing the ad.
                if (nativeContainerLayout != null) {
                    nativeContainerLayout.removeAllViews();
                }
                if (mTTFeedAd != null) {
                    mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");
                    mTTFeedAd.destroy();
                    mTTFeedAd = null;
                }
            }

            @Override
            public void onCancel() {

            }
        };

    }
}
