/*
 * Loads and shows an AppLovin interstitial for the interstitial coordinator. A request stores the
 * received ad and sets FenroNorInterstitial.AdNetWorkName to "Applovin". Showing resets that name
 * to "NoUrl", renders the stored ad in a dialog and, when the ad is hidden, asks the coordinator
 * to load again. On a failed load with mediation on, the coordinator is also told to load again
 * and the listener receives the error code.
 */
package com.fenronor.sdk;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class GAZApplovinInterstitial {
    /**
     * Last received ad, which stays set after it is shown; a show depends on a successful request
     * having stored it.
     */
    public static AppLovinAd ApplovinInterstitial;

    public static void ApplovinInterstitialRequest(final String apikey) {
        Log.v("FenroNorInterstitial", "Applovin InterstitialAd Request");

        AppLovinSdk.getInstance(gameadzonesdk.Get_Current_Activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.e("FenroNorInterstitial", "Applovin InterstitialAd Reveived");

                ApplovinInterstitial = ad;
                FenroNorInterstitial.AdNetWorkName = "Applovin";
                if (FenroNorInterstitial.interstitialListener != null)
                    FenroNorInterstitial.interstitialListener.onInterstitialAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Without mediation, a failure is only logged and AdNetWorkName keeps its value.
                if (FenroNorInterstitial.interstitialMediation) {
                    FenroNorInterstitial.AdNetWorkName = "NoUrl";
                    FenroNorInterstitial.loadInterstitial();
                    if (FenroNorInterstitial.interstitialListener != null)
                        FenroNorInterstitial.interstitialListener.onInterstitialFailedToLoad(errorCode);
                }
                Log.v("FenroNorInterstitial", "Applovin InterstitialAd Failed");
            }
        });
    }

    public static void ApplovinInterstitialShow() {

        // Cleared at once on the calling thread, before the dialog is created on the UI thread.
        FenroNorInterstitial.AdNetWorkName = "NoUrl";
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {

                // A new dialog is created for every show and bound to the current activity.
                AppLovinInterstitialAdDialog interstitialDialogue = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(gameadzonesdk.Get_Current_Activity), gameadzonesdk.Get_Current_Activity);
                interstitialDialogue.showAndRender(ApplovinInterstitial);

                interstitialDialogue.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd ad) {
                        if (FenroNorInterstitial.interstitialListener != null)
                            FenroNorInterstitial.interstitialListener.onInterstitialAdOpened();
                        Log.v("FenroNorInterstitial", "Applovin InterstitialAd Show");
                    }

                    @Override
                    public void adHidden(AppLovinAd ad) {
                        // The name is reset and loadInterstitial is called before the listener
                        // runs, so a new load may already be under way when onInterstitialAdClosed
                        // fires.
                        FenroNorInterstitial.AdNetWorkName = "NoUrl";
                        FenroNorInterstitial.loadInterstitial();
                        if (FenroNorInterstitial.interstitialListener != null)
                            FenroNorInterstitial.interstitialListener.onInterstitialAdClosed();
                        Log.v("FenroNorInterstitial", "Applovin InterstitialAd Closed");
                    }
                });
            }
        });
    }

}
