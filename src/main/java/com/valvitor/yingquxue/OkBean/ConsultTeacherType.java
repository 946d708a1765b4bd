/*
 * Describes one consult-teacher option by title, price text and two int image values; nothing in
 * the class assigns them, so they keep Java defaults unless set from outside.
 */
package com.valvitor.yingquxue.OkBean;

public class ConsultTeacherType {
    private String title;
    private String price;
    private int image;
    private int noimage;

    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public int getImage() { return image; }
    public int getNoimage() { return noimage; }
}
