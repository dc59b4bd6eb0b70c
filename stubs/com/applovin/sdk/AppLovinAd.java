// Stand-in for the AppLovin SDK (stubs/): a filled ad.
package com.applovin.sdk;

public class AppLovinAd {
    AppLovinAd() {
    }
}
