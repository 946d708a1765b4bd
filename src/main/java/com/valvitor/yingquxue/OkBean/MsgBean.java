/*
 * A message's sender and text, with no setters or constructor.
 */
package com.valvitor.yingquxue.OkBean;

public class MsgBean {
    private String sender;
    private String msg;

    public String getSender() { return sender; }
    public String getMsg() { return msg; }
}
