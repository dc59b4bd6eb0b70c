/*
 * Picks which ad network serves the next interstitial and shows the ad through that network.
 * loadInterstitial steps round-robin through the parallel KeyArray/ValueArray lists and hands each
 * entry's value to the matching network's request method. Show dispatches on AdNetWorkName, so a
 * network must be recorded there before Show does anything. Every callback goes through the single
 * static interstitialListener.
 */
package com.fenronor.sdk;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class FenroNorInterstitial
{
    /**
     * Network whose ad Show will display. The starting "NoUrl" matches none of Show's branches, so
     * Show does nothing until this is set.
     */
    public static String AdNetWorkName = "NoUrl";
    /**
     * Index of the last KeyArray entry tried. It starts at -1 so the first load uses entry 0.
     */
    public static int RequestCount = -1;
    public static boolean interstitialMediation;
    /**
     * Parallel arrays: KeyArray[i] names a network and ValueArray[i] is the id passed to that
     * network's request.
     */
    public static JSONArray KeyArray, ValueArray;

    public interface InterstitialListener
    {
        void onInterstitialAdLoaded();

        void onInterstitialFailedToLoad(int errorCode);

        void onInterstitialAdOpened();

        void onInterstitialAdClosed();

        void onInterstitialAdClicked();
    }

    public static InterstitialListener interstitialListener;

    //....................................Show..............................................

    public static void Show()
    {
        // matches is a whole-string regex test. These plain names contain no regex symbols, so it
        // acts as an exact, case-sensitive equality check.
        if(AdNetWorkName.matches("FenroNor") == true)
        {
            GAZInterstitial.FenroNorInterstitialShow(GAZInterstitial.InterstitialRequestStr);
        }
        if(AdNetWorkName.matches("Applovin") == true)
        {
            GAZApplovinInterstitial.ApplovinInterstitialShow();
        }
        if(AdNetWorkName.matches("AdMob") == true)
        {
            GAZAdMobInterstitial.AdMobInterstitialShow();
        }
        if(AdNetWorkName.matches("Facebook") == true)
        {
            GAZFBInterstitial.FBInterstitialShow();
        }
    }

    //....................................Load..............................................

    public static void loadInterstitial()
    {
        if(ValueArray != null && KeyArray != null)
        {
            try
            {
                RequestCount = RequestCount + 1;

                // Wraps to the start after the last key; with three keys the count goes 0, 1, 2,
                // 0. An empty KeyArray also lands on 0, and getString(0) then throws the
                // JSONException that is logged below.
                if(RequestCount == KeyArray.length())
                {
                    RequestCount = 0;
                }
                if(KeyArray.getString(RequestCount).matches("AdMob") == true)
                {
                    GAZAdMobInterstitial.AdMobInterstitialRequest(ValueArray.getString(RequestCount));
                }
                if(KeyArray.getString(RequestCount).matches("Facebook") == true)
                {
                    GAZFBInterstitial.FacebookInterstitialRequest(ValueArray.getString(RequestCount));
                }
                if(KeyArray.getString(RequestCount).matches("AppLovin") == true)
                {
                    GAZApplovinInterstitial.ApplovinInterstitialRequest(ValueArray.getString(RequestCount));
                }
                // No request is sent for this key: the network is recorded and success is reported
                // at once. A key that matches no branch sends nothing and fires no callback.
                if(KeyArray.getString(RequestCount).matches("FenroNor") == true)
                {
                    AdNetWorkName = "FenroNor";
                    if(interstitialListener != null)
                        interstitialListener.onInterstitialAdLoaded();
                }

            }
            catch (JSONException e)
            {
                Log.e("MYAPP", "unexpected JSON exception", e);
            }
        }
    }
    //.....................................Listener..........................................

    public static void setInterstitialListener(InterstitialListener listener)
    {
        // Replaces any earlier listener; passing null stops all callbacks.
        if(interstitialListener != null)
        {
            interstitialListener = null;
        }
        interstitialListener = listener;
    }
}
