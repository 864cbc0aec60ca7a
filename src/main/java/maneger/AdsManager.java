/*
 * Drives ad display from shared static state. adsInit binds the main activity, builds the message
 * handler, preloads an interstitial, and schedules two self-repeating loops: a small-native
 * rotation starting after 90.1 s and a banner reload starting after 60.1 s. Callers request ads
 * through sendAds, which posts a message whose what is an ADS_TYPE ordinal; JniAdsHandler maps it
 * to one of the oppen* methods on the handler's thread. Flags and counters persist across calls,
 * so each choice depends on earlier calls. adsInit must run before sendAds, because handler and
 * context stay null until then.
 */
package maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import demo.MainActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    /**
     * Constant order matters: sendAds and handleMessage index values() by the int they receive, so
     * reordering the constants changes which ad a given int selects.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,//插屏
        ADS_VIDEO,//视频
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE

    }

    public static final int MSG_TYPE_ADS = 0;
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
    public static int showVedio = 1;
    public static boolean isShowBanner = true;

    public static Context context;
    public static Handler handler;
    public static boolean newchap = true;
    public static boolean isShowVideo = true;
    public static int timeID = 78000;
    public static int timeGjf = 90000;
    public static int timeNatiGjf = 75000;
    public static boolean showicon = false;
    public static int isshowIns = 0;
    public static boolean ishownativ = true;
    public static boolean IsShowReaVideo = true;
    public static boolean IsjsShowVideo = false;
    public static boolean IsshowIcon = true;

    public static void adsInit() {
        context = MainActivity.act;
        // The no-argument Handler constructor inside JniAdsHandler binds to the calling thread's
        // looper, so adsInit must be called on a thread that has one.
        handler = new JniAdsHandler((MainActivity) context);
        MediationInterstitialFullActivity.loadInterstitialFullAd();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenADS_NATIVEsmall();
            }
        },90100);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBanner();
            }
        },60100);

    }



    /**
     * type must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException before anything
     * is sent. AdsType and AdsIndex keep only the latest request, and the message carries only
     * what, so index never reaches the handler.
     */
    public static void sendAds(int type, int index) {
        Message msg = new Message();
        msg.what = type;
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = index;
        handler.sendMessage(msg);
    }


    public static void playAds() {
    }

    static final Handler bannerHandler = new Handler(Looper.getMainLooper());

    public static void oppenBanner(){


        Log.e("oppenBanner","1" );
        // The banner reloads, then re-posts itself every 51.1 s with no stop condition; the
        // pending re-post is dropped first, so each extra call restarts the one loop.
        MediationBannerActivity.loadBannerAd();
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBanner();
            }
        },51100);

    }

    /**
     * Only logs and re-posts itself every 102.652 s; nothing removes earlier posts, so each call
     * starts another independent loop.
     */
    public static void oppenBannerqq(){

        Log.e("2024----------","oppenBanner" );

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBannerqq();
            }
        },102652);

    }

    /**
     * While newchap is true, the first call only clears it and shows nothing. After that,
     * ishownativ admits at most one call per 20 s. isshowIns counts admitted calls: counts 1 to 4
     * load a native ad, count 5 shows the interstitial, then 6 to 9 native, 10 interstitial, and
     * so on.
     */
    public static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE","1" );

        if(newchap){
            newchap = false;
            return;
        }

        if(ishownativ){
            ishownativ = false;
            isshowIns ++;
            if (isshowIns % 5 == 0){
                MediationInterstitialFullActivity.showInterstitialFullAd();
            }else {
                NativeExpressActivity.loadExpressAd();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ishownativ = true;
                }
            },20000);
        }
    }
    /**
     * The reward video load is posted 0.5 s later on the main looper, so this returns before
     * loading starts.
     */
    public static void oppenADS_VIDEO(){
        Log.e("oppenADS_VIDEO","1" );
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MediationRewardActivity.loadRewardVideoAd();
            }
        },500);

    }
    /**
     * Loads a native express ad, the same call oppenADS_NATIVE makes.
     */
    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_VIDEO","1" );
        NativeExpressActivity.loadExpressAd();
    }
    public static void oppenCLOSE_BANNER(){
        MediationBannerActivity.closeBannerAd();
    }


    public static void oppenADS_NATIVE(){
        NativeExpressActivity.loadExpressAd();
    }
    /**
     * The null checks let this run when no native ad exists; nulling mTTFeedAd after destroy keeps
     * a second call from destroying it again.
     */
    public static void oppenADS_CLOSE_NATIVE(){
        if (NativeExpressActivity.nativeContainerLayout != null) {
            NativeExpressActivity.nativeContainerLayout.removeAllViews();
        }
        if (NativeExpressActivity.mTTFeedAd != null) {
            NativeExpressActivity.mTTFeedAd.destroy();
            NativeExpressActivity.mTTFeedAd = null;
        }
    }
    public static void oppenADS_NATIVEBig(){
        NativeExpressActivity.loadExpressAd();
    }

    /**
     * From the initial true/true flags, calls cycle through four steps: native, native,
     * interstitial, native, then repeat. Each call re-posts itself after timeID (78 s, read at
     * post time) with no stop, and each extra call adds another loop.
     */
    public static void oppenADS_NATIVEsmall(){
        if(IsshowIcon){
            IsshowIcon = false;
            if(IsShowReaVideo){
                IsShowReaVideo = false;
                NativeExpressActivity.loadExpressAd();
            }else {
                IsShowReaVideo = true;
                MediationInterstitialFullActivity.showInterstitialFullAd();
            }
        }else {
            IsshowIcon = true;
            NativeExpressActivity.loadExpressAd();
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow" );
                oppenADS_NATIVEsmall();
            }
        },timeID);
    }



    /**
     * The activity is held only weakly, but handleMessage never reads mActivity and uses the
     * static context instead.
     */
    public static class JniAdsHandler extends Handler {
        WeakReference<MainActivity> mActivity;
        JniAdsHandler(MainActivity activity){
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatch reads the message's own type, so a later sendAds cannot change an earlier
            // message.
            switch (ADS_TYPE.values()[msg.what]){
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:

                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Opens a store details page through the market: scheme; without an app that
                    // handles it, nothing opens.
                    Uri content_url = Uri.parse("market://details?id="+"com.td.jehb.nearme.gamecenter");
                    intent.setData(content_url);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ADS_FIVESTAR", "no app opens " + content_url);
                    }
                    break;
            }
        }
    }
}
