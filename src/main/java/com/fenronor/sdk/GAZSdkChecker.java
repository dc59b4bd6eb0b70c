/*
 * Detects at runtime whether the Facebook Audience Network and AppLovin SDKs are present,
 * initializes each one found, and records the results as "YES" or "NO" flags.
 */
package com.fenronor.sdk;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

public class GAZSdkChecker {

    public static String isFacebook = "NO";
    public static String isApplovin = "NO";

    public static void getFacebooksdk() {
        try {
            // Class.forName never returns null; it throws when the class is absent, so the flag
            // stays "NO" and nothing is initialized.
            if (Class.forName("com.facebook.ads.AudienceNetworkAds") != null) {
                isFacebook = "YES";
                AudienceNetworkAds.initialize(gameadzonesdk.Get_Current_Activity);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    public static void getAppLovinsdk() {
        try {

            if (Class.forName("com.applovin.sdk.AppLovinSdk") != null) {
                isApplovin = "YES";
                AppLovinSdk.initializeSdk(gameadzonesdk.Get_Current_Activity);
            }
        } catch (ClassNotFoundException e) {
        }
    }


}
