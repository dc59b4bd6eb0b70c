// Stand-in for the AppLovin SDK (stubs/): hears a load filled or failed.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
