// Stand-in for Facebook Audience Network (stubs/): serves no real ads, so test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
