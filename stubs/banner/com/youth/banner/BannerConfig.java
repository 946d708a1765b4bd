// Stand-in for the Banner 1.4 library, which Maven Central doesn't serve: the banner style constants.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
