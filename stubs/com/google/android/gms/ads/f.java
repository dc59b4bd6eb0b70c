// Stand-in for Google Mobile Ads (stubs/), under the short name the library uses: a banner view that serves no
// real ad. a(request) loads; the answer comes later on the main looper: an empty ad unit id fails, any other
// fills, leaving this plain view, of the size set, to be placed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f extends View {
    private String adUnitId;
    private b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null)
                    return;
                if (adUnitId == null || adUnitId.isEmpty())
                    listener.onAdFailedToLoad(d_2.ERROR_CODE_INVALID_REQUEST);
                else
                    listener.onAdLoaded();
            }
        });
    }
}
