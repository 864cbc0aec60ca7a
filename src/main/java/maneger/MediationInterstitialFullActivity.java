/*
 * Loads and shows one full-screen video ad through the ad SDK, keeping all state in static fields
 * so callers never need an instance. loadInterstitialFullAd builds a request, rebuilds both
 * listeners and starts an asynchronous load, and the load callbacks store the result in
 * mTTFullScreenVideoAd. showInterstitialFullAd plays that stored ad on MainActivity.act, or starts
 * a load when none is held. The first call therefore only loads, and a later call shows. Closing a
 * shown ad starts the next load, so an ad is usually ready between shows.
 */
package maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import demo.MainActivity;

public final class MediationInterstitialFullActivity extends Activity {

    public static String mMediaId;


    /**
     * Set by the load callbacks and cleared once shown; null means no ad is ready yet.
     */
    public static TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Both listeners are replaced by initListeners on every load and stay null until the first
     * load runs.
     */
    public static TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * 加载全屏广告
     */
    public static void loadInterstitialFullAd(){
        //step2:创建TTAdNative对象，createAdNative(Context context) banner广告context需要传入Activity对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(MainActivity.act);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.VIDEO_INTERSTITIAL_POSITION_ID) //广告位id
                .setOrientation(2) //必填参数，期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
        // Must run before the load call, because the load is handed whatever
        // mFullScreenVideoListener holds at that moment.
        initListeners();
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }


    /**
     * 展示全屏广告
     */
    public static void showInterstitialFullAd() {
        if (mTTFullScreenVideoAd == null) {
            // Nothing is shown on this call; the ad stored by the callbacks is shown on a later
            // call.
            loadInterstitialFullAd();
        } else {
            // The interaction listener is non-null here, because an ad can only be held after a
            // load, and every load runs initListeners first.
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
            mTTFullScreenVideoAd.showFullScreenVideoAd(MainActivity.act);
            // A shown ad plays once; the next show waits for the preload or starts a load.
            mTTFullScreenVideoAd = null;
        }
    }


    /**
     * 初始化监听
     * 1：Error
     * 2：onFullScreenVideoAdLoad
     * 3：onFullScreenVideoCached out 回调只有广告物料加载完成时才会回调
     * 4：setFullScreenVideoAdInteractionListener 此listener为展示的回调
     */
    public static void initListeners() {

        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ContentValues", "FullScreenVideoAdList --> onError: " + code + ", " + message);
                Log.e("2024-------FullScreenVideo---" , "no");
            }


            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Both this callback and the cached callback store the ad, so the field keeps
                // whichever one arrived last.
                mTTFullScreenVideoAd = ad;
                Log.e("2024-------FullScreenVideo---" , "yes----1");
            }

            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
                Log.e("2024-------FullScreenVideo---" , "yes----2");

            }
        };
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // 关闭后预加载下一条广告
                loadInterstitialFullAd();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }



}
