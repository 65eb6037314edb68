/*
 * Starts the launcher activity named in the manifest, drives it to resumed, and prints its class
 * with the last URL its WebView loaded; the log output goes to stdout.
 */
package com.prilatec.linkgame;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as the home screen would, through the manifest's launcher entry, and
 * prints the address that its WebView loaded. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends Robolectric logs, including the App.v lines, to the console along with the printed
        // result.
        ShadowLog.stream = System.out;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is read from the launch intent's component, so this follows whatever screen
        // the manifest marks as launcher.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Expects the launched screen to hold a platform WebView with id webView, as layout-based
        // screens do.
        ShadowWebView webView = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
        System.out.println(activity.getLocalClassName() + " loaded " + webView.getLastLoadedUrl());
    }
}
