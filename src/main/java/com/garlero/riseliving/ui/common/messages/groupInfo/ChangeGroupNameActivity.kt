/*
 * Lets the user edit a chat group's name. The screen opens with the current name in the "title"
 * extra, then pre-fills and focuses the field. When the toolbar's done item is tapped, it checks
 * the trimmed text and returns it as "NEW_TITLE" with RESULT_OK only if it differs from the
 * original. An empty entry keeps the screen open and shows a snackbar.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityChangeNameGroupBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

class ChangeGroupNameActivity : BaseActivity() {

    /**
     * Set in onCreate, before the menu and resume callbacks that read it.
     */
    lateinit var activityChangeGroupNameBinding: ActivityChangeNameGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityChangeGroupNameBinding = ActivityChangeNameGroupBinding.inflate(layoutInflater)
        setContentView(activityChangeGroupNameBinding.root)

        setSupportActionBar(activityChangeGroupNameBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Pre-fills the title plus one trailing space; the trim calls in onOptionsItemSelected
        // strip that space again, so an untouched name counts as unchanged.
        activityChangeGroupNameBinding.etGroupName.setText("${intent.getStringExtra("title")} ")
        intent.getStringExtra("title")?.let {
            // The cursor goes to the title's length, just before the added space: "Book Club" (9
            // chars) becomes "Book Club " with the cursor at index 9.
            activityChangeGroupNameBinding.etGroupName.setSelection(it.length)
        }
        activityChangeGroupNameBinding.etGroupName.requestFocus()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        val done = menu.findItem(R.id.action_done)
        val doneIcon = done.icon
        // mutate() gives this icon its own drawable state, so the tint does not reach other uses
        // of the same drawable resource.
        doneIcon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.activeTabTextColor))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                val returnIntent = Intent()
                // Whitespace alone counts as empty: "   " trims to "" and takes the snackbar
                // branch.
                if (activityChangeGroupNameBinding.etGroupName.text.trim().isNotEmpty()) {
                    // Because trimmed values are compared, a name that is unchanged or only gained
                    // spaces sets no result, and the caller sees the default cancelled result.
                    if (intent.getStringExtra("title")?.trim() != activityChangeGroupNameBinding.etGroupName.text.trim().toString()) {
                        returnIntent.putExtra("NEW_TITLE", activityChangeGroupNameBinding.etGroupName.text.trim().toString())
                        setResult(Activity.RESULT_OK, returnIntent)
                    }
                    // Closes the screen in both cases, carrying whatever result was set just
                    // above.
                    onBackPressed()
                } else {
                    // The keyboard is hidden before the snackbar is shown on the name field.
                    BaseUtil.hideKeyboard(this)
                    SnackbarUtil.displaySnackbar(activityChangeGroupNameBinding.etGroupName, resources.getString(R.string.messages_empty_group_name_validation_message))
                }
            }
        }
        // Every item, the done item included, still passes to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name depends on whether the user is a resident or staff, and is sent on
        // every resume.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChangeGroupName)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChangeGroupName)
        }
    }

    /**
     * The up arrow acts like back, leaving through the same path without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
