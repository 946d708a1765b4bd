// Stand-in for the Banner 1.4 library, which Maven Central doesn't serve: reports the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
