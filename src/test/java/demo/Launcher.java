// The README's start command runs this launcher; it is no test, and the suite leaves it out. It does
// the phone's and the game's part: starts the manifest's launcher activity under Robolectric, runs the
// main looper for -Dseconds, sends each ad type listed in -Dads (numbers into AdsManager.ADS_TYPE)
// through AdsManager.sendAds, and prints the log and each activity that the app asks to start.
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import maneger.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Starts the app as the phone's launcher does, through the package's launch intent. */
    static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
        // next line then throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as a real launch does.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void runLooper(double seconds) {
        // The clock is simulated, so idleFor advances it and runs everything posted up to then
        // without waiting. Seconds are truncated to whole milliseconds: 0.1 gives 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static void printScreen(Activity activity) {
        System.out.println("--- on screen: " + texts(activity.findViewById(android.R.id.content)));
    }

    /** The texts that the views show, each in brackets, ad containers in braces. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder out = new StringBuilder();
        // The instanceof check runs on every pass, so a view that is neither text nor group gives
        // "{}".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return "{" + out + "}";
    }

    @Test
    public void launch() throws Exception {
        // The app's log and the SDK's log lines are printed to standard output.
        ShadowLog.stream = System.out;
        Activity activity = start();
        runLooper(Double.parseDouble(System.getProperty("seconds", "100")));
        printScreen(activity);
        // An empty -Dads splits into one blank entry, which is skipped.
        for (String ad : System.getProperty("ads", "").split(",")) {
            if (ad.isBlank()) {
                continue;
            }
            // A non-number throws NumberFormatException, and a number outside ADS_TYPE throws
            // ArrayIndexOutOfBoundsException.
            int type = Integer.parseInt(ad.trim());
            System.out.println("--- sendAds(" + type + ", 0): " + AdsManager.ADS_TYPE.values()[type]);
            AdsManager.sendAds(type, 0);
            // One second lets posted loads answer before the screen is printed.
            runLooper(1);
            printScreen(activity);
            // This drains every activity started since the last check.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("--- started activity: " + started.getAction() + " " + started.getData());
            }
        }
    }
}
