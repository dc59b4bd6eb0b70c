/*
 * Loads a medium-rectangle banner from AdMob, Facebook or AppLovin and shows it inside one shared
 * RelativeLayout. loadRect steps round-robin through the parallel rectKeyArray/rectValueArray
 * lists and starts the matching request. Each request builds its ad view on the UI thread; on
 * success it detaches older ad views, records the network in rectAdNetwork, adds the new view to
 * view and notifies the listener. When rectangleBannerMediation is on, a failure resets
 * rectAdNetwork and moves to the next entry. createView must run before any ad loads or visibility
 * call, since all of them use view.
 */
package com.fenronor.sdk;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONArray;
import org.json.JSONException;

public class FenroNorRectangleBanner
{
    /**
     * Index of the last entry tried. It starts at -1 so the first loadRect uses entry 0.
     */
    public static int rectRequestCount = -1;
    public static RelativeLayout view;
    public static AdView rectFacebook;
    public static AppLovinAdView rectAppLovinl;
    public static com.google.android.gms.ads.AdView rectAdmob;
    /**
     * rectKeyArray[i] names a network and rectValueArray[i] is that network's ad unit or placement
     * id.
     */
    public static JSONArray rectKeyArray, rectValueArray;
    public static boolean rectangleBannerMediation;
    /**
     * "No" means no banner is loaded, and loadRectangleBanner starts a load only in that state. A
     * success replaces it with the network's name.
     */
    public static String rectAdNetwork = "No";

    public interface RectangleBannerListener
    {
        void onRectangleBannerAdLoaded();
    }

