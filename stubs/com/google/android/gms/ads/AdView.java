// Stand-in for Google Mobile Ads (stubs/): a banner view that serves no real ad. loadAd(request) loads; the
// answer comes later on the main looper: an empty ad unit id fails, any other fills, leaving this plain view, of
// the size set, to be placed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A missing ad unit id is reported as a failure here, whereas Google's loadAd throws.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null)
                    return;
                if (adUnitId == null || adUnitId.isEmpty())
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                else
                    listener.onAdLoaded();
            }
        });
    }
}
