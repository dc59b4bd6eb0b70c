// Stand-in for the AppLovin SDK (stubs/): the ad sizes the library asks for, in dp.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(50);
    public static final AppLovinAdSize MREC = new AppLovinAdSize(250);
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize(-1);

    public final int height;

    private AppLovinAdSize(int height) {
        this.height = height;
    }
}
