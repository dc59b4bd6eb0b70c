// Stand-in for Google Mobile Ads (stubs/), under the short names the library uses: an ad request, built by
// d_2.a_2, which takes test devices with b(String) (no real ads are served, so they change nothing) and builds
// with a().
package com.google.android.gms.ads;

public class d_2 {
    /** The ad unit id of the request was empty. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private d_2() {
    }

    public static class a_2 {
        public a_2 b(String testDevice) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
