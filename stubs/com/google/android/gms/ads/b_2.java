// Stand-in for Google Mobile Ads (stubs/), under the short name the library uses: the listener of an ad, whose
// callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
