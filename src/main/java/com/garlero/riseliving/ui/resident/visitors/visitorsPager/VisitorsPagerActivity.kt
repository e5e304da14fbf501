/*
 * Hosts the visitors screen, with a ViewPager holding a guest list tab and a history tab, and
 * implements VisitorsOwner so those fragments can call back into it. A search bar passes typed
 * text (debounced) or a spoken phrase (from the speech recognizer) to the guest list fragment's
 * search. The isSearchCall flag is shared by the two paths so that voice input is not searched a
 * second time as typed text. The add-guest options sheet leads to bulk entry, manual entry or the
 * system contact picker, whose result comes back through onActivityResult with request code 0.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.speech.RecognizerIntent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsHistoryPagerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.showKeyboard
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import timber.log.Timber

class VisitorsPagerActivity : BaseActivity(), VisitorsOwner {
    lateinit var binding: ActivityVisitorsHistoryPagerBinding
    /**
     * Built when the activity is constructed, so it is handed the fragment manager before onCreate
     * runs; fragments are added to it in onCreate.
     */
    private var pagerAdapter = VisitorsPagerAdapter(supportFragmentManager, this)
    /**
     * Reuses a GuestListFragment the fragment manager already holds, such as one restored from
     * saved state, and creates a new one only if there is none, so the pager and the search calls
     * reach the same instance.
     */
    val guestListFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<GuestListFragment>().firstOrNull() ?: GuestListFragment.newInstance()
    }
    private val visitorsHistoryFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().firstOrNull() ?: VisitorsHistoryFragment.newInstance()
    }
    private var searchDisposable: Disposable? = null
    /**
     * Gates the debounced typed search; the voice path sets it to false for about a second.
     */
    var isSearchCall = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsHistoryPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The flag is copied into the fragment's arguments before the fragment is added to the
        // adapter; the new Bundle replaces any arguments the fragment already had.
        if(intent.hasExtra("showAddNewVisitor") && intent.getBooleanExtra("showAddNewVisitor", false)){
            val bundle = Bundle()
            bundle.putBoolean("showAddNewVisitor", true)
            guestListFragment.arguments = bundle
        }
        // The order of these calls fixes the tab positions (0 is the guest list, 1 is history),
        // and onTabSelected relies on those positions to decide when the search icon is shown.
        pagerAdapter.addFragment(guestListFragment)
        pagerAdapter.addFragment(visitorsHistoryFragment)
        binding.visitorsHistoryTabs?.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor))
        binding.visitorsHistoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // The search icon is shown only on the guest list tab; any other position leaves it as
            // it is.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> binding.ivSearch.visible()
                    1 -> binding.ivSearch.gone()
                }
            }
        })
        binding.vpPager.adapter = pagerAdapter
        // Builds the tabs from the adapter, so their labels come from
        // VisitorsPagerAdapter.getPageTitle.
        binding.visitorsHistoryTabs.setupWithViewPager(binding.vpPager)

        binding.ivSearch.setOnClickListener{
            showKeyboard(binding.etSearchQuery)
            binding.rlSearch.visible()
        }

        binding.ivCloseSearch.setOnClickListener {
            hideKeyboard(binding.etSearchQuery)
            binding.rlSearch.gone()
            // The row is hidden before the text is cleared, so the empty-text change that reaches
            // the debounced subscriber finds the row not visible and runs no search.
            binding.etSearchQuery.setText("")
        }

        // Typing searches once input pauses for 1000 ms, and only while the search field is
        // visible and isSearchCall is true.
        searchDisposable = RxTextView.textChanges(binding.etSearchQuery)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // RxJava's time-based debounce emits on a background scheduler, so reading and
                // touching views is moved back to the main thread here.
                runOnUiThread {
                    if(binding.rlSearch.isVisible() && isSearchCall){
                        guestListFragment.search(binding.etSearchQuery.text.toString())
                    }
                }
            })

        binding.ivVoiceSearch.setOnClickListener {
            startVoiceInput()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun startVisitorsDetail(serviceId: String?){
        startActivity<VisitorsDetailsActivity>("service_id" to serviceId)
    }

    override fun startGuestDetail(serviceId: String?) {
        // Opens the guest detail screen and waits for its result under request code 1.
        startActivityForResult<GuestDetailsActivity>(1, "service_id" to serviceId)
    }

    /**
     * Returns false when shimmeringLayout is null, because null is not equal to View.GONE.
     */
    override fun shimmeringIsHided() = shimmeringLayout?.visibility == View.GONE

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitors)
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * getApplicationContext from VisitorsOwner needs no override here because the activity already
     * inherits it as a Context.
     */
    override val activityOwner: Activity
        get() = this

    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            // If the device has no speech recognizer, the exception is swallowed and tapping the
            // mic does nothing.
            startActivityForResult(intent, 1)
        } catch (e: ActivityNotFoundException) {}
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The flag is cleared before setText so the debounced subscriber skips this text
            // change, and the first recognized phrase is searched directly instead; for example,
            // with the results "john smith" and "jon smith", only "john smith" is set and
            // searched.
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!result.isNullOrEmpty()) {
                    isSearchCall = false
                    val voiceString = result[0]
                    binding.etSearchQuery.setText(voiceString)
                    guestListFragment.search(voiceString, false)
                    // Typed search is turned back on one second later on the main looper; this
                    // matches the 1000 ms debounce window.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        isSearchCall = true
                              }, 1000)
                }
            }
            // A picked contact (onSelectContacts) opens the confirmation screen filled with its
            // name, email and phone.
            0 -> if (resultCode == Activity.RESULT_OK && data != null) {
                startActivity(Intent(this, ConfirmGuestDetailsActivity::class.java).putExtras(BaseUtil.getContactBundle(contentResolver, data)))
            }
        }
    }

    /**
     * Forwards permission results to the guest list fragment before the base class handles them,
     * including the request with code 0 made in onSelectContacts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        guestListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClickAddNewGuest(){
        // All three permissions are requested together, although only READ_CONTACTS is checked
        // before the contact picker is opened.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE)
        val fragmentContact = AddGuestFragment()

        fragmentContact.setListener(object: AddGuestFragment.Listener{
            override fun onAddMulti() {
                // Each option dismisses the sheet before it starts the next screen.
                fragmentContact.dismiss()
                BaseUtil.startActivity(applicationContext, BulkGuestsActivity::class.java, null)
            }

            override fun onEnterManually() {
                fragmentContact.dismiss()
                BaseUtil.startActivityWhithoutHistory(applicationContext, AddGuestManuallyActivity::class.java, null)
            }

            override fun onSelectContacts() {
                fragmentContact.dismiss()
                try {
                    // If READ_CONTACTS is missing, this only requests permissions, and the picker
                    // does not open during this tap; once the permission is granted, the picker
                    // opens with request code 0. Any exception is logged, and the picker is not
                    // shown.
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@VisitorsPagerActivity, permissions, 0)
                    } else {
                        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        startActivityForResult(contactPickerIntent, 0)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    Timber.d("onSelectContacts Exception: ${e.message}")
                }

            }
        })
        fragmentContact.show(supportFragmentManager, "add_guest_picker")
    }

    /**
     * This host provides no contact details, so email, name and phone are always null.
     */
    override val email: String?
        get() {
        return null
    }

    override val name: String?
        get() {
        return null
    }

    override val phone: String?
        get() {
        return null
    }

    /**
     * Both database methods pass their arguments straight to the dbHelper inherited from
     * BaseActivity.
     */
    override fun addObjectToDb(item: NotificationsResidentItem) {
        dbHelper.saveObjectToDB(item)
    }

    override fun saveArrayToDbAsync(array: ArrayList<*>?){
        dbHelper.saveArrayToDBAsync(array)
    }
}
