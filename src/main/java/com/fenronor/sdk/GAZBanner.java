/*
 * Shows the SDK's own banner as a WebView inside FenroNorBanner.bannerview. A request clears all
 * network banners, then builds a WebView on the UI thread that loads
 * FenroNorBanner.BannerRequestStr with app and device headers. When the page finishes, the view is
 * attached and the banner listener is told. Page scripts call back through the "banner" object to
 * open clicked links or to move the rotation to the next network.
 */
package com.fenronor.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class GAZBanner {

    /**
     * Current WebView banner, replaced by each request.
     */
    public static WebView GAZViewBanner;

    public static void GAZRemoveBanner() {
        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {
                // Covers both a banner that was never built and one that is already detached.
                if (GAZViewBanner != null && GAZViewBanner.getParent() != null)
                    ((ViewGroup) GAZViewBanner.getParent()).removeView(GAZViewBanner);
            }
        });
    }


    @SuppressLint("SetJavaScriptEnabled")
    public static void FenroNorBannerRequest() {

        Log.v("FenroNorBanner", "FenroNor Banner Request");

        FenroNorBanner.removeOldbanner();

        gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
            public void run() {

                GAZViewBanner = new WebView(gameadzonesdk.Get_Current_Activity);
                GAZViewBanner.getSettings().setJavaScriptEnabled(true);
                Map<String, String> extraHeaders = new HashMap<String, String>();
                // Values are read from DataAccess when the request runs, and these headers apply
                // to this loadUrl request.
                extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                extraHeaders.put("Device-Id", DataAccess.DeviceId);
                GAZViewBanner.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                GAZViewBanner.loadUrl(FenroNorBanner.BannerRequestStr, extraHeaders);
                GAZViewBanner.setScrollContainer(false);
                // Exposed to page scripts under the name banner and backed by
                // BannerJavascriptInterface.
                GAZViewBanner.addJavascriptInterface(new BannerJavascriptInterface(), "banner");
                GAZViewBanner.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Detaches first because the page may finish more than once, and addView
                        // throws if the WebView already has a parent.
                        GAZRemoveBanner();
                        FenroNorBanner.bannerview.addView(GAZViewBanner);
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerAdLoaded();
                        if (FenroNorBanner.BannerListener != null)
                            FenroNorBanner.BannerListener.onBannerGetHeight(FenroNorBanner.bannerview.getHeight());
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                });
            }
        });
    }

    public static class BannerJavascriptInterface {
        @JavascriptInterface
        public void onBannerAdClicked(String url) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.setComponent(null);
            viewIntent.setSelector(null);
            gameadzonesdk.Get_Current_Activity.startActivity(viewIntent);
            Log.e("FenroNor Banner", "Successfully onBannerAdClicked");
        }

        @JavascriptInterface
        public void onBannerRefresh() {
            FenroNorBanner.removeOldbanner();
            // loadBanner clears banners again and advances to the next slot in the rotation.
            FenroNorBanner.loadBanner();
            Log.e("FenroNor Banner", "Successfully onBannerRefresh");
        }
    }
}
