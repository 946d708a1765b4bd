/*
 * An empty class with no fields or methods.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

public class PreOrderBean {
}
