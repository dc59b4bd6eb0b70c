/*
 * A sample host screen: it initializes the SDK with its own key, stacks the banner and rectangle
 * containers in a vertical layout, and sets a listener for each of the four kinds of ad. Every
 * listener only logs its event under the TAG below. The order matters: initialization comes before
 * the containers are asked for, and the layout is set before the listeners, which need no view.
 */
package com.fenronor.sdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.fenronor.sdk.FenroNorBanner;
import com.fenronor.sdk.FenroNorInterstitial;
import com.fenronor.sdk.FenroNorMoreApp;
import com.fenronor.sdk.FenroNorRectangleBanner;
import com.fenronor.sdk.gameadzonesdk;

/** A game's screen, as the host app writes it: it starts the SDK, places the banners and listens. */
public class ExampleActivity extends Activity {

    private static final String TAG = "ExampleGame";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called first, since the containers returned by loadView take their context from the
        // activity given here.
        gameadzonesdk.InitializeSDK(this, "example-app-key");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The containers can be placed before any ad has loaded; ads are swapped into them as the
        // networks deliver.
        layout.addView(FenroNorBanner.loadView());
        layout.addView(FenroNorRectangleBanner.loadView());
        setContentView(layout);

        FenroNorBanner.setBannerListener(new FenroNorBanner.BannerListener() {
            public void onBannerAdLoaded() {
                Log.i(TAG, "banner loaded");
            }

            // The height passed in is the container's height, read right after a banner is added
            // to it.
            public void onBannerGetHeight(int height) {
                Log.i(TAG, "banner height " + height);
            }
        });
        FenroNorRectangleBanner.setRectangleBannerListener(new FenroNorRectangleBanner.RectangleBannerListener() {
            public void onRectangleBannerAdLoaded() {
                Log.i(TAG, "rectangle banner loaded");
            }
        });
        FenroNorInterstitial.setInterstitialListener(new FenroNorInterstitial.InterstitialListener() {
            public void onInterstitialAdLoaded() {
                Log.i(TAG, "interstitial loaded");
            }

            // Failures reach this callback only when mediation is on, as the AdMob interstitial
            // listener shows.
            public void onInterstitialFailedToLoad(int errorCode) {
                Log.i(TAG, "interstitial failed " + errorCode);
            }

            public void onInterstitialAdOpened() {
                Log.i(TAG, "interstitial opened");
            }

            public void onInterstitialAdClosed() {
                Log.i(TAG, "interstitial closed");
            }

            public void onInterstitialAdClicked() {
                Log.i(TAG, "interstitial clicked");
            }
        });
        FenroNorMoreApp.setMoreAppListener(new FenroNorMoreApp.MoreAppListener() {
            public void onMoreAppAdLoaded() {
                Log.i(TAG, "more apps loaded");
            }

            // Called by Show with the stored error code when no page can be shown; in that case no
            // screen is started.
            public void onMoreAppAdFailedToLoad(int errorCode) {
                Log.i(TAG, "more apps failed " + errorCode);
            }

            public void onMoreAppAdOpened() {
                Log.i(TAG, "more apps opened");
            }

            public void onMoreAppAdClosed() {
                Log.i(TAG, "more apps closed");
            }

            public void onMoreAppAdClicked() {
                Log.i(TAG, "more apps clicked");
            }
        });
    }
}
