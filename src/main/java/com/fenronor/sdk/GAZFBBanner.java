/*
 * Requests a Facebook Audience Network banner and places it in FenroNorBanner.bannerview once it
 * loads. The AdView is built and loaded on the UI thread. Its listener either attaches the view
 * and records "Facebook" as the banner network, or, on an error with mediation on, resets the
 * network to "No" and calls loadBanner to try the next slot.
 */
package com.fenronor.sdk;

import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class GAZFBBanner {


    public static AdView BannerFacebook;

    public static void facebookBannerRequest(final String Bannerid) {

        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {

                Log.v("FenroNorBanner", "Facebook Banner Request");

                // BANNER_HEIGHT_50 gives a fixed 50dp height that fills the available width.
                BannerFacebook = new AdView(gameadzonesdk.Get_Current_Activity, Bannerid, AdSize.BANNER_HEIGHT_50);
                BannerFacebook.loadAd();
                BannerFacebook.setAdListener(new AdListener() {

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.v("FenroNorBanner", "Facebook Banner Failed");
                        // Without mediation, a failure is only logged and no other network is
                        // tried.
                        if (FenroNorBanner.bannermMediation) {
                            FenroNorBanner.BannerAdNetwork = "No";
                            FenroNorBanner.loadBanner();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // On the UI thread this removal runs at once, before the addView below,
                        // which would throw if this AdView still had a parent.
                        FenroNorBanner.removeOldbanner();
                        Log.v("FenroNorBanner", "Facebook Banner Reveived");
                        FenroNorBanner.BannerAdNetwork = "Facebook";
                        FenroNorBanner.bannerview.addView(BannerFacebook);
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerAdLoaded();
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerGetHeight(FenroNorBanner.bannerview.getHeight());
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                });
            }
        });
    }

    public static void fbRemove() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                // Does nothing when no banner was built or when it is not attached.
                if (BannerFacebook != null && BannerFacebook.getParent() != null)
                    ((ViewGroup) BannerFacebook.getParent()).removeView(BannerFacebook);
            }
        });
    }
}
