/*
 * Shows a full-screen "more apps" web page inside its own activity. Show starts this activity from
 * gameadzonesdk.Get_Current_Activity only when a page URL is set and errorCode is 0. onCreate
 * stores the instance in fenroNorMoreApp, builds a JavaScript-enabled WebView for
 * MoreAppRequestStr, covers it with a loading dialog until the page finishes, and attaches it to
 * the window. The page calls back through the "MoreApp" JavaScript object to open a link or to
 * close. onDestroy clears the shared static view, dialog and instance, so the next Show rebuilds
 * them.
 */
package com.fenronor.sdk;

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
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.util.HashMap;

public class FenroNorMoreApp extends Activity
{
    public static String MoreAppRequestStr = "NoUrl";
    public static FenroNorMoreApp fenroNorMoreApp;
    public static WebView FenroNorMoreAppView;
    public static ProgressDialog MoreAppDialog;
    /**
     * Load status read by Show and loadMoreApp. Only 0 counts as ready; any other value is passed
     * to onMoreAppAdFailedToLoad.
     */
    public static int errorCode = 1;

    public interface MoreAppListener
    {
        void onMoreAppAdLoaded();

        void onMoreAppAdFailedToLoad(int errorCode);

        void onMoreAppAdOpened();

        void onMoreAppAdClosed();

        void onMoreAppAdClicked();
    }

    public static MoreAppListener moreAppListener;

    //..................................Loading Dialog..........................................

