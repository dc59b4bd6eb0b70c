// Stand-in for Facebook Audience Network (stubs/): not the real SDK, so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
