package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebViewClient;
import com.prilatec.libs.utils.App;

/**
 * The game screen that a reward ad opens: an X5 WebView on the "url" extra. Links inside the game
 * load in the same view.
 */
public class WebViewX5GameActivity extends BaseWebViewX5GameActivity {

    /**
     * The "url" key here must match the one that onCreate reads.
     */
    public static void go(Activity activity, String url) {
        App.go(activity, WebViewX5GameActivity.class, "url", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After super.onCreate, mWebView exists and is already the content view.
        super.onCreate(savedInstanceState);

        App.windowFull(this);

        // A plain WebViewClient makes links load in this same view, as the tests check by
        // expecting false from shouldOverrideUrlLoading.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(App.getBundleValue(this, "url"));
    }
}
