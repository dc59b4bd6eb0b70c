/*
 * Loads and shows AdMob interstitials for FenroNorInterstitial, whose static AdNetWorkName records
 * which network holds a ready ad. A request builds a new InterstitialAd, and its listener forwards
 * each event to the interstitial listener. On close, and on a failure while mediation is on, the
 * listener resets the name to "NoUrl" and calls loadInterstitial so the next network is tried.
 * AdMobInterstitialShow runs on the UI thread and does nothing unless the ad has loaded.
 */
package com.fenronor.sdk;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GAZAdMobInterstitial {
    /**
     * Replaced on every request; AdMobInterstitialShow reads only the latest instance.
     */
    public static InterstitialAd AdMobinterstitialAd;

    public static void AdMobInterstitialShow() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (AdMobinterstitialAd != null && AdMobinterstitialAd.isLoaded()) {
                    AdMobinterstitialAd.show();
                    // The ad is spent once shown, so the name is cleared at once and nothing marks
                    // a ready ad until the next one loads.
                    FenroNorInterstitial.AdNetWorkName = "NoUrl";
                }
            }
        });
    }

    public static void AdMobInterstitialRequest(final String adUnitId) {
        Log.v("FenroNorInterstitial", "AdMob InterstitialAd Request");

        AdMobinterstitialAd = new InterstitialAd(gameadzonesdk.Get_Current_Activity);
        AdMobinterstitialAd.setAdUnitId(adUnitId);
        AdMobinterstitialAd.loadAd(new AdRequest.Builder().build());
        AdMobinterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdOpened();
                Log.v("FenroNorInterstitial", "AdMob InterstitialAd Show");
            }

            @Override
            public void onAdClosed() {
                Log.v("FenroNorInterstitial", "AdMob InterstitialAd Closed");
                // The next load starts before the host hears the close; InterstitialTest expects
                // "closed" and then "loaded" from the next network.
                FenroNorInterstitial.AdNetWorkName = "NoUrl";
                FenroNorInterstitial.loadInterstitial();
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Without mediation a failure is only logged: the host hears nothing and
                // AdNetWorkName keeps its previous value.
                if (FenroNorInterstitial.interstitialMediation) {
                    FenroNorInterstitial.AdNetWorkName = "NoUrl";
                    FenroNorInterstitial.loadInterstitial();
                    if (FenroNorInterstitial.interstitialListener != null)
                        FenroNorInterstitial.interstitialListener.onInterstitialFailedToLoad(errorCode);
                }
                Log.v("FenroNorInterstitial", "AdMob InterstitialAd Failed");
            }

            @Override
            public void onAdLoaded() {
                // Records AdMob as the network holding the ready ad; the tests read this name
                // after each load.
                FenroNorInterstitial.AdNetWorkName = "AdMob";
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdLoaded();
                Log.v("FenroNorInterstitial", "AdMob InterstitialAd Reveived");
            }

            @Override
            public void onAdClicked() {
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdClicked();
            }
        });
    }
}
