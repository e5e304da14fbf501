/*
 * Staff chat list screen: it inflates a view binding, sets up a toolbar with an up button, and
 * shows two ChatFragment pages in a tabbed pager. The add and microphone buttons both open
 * ChatCreateOptionActivity through one result launcher, and an OK result refreshes the pager
 * adapter. runCall opens the phone dialer, or shows an alert when no number exists.
 */
package com.garlero.riseliving.ui.staff.messages

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityMessagesStaffBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.messages.MessagesPageAdapter
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment

class MessagesActivity : BaseActivity() {

    var activityMessagesStaffBinding: ActivityMessagesStaffBinding? = null
    /**
     * Created at construction and filled with pages by initAdapter; updateChats later refreshes
     * this same instance.
     */
    var adapter = MessagesPageAdapter(supportFragmentManager, this)
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires; every result goes to the private onActivityResult.
     */
    var resultCreateChatLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMessagesStaffBinding = ActivityMessagesStaffBinding.inflate(layoutInflater)
        // The binding must be set before initUi runs, because initUi reads the toolbar, buttons
        // and pager from it.
        setContentView(activityMessagesStaffBinding?.root)
        initUi()
    }

    override fun initUi() {
        setSupportActionBar(activityMessagesStaffBinding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // mutate() gives this button its own drawable state, so recoloring it does not change
        // other views that share the same background resource.
        val bgShape = activityMessagesStaffBinding?.btnAdd?.getBackground()?.mutate() as GradientDrawable

        bgShape.setColor(ContextCompat.getColor(this, R.color.residentDarkSkyBlue))
        activityMessagesStaffBinding?.btnAdd?.setOnClickListener {
            val intent = Intent(this, ChatCreateOptionActivity::class.java)
            resultCreateChatLauncher.launch(intent)
        }
        // Same target and launcher as btnAdd, so either control leads to the same result handling.
        activityMessagesStaffBinding?.ivMicro?.setOnClickListener {
            val intent = Intent(this, ChatCreateOptionActivity::class.java)
            resultCreateChatLauncher.launch(intent)
        }
        initAdapter()
    }

    fun initAdapter() {
        adapter.addFragment(ChatFragment.newInstance(1))
        adapter.addFragment(ChatFragment.newInstance(2))
        activityMessagesStaffBinding?.vpPager?.adapter = adapter
        // Tabs are linked only after the adapter is set, so they can be built from the pager's
        // pages.
        activityMessagesStaffBinding?.tlTabs?.setupWithViewPager(activityMessagesStaffBinding?.vpPager)
        // The first color is for unselected tabs and the second for the selected tab.
        activityMessagesStaffBinding?.tlTabs?.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor), ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }

    private fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK triggers a refresh; a cancelled or any other result leaves the chat pages
        // as they were.
        if (result.resultCode == Activity.RESULT_OK) {
            updateChats()
        }
    }

    fun updateChats() {
        adapter.notifyItems()
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the chat creation screen, so the screen
        // view is logged each time.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffChatsList)
    }

    /**
     * A null or empty number shows an alert. Otherwise "5551234" becomes the URI tel:5551234, and
     * the dialer opens with it filled in without placing the call.
     */
    fun runCall(number: String?) {
        if (number.isNullOrEmpty()) {
            val title = resources.getString(R.string.common_no_phone_number)
            val alertText = resources.getString(R.string.common_alert)
            showDialogAlert(title, alertText)
        } else {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            // Needed because the dialer is started from the application context, which has no task
            // of its own.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            ContextCompat.startActivity(applicationContext, intent, null)
        }
    }
}
