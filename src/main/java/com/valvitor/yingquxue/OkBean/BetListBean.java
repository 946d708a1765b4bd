/*
 * A result type with no fields, so parsing into it keeps no data.
 */
package com.valvitor.yingquxue.OkBean;

public class BetListBean {
}
