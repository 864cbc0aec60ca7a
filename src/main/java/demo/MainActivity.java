package demo;

import android.app.Activity;
import android.os.Bundle;

import maneger.AdsManager;
import maneger.TTAdManagerHolder;

/**
 * Stands in for the game's launcher activity (the game engine isn't part of this project): it
 * starts the ad SDK and the ad layer.
 */
public class MainActivity extends Activity {

    public static Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the banner code reads MainActivity.act as its context.
        act = this;
        // The SDK gets its config before adsInit, which starts loading ads at once.
        TTAdManagerHolder.init(this);
        AdsManager.adsInit();
    }
}
