/*
 * Holds two private argument-key strings usable only within this file.
 */
package com.valvitor.yingquxue.Fragment.zhibo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
