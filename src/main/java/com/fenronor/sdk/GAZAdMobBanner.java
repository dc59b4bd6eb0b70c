/*
 * Requests an AdMob banner on the UI thread and, once it loads, swaps it into FenroNorBanner's
 * shared container and reports the load and the container height to the banner listener. When the
 * load fails and mediation is on, it resets the network name to "No" and asks FenroNorBanner to
 * load the next network in its list. admobRemove detaches the banner from whatever parent holds
 * it. The only state kept here is the static BannerAdMob.
 */
package com.fenronor.sdk;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GAZAdMobBanner {


    /**
     * Holds only the most recently created banner; a new request replaces the reference, so
     * admobRemove reaches only the latest one.
     */
    public static AdView BannerAdMob;

    public static void admobBannerRequest(final String Bannerid) {

        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {

                Log.v("FenroNorBanner", "AdMob Banner Request");

                BannerAdMob = new AdView(gameadzonesdk.Get_Current_Activity);
                BannerAdMob.setAdUnitId(Bannerid);
                BannerAdMob.setAdSize(AdSize.BANNER);
                BannerAdMob.loadAd(new AdRequest.Builder().build());
                BannerAdMob.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.v("FenroNorBanner", "AdMob Banner Failed");
                        // Without mediation a failure is only logged, and whatever banner already
                        // stands in the container stays.
                        if (FenroNorBanner.bannermMediation) {
                            FenroNorBanner.BannerAdNetwork = "No";
                            FenroNorBanner.loadBanner();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Clears the standing banner before this one is added, so the container
                        // keeps a single child, as BannerTest checks after three loads.
                        FenroNorBanner.removeOldbanner();
                        Log.v("FenroNorBanner", "AdMob Banner Reveived");
                        FenroNorBanner.BannerAdNetwork = "AdMob";
                        FenroNorBanner.bannerview.addView(BannerAdMob);
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerAdLoaded();
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerGetHeight(FenroNorBanner.bannerview.getHeight());
                    }
                });
            }
        });
    }

    public static void admobRemove() {
        // Posted to the UI thread like the request, so it runs after any request queued before it.
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (BannerAdMob != null && BannerAdMob.getParent() != null)
                    ((ViewGroup) BannerAdMob.getParent()).removeView(BannerAdMob);
            }
        });
    }
}
