// Stand-in for Google Mobile Ads (stubs/), under the short names the library uses: an ad request, built by
// d_2.a_2, which takes test devices with b(String) and builds with a().
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The ad unit id of the request was empty. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    final List<String> testDevices;

    private d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        public a_2 b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}
