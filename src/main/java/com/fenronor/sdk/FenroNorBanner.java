/*
 * Rotates banner requests across a configured list of ad networks and owns the container that
 * every network's banner is added to. bannerKeyArray names the network for each slot, and
 * bannerValueArray holds that slot's id at the same index. loadBanner advances bannerRequestCount,
 * clears old banners and hands off to the matching network class, whose callbacks set
 * BannerAdNetwork and may call loadBanner again on failure. createView must run, with
 * gameadzonesdk.Get_Current_Activity set, before any banner is attached or shown.
 */
package com.fenronor.sdk;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;

public class FenroNorBanner {

    /**
     * Container shared by all networks; it is null until createView runs.
     */
    public static RelativeLayout bannerview;
    /**
     * Starts at -1 so that the first loadBanner call uses index 0.
     */
    public static int bannerRequestCount = -1;
    public static JSONArray bannerValueArray, bannerKeyArray;
    public static boolean bannermMediation = false;
    public static String BannerRequestStr = "NoUrl";
    public static BannerListener BannerListener;
    /**
     * "No" means no network currently holds the banner, and load only requests a banner while the
     * value is "No".
     */
    public static String BannerAdNetwork = "No";


    public interface BannerListener {
        void onBannerAdLoaded();

        void onBannerGetHeight(int getHeight);
    }

    public static void createView() {
        bannerview = new RelativeLayout(gameadzonesdk.Get_Current_Activity);
    }

    public static RelativeLayout loadView() {
        bannerview.setVisibility(View.VISIBLE);
        return bannerview;
    }

    public static void setBannerListener(BannerListener bannerListener) {

        if (BannerListener != null)
            BannerListener = null;
        BannerListener = bannerListener;
    }

    public static void load() {
        if (BannerAdNetwork.matches("No")) {
            loadBanner();
        }
    }

    public static void loadBanner() {

        if (bannerValueArray != null && bannerKeyArray != null) {
            try {
                removeOldbanner();

                // cycle through the configured networks, wrapping at the end
                bannerRequestCount++;
                // Wraps the index: with three keys, successive calls use 0, 1, 2, 0. An empty key
                // array gives index 0, which getString rejects with the JSONException logged
                // below.
                if (bannerRequestCount == bannerKeyArray.length())
                    bannerRequestCount = 0;

                // matches is a whole-string regex test, and these names have no special
                // characters, so it acts as equality and at most one branch runs.
                if ((bannerKeyArray.getString(bannerRequestCount)).matches("AdMob")) {
                    GAZAdMobBanner.admobBannerRequest(bannerValueArray.getString(bannerRequestCount));
                }
                if ((bannerKeyArray.getString(bannerRequestCount)).matches("Facebook")) {
                    GAZFBBanner.facebookBannerRequest(bannerValueArray.getString(bannerRequestCount));
                }
                if ((bannerKeyArray.getString(bannerRequestCount)).matches("AppLovin")) {
                    GAZApplovinBanner.applovinBannerRequest();
                }
                // Loaded is reported as soon as the request is issued, and GAZBanner reports it
                // again when the page finishes.
                if ((bannerKeyArray.getString(bannerRequestCount)).matches("FenroNor")) {
                    BannerAdNetwork = "FenroNor";
                    GAZBanner.FenroNorBannerRequest();
                    if (BannerListener != null)
                        BannerListener.onBannerAdLoaded();
                }
            } catch (JSONException unexpected) {
                Log.e("MYAPP", "unexpected JSON exception", unexpected);
            }
        }
    }

    public static void Hidden() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                bannerview.setVisibility(View.GONE);
           }
        });
    }


    public static void show() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
            bannerview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each network's remover detaches only its own view and only when that view is attached, so
     * this does nothing when no banner is shown.
     */
    public static void removeOldbanner() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                GAZAdMobBanner.admobRemove();
                GAZFBBanner.fbRemove();
                GAZApplovinBanner.applovinRemove();
                GAZBanner.GAZRemoveBanner();
            }
        });
    }

    /**
     * Height from the last layout pass; it is 0 before the container has been laid out.
     */
    public static int getBannerHeight() {
        return bannerview.getHeight();
    }
}
