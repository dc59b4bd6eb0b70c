/*
 * Loads and shows a Facebook Audience Network interstitial for the interstitial coordinator. A
 * request creates a new ad, and its listener sets FenroNorInterstitial.AdNetWorkName to "Facebook"
 * on load. Show acts only when that ad reports itself loaded. Dismissal, and an error with
 * mediation on, reset the name to "NoUrl" and call loadInterstitial. Displayed, closed, failed,
 * loaded and clicked events are forwarded to the shared interstitial listener when one is set.
 */
package com.fenronor.sdk;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class GAZFBInterstitial {
    public static InterstitialAd FacebookinterstitialAd;

    public static void FBInterstitialShow() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                // Skips silently when nothing has loaded yet, leaving AdNetWorkName unchanged.
                if (FacebookinterstitialAd != null && FacebookinterstitialAd.isAdLoaded()) {
                    FacebookinterstitialAd.show();
                    FenroNorInterstitial.AdNetWorkName = "NoUrl";
                }
            }
        });
    }

    public static void FacebookInterstitialRequest(final String adUnitId) {
        Log.v("FenroNorInterstitial", "Facebook InterstitialAd Request");

        // Each request replaces the stored ad, so show always uses the latest one.
        FacebookinterstitialAd = new InterstitialAd(gameadzonesdk.Get_Current_Activity, adUnitId);
        FacebookinterstitialAd.loadAd();
        FacebookinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdOpened();
                Log.v("FenroNorInterstitial", "Facebook InterstitialAd Show");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.v("FenroNorInterstitial", "Facebook InterstitialAd Closed");
                // loadInterstitial is called before the listener hears of the close.
                FenroNorInterstitial.AdNetWorkName = "NoUrl";
                FenroNorInterstitial.loadInterstitial();
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Without mediation, the error is only logged and AdNetWorkName keeps its value.
                if (FenroNorInterstitial.interstitialMediation) {
                    FenroNorInterstitial.AdNetWorkName = "NoUrl";
                    FenroNorInterstitial.loadInterstitial();
                    if (FenroNorInterstitial.interstitialListener != null)
                        FenroNorInterstitial.interstitialListener.onInterstitialFailedToLoad(adError.getErrorCode());
                }
                Log.v("FenroNorInterstitial", "Facebook InterstitialAd Failed");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Marks this network as holding a ready interstitial.
                FenroNorInterstitial.AdNetWorkName = "Facebook";
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdLoaded();
                Log.v("FenroNorInterstitial", "Facebook InterstitialAd Reveived");
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdClicked();

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }
}
