/*
 * Binds activity_web_view_x5 by inflating it and keeping its root, which is cast to a platform
 * WebView.
 */
package com.prilatec.linkgame.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import com.prilatec.linkgame.R;

/**
 * View binding of res/layout/activity_web_view_x5.xml, whose root is the WebView.
 */
public final class ActivityWebViewX5Binding {

    private final WebView rootView;

    private ActivityWebViewX5Binding(WebView rootView) {
        this.rootView = rootView;
    }

    public WebView getRoot() {
        return rootView;
    }

    public static ActivityWebViewX5Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root itself; the
        // cast throws ClassCastException if the layout root is not a WebView.
        return new ActivityWebViewX5Binding(
                (WebView) inflater.inflate(R.layout.activity_web_view_x5, null, false));
    }
}
