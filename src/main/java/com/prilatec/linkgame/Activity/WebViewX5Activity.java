/*
 * Shows a game page full screen in the WebView type from the imported smtt SDK, requests an
 * interstitial on entry, and sends links containing "mingames" through a reward ad. Its client
 * uses that SDK's WebView and WebResourceRequest, not the android.webkit ones. onCreate lets the
 * base class create mWebView, installs the client, resolves urlHost through the fallbacks, and
 * loads it.
 */
package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.prilatec.libs.utils.Ads;
import com.prilatec.libs.utils.App;
import com.prilatec.linkgame.BuildConfig;

public class WebViewX5Activity extends BaseWebViewX5GameActivity {

    /**
     * This static is shared by all instances and is used only when urlHost and the "url" extra are
     * both empty.
     */
    public static String urlHostLaunch = ""; //初始化加载地址

    public static void go(Activity activity, String url) {
        // The key "url" must match the one that onCreate reads.
        App.go(activity, WebViewX5Activity.class, "url", url);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ads.showInterstitial(this);

        loadAdReward();

        App.windowFull(this);

        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

                String url = request.getUrl().toString();

                // For the exact start URL, the decision is left to the default WebViewClient.
                if (url.equals(urlHost))
                {
                    return super.shouldOverrideUrlLoading(webView, request);
                }

                //全屏广告 额外处理
                if (url.contains("mingames"))
                {
                    Ads.showReward(getActivity(),
                            () -> WebViewX5GameActivity.go(getActivity(), url)
                    );
                    // Returning true keeps the link out of this WebView; it opens in
                    // WebViewX5GameActivity once the reward callback runs.
                    return true;
                }

                // Any other URL returns false and loads here.
                return false;
            }

            //当加载页面时候
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("开始加载了");
                App.v("webView加载地址:" + url);

            }

            //当加载完成时候
            @Override
            public void onPageFinished(WebView view, String url) {
                App.v("webView 结束加载:" + url);
            }

        });

        // An existing non-empty urlHost takes priority over the launch extra.
        if (urlHost.isEmpty())
        {
            String url = App.getBundleValue(this, "url");
            if (url != null && !url.isEmpty()) urlHost = url;
        }
        if (urlHost.isEmpty() && !urlHostLaunch.isEmpty()) urlHost = urlHostLaunch; //应用启动地址在这

        if (urlHost.isEmpty()) urlHost = BuildConfig.URL_HOST_GAME; //assets 列表游戏集
        // This runs only if URL_HOST_GAME is also empty; with the shown BuildConfig, the line
        // above has already set urlHost.
        if (urlHost.isEmpty()) urlHost = "file:///android_asset/apps/mingames/mingames.html";

        // The client is set first, so the initial page load is already handled by it.
        mWebView.loadUrl(urlHost);

    }

}
