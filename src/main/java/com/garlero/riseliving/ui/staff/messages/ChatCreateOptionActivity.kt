/*
 * Shows the chat-type picker dialog as soon as the screen is created. A direct choice launches the
 * participant picker, and a group choice launches the add-chat screen. The isChatCreationStarted
 * flag ties the picker's detach to the launch: it is set before the dismiss, so the detach
 * callback finishes the screen only when the picker went away without a choice. The launched
 * screen's result code and data are copied into this activity's result before it finishes.
 */
package com.garlero.riseliving.ui.staff.messages

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.messages.TypeChatPickerFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity

/**
 * Lets staff choose the kind of chat to create: a direct chat (participant picker) or a group
 * chat. The creation screen's result is handed back to the caller; cancelling the choice closes
 * this screen with no result.
 */
class ChatCreateOptionActivity : BaseActivity() {

    private var isChatCreationStarted = false

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val createChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
    }

    override fun initUi() {
        val picker = TypeChatPickerFragment()
        picker.setListener(object : TypeChatPickerFragment.Listener {
            override fun onClickDirect() {
                startChatCreation(picker, Intent(this@ChatCreateOptionActivity, ParticipantActivity::class.java).apply {
                    putExtra("chatType", 1)
                    putExtra("isNewChat", true)
                })
            }

            override fun onClickGroup() {
                startChatCreation(picker, Intent(this@ChatCreateOptionActivity, AddChatActivity::class.java).apply {
                    putExtra("chatType", 2)
                })
            }
        })
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                // Only this picker's detach counts; the false argument keeps the callback from
                // firing for nested fragments.
                if (f === picker && !isChatCreationStarted) finish()
            }
        }, false)
        picker.show(supportFragmentManager, TypeChatPickerFragment::class.java.simpleName)
    }

    private fun startChatCreation(picker: TypeChatPickerFragment, intent: Intent) {
        isChatCreationStarted = true
        picker.dismiss()
        createChatLauncher.launch(intent)
    }
}
