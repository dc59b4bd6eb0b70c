/*
 * Exposes the app key and the device's ANDROID_ID to page scripts through @JavascriptInterface
 * getters; both fields are static, so each constructor call overwrites DeviceId for every
 * instance.
 */
package com.fenronor.sdk;

import android.app.Activity;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

public class DataAccess {

    public static String UniqueKey;
    public static String DeviceId;

    public DataAccess(Activity activity) {
        DeviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @JavascriptInterface
    public String getUniqueKey() {
        return UniqueKey;
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceId;
    }
}
