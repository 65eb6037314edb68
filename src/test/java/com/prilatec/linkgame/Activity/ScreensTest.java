/*
 * Robolectric tests that open each screen as the app does, through its static go() or the launcher
 * intent, then check the URL its WebView loaded, the log lines written under "App", the fullscreen
 * flag and the manifest orientation. Started intents are recorded, not run, so the helpers pop
 * each one from the shadow and build that activity by hand. Link handling is tested by calling the
 * screen's WebViewClient directly with a made-up request.
 */
package com.prilatec.linkgame.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilatec.linkgame.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the five screens and the game screen, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * LIST is the game list page from the build config; GAME is a local asset page that the
     * screens treat as a game link.
     */
    private static final String LIST = BuildConfig.URL_HOST_GAME;
    private static final String GAME = "file:///android_asset/apps/mingames/mingames.html";

    /**
     * Each screen here must have a static go(Activity, String) and a public static urlHostLaunch
     * field, because the tests reach both by reflection.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(WebViewFastActivity.class,
            WebViewFastLandscapeActivity.class, WebViewAndroidActivity.class, WebViewX5Activity.class,
            WebViewX5LandscapeChijiActivity.class);

    /** The landscape screens, which alone show no interstitial. */
    private static final List<Class<? extends Activity>> LANDSCAPE =
            Arrays.asList(WebViewFastLandscapeActivity.class, WebViewX5LandscapeChijiActivity.class);

    /**
     * Built up to resumed for each test instance, and used as the source of every go() call and
     * intent.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens a screen with its go() from another activity, as the app does. */
    private Activity go(Class<? extends Activity> screen, String url) throws Exception {
        // Static method, so the receiver is null; the started intent is only recorded, and
        // getNextStartedActivity removes it from the queue.
        screen.getMethod("go", Activity.class, String.class).invoke(null, host, url);
        return start(shadowOf(host).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity to resumed, so onCreate has already called loadUrl when this
        // returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The platform WebView of a screen; behind an X5 view it is the view that X5 falls back to. */
    private static WebView webView(Activity activity) {
        if (activity instanceof BaseWebViewX5GameActivity) {
            // getView() is cast to the platform WebView, so the shadow helpers below work on X5
            // screens too.
            return (WebView) ((BaseWebViewX5GameActivity) activity).mWebView.getView();
        }
        return ((BaseFastWebViewActivity) activity).mWebView;
    }

    private static String loaded(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    private static boolean follow(Activity activity, String url) {
        WebView view = webView(activity);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Builds a main-frame GET with a user gesture; the return value is the client's decision:
        // true when the screen handles the link itself, false when the view loads it in place.
        return client.shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    private static boolean logged(String msg) {
        // Needs an exact match with a message logged under "App", the tag that App.v uses.
        return ShadowLog.getLogsForTag("App").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void startOpensTheLauncherScreenFullScreenOnTheGameList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launch);

        assertTrue(activity instanceof WebViewFastActivity);
        assertEquals(LIST, loaded(activity));
        // Bitmask test: any other window flags set alongside fullscreen do not affect the check.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(logged("Ads: interstitial shown"));
        assertTrue(logged("Ads: reward ad preloaded"));
    }

    @Test
    public void goOpensEachScreenOnTheUrl() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            // Clears the logs so each screen is judged only by its own log lines.
            ShadowLog.clear();
            Activity activity = go(screen, GAME);
            boolean landscape = LANDSCAPE.contains(screen);

            assertEquals(screen, activity.getClass());
            assertEquals(GAME, loaded(activity));
            // For example, WebViewFastLandscapeActivity is in LANDSCAPE, so it must not log the
            // interstitial, while WebViewX5Activity must.
            assertEquals(screen.getName(), !landscape, logged("Ads: interstitial shown"));
            // Orientation comes from the manifest entry of the activity, not from the window at
            // run time.
            assertEquals(screen.getName(), landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
        }
    }

    @Test
    public void mingamesLinkOpensTheGameThroughARewardAndOtherLinksLoadInPlace() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            ShadowLog.clear();
            Activity activity = go(screen, LIST);

            // The Ads class in stubs runs the reward callback at once, so the game intent is
            // already queued when follow returns.
            assertTrue(screen.getName(), follow(activity, GAME));
            Intent game = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewX5GameActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(GAME, game.getStringExtra("url"));

            // The earlier getNextStartedActivity popped the game intent, so the null check at the
            // end means these links started nothing.
            assertFalse(follow(activity, "https://games.example/other.html"));
            assertFalse(follow(activity, LIST));
            assertNull(shadowOf(activity).getNextStartedActivity());

            WebView view = webView(activity);
            // The callbacks are called directly with a null favicon; the screens are expected to
            // log these exact messages.
            shadowOf(view).getWebViewClient().onPageStarted(view, LIST, null);
            shadowOf(view).getWebViewClient().onPageFinished(view, LIST);
            assertTrue(logged("webView加载地址:" + LIST));
            assertTrue(logged("webView 结束加载:" + LIST));
        }
    }

    @Test
    public void gameScreenPlaysTheUrl() throws Exception {
        Activity game = go(WebViewX5GameActivity.class, GAME);

        assertTrue(game instanceof WebViewX5GameActivity);
        assertEquals(GAME, loaded(game));
        // The game screen keeps in-game links in its own view instead of starting another screen.
        assertFalse(follow(game, "https://games.example/level2.html"));
    }

    @Test
    public void urlHostLaunchStandsInForAMissingOrEmptyUrlExtra() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            // Static field set by reflection; finally puts back "" even when an assert fails.
            screen.getField("urlHostLaunch").set(null, GAME);
            try {
                // A missing extra and an empty extra both fall back to urlHostLaunch, while a
                // non-empty extra such as LIST takes precedence.
                assertEquals(GAME, loaded(start(new Intent(host, screen))));
                assertEquals(GAME, loaded(start(new Intent(host, screen).putExtra("url", ""))));
                assertEquals(LIST, loaded(start(new Intent(host, screen).putExtra("url", LIST))));
            } finally {
                screen.getField("urlHostLaunch").set(null, "");
            }
        }
    }
}
