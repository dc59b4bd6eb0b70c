/*
 * Subclasses drive the SDK through api, the bridge object the API page's scripts would call, and
 * then assert on heard, whose labels are appended in the order the callbacks arrive. The static
 * reset puts every SDK field the tests touch back to its start value, so each test begins the same
 * way whatever earlier tests left. The device id is fixed before InitializeSDK so that the headers
 * and the bridge report "device-1". The helpers below stand in for the looper, the WebView and the
 * system's activity launch.
 */
package com.fenronor.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the SDK as an app does and records what its listeners hear; resets the library's static state first. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase implements FenroNorBanner.BannerListener,
        FenroNorRectangleBanner.RectangleBannerListener, FenroNorInterstitial.InterstitialListener,
        FenroNorMoreApp.MoreAppListener {

    /**
     * The host activity started for each test; SDK screens are requested from it.
     */
    protected Activity activity;
    /**
     * The object the SDK registers on its API WebView under the name "API".
     */
    protected gameadzonesdk.APIJavascriptInterface api;
    protected final List<String> heard = new ArrayList<>();

    @Before
    public void startSdk() {
        // Runs before InitializeSDK so initialization starts from the start values rather than
        // whatever an earlier test left.
        resetLibrary();
        // Set before InitializeSDK so that DataAccess, which reads ANDROID_ID when it is
        // constructed, gets "device-1".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gameadzonesdk.InitializeSDK(activity, "k1");
        api = (gameadzonesdk.APIJavascriptInterface) shadowOf(gameadzonesdk.FenroNorAPI).getJavascriptInterface("API");
        FenroNorBanner.setBannerListener(this);
        FenroNorRectangleBanner.setRectangleBannerListener(this);
        FenroNorInterstitial.setInterstitialListener(this);
        FenroNorMoreApp.setMoreAppListener(this);
    }

    private static void resetLibrary() {
        gameadzonesdk.FenroNorAPI = null;
        // Set to "NO" so that initialization has to set them again; StartAndConfigurationTest
        // expects "YES" afterwards.
        GAZSdkChecker.isFacebook = GAZSdkChecker.isApplovin = "NO";
        // -1 is the counter's start value; the first load moves it to 0, the first list entry.
        FenroNorBanner.bannerRequestCount = -1;
        FenroNorBanner.bannerKeyArray = FenroNorBanner.bannerValueArray = null;
        FenroNorBanner.bannermMediation = false;
        FenroNorBanner.BannerRequestStr = "NoUrl";
        FenroNorBanner.BannerAdNetwork = "No";
        FenroNorRectangleBanner.rectRequestCount = -1;
        FenroNorRectangleBanner.rectKeyArray = FenroNorRectangleBanner.rectValueArray = null;
        FenroNorRectangleBanner.rectangleBannerMediation = false;
        FenroNorRectangleBanner.rectAdNetwork = "No";
        FenroNorInterstitial.RequestCount = -1;
        FenroNorInterstitial.KeyArray = FenroNorInterstitial.ValueArray = null;
        FenroNorInterstitial.interstitialMediation = false;
        FenroNorInterstitial.AdNetWorkName = "NoUrl";
        GAZInterstitial.InterstitialRequestStr = "NoUrl";
        FenroNorMoreApp.MoreAppRequestStr = "NoUrl";
        // 1 is the code that Show reports when no more-apps URL has been set.
        FenroNorMoreApp.errorCode = 1;
        FenroNorMoreApp.FenroNorMoreAppView = null;
        FenroNorMoreApp.MoreAppDialog = null;
    }

    protected static void idle() {
        // Runs everything queued on the main looper, such as the runOnUiThread blocks in the ad
        // classes.
        shadowOf(getMainLooper()).idle();
    }

    /** Finishes a page as a WebView would: its client hears onPageFinished. */
    protected static void finishPage(WebView page) {
        // Calls onPageFinished on the page's client directly, since Robolectric's WebView does not
        // load pages by itself.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    }

    /** The view standing in a container, or null. */
    protected static Object placedIn(ViewGroup container) {
        // Reads only the first child; the tests expect at most one ad per container.
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    /** Starts, as Android would, the screen that the activity asked for. */
    protected <T extends Activity> ActivityController<T> openStartedScreen(Class<T> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Fails the test if the activity asked for a different screen.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the started intent, as
        // a launch would.
        return Robolectric.buildActivity(screen, started).setup();
    }

    /**
     * Each listener method appends a fixed label, so tests can compare heard.toString() against
     * literal lists; the failure labels add the error code.
     */
    public void onBannerAdLoaded() { heard.add("banner loaded"); }
    public void onBannerGetHeight(int height) { heard.add("banner height"); }
    public void onRectangleBannerAdLoaded() { heard.add("rectangle loaded"); }
    public void onInterstitialAdLoaded() { heard.add("interstitial loaded"); }
    public void onInterstitialFailedToLoad(int errorCode) { heard.add("interstitial failed " + errorCode); }
    public void onInterstitialAdOpened() { heard.add("interstitial opened"); }
    public void onInterstitialAdClosed() { heard.add("interstitial closed"); }
    public void onInterstitialAdClicked() { heard.add("interstitial clicked"); }
    public void onMoreAppAdLoaded() { heard.add("more apps loaded"); }
    public void onMoreAppAdFailedToLoad(int errorCode) { heard.add("more apps failed " + errorCode); }
    public void onMoreAppAdOpened() { heard.add("more apps opened"); }
    public void onMoreAppAdClosed() { heard.add("more apps closed"); }
    public void onMoreAppAdClicked() { heard.add("more apps clicked"); }
}
