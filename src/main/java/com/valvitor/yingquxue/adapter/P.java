/*
 * Declares string constants naming current and start positions for items and images. As interface
 * fields they are implicitly public, static and final.
 */
package com.valvitor.yingquxue.adapter;

public interface P {
    public final String CURRENT_ITEM_POSITION = "current_item_position";
    public final String START_ITEM_POSITION = "start_item_position";
    public final String CURRENT_IAMGE_POSITION = "current_item_image_position";
    public final String START_IAMGE_POSITION = "start_item_image_position";
}