    public static void admobRectRequest(final String Bannerid)
    {
        Log.v("FenroNorRectangleAds", "Admob RectangleBanner Request");
        // Ad views must be built on the main thread. The block runs at once if the caller is
        // already on it, and is queued otherwise.
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                rectAdmob = new com.google.android.gms.ads.AdView(gameadzonesdk.Get_Current_Activity);
                rectAdmob.setAdUnitId(Bannerid);
                rectAdmob.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                rectAdmob.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                rectAdmob.setAdListener(new com.google.android.gms.ads.AdListener()
                {
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();
                        // Detaches any banner still in a layout, so the container holds only the
                        // new one.
                        removeOldRect();
                        rectAdNetwork = "AdMob";
                        // view must already exist, so createView has to have been called before
                        // this success arrives.
                        view.addView(rectAdmob);
                        if (rectangleBannerListener != null)
                            rectangleBannerListener.onRectangleBannerAdLoaded();
                        Log.v("FenroNorRectangleAds", "Admob RectangleBanner Reveived");
                    }

                    public void onAdFailedToLoad(int errorCode)
                    {
                        Log.v("FenroNorRectangleAds", "Admob RectangleBanner Failed");
                        // With mediation off, a failure stops here and rectAdNetwork keeps its
                        // current value.
                        if(rectangleBannerMediation == true)
                        {
                            rectAdNetwork = "No";
                            loadRect();
                        }
                    }
                });
            }
        });
    }

    public static void facebookRectRequest(final String Bannerid)
    {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                Log.v("FenroNorRectangleAds","Facebook RectangleBanner Request");
                // RECTANGLE_HEIGHT_250 gives the 300x250 slot, the same size as AdMob's
                // MEDIUM_RECTANGLE and AppLovin's MREC.
                rectFacebook = new AdView(gameadzonesdk.Get_Current_Activity, Bannerid, AdSize.RECTANGLE_HEIGHT_250);
                // Registers these device ids for test ads before the request is made.
                AdSettings.addTestDevice("ef6eab53-a9e8-4c32-8467-6858fff56d32");
                AdSettings.addTestDevice("672c3a49-6247-4868-862d-132eee0ffdd8");
                AdSettings.addTestDevice("86b2d9c6-cd29-45d4-9726-f194d1ebbe54");
                rectFacebook.loadAd();
                rectFacebook.setAdListener(new AdListener()
                {
                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                        Log.v("FenroNorRectangleAds","Facebook RectangleBanner Failed");
                        if(rectangleBannerMediation == true)
                        {
                            rectAdNetwork = "No";
                            loadRect();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        Log.v("FenroNorRectangleAds","Facebook RectangleBanner Reveived");
                        removeOldRect();
                        rectAdNetwork = "Facebook";
                        view.addView(rectFacebook);
                        if(rectangleBannerListener != null)
                        rectangleBannerListener.onRectangleBannerAdLoaded();
                    }

                    // Clicks and impressions are not forwarded; only load results drive this
                    // class.
                    @Override
                    public void onAdClicked(Ad ad)
                    {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {

                    }
                });
            }
        });
    }

    public static void applovinRectRequest()
    {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Log.v("FenroNorRectangleAds","Applovin RectangleBanner Request");
                // Unlike the other two networks, AppLovin takes no id from rectValueArray.
                rectAppLovinl = new AppLovinAdView(AppLovinAdSize.MREC,gameadzonesdk.Get_Current_Activity);
                rectAppLovinl.loadNextAd();
                rectAppLovinl.setAdLoadListener(new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd)
                    {
                        removeOldRect();
                        Log.v("FenroNorRectangleAds","Applovin RectangleBanner Received");
                        rectAdNetwork = "Applovin";
                        view.addView(rectAppLovinl);
                        if (rectangleBannerListener != null)
                            rectangleBannerListener.onRectangleBannerAdLoaded();
                    }

                    @Override
                    public void failedToReceiveAd(int i)
                    {
                        Log.v("FenroNorRectangleAds","Applovin RectangleBanner Failed");
                        if(rectangleBannerMediation == true)
                        {
                            rectAdNetwork = "No";
                            loadRect();
                        }
                    }
                });
            }
        });
    }

    public static void createView()
    {
        // Creates the shared container. Later loads replace the ad inside it, not the container
        // itself.
        view = new RelativeLayout(gameadzonesdk.Get_Current_Activity);
    }

    public static void loadRect()
    {
        if(rectValueArray != null && rectKeyArray != null)
        {
            try
            {
                // Clears the current banner before the next request so a stale ad is not left
                // showing during the load.
                removeOldRect();
                rectRequestCount = rectRequestCount + 1;
                // Example with keys ["AdMob","Facebook"] and mediation on: the count goes from -1
                // to 0 (AdMob); a failure calls back here and gives 1 (Facebook); a second failure
                // gives 2, which equals the length, so it wraps to 0. An empty array throws on
                // getString, which is logged below.
                if(rectRequestCount == rectKeyArray.length())
                {
                    rectRequestCount = 0;
                }
                if(rectKeyArray.getString(rectRequestCount).matches("AdMob") == true)
                {
                    admobRectRequest(rectValueArray.getString(rectRequestCount));
                }
                if(rectKeyArray.getString(rectRequestCount).matches("Facebook") == true)
                {
                    facebookRectRequest(rectValueArray.getString(rectRequestCount));
                }
                // A key that matches no branch sends no request, so no callback follows and the
                // rotation stops there.
                if(rectKeyArray.getString(rectRequestCount).matches("AppLovin") == true)
                {
                    applovinRectRequest();
                }
            }
            catch (JSONException e)
            {
                Log.e("MYAPP", "unexpected JSON exception", e);
            }
        }
    }

    public static void loadRectangleBanner()
    {
        // Ignored while a banner is loaded, so repeated calls do not stack requests on top of a
        // shown ad.
        if(rectAdNetwork.matches("No") == true)
        {
            loadRect();
        }
    }

    /**
     * Makes the container visible and returns it for the caller to place in its own layout.
     */
    public static RelativeLayout loadView()
    {
        view.setVisibility(RelativeLayout.VISIBLE);
        return view;
    }
    public static void show()
    {
        view.setVisibility(RelativeLayout.VISIBLE);
    }
    public static void Hidden()
    {
        // GONE also removes the banner's space from the layout, unlike INVISIBLE.
        view.setVisibility(RelativeLayout.GONE);
    }

    public static void removeOldRect()
    {
        // Each ad view is removed from whatever parent holds it, normally view. An ad view that
        // was never created or never added is skipped.
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable()
        {
             @Override
             public void run()
             {
                 if(rectAdmob != null)
                 {
                     if (rectAdmob.getParent() != null) {
                         ((ViewGroup) rectAdmob.getParent()).removeView(rectAdmob);
                     }
                 }
                 if(rectFacebook != null)
                 {
                     if(rectFacebook.getParent() != null)
                     {
                         ((ViewGroup) rectFacebook.getParent()).removeView(rectFacebook);
                     }
                 }
                 if(rectAppLovinl != null)
                 {
                     if(rectAppLovinl.getParent()!= null)
                     {
                         ((ViewGroup) rectAppLovinl.getParent()).removeView(rectAppLovinl);
                     }
                 }
            }
        });

    }

    public static RectangleBannerListener rectangleBannerListener;

    /**
     * Replaces any earlier listener; null stops load notifications.
     */
    public static void setRectangleBannerListener(RectangleBannerListener listener)
    {
        if(rectangleBannerListener != null)
        {
            rectangleBannerListener = null;
        }
        rectangleBannerListener = listener;
    }
}
