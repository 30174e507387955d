package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK's express-ad size. The stand-in views take their parent's size, so it is taken and not used. */
public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
