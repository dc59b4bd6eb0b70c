// Stand-in for the AppLovin SDK (stubs/): answers a load later on the main looper, filling only once the SDK
// has been initialized.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /** The SDK was not initialized. */
    public static final int SDK_NOT_INITIALIZED = -1;

    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Fills whenever initialized; AppLovin's service fetches over the network.
     */
    public void loadNextAd(final AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null)
                    return;
                if (sdk.isInitialized())
                    listener.adReceived(new AppLovinAd());
                else
                    listener.failedToReceiveAd(SDK_NOT_INITIALIZED);
            }
        });
    }
}
