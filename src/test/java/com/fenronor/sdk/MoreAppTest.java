/*
 * Tests the more-apps screen. With a page URL and error code 0 set, Show starts FenroNorMoreApp,
 * which loads the page with the key headers behind a dialog, opens clicked links and finishes on
 * close. Without a usable page, Show reports the stored error code and starts nothing.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class MoreAppTest extends SdkTestCase {

    @Test
    public void moreAppsScreenShowsThePageUntilClosed() {
        // Error code 0 lets Show open the screen; the second test shows that code 3 blocks it.
        api.FenroNorMoreAppUrl("https://ads.example/moreapps", 0, "ready");
        FenroNorMoreApp.Show();
        ActivityController<FenroNorMoreApp> screen = openStartedScreen(FenroNorMoreApp.class);

        Map<String, String> headers = shadowOf(FenroNorMoreApp.FenroNorMoreAppView).getLastAdditionalHttpHeaders();
        assertEquals("https://ads.example/moreapps", shadowOf(FenroNorMoreApp.FenroNorMoreAppView).getLastLoadedUrl());
        assertEquals("k1", headers.get("Appunique-Key"));
        assertEquals("device-1", headers.get("Device-Id"));
        assertTrue(FenroNorMoreApp.MoreAppDialog.isShowing());
        finishPage(FenroNorMoreApp.FenroNorMoreAppView);
        assertFalse(FenroNorMoreApp.MoreAppDialog.isShowing());

        FenroNorMoreApp.MoreAppJavascriptInterface page = (FenroNorMoreApp.MoreAppJavascriptInterface)
                shadowOf(FenroNorMoreApp.FenroNorMoreAppView).getJavascriptInterface("MoreApp");
        page.onMoreAppAdClicked("https://shop.example/other-game");
        Intent browser = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/other-game", browser.getDataString());

        page.onMoreAppAdClosed();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        // Over one showing the host hears loaded, opened, clicked and closed, in that order.
        assertEquals("[more apps loaded, more apps opened, more apps clicked, more apps closed]", heard.toString());

        // A second Show builds a fresh screen whose WebView belongs to the new activity, and its
        // dialog shows again.
        FenroNorMoreApp.Show();
        FenroNorMoreApp again = openStartedScreen(FenroNorMoreApp.class).get();
        assertSame(again, FenroNorMoreApp.FenroNorMoreAppView.getContext());
        assertTrue(FenroNorMoreApp.MoreAppDialog.isShowing());
    }

    @Test
    public void showReportsTheErrorWhenThereIsNoPage() {
        // With no URL set, Show reports the error code 1 that setup restores.
        FenroNorMoreApp.Show();
        assertEquals("[more apps failed 1]", heard.toString());

        heard.clear();
        // A URL with a nonzero code still fails: that code is reported and no screen is started.
        api.FenroNorMoreAppUrl("https://ads.example/moreapps", 3, "no apps");
        FenroNorMoreApp.Show();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("[more apps failed 3]", heard.toString());
    }
}
