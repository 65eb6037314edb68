/*
 * Hosts a game page in the platform WebView from BaseFastWebViewActivity, without an interstitial
 * on entry, and sends links containing "mingames" through a reward ad to WebViewX5GameActivity.
 * onCreate inflates the layout before super.onCreate, installs a WebViewClient, resolves the start
 * URL, and loads it. The fallback chain ends at URL_HOST_GAME and does not check URL_PUBLIC_GAME.
 */
package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilatec.libs.utils.Ads;
import com.prilatec.libs.utils.App;
import com.prilatec.linkgame.BuildConfig;
import com.prilatec.linkgame.databinding.ActivityWebViewX5Binding;

public class WebViewX5LandscapeChijiActivity extends BaseFastWebViewActivity {
    /**
     * This static is shared across instances and is checked only when urlHost and the "url" extra
     * are both empty.
     */
    public static String urlHostLaunch = ""; //初始化加载地址

    public static void go(Activity activity, String url) {
        // The url is passed under the "url" key that onCreate reads back.
        App.go(activity, WebViewX5LandscapeChijiActivity.class, "url", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is attached before super.onCreate, so the base class's onCreate runs with it
        // in place.
        setContentView(ActivityWebViewX5Binding.inflate(getLayoutInflater()).getRoot());
        super.onCreate(savedInstanceState);

        loadAdReward();

        App.windowFull(this);

        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();

                if (url.equals(urlHost))
                {
                    // The exact start URL falls back to the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, request);
                }

                //全屏广告 额外处理
                if (url.contains("mingames"))
                {
                    Ads.showReward(getActivity(),
                            () -> WebViewX5GameActivity.go(getActivity(), url)
                    );
                    // Returning true stops this WebView from navigating; the reward callback opens
                    // the link elsewhere.
                    return true;
                }

                // Every other URL returns false and loads inside this WebView.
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

        // A non-empty urlHost is kept; otherwise the launch extra is tried first.
        if (urlHost.isEmpty())
        {
            String url = App.getBundleValue(this, "url");
            if (url != null && !url.isEmpty()) urlHost = url;
        }
        if (urlHost.isEmpty() && !urlHostLaunch.isEmpty()) urlHost = urlHostLaunch; //应用启动地址在这

        // With the shown BuildConfig this always sets a non-empty asset URL when the earlier
        // sources are empty.
        if (urlHost.isEmpty()) urlHost = BuildConfig.URL_HOST_GAME; //assets 列表游戏集

        // Loading after the client is installed means the first page goes through the overrides.
        mWebView.loadUrl(urlHost);

    }
}
