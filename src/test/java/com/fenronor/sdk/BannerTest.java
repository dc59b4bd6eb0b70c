/*
 * Robolectric tests of banner and rectangle mediation, driven through the api bridge as the API
 * page's scripts would drive it. They check which network's view stands in the container after
 * each load. They also check that load() waits while an ad stands and loadBanner() moves on, that
 * a failure moves on only with mediation, that the house banner appears once its page finishes,
 * and that both containers hide and show.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;

import java.util.Map;

public class BannerTest extends SdkTestCase {

    @Test
    public void eachLoadPlacesTheNextNetworkAndWrapsAtTheEnd() throws Exception {
        // AppLovin needs no id, so its empty entry is harmless; Facebook is first in the list, so
        // the first load places the Facebook banner.
        api.FenroNorBannerRequest("[\"Facebook\",\"AdMob\",\"AppLovin\"]", "[\"fb\",\"admob\",\"\"]", true);
        RelativeLayout container = FenroNorBanner.loadView();
        idle();
        assertSame(GAZFBBanner.BannerFacebook, placedIn(container));
        assertEquals("Facebook", FenroNorBanner.BannerAdNetwork);

        // load() leaves a standing ad in place; only loadBanner() advances to the next network.
        FenroNorBanner.load();
        idle();
        assertSame("load() waits while an ad stands", GAZFBBanner.BannerFacebook, placedIn(container));

        FenroNorBanner.loadBanner();
        idle();
        assertSame(GAZAdMobBanner.BannerAdMob, placedIn(container));
        FenroNorBanner.loadBanner();
        idle();
        assertSame(GAZApplovinBanner.BannerApplovin, placedIn(container));
        // Each new banner replaces the previous one rather than stacking beside it.
        assertEquals(1, container.getChildCount());
        FenroNorBanner.loadBanner();
        idle();
        // After the last entry the counter wraps to 0 and the first network, Facebook, loads
        // again.
        assertEquals(0, FenroNorBanner.bannerRequestCount);
        assertSame(GAZFBBanner.BannerFacebook, placedIn(container));
        // Four loads (Facebook, AdMob, AppLovin, Facebook) are each heard as loaded plus height,
        // which gives 8 events.
        assertEquals(8, heard.size());
    }

    @Test
    public void aFailureMovesToTheNextNetworkOnlyWithMediation() throws Exception {
        // With every id empty, Facebook and AdMob fail, and mediation moves on after each failure
        // until AppLovin loads.
        api.FenroNorBannerRequest("[\"Facebook\",\"AdMob\",\"AppLovin\"]", "[\"\",\"\",\"\"]", true);
        idle();
        assertSame(GAZApplovinBanner.BannerApplovin, placedIn(FenroNorBanner.loadView()));
        assertEquals("[banner loaded, banner height]", heard.toString());

        // Put back to the start values so the next request begins again from the first entry.
        FenroNorBanner.BannerAdNetwork = "No";
        FenroNorBanner.bannerRequestCount = -1;
        api.FenroNorBannerRequest("[\"AdMob\",\"Facebook\"]", "[\"\",\"fb\"]", false);
        idle();
        // AdMob fails on its empty id and, with mediation off, Facebook is never tried; the
        // counter stays at the first entry and the two earlier events are all that is heard.
        assertNull(placedIn(FenroNorBanner.loadView()));
        assertEquals(0, FenroNorBanner.bannerRequestCount);
        assertEquals(2, heard.size());
    }

    @Test
    public void houseBannerStandsOnceItsPageHasLoaded() throws Exception {
        api.FenroNorBannerUrl("https://ads.example/banner");
        api.FenroNorBannerRequest("[\"FenroNor\"]", "[\"\"]", true);
        idle();
        // The house banner loads its URL with the app key and device id as request headers, but it
        // is not placed until its page finishes.
        Map<String, String> headers = shadowOf(GAZBanner.GAZViewBanner).getLastAdditionalHttpHeaders();
        assertEquals("https://ads.example/banner", shadowOf(GAZBanner.GAZViewBanner).getLastLoadedUrl());
        assertEquals("k1", headers.get("Appunique-Key"));
        assertEquals("device-1", headers.get("Device-Id"));
        assertNull(placedIn(FenroNorBanner.loadView()));

        finishPage(GAZBanner.GAZViewBanner);
        assertSame(GAZBanner.GAZViewBanner, placedIn(FenroNorBanner.loadView()));
        assertEquals("[banner loaded, banner loaded, banner height]", heard.toString());

        GAZBanner.BannerJavascriptInterface page =
                (GAZBanner.BannerJavascriptInterface) shadowOf(GAZBanner.GAZViewBanner).getJavascriptInterface("banner");
        // A click reported by the page opens the given link in an ACTION_VIEW intent.
        page.onBannerAdClicked("https://shop.example/game");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/game", browser.getDataString());

        Object first = GAZBanner.GAZViewBanner;
        // A refresh asked for by the page builds a new WebView, which again stands only after its
        // page finishes.
        page.onBannerRefresh();
        idle();
        assertNull(placedIn(FenroNorBanner.loadView()));
        finishPage(GAZBanner.GAZViewBanner);
        assertSame(GAZBanner.GAZViewBanner, placedIn(FenroNorBanner.loadView()));
        assertNotSame(first, GAZBanner.GAZViewBanner);
    }

    @Test
    public void rectangleCyclesItsNetworksAndFallsBackWithMediation() throws Exception {
        // AdMob's empty id fails, so with mediation the first rectangle comes from Facebook.
        api.FenroNorRectangleRequest("[\"AdMob\",\"Facebook\",\"AppLovin\"]", "[\"\",\"fb-rect\",\"\"]", true);
        RelativeLayout container = FenroNorRectangleBanner.loadView();
        idle();
        assertSame(FenroNorRectangleBanner.rectFacebook, placedIn(container));
        FenroNorRectangleBanner.loadRectangleBanner();
        idle();
        assertSame("loadRectangleBanner() waits while an ad stands", FenroNorRectangleBanner.rectFacebook, placedIn(container));

        // loadRect() moves past the standing Facebook rectangle to AppLovin.
        FenroNorRectangleBanner.loadRect();
        idle();
        assertSame(FenroNorRectangleBanner.rectAppLovinl, placedIn(container));
        FenroNorRectangleBanner.rectangleBannerMediation = false;
        // The list wraps to AdMob, which fails; with mediation off nothing takes its place and the
        // container is left empty.
        FenroNorRectangleBanner.loadRect();
        idle();
        assertNull("AdMob failed and mediation is off", placedIn(container));
        assertEquals("[rectangle loaded, rectangle loaded]", heard.toString());
    }

    @Test
    public void containersHideAndShow() {
        // Hidden sets GONE and show sets VISIBLE on each container; no ad has to be loaded first.
        FenroNorBanner.Hidden();
        FenroNorRectangleBanner.Hidden();
        assertEquals(View.GONE, FenroNorBanner.bannerview.getVisibility());
        assertEquals(View.GONE, FenroNorRectangleBanner.view.getVisibility());
        FenroNorBanner.show();
        FenroNorRectangleBanner.show();
        assertEquals(View.VISIBLE, FenroNorBanner.bannerview.getVisibility());
        assertEquals(View.VISIBLE, FenroNorRectangleBanner.view.getVisibility());
    }
}
