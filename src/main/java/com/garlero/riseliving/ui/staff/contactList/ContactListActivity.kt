/*
 * Shows staff a tabbed list of contacts with text and voice search and a bottom-sheet filter for
 * sort order and, for super staff, property. `initUi` wires the pager and search field and starts
 * any resident or staff contact load that is neither running nor finished. If a list is still
 * loading it subscribes to `EventBus`, whose event strings reach `initUiView`. `initUiView` and
 * `applySearchFilter` both ask the current page's fragment to reload from the database using the
 * shared `contactFilter`. `selectedPropertyIndex` and the `isSelected` flags in `properties` carry
 * the filter choices between the sheet's buttons and `applySearchFilter`.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityContactListBinding
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactsPagerAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import io.reactivex.disposables.Disposable

import java.util.Timer
import java.util.TimerTask

class ContactListActivity: BaseActivity() {

    lateinit var binding: ActivityContactListBinding
    /**
     * Built when the activity is constructed; its `getFragment(position)` supplies the
     * `ResidentContactsListFragment` that every search and reload path in this class talks to.
     */
    val adapter: ContactsPagerAdapter = ContactsPagerAdapter(supportFragmentManager, this)
    /**
     * Holds the `EventBus` subscription, which is created only while some contact list is still
     * loading; it is disposed in `onDestroy`.
     */
    private var disposable: Disposable? = null
    /**
     * Starts true so that `onTextChanged` can tell the first text change apart from later ones.
     */
    var isClassLoadFirstTime = true
    private var reviewBottomSheet: FrameLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Detached copies of the super-staff user's associated properties. The position of each entry
     * equals the id of its radio button, and `applySearchFilter` recomputes every `isSelected`
     * flag.
     */
    val properties = arrayListOf<AssociatedProperty>()
    /**
     * -1 means no property is chosen, and `applySearchFilter` then marks every property as
     * selected; any other value is a radio button id, which is also an index into `properties`.
     */
    private var selectedPropertyIndex: Int = -1
    /**
     * Sort key passed to `getContactsFromDB`; the values used here are "CONTACT_FILTER_A_TO_Z" and
     * "CONTACT_FILTER_RECENTLY_ADDED".
     */
    private var contactFilter = "CONTACT_FILTER_A_TO_Z"
    /**
     * A single background Timer thread runs the delayed tasks from `initUiView`. `onDestroy`
     * cancels it, and scheduling on a cancelled Timer throws `IllegalStateException`.
     */
    private val timer = Timer()

    companion object {

        // Identifies the speech-recognition result when it comes back in `onActivityResult`.
        const val REQUEST_CODE = 122
    }

    /**
     * Each non-null event string is passed to `initUiView` with a 1000 ms delay, so the reload
     * runs on the UI thread one second after the event. Strings that `initUiView` does not match
     * are ignored there.
     */
    fun addObservableEventBus() {

        disposable = EventBus.events
            .subscribe {
                val event = it.event

                if (event != null) {
                    initUiView(1000, event)
                }
            }
    }

    /**
     * Takes the first recognised phrase, puts it in the search field and asks the current tab's
     * fragment to search for it. A `NullPointerException` while getting or searching the fragment
     * is swallowed, leaving only the text filled in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if(result != null && result.isNotEmpty()){
                val spoken = result[0]
                binding.etSearchQuery.setText(spoken)
                try {
                    val fragment: ResidentContactsListFragment =
                        adapter.getFragment(binding.vpPager.currentItem)
                    fragment.search(spoken)
                }catch (e:NullPointerException){

                }
            }

        }
        // Called for every request code, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Expects `binding` to be inflated already, which `onCreate` does before calling this.
     */
    override fun initUi() {

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        var hint: String
        binding.layoutContactFilterBottomSheet.sortUnit.text = BaseUtil.getUnitString(this)
        // The hint reads as the search prompt followed by ", " and the lowercased unit word;
        // `onPageSelected` rebuilds it per tab.
        hint =
            resources.getString(R.string.property_contacts_search_by_name_email_phone) + ", " +
                    BaseUtil.getUnitString(this)
                        .lowercase(LocaleHelper.currentLocale)
        binding.etSearchQuery.hint = hint

        binding.vpPager.adapter = adapter
        binding.tlTabs.setupWithViewPager(binding.vpPager)
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Clearing the text also fires `onTextChanged`, so the newly shown tab gets an empty
            // search before `applySearchFilter` reloads it.
            override fun onPageSelected(position: Int) {

                binding.etSearchQuery.setText("")
                // Only the first tab can also be searched by unit
                binding.etSearchQuery.hint = if (position == 0) {
                    resources.getString(R.string.property_contacts_search_by_name_email_phone) + ", " +
                            BaseUtil.getUnitString(this@ContactListActivity)
                                .lowercase(LocaleHelper.currentLocale)
                } else {
                    resources.getString(R.string.property_contacts_search_by_name_email_phone)
                }
                applySearchFilter()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Launches free-form speech recognition; the recognised text returns through
        // `onActivityResult` under `REQUEST_CODE`.
        binding.ivVoiceSearch.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
            }
            startActivityForResult(intent, REQUEST_CODE)
        }

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit searches in whichever fragment is current at that moment, so searches
            // follow the selected tab. A `NullPointerException` from the fragment is ignored.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val fragment: ResidentContactsListFragment =
                        adapter.getFragment(binding.vpPager.currentItem)
                    // The first text change after loading is skipped
                    if (!isClassLoadFirstTime) {
                        fragment.search(text.toString())
                    } else {
                        isClassLoadFirstTime = false
                    }
                }catch (e:NullPointerException){

                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        binding.tlTabs.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.inactiveTabTextColor
            ),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )

        // A load starts only when it is neither running nor finished. It resumes from the page
        // number the data manager last stored.
        if (getDataManager().isResidentUsersLoading.not() && getDataManager().isResidentUsersLoaded.not()) {
            App.baseServerDataHelper.getAllResidentsContacts(
                currentPage = getDataManager().residentLoadingCurrentPage
            )
        }

        if (getDataManager().isStaffUsersLoading.not() && getDataManager().isStaffUsersLoaded.not()) {
            App.baseServerDataHelper.getAllStaffsContacts(
                currentPage = getDataManager().staffLoadingCurrentPage
            )
        }

        // With both lists loaded, the list reloads at once and no progress is shown. With one
        // loaded, progress is shown, that list reloads and the bus is watched for the other. With
        // none loaded, progress is shown and only the bus is watched. For example, if residents
        // are loaded but staff are not, the progress stays up until a staff event hides it.
        if (getDataManager().isResidentUsersLoaded && getDataManager().isStaffUsersLoaded) {
            initUiView(0, "staff_resident_contact_loaded")
        } else if (getDataManager().isResidentUsersLoaded && getDataManager().isStaffUsersLoaded.not()) {
            showProgress()
            initUiView(0, "resident_contact_loaded")
            addObservableEventBus()
        } else if (getDataManager().isResidentUsersLoaded.not() && getDataManager().isStaffUsersLoaded) {
            showProgress()
            initUiView(0, "staff_contact_loaded")
            addObservableEventBus()
        }
        else{
            showProgress()
            addObservableEventBus()
        }
    }

    /**
     * Waits `time` ms on the Timer thread, then runs on the UI thread; the inner `runOnUiThread`
     * calls are already on that thread, so they run immediately. "resident_contact_loaded" resets
     * the sort to A-Z and reloads but leaves progress showing. "staff_contact_loaded" hides
     * progress, keeps the current sort, reloads and applies the filter.
     * "staff_resident_contact_loaded" does both. Any other string does nothing.
     */
    fun initUiView(time: Long, event: String?) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (event == "resident_contact_loaded") {
                        runOnUiThread {
                            contactFilter = "CONTACT_FILTER_A_TO_Z"
                            adapter.getFragment(binding.vpPager.currentItem)
                                .getContactsFromDB(true, contactFilter)

                        }
                    }
                    if (event == "staff_contact_loaded") {
                        hideProgress()
                        runOnUiThread {
                            adapter.getFragment(binding.vpPager.currentItem)
                                .getContactsFromDB(true, contactFilter)
                            applySearchFilter()
                        }
                    }
                    if (event == "staff_resident_contact_loaded") {
                        hideProgress()
                        runOnUiThread {
                            contactFilter = "CONTACT_FILTER_A_TO_Z"
                            adapter.getFragment(binding.vpPager.currentItem)
                                .getContactsFromDB(true, contactFilter)

                            applySearchFilter()
                        }
                    }
                }
            }
        }, time)
    }

    /**
     * Rebuilds the property flags from `selectedPropertyIndex`: all flags are cleared, then the
     * chosen one is toggled, which turns it on. For example, with 3 properties and index 1 the
     * flags become [false, true, false]; with -1 they all become true. The list then reloads with
     * the first argument false, unlike the true used by `initUiView`.
     */
    fun applySearchFilter() {
        properties.forEach {
            it.isSelected = false
        }
        if (selectedPropertyIndex != -1) {
            properties[selectedPropertyIndex].isSelected =
                !properties[selectedPropertyIndex].isSelected
        } else {
            properties.forEach {
                it.isSelected = true
            }
        }
        // The second tab has no sort by unit. If unit sort was checked there, it falls back to
        // name and A-Z before the reload.
        if (binding.vpPager.currentItem == 1) {
            binding.layoutContactFilterBottomSheet.sortUnit.visibility = View.GONE
            if (binding.layoutContactFilterBottomSheet.sortUnit.isChecked) {
                binding.layoutContactFilterBottomSheet.sortName.isChecked = true
                contactFilter = "CONTACT_FILTER_A_TO_Z"
            }
        } else {
            binding.layoutContactFilterBottomSheet.sortUnit.visibility = View.VISIBLE
        }
        adapter.getFragment(binding.vpPager.currentItem)
            .getContactsFromDB(false, contactFilter)
    }
    /**
     * The toolbar's up arrow acts like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before `initUi`, which reads views through `binding`.
        binding = ActivityContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()

        selectedPropertyIndex = -1
        reviewBottomSheet = binding.layoutContactFilterBottomSheet.contactFilter
        // The sheet is made visible as a view, but it starts in `STATE_HIDDEN` through its
        // behavior.
        reviewBottomSheet?.visibility = View.VISIBLE
        if (reviewBottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(reviewBottomSheet!!)
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Comparing with `== true` treats a null result as not super staff. Only super staff get
        // the property section.
        if (getDataManager().isSuperStaff() == true) {
            val userData = getDbHelper().getUserData()
            userData?.associatedProperties?.let { list ->
                for (property in list) {
                    // `copyFromRealm` returns unmanaged copies, so `isSelected` can be changed
                    // later without a Realm write transaction.
                    properties.add(mRealm.copyFromRealm(property))
                }
            }

            // Shared by every button except the first, giving each of them a 10dp top margin.
            val llp = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            llp.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                0,
                0
            )

            // One radio button per property; its id is the index into properties
            properties.indices.forEach {
                val rb = RadioButton(this)
                rb.text = properties[it].property?.name
                rb.tag = properties[it].propertyId
                rb.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColorPrimary
                    )
                )
                rb.setTypeface(rb.typeface, Typeface.BOLD)
                rb.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_16sp)
                )
                // Using the index as the view id lets the checked-change listener store it
                // directly as `selectedPropertyIndex`.
                rb.id = it
                if (it > 0) rb.layoutParams = llp
                binding.layoutContactFilterBottomSheet.rgProperty.addView(rb)
            }

            // Only records the choice. Nothing reloads until Apply calls `applySearchFilter`.
            // `clearCheck` reports -1 here, which means "none".
            binding.layoutContactFilterBottomSheet.rgProperty
                .setOnCheckedChangeListener { _, checkedId ->
                    selectedPropertyIndex = checkedId
                }
        } else {
            // Without super staff, `properties` stays empty, so the property loops in
            // `applySearchFilter` do nothing.
            binding.layoutContactFilterBottomSheet.rgProperty.visibility = View.GONE
            binding.layoutContactFilterBottomSheet.tvPropertyHeader.visibility = View.GONE
            binding.layoutContactFilterBottomSheet.divider.visibility = View.GONE
        }
        binding.layoutContactFilterBottomSheet.sortName.isChecked = true
        // Resets the sort and property choice in memory and hides the sheet in either branch. No
        // reload happens here.
        binding.layoutContactFilterBottomSheet.tvClose.setOnClickListener {
            binding.layoutContactFilterBottomSheet.sortName.isChecked = true
            contactFilter = "CONTACT_FILTER_A_TO_Z"
            properties.forEach {
                it.isSelected = false
            }
            selectedPropertyIndex = -1
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Clears the sort and property choices and moves the sheet to collapsed if it was hidden
        // or half-expanded, otherwise to hidden. Like Close, it does not reload.
        binding.layoutContactFilterBottomSheet.btnReset.setOnClickListener {
            contactFilter = "CONTACT_FILTER_A_TO_Z"
            properties.forEach {
                it.isSelected = false
            }
            binding.layoutContactFilterBottomSheet.rgProperty.clearCheck()
            binding.layoutContactFilterBottomSheet.sortName.isChecked = true
            selectedPropertyIndex = -1
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Both tabs map the sort the same way: Recently Added checked gives
        // "CONTACT_FILTER_RECENTLY_ADDED", and anything else checks Name and gives A-Z.
        // `applySearchFilter` may still turn unit sort into A-Z on the second tab.
        binding.layoutContactFilterBottomSheet.btnApply.setOnClickListener {
            contactFilter = "CONTACT_FILTER_A_TO_Z"
            if (binding.vpPager.currentItem == 0) {
                if (binding.layoutContactFilterBottomSheet.sortRecentlyAdded.isChecked) {
                    binding.layoutContactFilterBottomSheet.sortRecentlyAdded.isChecked = true
                    contactFilter = "CONTACT_FILTER_RECENTLY_ADDED"
                } else {
                    binding.layoutContactFilterBottomSheet.sortName.isChecked = true
                    contactFilter = "CONTACT_FILTER_A_TO_Z"
                }
            } else if (binding.vpPager.currentItem == 1) {
                if (binding.layoutContactFilterBottomSheet.sortRecentlyAdded.isChecked) {
                    binding.layoutContactFilterBottomSheet.sortRecentlyAdded.isChecked = true
                    contactFilter = "CONTACT_FILTER_RECENTLY_ADDED"
                } else {
                    binding.layoutContactFilterBottomSheet.sortName.isChecked = true
                    contactFilter = "CONTACT_FILTER_A_TO_Z"
                }
            }
            binding.ivVoiceSearch.visibility = View.VISIBLE
            applySearchFilter()
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // A hidden or half-expanded sheet opens fully and scrolls its content to the top; any
        // other state collapses it.
        binding.btnFilters.setOnClickListener {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.layoutContactFilterBottomSheet.nsvContactList.smoothScrollTo(0, 0)

            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    // A tap outside the expanded filter sheet collapses it and is consumed
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Compares screen coordinates from `rawX`/`rawY` with the sheet's global visible rect. If
        // the sheet view is null, the rect stays empty, so any touch collapses it. Returning false
        // stops the touch from reaching the views beneath.
        if (ev.action == MotionEvent.ACTION_DOWN && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            val outRect = Rect()
            reviewBottomSheet?.getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Disposing the subscription and cancelling the timer keep bus events and pending delayed
     * tasks from touching this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        timer.cancel()
    }

    override
    fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the speech recognizer.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffContacts)
    }
}
