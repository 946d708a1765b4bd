/*
 * JSON payload for the sample custom message; Gson maps these field names directly, with version
 * defaulting to 0.
 */
package com.valvitor.yingquxue.units.helper;

public class CustomHelloMessage {
    String businessID = "text_link";
    String text = "欢迎加入云通信IM大家庭！";
    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}
