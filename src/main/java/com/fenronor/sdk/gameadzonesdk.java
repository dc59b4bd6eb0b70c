/*
 * Sets up the SDK and its link to a remote ad service. InitializeSDK stores the activity and key
 * in static fields, creates the banner views and runs the SDK checks. It then builds one hidden
 * WebView that loads the service page and exposes two script bridges. The page calls back through
 * APIJavascriptInterface, whose methods write mediation flags, key/value arrays and request URLs
 * into static fields of the ad classes and then start their loads, so InitializeSDK must run
 * before any of these callbacks.
 */
package com.fenronor.sdk;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

public class gameadzonesdk {

    public static Activity Get_Current_Activity;
    /**
     * Created only when still null, so a repeated InitializeSDK call does not load the page again
     * or add the bridges twice, although it still resets the activity, key and views.
     */
    public static WebView FenroNorAPI;

    public static void InitializeSDK(Activity CurrentActivity,String uniqueKeys) {

        Get_Current_Activity = CurrentActivity;
        DataAccess.UniqueKey = uniqueKeys;
        FenroNorBanner.createView();
        FenroNorRectangleBanner.createView();
        GAZSdkChecker.getFacebooksdk();
        GAZSdkChecker.getAppLovinsdk();

        try {
            if (FenroNorAPI == null) {
                FenroNorAPI = new WebView(Get_Current_Activity);
                // Script must be enabled for the page to reach the bridges registered below under
                // the names "android" and "API".
                FenroNorAPI.getSettings().setJavaScriptEnabled(true);
                FenroNorAPI.loadUrl("https://api.adnetwork.example/apis/applicationcall");
                FenroNorAPI.addJavascriptInterface(new DataAccess(gameadzonesdk.Get_Current_Activity), "android");
                FenroNorAPI.addJavascriptInterface(new APIJavascriptInterface(), "API");
            }
        }
        catch (Exception e ){
            // If the WebView constructor throws, FenroNorAPI stays null and the next InitializeSDK
            // call tries again.
            e.printStackTrace();
        }

    }

    /**
     * Each method is called from the page's script, not directly from app code.
     */
    public static class APIJavascriptInterface {

        @JavascriptInterface
        public void FenroNorBannerRequest(String BannerKeyArrays, String BannerValueArrays, boolean Bannermediations) throws JSONException {
            // The literal text "[null]" means no mediation data. Any other value must be JSON
            // array text, or the JSONArray constructor throws JSONException out of this method and
            // load() is not reached.
            if (BannerKeyArrays.equals("[null]")){
                Log.e("FenroNorBannerRequest", "mediation Not Active");
            } else {
                // The flag and arrays are stored before load() so that load() sees the new values.
                FenroNorBanner.bannermMediation = Bannermediations;
                FenroNorBanner.bannerKeyArray = new JSONArray(BannerKeyArrays);
                FenroNorBanner.bannerValueArray = new JSONArray(BannerValueArrays);
                Log.e("BannerRequest", BannerKeyArrays);
                Log.e("BannerRequest", BannerValueArrays);
                Log.e("Bannermediation", String.valueOf(Bannermediations));
                FenroNorBanner.load();
            }
        }
        @JavascriptInterface
        public void FenroNorBannerUrl(String BannerRequestStr){
            FenroNorBanner.BannerRequestStr = BannerRequestStr;
        }

        @JavascriptInterface
        public void FenroNorRectangleRequest(String RectKeyArrays,String RectValueArrays, boolean RectangleBannerMediations) throws JSONException {
            if (RectKeyArrays.equals("[null]")){
                Log.e("RectangleRequest","mediation Not Active");
            } else {
                    // The flag is set before parsing, so if either array fails to parse the flag
                    // changes but loadRect() is not called.
                    FenroNorRectangleBanner.rectangleBannerMediation = RectangleBannerMediations;
                    Log.e("RectangleRequest", RectKeyArrays);
                    Log.e("RectangleRequest", RectValueArrays);
                    Log.e("Rectanglemediation", String.valueOf(RectangleBannerMediations));
                    FenroNorRectangleBanner.rectKeyArray = new JSONArray(RectKeyArrays);
                    FenroNorRectangleBanner.rectValueArray = new JSONArray(RectValueArrays);
                    FenroNorRectangleBanner.loadRect();
            }
        }
        @JavascriptInterface
        public void FenroNorInterstitialRequest(String KeyArrays, String ValueArrays, boolean interstitialMediation) throws JSONException {

            if (KeyArrays.equals("[null]")){
                Log.e("InterstitialRequest","mediation Not Active");
            } else {
                FenroNorInterstitial.interstitialMediation = interstitialMediation;
                Log.e("InterstitialRequest", KeyArrays);
                Log.e("InterstitialRequest", ValueArrays);
                Log.e("Interstitialmediation", String.valueOf(interstitialMediation));
                // A parse failure here likewise leaves the new flag set without calling
                // loadInterstitial().
                FenroNorInterstitial.KeyArray = new JSONArray(KeyArrays);
                FenroNorInterstitial.ValueArray = new JSONArray(ValueArrays);
                FenroNorInterstitial.loadInterstitial();
            }

        }
        @JavascriptInterface
        public void FenroNorInterstitialUrl(String InterstitialRequestStr){
            // This URL goes to GAZInterstitial, while the request arrays above go to
            // FenroNorInterstitial.
            GAZInterstitial.InterstitialRequestStr = InterstitialRequestStr;
        }
        @JavascriptInterface
        public void FenroNorMoreAppUrl(String MoreAppRequestStr,int errorcode,String Description){
            FenroNorMoreApp.MoreAppRequestStr = MoreAppRequestStr;
            FenroNorMoreApp.errorCode = errorcode;
            // An errorcode of 0 stores the URL and starts loadMoreApp(). Any other code, for
            // example 3, only logs Description under "FenroNor MoreApperror".
            if (FenroNorMoreApp.errorCode==0){
                FenroNorMoreApp.loadMoreApp();
                Log.v("FenroNor MoreApps", Description);
            } else{
                Log.v("FenroNor MoreApperror", Description);
            }

        }
    }

}
