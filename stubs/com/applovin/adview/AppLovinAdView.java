// Stand-in for the AppLovin SDK (stubs/): a banner view that serves no real ad; once filled, this plain view
// is placed.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
    private final AppLovinAdSize adSize;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
        this.adSize = adSize;
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the AppLovin SDK, whose view renders the ad it loads, this stub renders nothing and
     * only forwards the load result.
     */
    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(adSize, new AppLovinAdLoadListener() {
            public void adReceived(AppLovinAd ad) {
                if (listener != null)
                    listener.adReceived(ad);
            }

            public void failedToReceiveAd(int errorCode) {
                if (listener != null)
                    listener.failedToReceiveAd(errorCode);
            }
        });
    }
}
