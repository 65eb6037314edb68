/*
 * Shared screen helpers: go and getBundleValue pass one string extra between screens, windowFull
 * sets the window flag, and v writes verbose logs under TAG.
 */
package com.prilatec.libs.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;

/**
 * Helpers that the screens share: starting a screen with a string extra, reading it back, full
 * screen and logging.
 */
public class App {

    /**
     * The tests look up log lines under this same tag, so changing it breaks their log checks.
     */
    public static final String TAG = "App";

    /**
     * Starts cls from activity and puts value under key as a string extra, which getBundleValue
     * reads back on the new screen.
     */
    public static void go(Activity activity, Class<?> cls, String key, String value) {
        activity.startActivity(new Intent(activity, cls).putExtra(key, value));
    }

    // null when the extra was not given.
    public static String getBundleValue(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }

    // By window flags, so it works after setContentView too.
    public static void windowFull(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
