/*
 * Shows a chat screen built on the TIM UI kit's ChatLayout. initData applies the layout's defaults
 * and keeps its title bar in top-level state. Each onResume reads a ChatInfo from the arguments
 * and, only when one is present, binds it, wires back navigation and long-press menus, and applies
 * ChatLayoutHelper styling. onPause stops audio playback, and onDestroyView leaves the chat.
 */
package com.valvitor.yingquxue.Fragment.chat

import android.view.View
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.fragment.SimpleFragment
import com.valvitor.yingquxue.units.helper.ChatLayoutHelper
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class Chatfragment : SimpleFragment() {


    override fun createLayoutId(): Int {
        return R.layout.fragment_chat
    }

    override fun initData() {

        requireView().findViewById<ChatLayout>(R.id.chat_layout).initDefault()
        titleBar = requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar

    }

    override fun onResume() {
        super.onResume()
        // The safe cast yields null when the "chatInfo" argument is missing or is not a ChatInfo,
        // so setup is skipped rather than crashing.
        mChatInfo  = arguments?.getSerializable("chatInfo") as? ChatInfo
        if (mChatInfo == null) {
            return
        }
        // Runs on every resume, so the layout is re-initialised and listeners are set again each
        // time the fragment returns to the foreground.
        initView()
        //设置聊天面板的自定义属性
        val helper = ChatLayoutHelper(activity)
        // Customisation runs after initView, so it applies on top of the default layout set up
        // there.
        helper.customizeChatLayout( requireView().findViewById<ChatLayout>(R.id.chat_layout))


    }
    override fun onPause() {
        super.onPause()
        /**
         * 退出页面停止播放录音
         */
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroyView() {
        // The fragment's view is still available at this point
        view?.findViewById<ChatLayout>(R.id.chat_layout)?.exitChat()
        super.onDestroyView()
    }

    private fun initView() {
        val defaultLayout = requireView().findViewById<ChatLayout>(R.id.chat_layout).initDefault()
        requireView().findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(mChatInfo)
        val layout = requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout

        mTitleBar = requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar
        mTitleBar!!.rightIcon.visibility = View.GONE
        if (mTitleBar != null) {
            // The back button closes the whole host activity, not just this fragment.
            mTitleBar!!.setOnLeftClickListener { activity!!.finish() }
        }
        mChatInfo!!.type
        // A long press on a message opens that item's pop-up menu, and icon taps do nothing.
        requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {}
        })


    }
}
