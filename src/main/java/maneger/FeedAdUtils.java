package maneger;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;

public class FeedAdUtils {

    /**
     * 自渲染信息流: builds the ad's view from its title and description and registers it with the
     * ad, so that the listener hears the ad shown and clicked. Returns null when there is no ad.
     */
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, View convertView, TTNativeAd.AdInteractionListener listener) {
        if (ad == null) {
            return null;
        }
        // A LinearLayout passed in is reused, and removeAllViews clears its old title and
        // description so that repeated calls don't stack text.
        LinearLayout adView = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(activity);
        adView.removeAllViews();
        adView.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        adView.addView(title);
        TextView description = new TextView(activity);
        description.setText(ad.getDescription());
        adView.addView(description);
        // The whole layout is the only click view, and no creative views are registered.
        ad.registerViewForInteraction(adView, Collections.<View>singletonList(adView), Collections.<View>emptyList(), listener);
        return adView;
    }
}
