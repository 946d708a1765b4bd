/*
 * Holds top-level chat state that Chatfragment sets and every fragment instance shares.
 */
@file:JvmName("ChatfragmentKt")

package com.valvitor.yingquxue.Fragment.chat

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

var mTitleBar: TitleBarLayout? = null
var mChatInfo: ChatInfo?=null

/**
 * Reading it before initData assigns it throws.
 */
lateinit var titleBar: TitleBarLayout
