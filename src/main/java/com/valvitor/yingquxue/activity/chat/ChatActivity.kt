/*
 * Shows a chat screen for the ChatInfo carried in the launching intent's extras. It places a new
 * Chatfragment in R.id.empty_view and hands it those same extras as arguments. onNewIntent runs
 * the same path, so a later intent swaps in a fresh fragment.
 */
package com.valvitor.yingquxue.activity.chat

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.valvitor.yingquxue.Fragment.chat.Chatfragment
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.activity.SimpleActivity

class ChatActivity : SimpleActivity() {
    lateinit var mChatFragment: Chatfragment
    override  fun createLayoutID ()=R.layout.activity_chat

    private lateinit var mChatInfo: ChatInfo
    var fragmentManager = supportFragmentManager
    var ft = fragmentManager.beginTransaction()
    override fun initData() {
        var intent= getIntent()
        chat(intent)

    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        chat(intent!!)
    }
    override fun onResume() {
        super.onResume()
    }
    private fun chat(intent:Intent ) {

        val extras = intent.getExtras()
        if (extras != null) {
            // If there are no extras, or "chatInfo" is not a ChatInfo, the method returns early
            // and whatever fragment is already shown stays in place.
            mChatInfo = (extras.getSerializable("chatInfo") as? ChatInfo) ?: return
            if (mChatInfo == null) {
                return
            }

            mChatFragment = Chatfragment()
            mChatFragment.arguments = extras
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // was saved, for example when onNewIntent arrives while the activity is stopped.
            fragmentManager.beginTransaction().replace(R.id.empty_view,mChatFragment).commitAllowingStateLoss()

        }
    }

    override fun choseeClor(): Int = R.color.white
}
