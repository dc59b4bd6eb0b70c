// Stand-in for Facebook Audience Network (stubs/): why a load failed.
package com.facebook.ads;

public class AdError {
    /** The request named no placement. */
    public static final int INVALID_PLACEMENT_CODE = 1;

    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
