// Stand-in for Google Mobile Ads (stubs/), under the short name the library uses: an ad size in dp; a is the
// 320x50 banner, e the 300x250 rectangle.
package com.google.android.gms.ads;

public class e_2 {
    public static final e_2 a = new e_2(320, 50);
    public static final e_2 e = new e_2(300, 250);

    final int width;
    final int height;

    private e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
