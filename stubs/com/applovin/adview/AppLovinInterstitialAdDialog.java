// Stand-in for the AppLovin SDK (stubs/): shows a loaded interstitial as a plain Dialog in the given activity;
// the displayed callback follows on the main looper and dismissing the dialog hides the ad.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener listener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.listener = listener;
    }

    /**
     * This shows a blank dialog, where AppLovin renders the ad full screen.
     */
    public void showAndRender(final AppLovinAd ad) {
        if (ad == null)
            return;
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new View(context));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                if (listener != null)
                    listener.adHidden(ad);
            }
        });
        dialog.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.adDisplayed(ad);
            }
        });
    }
}
