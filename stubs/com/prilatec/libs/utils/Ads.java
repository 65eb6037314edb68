package com.prilatec.libs.utils;

import android.app.Activity;

/**
 * Stand-in for the ad network, which can't be had here. It shows no ad: each call is logged, and a
 * reward is earned at once.
 */
public class Ads {

    public static void showInterstitial(Activity activity) {
        App.v("Ads: interstitial shown");
    }

    public static void loadReward(Activity activity) {
        App.v("Ads: reward ad preloaded");
    }

    public static void showReward(Activity activity, Runnable onReward) {
        App.v("Ads: reward ad shown, reward earned");
        onReward.run();
    }
}
