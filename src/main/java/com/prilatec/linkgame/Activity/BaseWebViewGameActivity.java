/*
 * Supplies the WebView layout that the base onCreate expects.
 */
package com.prilatec.linkgame.Activity;

import android.os.Bundle;

import com.prilatec.linkgame.R;

/**
 * Base of the screens on the platform WebView that bring no layout of their own.
 */
public class BaseWebViewGameActivity extends BaseFastWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, because the base looks up R.id.webView in this
        // layout.
        setContentView(R.layout.activity_web_view_x5);
        super.onCreate(savedInstanceState);
    }
}
