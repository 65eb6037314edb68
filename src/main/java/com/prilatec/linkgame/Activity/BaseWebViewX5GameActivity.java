/*
 * Base for X5 screens: onCreate builds an X5 WebView in code, turns JavaScript on and makes it the
 * whole content, so subclasses need no layout; loadAdReward preloads a reward ad.
 */
package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.prilatec.libs.utils.Ads;
import com.tencent.smtt.sdk.WebView;

/**
 * Base of the screens on the Tencent X5 WebView, created here as the content.
 */
public class BaseWebViewX5GameActivity extends Activity {

    protected WebView mWebView;

    /**
     * The page this screen loads; empty until the screen picks it.
     */
    protected String urlHost = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code with no id, so findViewById(R.id.webView) cannot reach it;
        // code must use mWebView.
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true); //HTML5 游戏
        // The settings are applied before the view becomes the content.
        setContentView(mWebView);
    }

    protected void loadAdReward() {
        Ads.loadReward(this);
    }

    public Activity getActivity() {
        return this;
    }
}
