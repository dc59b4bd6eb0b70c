/*
 * Drives the example activity through a whole ad flow under Robolectric. It builds the activity,
 * then calls the SDK's JavaScript interface "API" directly as the server page would, to set page
 * URLs and request banner, rectangle and interstitial ads by network. Work queued on the main
 * looper runs only when idle() is called. finishPage fires each WebView's onPageFinished by hand,
 * since the shadow WebView only records what it was asked to load. Printed lines take the place of
 * assertions.
 */
package com.fenronor.sdk.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import com.fenronor.sdk.FenroNorBanner;
import com.fenronor.sdk.FenroNorInterstitial;
import com.fenronor.sdk.FenroNorMoreApp;
import com.fenronor.sdk.FenroNorRectangleBanner;
import com.fenronor.sdk.GAZBanner;
import com.fenronor.sdk.GAZInterstitial;
import com.fenronor.sdk.gameadzonesdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs the example game against a played ad server page: mvn -B -q test -Dtest=RunExample */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout so library logs interleave with the printed
        // trace.
        ShadowLog.stream = System.out;
        // Gives ANDROID_ID a fixed value so any code reading it gets a known string.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "example-device-id");
        // setup() takes the activity through create, start and resume before the API interface is
        // looked up.
        Activity game = Robolectric.buildActivity(ExampleActivity.class).setup().get();

        // the ad server's page configures the SDK through its API interface
        gameadzonesdk.APIJavascriptInterface api = (gameadzonesdk.APIJavascriptInterface)
                shadowOf(gameadzonesdk.FenroNorAPI).getJavascriptInterface("API");
        api.FenroNorBannerUrl("https://ads.example/banner");
        api.FenroNorInterstitialUrl("https://ads.example/interstitial");
        api.FenroNorMoreAppUrl("https://ads.example/moreapps", 0, "more apps ready");
        api.FenroNorBannerRequest("[\"AdMob\",\"FenroNor\"]", "[\"\",\"\"]", true);
        api.FenroNorRectangleRequest("[\"Facebook\"]", "[\"rect-placement\"]", true);
        api.FenroNorInterstitialRequest("[\"FenroNor\"]", "[\"\"]", true);
        // The stubbed ad loads post their answers to the main looper, so they only fire here,
        // before the containers are inspected.
        shadowOf(getMainLooper()).idle();
        finishPage(GAZBanner.GAZViewBanner);
        // getChildAt(0) gives null when nothing has been placed in the container.
        System.out.println("banner container holds " + FenroNorBanner.loadView().getChildAt(0));
        System.out.println("rectangle container holds " + FenroNorRectangleBanner.loadView().getChildAt(0));

        FenroNorInterstitial.Show();
        // Show() is expected to have started an activity from the game; open() takes that intent
        // and builds it.
        open(game);
        finishPage(GAZInterstitial.InterstitialAppView);

        FenroNorMoreApp.Show();
        open(game);
        finishPage(FenroNorMoreApp.FenroNorMoreAppView);
        shadowOf(getMainLooper()).idle();
    }

    private static void open(Activity game) {
        // Takes the next intent the game activity started, consuming it from the shadow's queue.
        Intent started = shadowOf(game).getNextStartedActivity();
        System.out.println("opening " + started.getComponent().getShortClassName());
        // Building from the started intent hands the new activity the same extras it was launched
        // with.
        Robolectric.buildActivity(classOf(started), started).setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class that cannot be found becomes an IllegalStateException, so the test stops at
            // once.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finishes a page as a WebView would: its client hears onPageFinished. */
    private static void finishPage(WebView page) {
        System.out.println("page finished: " + shadowOf(page).getLastLoadedUrl()
                + " " + shadowOf(page).getLastAdditionalHttpHeaders());
        // The last loaded URL is passed on because a real WebView reports the URL that finished.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    }
}
