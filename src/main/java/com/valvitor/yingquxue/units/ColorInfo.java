/*
 * Holds one image URL, which can be set but not read back.
 */
package com.valvitor.yingquxue.units;

public class ColorInfo {
    private String imgUrl;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
