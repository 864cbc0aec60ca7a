/*
 * Loads a rewarded video ad through the ad SDK and plays it as soon as its material is cached,
 * holding the ad and both listeners in static fields. loadRewardVideoAd rebuilds the listeners
 * with initListeners and then requests the ad. The cached callback stores the ad, attaches the
 * interaction listener and shows it on MainActivity.act, so a load is also a show.
 * showRewardVideoAd only starts that load when no ad is held. Two private nested listeners form a
 * separate path: AdLoadListener keeps the first ad it receives and shows it on demand, and
 * AdLifeListener logs playback events.
 */
package maneger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import demo.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

public class MediationRewardActivity extends Activity {

    public static String mMediaId;

    public static TTRewardVideoAd mTTRewardVideoAd;
    public static TTAdNative.RewardVideoAdListener mRewardVideoListener;
    public static TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * 加载激励
     */
    public static void loadRewardVideoAd(){

        //step2:创建TTAdNative对象，createAdNative(Context context) banner广告context需要传入Activity对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.act);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.VIDEO_POSITION_ID)
                .setOrientation(2)
                .build();
        // Listeners are rebuilt before each request, so the load always receives the current
        // instances.
        initListeners();
        // A null native loader skips the request, and then no load callback fires.
        if (mTTAdNative != null){
            mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
        }
    }

    /**
     * 展示激励
     */
    public static void showRewardVideoAd() {
        // Starts a load only while no ad is held; the display itself happens in the cached
        // callback, not here.
        if (mTTRewardVideoAd == null){
            loadRewardVideoAd();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the ad and its mediation manager are checked for null before the mediation
        // resources are released.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * 初始化监听
     * 1：Error
     * 2：onRewardVideoAdLoad
     * 3：onRewardVideoCached out 回调只有广告物料加载完成时才会回调
     * 4：setRewardAdInteractionListener 此listener为展示的回调
     */
    public static void initListeners() {

        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("2024-------RewardVideoAd---" , "code = " + code + "-----" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stores the ad without showing it; playback waits for the cached callback below.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mTTRewardVideoAd = ad;
                // The listener is attached first and the ad is then played at once on
                // MainActivity.act, with no separate show step.
                mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
                mTTRewardVideoAd.showRewardVideoAd(MainActivity.act);
            }

        };

        // Every callback here is empty, so reward, close and error events on the static path are
        // not acted on.
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }
        };
    }



    /**
     * A separate load listener that routes both the load and cached callbacks through handleAd. It
     * holds the ad per instance rather than in the static field.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private final Activity mActivity;
        private TTRewardVideoAd mAd;

        public AdLoadListener(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            Log.e("ContentValues", "Callback --> onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e("ContentValues", "Callback --> onRewardVideoAdLoad");

            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e("ContentValues", "Callback --> onRewardVideoCached");

            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached() {
        }

        public void handleAd(TTRewardVideoAd ad) {
            // Keeps only the first ad: the load and cached callbacks may both arrive, and the
            // later one is ignored while an ad is held.
            if (mAd != null) {
                // 已经缓存好广告
                return;
            }

            mAd = ad;

            // Each held ad gets a new AdLifeListener that refers to MainActivity.act weakly.
            mAd.setRewardAdInteractionListener(new AdLifeListener(MainActivity.act));
        }

        public void showAd() {
            // Nothing is held yet, or the held ad has already been shown.
            if (mAd == null) {
                return;
            }
            mAd.showRewardVideoAd(MainActivity.act);

            mAd.setAdInteractionListener(mInteractionListener);

            // Clearing the field after the show makes each ad play at most once through this
            // listener; handleAd then accepts the next ad.
            mAd = null;
        }

        private TTAdInteractionListener mInteractionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int event, Map<String, Object> extra) {
                // Events with no extra map are ignored. Only event codes 1 and 4 are logged, with
                // their open_uid and isSuccess values; other codes fall through silently.
                if (extra == null) {
                    return;
                }
                switch (event) {
                    case 1:
                        Log.i("ContentValues", "授权成功 --> uid：" + extra.get("open_uid"));
                        break;
                   case 4:
                        Log.i("ContentValues", "兑换结果：" + extra.get("isSuccess"));
                        break;
                }
            };
        };
    }

    /**
     * Playback callbacks that only log, while the two reward callbacks do nothing. The context is
     * held through a WeakReference, so this listener does not keep it from being
     * garbage-collected.
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d("ContentValues", "Callback --> rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d("ContentValues", "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Log.d("ContentValues", "Callback --> rewardVideoAd close");
        }

        @Override
        public void onVideoComplete() {
            Log.d("ContentValues", "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e("ContentValues", "Callback --> rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {

        }

        @Override
        public void onSkippedVideo() {
            Log.e("ContentValues", "Callback --> rewardVideoAd has onSkippedVideo");
        }
    }


}
