/*
 * Shows a list of notification categories that the user can switch on and off, and saves the ones
 * switched off to the server. onCreate reads service categories from Realm and turns each known
 * slug into a labelled NotificationItem, merging the work-order slugs into one row. It can apply a
 * bulk on or off choice from intent extras and save it at once. initUi sorts the rows and attaches
 * the adapter, then a home-check request resets the rows from the server's disallowed list. A
 * select-all switch and the row callbacks keep each other in sync through two flags that clear
 * themselves after 200 ms.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNotificationsSettingsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmResults
import org.jetbrains.anko.startActivity
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbActivity
import retrofit2.Call
import timber.log.Timber

class NotificationsSettingsActivity: BaseActivity(), NotifyChangeListener {

    private lateinit var binding: ActivityNotificationsSettingsBinding

    /**
     * Shared with the adapter, which gets this same list in initUi, so setting isChecked here
     * changes what the rows show once the adapter is notified.
     */
    var listNotifySettings = arrayListOf<NotificationItem>()
    var adapter: NotificationSettingAdapter? = null
    /**
     * Set while a row change is pushing its state onto the select-all switch, so the switch
     * listener does not then overwrite every row.
     */
    var isCheckedItemFromAdapter: Boolean = false
    /**
     * Set while the select-all switch is rewriting every row, so row callbacks that fire meanwhile
     * do not flip the switch back.
     */
    var isCheckedItemFromSelectAllAdapter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays null if the Realm query throws, and the forEach below then adds no rows.
        var categories: RealmResults<ServiceCategoryData>?
        try {
            mRealm.beginTransaction()
            categories = mRealm.where(ServiceCategoryData::class.java).findAll()
            mRealm.commitTransaction()
        } catch (e: Exception) {
            categories = null
            Timber.d("Exception ${e.message}")
        }

        // Slugs not listed here get no row. Each listed slug adds one row per matching category,
        // except the work-order slugs, which share one row.
        categories?.forEach { item ->
            when (item.slug) {
                "bgfd" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.visitors), item.slug, item.status , item.id, 0)
                )
                "emrgncy" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.common_emergency),  item.slug, item.status, item.id, 7)
                )
                "ewo", "nwo", "wom", "pmwo" -> {
                    // Ensure work orders are only added once
                    if (listNotifySettings.none { it.slug == "wo" }) {
                        // The merged row takes the status of the first work-order category met and
                        // uses the fixed id and the slug "wo" rather than the category's own.
                        listNotifySettings.add(
                            NotificationItem(getString(R.string.workorders), "wo", item.status, "5629c4143949c780667d5c5b", 4)
                        )
                    }
                }
                "cl" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.valet), item.slug, item.status, item.id, 2)
                )
                "rsvt" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.reservations), item.slug,item.status, item.id, 3)
                )
                "events" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.events), item.slug, item.status, item.id, 18)
                )
                "news" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.common_news), item.slug, item.status, item.id, 5)
                )
                "gnrl" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.common_general), item.slug, item.status, item.id, 8)
                )
                "poll" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.polls), item.slug, item.status  , item.id, 6)
                )
                "form" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.forms), item.slug,item.status,  item.id, 16)
                )
                "concierge" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_concierge), item.slug, item.status, item.id, 11)
                )
                "community" -> listNotifySettings.add(
                    NotificationItem(BaseUtil.getCommunityString(this), item.slug, item.status,  item.id, 17)
                )
                "pckg" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.packages), item.slug,item.status, item.id, 1)
                )
                "pay" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_payments), item.slug,item.status, item.id, 10)
                )
                "actl" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_activity_user),  item.slug,item.status, item.id, 14)
                )
                "actm" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_activity_manager), item.slug,item.status,  item.id, 14)
                )
                "cmng" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_contacts),item.slug, item.status,  item.id, 12)
                )
                "tasks" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_task_management),  item.slug,item.status, item.id, 13)
                )
                "mrktplc" -> listNotifySettings.add(
                    NotificationItem(item.name ?: getString(R.string.common_marketplace),  item.slug,item.status,  item.id, 9)
                )
                "assignments" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.assignments), item.slug,item.status, item.id, 15)
                )
                "chat" -> listNotifySettings.add(
                    NotificationItem(getString(R.string.common_messages_title), item.slug,item.status,  item.id, 19)
                )
            }
        }

        binding.llDoNotDisturbMode.setOnClickListener {
            startActivity<DoNotDisturbActivity>()
        }

        // Both extras are read before initUi, so the rows are already all checked or all unchecked
        // when they are sorted and shown. The save is sent at once rather than waiting for the
        // Done action.
        if (intent.getBooleanExtra("turnOnAll", false)) {
            startActivity<HelloActivity>()
            listNotifySettings.forEach { item -> item.isChecked = true }
            saveNotificationsSettings()
        } else if (intent.getBooleanExtra("turnOffAll", false)) {
            startActivity<HelloActivity>()
            listNotifySettings.forEach { item -> item.isChecked = false }
            saveNotificationsSettings()
        }

        initUi()


        binding.progress.visible()

        val listener = object : BaseServerDataHelper.Listener {
            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                try {
                    binding.progress.invisible()

                    // Prefers the disallowed list from the fresh server response and falls back to
                    // the stored user data when the response or its user data is null.
                    val disallowedNotifications = homeCheckResponse?.usersData?.disallowedNotifications
                        ?: dbHelper.userData?.disallowedNotifications

                    // When there is a disallowed list and no bulk choice was given, every row is
                    // reset to checked first and only matching category ids end up unchecked;
                    // otherwise rows keep their current state.
                    val bulkChoice = intent.getBooleanExtra("turnOnAll", false) ||
                        intent.getBooleanExtra("turnOffAll", false)
                    // Skipped when a bulk extra was given, so the state just saved is not replaced
                    // by the older server list.
                    if (disallowedNotifications != null && !bulkChoice) {
                        listNotifySettings.forEach { item ->
                            item.isChecked = true
                        }

                        // Example: rows Packages and Events with one disallowed entry that has
                        // Events' category id leaves Packages checked and Events unchecked.
                        disallowedNotifications.forEach { item ->
                            listNotifySettings.forEach { notificationItem ->
                                if (notificationItem.serviceCategoryId == item.serviceCategoryId) {
                                    notificationItem.isChecked = false
                                }
                            }
                        }
                    }

                    // Set to match the rows while no listener is attached, so it does not trigger
                    // the bulk update.
                    binding.switchSelectAll.setOnCheckedChangeListener(null)
                    // none returns true on an empty list, so the switch shows on when there are no
                    // rows.
                    binding.switchSelectAll.isChecked = listNotifySettings.none { it.isChecked == false }

                    // Example: rows A, B and C are checked and the switch is on. Unchecking B
                    // calls changedTo, which raises isCheckedItemFromAdapter and turns the switch
                    // off. This listener then skips, so A and C stay checked instead of all being
                    // cleared.
                    binding.switchSelectAll.setOnCheckedChangeListener { _, isChecked ->
                        if (!isCheckedItemFromAdapter) {
                            isCheckedItemFromSelectAllAdapter = true
                            listNotifySettings.forEach { item ->
                                item.isChecked = isChecked
                            }
                            adapter?.notifyDataSetChanged()

                            // Clears the flag after 200 ms, leaving time for the rebind callbacks
                            // from notifyDataSetChanged to run while it is still set.
                            Handler().postDelayed({ isCheckedItemFromSelectAllAdapter = false }, 200)
                        }
                    }
                } catch (_: Exception) {
                }

                // Runs even if the block above threw, so the adapter shows whatever row states
                // were reached.
                adapter?.notifyDataSetChanged()
            }

            override fun onUserDataFailed(errorMessage: String) {
                binding.progress.invisible()
            }
        }

        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, listener = listener, dataManager = dataManager)
    }

    /**
     * Runs before the home-check reply arrives. That reply later changes isChecked on these same
     * row objects and notifies the adapter.
     */
    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        if (listNotifySettings.size > 1) {
            // Sorts in place by name, so the rows appear alphabetically whatever order Realm
            // returned them in.
            listNotifySettings.sortWith(compareBy { it.name })
        }

        // Only ever turns the switch on; it stays at its layout default when any row is unchecked.
        // No listener is attached yet, so this does not touch the rows.
        if (listNotifySettings.none { it.isChecked == false }) {
            binding.switchSelectAll.isChecked = true
        }

        binding.progress.invisible()

        adapter = NotificationSettingAdapter(listNotifySettings, this)
        val mLinearLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvNotifications.layoutManager = mLinearLayoutManager
        binding.rvNotifications.adapter = adapter
        binding.rvNotifications.isNestedScrollingEnabled = false
    }

    /**
     * Reached through NotifyChangeListener, which the adapter receives as this. newCheckedValue is
     * not read; the switch state is worked out again from all rows.
     */
    override fun changedTo(newCheckedValue: Boolean) {
        if (!isCheckedItemFromSelectAllAdapter) {
            isCheckedItemFromAdapter = true
            // The flag stays set for 200 ms so that the switch listener fired by the next line
            // skips rewriting the rows.
            Handler().postDelayed({ isCheckedItemFromAdapter = false }, 200)

            // The switch ends up on only when no row is unchecked.
            binding.switchSelectAll.isChecked = listNotifySettings.find { it.isChecked == false } == null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        // The inflated menu supplies the action_done item handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view under the resident or staff name, chosen by the user's role.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNotificationSettings)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNotificationSettings)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Saving happens only when the user taps Done; toggling rows or the switch changes nothing
        // on the server until then.
        if (item.itemId == R.id.action_done) {
            saveNotificationsSettings()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation behaves like the back button and does not save.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Sends only the switched-off categories, so the server treats every category missing from the
     * list as allowed.
     */
    fun saveNotificationsSettings() {
        binding.progress.visible()
        val saveNotificationsSettingsRequest = SaveNotificationsSettingsRequest()
        val mServerAPI = App.appComponent.serverAPI
        saveNotificationsSettingsRequest.userId = dataManager.userId
        saveNotificationsSettingsRequest.isApp = true
        // Example: Visitors checked and Packages unchecked produce one setting carrying Packages'
        // category id. With every row checked the list is sent empty.
        listNotifySettings.forEach { item ->
            when {
                // Unchecked rows whose slug is one of the four work-order slugs are sent under the
                // fixed work-order id rather than their own.
                item.isChecked == false && item.slug in listOf("ewo", "nwo", "wom", "pmwo") -> {
                    val notificationSetting = SaveNotificationsSettingsRequest.NotificationSetting()
                    notificationSetting.serviceCategoryId = "5629c4143949c780667d5c5b"
                    saveNotificationsSettingsRequest.notificationSettings.add(notificationSetting)
                }

                item.isChecked == false -> {
                    val notificationSetting = SaveNotificationsSettingsRequest.NotificationSetting()
                    notificationSetting.serviceCategoryId = item.serviceCategoryId
                    saveNotificationsSettingsRequest.notificationSettings.add(notificationSetting)
                }
            }
        }
        val call = mServerAPI.saveNotificationsSettings(saveNotificationsSettingsRequest)
        // The progress indicator shown at the start is hidden on either callback. A server
        // message, when present, is shown to the user.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaveNotificationsSettingsResponse?> {
            override fun onResponse(serverResponse: SaveNotificationsSettingsResponse?) {
                if (serverResponse != null) {
                    serverResponse.message?.let {
                        showDialogAlert(it, getString(R.string.common_alert))
                    }
                }
                binding.progress.invisible()
            }

            override fun onFailure(call: Call<SaveNotificationsSettingsResponse?>?, errorModel: ErrorModel?, willRetry: Boolean) {
                // Hides the progress whether or not willRetry is set.
                binding.progress.invisible()
            }
        })
    }

    /**
     * The title is not used. The message shows as a snackbar on the content view, is dismissed
     * after 2000 ms, and any exception is swallowed.
     */
    override fun showDialogAlert(message: String?, title: String) {
        try {
            val alert = SnackbarUtil.displaySnackbar(findViewById<View>(android.R.id.content), message)
            Handler().postDelayed({ alert?.dismiss() }, 2000L)
        } catch (_: Exception) {
        }
    }
}
