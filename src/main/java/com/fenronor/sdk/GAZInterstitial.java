/*
 * Shows the SDK's own interstitial as a full-screen, transparent Activity that holds a WebView.
 * FenroNorInterstitialShow starts the Activity. onCreate reports the ad opened, stores itself in
 * fenroNorInterstitial, builds a WebView that loads InterstitialRequestStr with app and device
 * headers, and covers it with a progress dialog until the page finishes. Page scripts call the
 * "Interstitial" object to open a clicked link or to close. Every route that closes the Activity
 * ends in onDestroy, which reports the close and asks FenroNorInterstitial to load the next ad.
 */
package com.fenronor.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class GAZInterstitial extends Activity {

    /**
     * Live instance, set in onCreate and cleared in onDestroy only by that same instance. It is
     * also the context for the WebView and dialog and the target of the script interface.
     */
    public static GAZInterstitial fenroNorInterstitial;
    public static String InterstitialRequestStr = "NoUrl";

    public static WebView InterstitialAppView;
    public ProgressDialog InterstitialprogressDialog;


    public static void FenroNorInterstitialShow(String url) {
        // Started from the current game activity; the page that loads comes from
        // InterstitialRequestStr.
        Intent intent = new Intent(gameadzonesdk.Get_Current_Activity, GAZInterstitial.class);
        gameadzonesdk.Get_Current_Activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void createInterstitial() {

        try {

            // onCreate calls this on the UI thread, where runOnUiThread runs the block at once, so
            // InterstitialAppView is set before onCreate uses it.
            gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
                public void run() {
                    // Built on fenroNorInterstitial, which onCreate must set before calling this
                    // method.
                    InterstitialAppView = new WebView(fenroNorInterstitial);
                    InterstitialAppView.getSettings().setJavaScriptEnabled(true);
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    // Together with the transparent window background, this leaves only the page's
                    // own pixels covering the game.
                    InterstitialAppView.setBackgroundColor(Color.TRANSPARENT);
                    InterstitialAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    InterstitialAppView.loadUrl(InterstitialRequestStr, extraHeaders);
                    InterstitialAppView.setScrollContainer(false);
                    InterstitialAppView.addJavascriptInterface(new InterstitialJavascriptInterface(), "Interstitial");

                    InterstitialprogressDialog = new ProgressDialog(fenroNorInterstitial);
                    InterstitialprogressDialog.setMessage("Loading Ad....");
                    // Touches outside the dialog do not cancel it. Back does, and onCancel then
                    // finishes the Activity, which passes through onDestroy.
                    InterstitialprogressDialog.setCanceledOnTouchOutside(false);
                    InterstitialprogressDialog.show();
                    InterstitialprogressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            fenroNorInterstitial.finish();
                        }
                    });

                    InterstitialAppView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // The dialog hides once the page finishes; if the page never finishes,
                            // it stays until back cancels it.
                            if (InterstitialprogressDialog != null && InterstitialprogressDialog.isShowing())
                                InterstitialprogressDialog.dismiss();
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Opened is reported before the view is built, so it fires even if setup then fails
            // and the Activity finishes.
            if (FenroNorInterstitial.interstitialListener != null)
                FenroNorInterstitial.interstitialListener.onInterstitialAdOpened();

            fenroNorInterstitial = this;
            createInterstitial();
            RelativeLayout relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams RlParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // A view still attached to another parent would make addView throw.
            if (InterstitialAppView.getParent() != null)
                ((ViewGroup) InterstitialAppView.getParent()).removeView(InterstitialAppView);

            relativeLayout.addView(InterstitialAppView, RlParam);
            addContentView(relativeLayout, RlParam);

            relativeLayout.invalidate();
        } catch (Exception e) {
            // Any setup failure closes the Activity, and onDestroy still reports a close and
            // reloads.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the Activity.
        if (InterstitialprogressDialog != null && InterstitialprogressDialog.isShowing())
            InterstitialprogressDialog.dismiss();
        // Only the instance that still owns the statics tears them down, so a newer instance's
        // WebView is left alone.
        if (fenroNorInterstitial == this) {
            if (InterstitialAppView != null)
                InterstitialAppView.destroy();
            InterstitialAppView = null;
            fenroNorInterstitial = null;
        }
        if (FenroNorInterstitial.interstitialListener != null)
            FenroNorInterstitial.interstitialListener.onInterstitialAdClosed();
        // Runs on every destroy, after the listener hears of the close.
        FenroNorInterstitial.loadInterstitial();
        Log.e("onDestroy", "onDestroy");
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public static class InterstitialJavascriptInterface {
        @JavascriptInterface
        public void onInterstitialAdClicked(String url) {
            if (FenroNorInterstitial.interstitialListener != null)
                FenroNorInterstitial.interstitialListener.onInterstitialAdClicked();
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.setComponent(null);
            viewIntent.setSelector(null);
            fenroNorInterstitial.startActivity(viewIntent);
            Log.e("FenroNorInterstitial", "Successfully onInterstitialAdClicked");
        }

        @JavascriptInterface
        public void onInterstitialAdClosed() {
            FenroNorInterstitial.AdNetWorkName = "NoUrl";
            // onDestroy tells the listener and loads the next ad
            fenroNorInterstitial.finish();
            Log.e("FenroNorInterstitial", "Successfully Closed");
        }
    }
}
