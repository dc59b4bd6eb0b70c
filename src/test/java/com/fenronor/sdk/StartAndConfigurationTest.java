/*
 * Checks what InitializeSDK sets up and how the API page configures ads. After initialization the
 * activity backs both containers, both network checkers read "YES", and the API WebView has
 * JavaScript on and a DataAccess bridge. Calls through the bridge store URLs, id lists and
 * mediation flags, and start each kind of ad. Lists holding only null leave the arrays unset, load
 * nothing and log that mediation is off.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

public class StartAndConfigurationTest extends SdkTestCase {

    @Test
    public void initializeKeepsTheAppAndOpensTheApiPage() {
        assertSame(activity, gameadzonesdk.Get_Current_Activity);
        // loadView builds its container on the activity given to InitializeSDK.
        assertSame(activity, FenroNorBanner.loadView().getContext());
        assertSame(activity, FenroNorRectangleBanner.loadView().getContext());
        assertEquals("YES", GAZSdkChecker.isFacebook);
        assertEquals("YES", GAZSdkChecker.isApplovin);

        ShadowWebView page = shadowOf(gameadzonesdk.FenroNorAPI);
        assertEquals("https://api.adnetwork.example/apis/applicationcall", page.getLastLoadedUrl());
        assertTrue(gameadzonesdk.FenroNorAPI.getSettings().getJavaScriptEnabled());
        // The page reads the app key and the device id through the bridge registered as "android".
        DataAccess android = (DataAccess) page.getJavascriptInterface("android");
        assertEquals("k1", android.getUniqueKey());
        assertEquals("device-1", android.getDeviceId());
    }

    @Test
    public void apiPageConfiguresEachKindOfAdAndStartsLoading() throws Exception {
        api.FenroNorBannerUrl("https://ads.example/banner");
        api.FenroNorInterstitialUrl("https://ads.example/interstitial");
        // Each request takes a JSON array of network names, a JSON array of ids in the same order,
        // and the mediation flag.
        api.FenroNorBannerRequest("[\"Facebook\"]", "[\"fb-banner\"]", true);
        api.FenroNorRectangleRequest("[\"AdMob\"]", "[\"admob-rect\"]", false);
        api.FenroNorInterstitialRequest("[\"Facebook\"]", "[\"fb-inter\"]", true);

        assertEquals("https://ads.example/banner", FenroNorBanner.BannerRequestStr);
        assertEquals("https://ads.example/interstitial", GAZInterstitial.InterstitialRequestStr);
        assertEquals("fb-banner", FenroNorBanner.bannerValueArray.getString(0));
        assertTrue(FenroNorBanner.bannermMediation);
        assertEquals(false, FenroNorRectangleBanner.rectangleBannerMediation);
        assertEquals("admob-rect", FenroNorRectangleBanner.rectValueArray.getString(0));
        assertEquals("Facebook", FenroNorInterstitial.KeyArray.getString(0));
        // Once the looper runs, each kind reports one load, and the banner also reports its
        // height; the rectangle loads without mediation because its AdMob id is set.
        idle();
        assertEquals("[banner loaded, banner height, rectangle loaded, interstitial loaded]", heard.toString());
    }

    @Test
    public void nullNetworkListsOnlyLogThatMediationIsOff() throws Exception {
        // A list holding only null makes each request log "mediation Not Active" under its own tag
        // and load nothing.
        api.FenroNorBannerRequest("[null]", "[null]", true);
        api.FenroNorRectangleRequest("[null]", "[null]", true);
        api.FenroNorInterstitialRequest("[null]", "[null]", true);
        idle();

        assertNull(FenroNorBanner.bannerKeyArray);
        assertNull(FenroNorRectangleBanner.rectKeyArray);
        assertNull(FenroNorInterstitial.KeyArray);
        // Summing the two child counts checks in one assert that both containers are empty.
        assertEquals(0, FenroNorBanner.loadView().getChildCount() + FenroNorRectangleBanner.loadView().getChildCount());
        assertTrue(heard.isEmpty());
        assertEquals("mediation Not Active", ShadowLog.getLogsForTag("FenroNorBannerRequest").get(0).msg);
        assertEquals("mediation Not Active", ShadowLog.getLogsForTag("RectangleRequest").get(0).msg);
        assertEquals("mediation Not Active", ShadowLog.getLogsForTag("InterstitialRequest").get(0).msg);
    }
}
