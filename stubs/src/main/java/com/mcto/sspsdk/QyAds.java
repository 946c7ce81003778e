// Stand-in for the ad SDK's ad calls (com.mcto.sspsdk): no ad is fetched or played.
package com.mcto.sspsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class QyAds {
    public interface RewardVideoListener {
        void onAdShow();

        void onReward();
    }

    /** A reward video that plays nothing: it reports shown, then the reward. */
    public static void showRewardVideo(Activity activity, RewardVideoListener listener) {
        listener.onAdShow();
        listener.onReward();
    }

    /** A feed ad: a plain placeholder in the container. */
    public static void showFeed(ViewGroup container) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, (int) (60 * container.getResources().getDisplayMetrics().density));
    }

    /** An interstitial ad: shows nothing. */
    public static void showInterstitial(Activity activity) {
    }
}
