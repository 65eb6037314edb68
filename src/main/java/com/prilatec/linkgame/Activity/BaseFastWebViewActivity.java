/*
 * Base for WebView screens whose subclass sets a layout first; onCreate then finds the WebView in
 * it and turns JavaScript on, and loadAdReward preloads a reward ad.
 */
package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.prilatec.libs.utils.Ads;
import com.prilatec.linkgame.R;

/**
 * Base of the screens that set a layout holding the WebView (R.id.webView) before super.onCreate.
 */
public class BaseFastWebViewActivity extends Activity {

    protected WebView mWebView;

    /**
     * The page this screen loads; empty until the screen picks it.
     */
    protected String urlHost = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lookup works only if a subclass has already called setContentView with a layout
        // holding R.id.webView; otherwise mWebView is null and the next line throws.
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true); //HTML5 游戏
    }

    protected void loadAdReward() {
        // Passes this screen to Ads, so the reward ad is tied to the current activity.
        Ads.loadReward(this);
    }

    public Activity getActivity() {
        return this;
    }
}
