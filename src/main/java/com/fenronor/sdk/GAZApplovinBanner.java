/*
 * Does for AppLovin what the AdMob banner does: on the UI thread it creates an AppLovinAdView and
 * loads the next ad. Once the ad is received, it swaps the view into FenroNorBanner's container
 * and reports the load and the container height to the listener. A failure while mediation is on
 * resets BannerAdNetwork to "No" and calls loadBanner for the next network. applovinRemove
 * detaches the latest view from its parent.
 */
package com.fenronor.sdk;

import android.util.Log;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class GAZApplovinBanner {


    /**
     * Only the latest view is kept; a new request drops the reference to the previous one.
     */
    public static AppLovinAdView BannerApplovin;

    public static void applovinBannerRequest() {

        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {

                Log.v("FenroNorBanner", "Applovin Banner Request");

                // Unlike the AdMob request, this one takes no unit id, so an empty id entry in the
                // network list does not stop it loading.
                BannerApplovin = new AppLovinAdView(AppLovinAdSize.BANNER, gameadzonesdk.Get_Current_Activity);
                BannerApplovin.loadNextAd();
                BannerApplovin.setAdLoadListener(new AppLovinAdLoadListener() {

                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        FenroNorBanner.removeOldbanner();
                        Log.v("FenroNorBanner", "Applovin Banner Received");
                        FenroNorBanner.BannerAdNetwork = "Applovin";
                        FenroNorBanner.bannerview.addView(BannerApplovin);
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerAdLoaded();
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerGetHeight(FenroNorBanner.bannerview.getHeight());
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        Log.v("FenroNorBanner", "Applovin Banner Failed");
                        // Without mediation a failure is only logged and the container is left as
                        // it is.
                        if (FenroNorBanner.bannermMediation) {
                            FenroNorBanner.BannerAdNetwork = "No";
                            FenroNorBanner.loadBanner();
                        }
                    }
                });
            }
        });
    }

    public static void applovinRemove() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                // The parent check makes removal do nothing when no view was requested or the view
                // is already detached.
                if (BannerApplovin != null && BannerApplovin.getParent() != null)
                    ((ViewGroup) BannerApplovin.getParent()).removeView(BannerApplovin);
            }
        });
    }
}
