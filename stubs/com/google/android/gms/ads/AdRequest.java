// Stand-in for Google Mobile Ads (stubs/): an ad request, built by AdRequest.Builder, which takes test devices
// with addTestDevice (no real ads are served, so they change nothing).
package com.google.android.gms.ads;

public class AdRequest {
    /** The ad unit id of the request was empty. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
