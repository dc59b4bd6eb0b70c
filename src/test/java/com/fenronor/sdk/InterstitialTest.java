/*
 * Robolectric tests of interstitial mediation and of the house interstitial screen. They follow
 * AdNetWorkName through load, show, click and close across the network list, and they check that
 * failures are reported and move on only with mediation. They also check that the house screen
 * loads its page with the key headers behind a progress dialog and opens clicked links, and that
 * Show called from inside the loaded callback still opens that screen.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class InterstitialTest extends SdkTestCase {

    /**
     * When set, the loaded callback calls Show at once, as a host might do.
     */
    private boolean showWhenLoaded;

    @Override
    public void onInterstitialAdLoaded() {
        super.onInterstitialAdLoaded();
        if (showWhenLoaded)
            FenroNorInterstitial.Show();
    }

    /** Shows the loaded ad, clicks it and closes it. */
    private void showClickAndClose() {
        FenroNorInterstitial.Show();
        idle();
        // Each network's ad appears here as a dialog whose first content child is the ad; clicking
        // it fires the click callback.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dismissing the dialog closes the ad, and the close starts the load of the next network.
        ad.dismiss();
        idle();
    }

    @Test
    public void eachNetworkLoadsShowsAndClosesIntoTheNext() throws Exception {
        api.FenroNorInterstitialRequest("[\"AdMob\",\"Facebook\",\"AppLovin\"]", "[\"admob\",\"fb\",\"\"]", true);
        idle();
        assertEquals("AdMob", FenroNorInterstitial.AdNetWorkName);
        showClickAndClose();
        assertEquals("[interstitial loaded, interstitial opened, interstitial clicked, interstitial closed,"
                + " interstitial loaded]", heard.toString());
        // With mediation on, closing AdMob's ad moves the load on to Facebook, then to AppLovin,
        // and then back to AdMob.
        assertEquals("Facebook", FenroNorInterstitial.AdNetWorkName);

        heard.clear();
        showClickAndClose();
        assertEquals("Applovin", FenroNorInterstitial.AdNetWorkName);
        // This ad is closed without a click, so no clicked event is heard, and the list wraps back
        // to AdMob.
        FenroNorInterstitial.Show();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals("AdMob", FenroNorInterstitial.AdNetWorkName);
        assertEquals("[interstitial opened, interstitial clicked, interstitial closed, interstitial loaded,"
                + " interstitial opened, interstitial closed, interstitial loaded]", heard.toString());
    }

    @Test
    public void aFailureReportsAndMovesOnOnlyWithMediation() throws Exception {
        // AdMob's empty id fails; with mediation the failure is reported to the host and Facebook
        // loads next.
        api.FenroNorInterstitialRequest("[\"AdMob\",\"Facebook\"]", "[\"\",\"fb\"]", true);
        idle();
        assertEquals("[interstitial failed 1, interstitial loaded]", heard.toString());
        assertEquals("Facebook", FenroNorInterstitial.AdNetWorkName);

        heard.clear();
        FenroNorInterstitial.AdNetWorkName = "NoUrl";
        FenroNorInterstitial.RequestCount = -1;
        // With mediation off, Facebook fails silently, no network is named, and Show has nothing
        // to show.
        api.FenroNorInterstitialRequest("[\"Facebook\",\"AdMob\"]", "[\"\",\"admob\"]", false);
        idle();
        assertTrue(heard.isEmpty());
        assertEquals("NoUrl", FenroNorInterstitial.AdNetWorkName);
        FenroNorInterstitial.Show();
        idle();
        assertTrue(heard.isEmpty());
    }

    @Test
    public void houseInterstitialScreenShowsThePageAndClosesIntoTheNextAd() throws Exception {
        api.FenroNorInterstitialUrl("https://ads.example/interstitial");
        api.FenroNorInterstitialRequest("[\"FenroNor\",\"Facebook\"]", "[\"\",\"fb\"]", true);
        // The house network is named as soon as the request is made, before any page loads.
        assertEquals("FenroNor", FenroNorInterstitial.AdNetWorkName);
        FenroNorInterstitial.Show();
        // Show starts the house screen as an activity, and the test builds that activity from the
        // started intent.
        ActivityController<GAZInterstitial> controller = openStartedScreen(GAZInterstitial.class);
        GAZInterstitial screen = controller.get();

        Map<String, String> headers = shadowOf(GAZInterstitial.InterstitialAppView).getLastAdditionalHttpHeaders();
        assertEquals("https://ads.example/interstitial", shadowOf(GAZInterstitial.InterstitialAppView).getLastLoadedUrl());
        assertEquals("k1", headers.get("Appunique-Key"));
        assertEquals("device-1", headers.get("Device-Id"));
        // The progress dialog stays up until the page finishes.
        ProgressDialog loading = screen.InterstitialprogressDialog;
        assertEquals("Loading Ad....", shadowOf(loading).getMessage().toString());
        assertTrue(loading.isShowing());
        finishPage(GAZInterstitial.InterstitialAppView);
        assertFalse(loading.isShowing());

        GAZInterstitial.InterstitialJavascriptInterface page = (GAZInterstitial.InterstitialJavascriptInterface)
                shadowOf(GAZInterstitial.InterstitialAppView).getJavascriptInterface("Interstitial");
        page.onInterstitialAdClicked("https://shop.example/game");
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/game", browser.getDataString());

        // Closing from the page finishes the screen; after destroy, the next network in the list,
        // Facebook, loads.
        page.onInterstitialAdClosed();
        assertTrue(screen.isFinishing());
        controller.destroy();
        idle();
        assertEquals("Facebook", FenroNorInterstitial.AdNetWorkName);
        assertEquals("[interstitial loaded, interstitial opened, interstitial clicked, interstitial closed,"
                + " interstitial loaded]", heard.toString());
    }

    @Test
    public void showFromTheLoadedCallbackOpensTheHouseScreen() throws Exception {
        showWhenLoaded = true;
        api.FenroNorInterstitialUrl("https://ads.example/interstitial");
        api.FenroNorInterstitialRequest("[\"FenroNor\"]", "[\"\"]", true);
        // Show called inside the loaded callback still starts the screen, and the opened event
        // follows the loaded one.
        openStartedScreen(GAZInterstitial.class);
        assertEquals("[interstitial loaded, interstitial opened]", heard.toString());
    }
}
