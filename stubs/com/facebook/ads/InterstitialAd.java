// Stand-in for Facebook Audience Network (stubs/): an interstitial that serves no real ad. A load is answered
// later on the main looper (an empty placement id fails); show() opens a plain Dialog in the given activity,
// whose click is the ad's click and whose dismissal is the ad's dismissal.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null)
                        listener.onError(InterstitialAd.this, new AdError(AdError.INVALID_PLACEMENT_CODE));
                    return;
                }
                loaded = true;
                if (listener != null)
                    listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Opens a Dialog in the caller's context, where Audience Network starts its own activity; no
     * impression is reported.
     */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Dialog dialog = new Dialog(context);
        View adView = new View(context);
        adView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null)
                    listener.onAdClicked(InterstitialAd.this);
            }
        });
        dialog.setContentView(adView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                if (listener != null)
                    listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        dialog.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onInterstitialDisplayed(InterstitialAd.this);
            }
        });
    }
}
