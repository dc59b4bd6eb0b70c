// Stand-in for the AppLovin SDK (stubs/): not the real SDK. Its loads carry no ad unit id, so they fill once
// initializeSdk has been called and fail before.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;
    private final AppLovinAdService adService = new AppLovinAdService(this);

    /**
     * Only sets a flag; AppLovin's initialization runs asynchronously.
     */
    public static void initializeSdk(Context context) {
        getInstance(context).initialized = true;
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null)
            instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    boolean isInitialized() {
        return initialized;
    }
}