    public static void MoreAppsDialogLoadingAd()
    {
        // Needs fenroNorMoreApp to be set, so call it only from inside the running activity. The
        // dialog is built once and reused until onDestroy nulls it.
        try
        {
            if (MoreAppDialog == null)
            {
                MoreAppDialog = new ProgressDialog(fenroNorMoreApp);
                MoreAppDialog.setMessage("Loading Ad....");
                MoreAppDialog.setCanceledOnTouchOutside(false);
                MoreAppDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    // Cancelling the dialog while the page loads, for example with Back, closes
                    // the whole activity instead of leaving an empty transparent screen.
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        fenroNorMoreApp.finish();
                    }
                });
            }
            MoreAppDialog.show();
        }
        catch (WindowManager.BadTokenException e)
        {
            // show throws BadTokenException when the activity's window token is no longer valid.
            // The error is only printed.
            e.printStackTrace();
        }
    }

    //...........................Show..........................................................

    public static void Show()
    {
        // Example: a MoreAppRequestStr of "NoUrl" or an errorCode of 1 skips the activity and
        // reports errorCode to the listener.
        if(!MoreAppRequestStr.matches("NoUrl") && errorCode == 0)
        {
            try
            {
                Intent localIntent = new Intent(gameadzonesdk.Get_Current_Activity, FenroNorMoreApp.class);
                gameadzonesdk.Get_Current_Activity.startActivity(localIntent);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            if(moreAppListener != null)
            moreAppListener.onMoreAppAdFailedToLoad(errorCode);
        }
    }

    //......................................Creat More Page...........................................

    public static void createMorePage()
    {
        // The WebView is kept in a static field and reused while it exists. It is null only at
        // first or after onDestroy.
        if(FenroNorMoreAppView == null)
        {
            // onCreate calls this on the main thread, where runOnUiThread runs the block at once.
            // The view therefore exists by the time onCreate checks it.
            gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    FenroNorMoreAppView = new WebView(fenroNorMoreApp);
                    FenroNorMoreAppView.getSettings().setJavaScriptEnabled(true);
                    FenroNorMoreAppView.setBackgroundColor(Color.TRANSPARENT);
                    HashMap<String, String> headerMap = new HashMap<>();
                    // Identifying headers sent with the page request. loadUrl attaches them only
                    // to this first request, not to later navigations inside the page.
                    headerMap.put("Appunique-Key",DataAccess.UniqueKey);
                    headerMap.put("Device-Id",DataAccess.DeviceId);
                    FenroNorMoreAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    FenroNorMoreAppView.loadUrl(MoreAppRequestStr,headerMap);
                    FenroNorMoreAppView.setScrollContainer(false);
                    // Exposes the inner class to page scripts as window.MoreApp, which the page
                    // uses for click and close events.
                    FenroNorMoreAppView.addJavascriptInterface(new MoreAppJavascriptInterface(), "MoreApp");
                    // The dialog is shown before the client is set and is hidden in
                    // onPageFinished.
                    MoreAppsDialogLoadingAd();
                    FenroNorMoreAppView.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public void onPageFinished(WebView view, String url)
                        {
                            super.onPageFinished(view, url);

                            // onPageFinished can run more than once, for example after redirects,
                            // so the dialog is dismissed only if it is still showing.
                            if (MoreAppDialog != null && MoreAppDialog.isShowing())
                            {
                                MoreAppDialog.dismiss();

                            }
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon)
                        {
                            super.onPageStarted(view, url, favicon);
                        }

                    });
                }
            });
        }
    }

    //................................Load More App.............................................

    public static void loadMoreApp()
    {
        // Reports the current errorCode to the listener without loading anything. Nothing happens
        // when no listener is set.
        if(moreAppListener != null)
        {
            if(errorCode != 0)
            {
                moreAppListener.onMoreAppAdFailedToLoad(errorCode);
            }
            else
            {
                moreAppListener.onMoreAppAdLoaded();
            }
        }
    }

    public static void setMoreAppListener(MoreAppListener listener)
    {
        // Replaces any earlier listener; null stops callbacks.
        if(moreAppListener != null)
        {
            moreAppListener = null;
        }
        moreAppListener = listener;
    }

    //......................................onCreat...................................................

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // Published first so the dialog, the page view and the JavaScript callbacks can reach
            // this activity.
            fenroNorMoreApp = this;

            if (moreAppListener!=null)
            {
                moreAppListener.onMoreAppAdOpened();
            }

            createMorePage();
            RelativeLayout rl = new RelativeLayout(this);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
            if(FenroNorMoreAppView != null)
            {
                // A reused WebView may still sit in a layout from an earlier activity. A view can
                // have only one parent, so it is detached before being added here.
                if(FenroNorMoreAppView.getParent() != null)
                {
                    ((ViewGroup) FenroNorMoreAppView.getParent()).removeView(FenroNorMoreAppView);
                }

                rl.addView(FenroNorMoreAppView, param);
                addContentView(rl, param);
                rl.invalidate();
                Log.v("FenroNor MoreApps","Successfully Show");
            }
            else
            {
                // Without a page view there is nothing to show, so the activity closes at once.
                finish();
            }
        }
        catch (Exception e)
        {
            finish();
            e.printStackTrace();
        }
    }

    //..................................onStart...................................................

    @Override public void onStart()
    {
        super.onStart();
    }

    //.................................onStop...................................................

    @Override public void onStop()
    {
        super.onStop();
    }

    //......................................onDestroy................................................

    @Override public void onDestroy()
    {
        super.onDestroy();
        // Only the activity that currently owns the statics tears them down. Otherwise an older
        // instance destroyed after a newer one's onCreate would wipe the newer one's view and
        // dialog.
        if(fenroNorMoreApp == this)
        {
            if(MoreAppDialog != null && MoreAppDialog.isShowing())
            {
                MoreAppDialog.dismiss();
            }
            if(FenroNorMoreAppView != null)
            {
                FenroNorMoreAppView.destroy();
            }
            MoreAppDialog = null;
            FenroNorMoreAppView = null;
            fenroNorMoreApp = null;
        }
        // onMoreAppAdClosed is sent on every destroy, including the early finish from onCreate.
        if(moreAppListener!=null)
        {
            moreAppListener.onMoreAppAdClosed();
        }
    }

    //......................................JavaScript Interface.......................................

    public static class MoreAppJavascriptInterface
    {
        /**
         * Runs when the page calls MoreApp.onMoreAppAdClicked(url), so data must be a URL. The
         * click is reported first. A browsable VIEW intent with no fixed component or selector
         * then lets the system pick an app for the link.
         */
        @JavascriptInterface
        public void onMoreAppAdClicked(String data)
        {
            if (moreAppListener!=null)
            {
                moreAppListener.onMoreAppAdClicked();
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setComponent(null);
            i.setSelector(null);
            i.setData(Uri.parse(data));
            fenroNorMoreApp.startActivity(i);
        }

        /**
         * Close triggered by the page. Finishing runs onDestroy, which clears the statics and
         * reports onMoreAppAdClosed.
         */
        @JavascriptInterface
        public void onMoreAppAdClosed()
        {
            fenroNorMoreApp.finish();
            Log.v("FenroNor MoreApps","Successfully Closed");
        }
    }

}
