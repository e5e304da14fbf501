/*
 * Staff screen for creating an activity, either normal or incident, with photos, and posting it to
 * the server. onCreate takes the API and the reusable request from App.appComponent, then initUi
 * does four things: it wires the form validation, loads locations from the network, units from the
 * local database and PM contacts, and sets up dropdowns whose text watchers turn typed text into
 * ids. The picker listeners and AddActivityCallback share this class's public fields and binding:
 * they write typeActivity and categoryIndex, toggle layouts through switchToIncident and
 * switchToNormal, and call showDialogAlert after a successful submit.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddActivityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class ActivityAddActivity : GettingImagesActivity() {

    /**
     * Reused for every submission; sendRequest overwrites each of its fields just before posting.
     */
    @Inject
    lateinit var request: AddActivityRequest
    lateinit var binding: ActivityAddActivityBinding
    /**
     * 0 for a normal activity, 1 for an incident; only ActivityTypeSelectionListener writes it.
     */
    var typeActivity = 0
    /**
     * Category picker position plus 2, written by CategorySelectionListener; stays 0 until a
     * category is picked.
     */
    var categoryIndex = 0
    /**
     * Last value from the validation stream in initUi; while it is false the submit button does
     * nothing.
     */
    var isValidAllForms = false
    /**
     * Display names for the location dropdown, filled from the getRiseLocations response.
     */
    var locationsName: ArrayList<String> = ArrayList()
    var locationsIds: ArrayList<String> = ArrayList()
    @Inject
    lateinit var serverAPI: ServerAPI
    /**
     * unitId, staffId and location change only when the field text equals a list entry, ignoring
     * case; any other text leaves the last value in place.
     */
    var unitId = ""
    var staffId = ""
    var location = ""
    /**
     * Parallel lists: unitList[i] is the unit number whose id is unitIdList[i], and
     * staffList/staffIdList pair the same way, so the text watchers map a display string to its id
     * by index.
     */
    var unitIdList: java.util.ArrayList<String> = ArrayList<String>()
    var unitList: java.util.ArrayList<String> = ArrayList<String>()
    val staffList: java.util.ArrayList<String> = ArrayList()
    val staffIdList: java.util.ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both fields are assigned here from the app component before initUi, so they are set
        // before any submit can read them.
        serverAPI = App.appComponent.getServerAPI()

        request = App.appComponent.addActivityRequest()

        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffAddActivity)
    }

    override fun initUi() {
        // setup toolbar
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.etUnitNumber.hint = BaseUtil.getUnitNumberString(this)
        // Taps while the form is invalid are ignored without any message.
        binding.btnSubmit.setOnClickListener {
            if (isValidAllForms) sendRequest()
        }

        initPhotoAdapter(binding.rvPhoto)

        // Starts in the normal layout, with the incident-only rows hidden and their text cleared.
        switchToNormal()

        // form validation: keeps isValidAllForms up to date
        val typeObservable =
            RxTextView.textChanges(binding.tvActivityType).map { type -> type.toString() }
                .distinctUntilChanged().map { type -> type.isNotEmpty() }
        val titleObservable = RxTextView.textChanges(binding.etEnterTitle)
            .map { t -> t.isNotEmpty() }
            .distinctUntilChanged()
        val descriptionObservable =
            RxTextView.textChanges(binding.etEnterDescription).map { d -> d.isNotEmpty() }
                .distinctUntilChanged()
        val categoryObservable =
            RxTextView.textChanges(binding.tvCategoryAddActivity).map { c -> c.isNotEmpty() }
                .distinctUntilChanged()
        val unitObservable =
            RxTextView.textChanges(binding.etUnitNumber).map { u -> u.isNotEmpty() }
                .distinctUntilChanged()

        // combineLatest emits only once all five sources have emitted. textChanges emits the
        // current text when subscribed, so a first result arrives immediately. The type is read
        // from tvActivityType, since the type picker sets that text before typeActivity.
        val validObserver = Observable.combineLatest(
            typeObservable,
            titleObservable,
            descriptionObservable,
            categoryObservable,
            unitObservable,
            Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> { type, title, description, category, unit ->
                // incidents also need a category and a unit
                if (binding.tvActivityType.text.toString() == getString(R.string.activity_incident)) {
                    // Example: an incident with title and description filled but no category gives
                    // true && true && true && false && true = false.
                    type && title && description && category && unit
                } else {
                    // For other types, category and unit are ignored; switchToNormal also empties
                    // them.
                    type && title && description
                }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : DisposableObserver<Boolean>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(valid: Boolean) {
                        isValidAllForms = valid
                    }
                }
            )
        rxAddSubscription(validObserver)

        // This local val shadows the request field and only asks for the property's locations.
        val request = GetRiseLocationsRequest()
        request.propertyId = dataManager.getPropertyId()

        val getLocationsCall: Call<GetRiseLocationsRespose> = App.serverResidentAPI.getRiseLocations(request)
        // Failures are only logged, so the location dropdown then has no entries.
        ApiHelper.enqueueWithRetry(getLocationsCall, object : OnCallbackListener<GetRiseLocationsRespose> {
            override fun onFailure(call: Call<GetRiseLocationsRespose>?, responseError: ErrorModel?, throwable: Boolean) {
                Timber.d("geIssuesWorkorders ${responseError?.msg}")
            }

            override fun onResponse(response: GetRiseLocationsRespose?) {
                // A null response also fails this check and adds nothing.
                if (response?.code == 200) {
                    response.result?.forEach { location ->
                        location.textName?.let { name ->
                            locationsName.add(name)
                        }
                        location.id?.let { id ->
                            locationsIds.add(id)
                        }

                        val adapter =
                            ArrayAdapter(
                                this@ActivityAddActivity,
                                R.layout.simple_list_item_1_black,
                                locationsName
                            )
                        binding.edLocation.setAdapter(adapter)
                    }
                }
            }
        })

        // Units are read from the local database rather than requested from the server.
        getUnitsList()

        // If loading fails, nothing is added and the staff dropdown gets no adapter.
        BaseServerDataHelper(this).getAllPmContacts(object : BaseServerDataHelper.UsersDataListener {
            override fun onUserDataFailed() {}

            override fun onUsersLoaded(response: ArrayList<UserContact>?) {
                response?.let { list ->
                    // get Pm property list
                    val propertyIds = arrayListOf<String?>()
                    dbHelper.userData?.associatedProperties?.forEach {
                        it.propertyId?.let { id ->
                            propertyIds.add(id)
                        }
                    }
                    // Example: with associated properties A and B, a contact of B is kept and a
                    // contact of C is dropped.
                    list.forEach { item ->
                        if (propertyIds.contains(item.propertyId)) {
                            // Contacts without an id are skipped, so staffList and staffIdList
                            // keep the same length.
                            item.id?.let { id ->
                                staffList.add(item.getUserDisplayName())
                                staffIdList.add(
                                    id
                                )
                            }
                        }
                    }
                    val adapter =
                        ArrayAdapter(
                            this@ActivityAddActivity,
                            R.layout.simple_list_item_1_black,
                            staffList
                        )
                    binding.etStaff.setAdapter(adapter)
                }
            }
        })

        binding.llActivityType.setOnClickListener {
            showSelectActivityType()
        }
        binding.llCategoryAddActivity.setOnClickListener {
            showSelectCategory()
        }
        binding.llAddPictures.setOnClickListener {
            showDialogSourceImage()
        }
        // Each arrow icon opens the full dropdown and hides the keyboard, unless that dropdown is
        // already open.
        binding.ivLocation.setOnClickListener {
            if (!binding.edLocation.isPopupShowing) {
                binding.edLocation.showDropDown()
                this.hideKeyboard()
            }
        }
        binding.ivUnitNumber.setOnClickListener {
            if (!binding.etUnitNumber.isPopupShowing) {
                binding.etUnitNumber.showDropDown()
                this.hideKeyboard()
            }
        }
        binding.ivStaff.setOnClickListener {
            if (!binding.etStaff.isPopupShowing) {
                binding.etStaff.showDropDown()
                this.hideKeyboard()
            }
        }

        binding.edLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Matching uses the app locale; on a match, location takes the list's own
                // spelling, so typing "lobby" stores "Lobby".
                locationsName.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        locationsName.indexOf(it).apply {
                            location = locationsName[this]
                        }
                    }
                }
            }
        })

        binding.etUnitNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Example: with unitList ["12A", "12B"], typing "12b" matches "12B" at index 1 and
            // sets unitId to unitIdList[1].
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                unitList.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        unitList.indexOf(it).apply {
                            unitId = unitIdList[this]
                        }
                    }
                }
            }
        })

        binding.etStaff.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Works like the unit watcher, mapping the matched display name to the contact id at
            // the same index.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                staffList.forEach {
                    if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                        staffList.indexOf(it).apply {

                            staffId = staffIdList[this]
                        }
                    }
                }
            }
        })

        // This runs after switchToNormal, so title and description start hidden until a type is
        // picked; both switch methods show them again. The staff, corrective-action and unsafe
        // fields appear only through CategorySelectionListener.
        binding.llStaff.gone()
        binding.etCorrectiveAction.gone()
        binding.etUnsafe.gone()
        binding.etEnterTitle.gone()
        binding.etEnterDescription.gone()

        // The header shows the signed-in user's name and avatar from dataManager.
        binding.tvUserName.text = dataManager.getUserName()
        ViewUtil.loadAvatarImage(
            dataManager.getAvatar(),
            dataManager.getSymbolName(),
            binding.ivAvatar,
            applicationContext,
            binding.progressBarAvatar
        )

    }

    /**
     * Reads stored UnitModel objects from dbHelper and appends number/id pairs to unitList and
     * unitIdList without clearing them first, skipping units missing either value. It then sets
     * the unit dropdown adapter. If the stored list is null or holds any object that is not a
     * UnitModel, nothing is added and no adapter is set.
     */
    fun getUnitsList() {
        val dbUnits = dbHelper.getObjectListByClass(UnitModel())
        val units: ArrayList<UnitModel>? =
            if (dbUnits != null) {
                val tempList = arrayListOf<UnitModel>()
                // Filters by runtime type; the size comparison below uses the filtered count.
                dbUnits.forEach {
                    if (it is UnitModel) tempList.add(it)
                }
                tempList
            } else null

        // only use the units when every stored object is a unit
        units?.let { unitsList ->
            if (unitsList.size == dbUnits?.size) {
                units.let { holder ->
                    holder.forEach { unit ->
                        unit.unitNumber?.let { number ->
                            unit.id?.let { id ->
                                unitList.add(number)
                                unitIdList.add(id)
                            }
                        }
                    }
                    val adapter =
                        ArrayAdapter(
                            this,
                            R.layout.simple_list_item_1_black,
                            unitList
                        )
                    binding.etUnitNumber.setAdapter(adapter)
                }
            }
        }
    }

    /**
     * Copies the form and the picked ids into the injected request and enqueues it. The progress
     * shown first is hidden by AddActivityCallback on both success and failure.
     */
    private fun sendRequest() {
        showProgress()
        // The form is copied into the request. typeActivity 0 (normal) and 1 (incident) are sent
        // as types 1 and 2; the list passes its category id as the activityType extra.
        request.title = binding.etEnterTitle.text.toString()
        request.content = binding.etEnterDescription.text.toString()
        request.type = typeActivity + 1
        // For a normal activity this can still hold an earlier incident pick, because
        // switchToNormal clears only the category text.
        request.category = categoryIndex
        request.correctiveAction = binding.etCorrectiveAction.text.toString()
        request.unsafeCondition = binding.etUnsafe.text.toString()
        request.location = location
        request.unitId = unitId
        request.staffId = staffId
        request.propertyId = dataManager.getPropertyId()
        request.servicesCategoryId = intent.getStringExtra("activityType")
        // Picked photos are serialized here, before the call is enqueued.
        request.images = ViewUtil.prepareSerializedBitmaps(photoListUri, this, this)
        ApiHelper.enqueueWithRetry(serverAPI.addActivity(request), AddActivityCallback(this))
    }

    /**
     * The picker reports back through ActivityTypeSelectionListener, which sets the type label and
     * the layout.
     */
    private fun showSelectActivityType() {
        PickerTypeActivityFragment.newInstance(ActivityTypeSelectionListener(this))
            .show(supportFragmentManager, PickerTypeActivityFragment::class.java.simpleName)
    }

    /**
     * CategorySelectionListener stores the pick as categoryIndex and toggles the staff-related
     * fields.
     */
    private fun showSelectCategory() {
        PickerCategoryfragment.newInstance(CategorySelectionListener(this))
            .show(supportFragmentManager, PickerCategoryfragment::class.java.simpleName)
    }

    /**
     * Shows the incident-only rows and leaves all field text unchanged.
     */
    fun switchToIncident() {
        binding.llCategoryAddActivity.visible()
        binding.llLocation.visible()
        binding.llSelectUnitNumber.visible()
        binding.etEnterTitle.visible()
        binding.etEnterDescription.visible()
    }

    /**
     * Emptying category and unit text makes their validation streams emit false.
     */
    fun switchToNormal() {
        binding.llCategoryAddActivity.gone()
        binding.llLocation.gone()
        binding.llSelectUnitNumber.gone()

        binding.etEnterTitle.visible()
        binding.etEnterDescription.visible()
        binding.tvCategoryAddActivity.text = ""
        binding.edLocation.setText("")
        binding.etUnitNumber.setText("")
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Shows an alert with a single OK button. With goToActivityList true, OK opens
     * ActivitiesListActivity without history and forwards this screen's activity_type extra, or 0
     * if it is absent. A null message is shown as the text "null".
     */
    fun showDialogAlert(message: String?, title: String, goToActivityList: Boolean = false) {
        alert(message.toString(), title) {
            positiveButton(R.string.common_ok) { dialog ->
                dialog.dismiss()
                if (goToActivityList) {
                    val bundle = Bundle()
                    bundle.putInt("activity_type", intent.getIntExtra("activity_type", 0))
                    BaseUtil.startActivityWhithoutHistory(
                        this@ActivityAddActivity.applicationContext,
                        ActivitiesListActivity::class.java,
                        bundle
                    )
                }
            }
        }.show()
    }
}
