// Stand-in for Facebook Audience Network (stubs/): a banner view that serves no real ad. A load is answered
// later on the main looper: an empty placement id fails, any other fills, leaving this plain view to be placed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never reports clicks or impressions, unlike Audience Network's view.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null)
                    return;
                if (placementId == null || placementId.isEmpty())
                    listener.onError(AdView.this, new AdError(AdError.INVALID_PLACEMENT_CODE));
                else
                    listener.onAdLoaded(AdView.this);
            }
        });
    }
}
