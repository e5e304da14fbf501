/*
 * Shows a staff detail screen for one pre-authorized visitor and lets staff request approval or
 * send a notification for the visit. Loading runs as a chain. onCreate reads the schedule id or
 * barcode from the intent, fills the toolbar from a cached Guest if one exists, builds the UI in
 * initUi, and then calls onContentLoadStart. onContentLoadStart resolves a barcode into a schedule
 * id when one is present, and then getDetails fetches the schedule. A successful getDetails caches
 * the response in Realm, fills the sections and calls getOtherDetails with the guest id to fill
 * the phone and email rows. These steps share visitorId, guestDetailsResponse and visitList, and
 * most error codes end in showDialogAlert or the base activity's error helpers.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsPreauthorizedDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.setWeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.LargePhotoFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.VisitPassRVAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constant
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.realm.RealmList
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.textAppearance
import retrofit2.Call

/**
 * Every optional section starts hidden in initUi and becomes visible only once a response confirms
 * its data, so a failed or partial load leaves those rows hidden.
 */
class VisitorsPreauthorizedDetailActivity : BaseActivity() {

    /**
     * Created in initUi over visitList; getDetails refills that same list in place and notifies
     * this adapter, so the list instance is what the adapter displays.
     */
    var adapter: VisitPassRVAdapter? = null
    /**
     * QR code text from the barcode extra; when non-empty, onContentLoadStart looks it up to
     * obtain the schedule id before loading details.
     */
    var barcode: String? = null
    lateinit var binding: ActivityVisitorsPreauthorizedDetailBinding
    /**
     * First result's data entry from the barcode lookup, stored when that lookup returns 200.
     */
    var guestDetailData: GuestDetailsFromBarcodeResponse.Data? = null
    /**
     * Latest schedule response from getDetails; the edit button reads its scheduling type and
     * specific dates, so it is null until the first load returns.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    var scheduleId: String? = null
    /**
     * Visits shown in the pass list; cleared and refilled on each successful getDetails so
     * repeated loads do not stack entries.
     */
    var visitList: ArrayList<VisitInfo> = arrayListOf()
    /**
     * Mirrors the response flag: true shows btnSendNoty, false shows btnGetApproval.
     */
    var isNeedApprove = false
    /**
     * Avatar URL shown in the toolbar and handed to the photo viewer; starts empty and is replaced
     * by the cached Guest's image, then by the server's, whenever either is non-null.
     */
    var guestProfileImage: String = ""
    /**
     * Schedule id sent by getDetails and validingGuest; starts as the service_id extra and is
     * overwritten by the barcode lookup's scheduleId.
     */
    var visitorId: String? = null
    /**
     * Exposed to Java as a plain field rather than through a getter and setter.
     */
    @JvmField var visitorFloor: String? = null
    @JvmField var visitorSuite: String? = null
    /**
     * Marked for injection, but onCreate also assigns it directly from the app component.
     */
    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * Held in the companion, so one value is shared by every instance of this activity and by any
     * class reading it.
     */
    companion object {
        private var isDetailsEdited: Boolean = false

        /**
         * Public accessor over the private flag; onCreate sets it from the IS_EDITED extra,
         * defaulting to false.
         */
        var isVisitorDetailsEdited: Boolean
            get() = isDetailsEdited
            set(value) {
                isDetailsEdited = value
            }
    }

    /**
     * Order matters: the binding must be inflated before the toolbar is filled, and initUi must
     * run before onContentLoadStart because it creates the adapter and hides the optional rows
     * that the loads later reveal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVisitorsPreauthorizedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverAPI = App.appComponent.serverAPI
        // service_id carries the schedule id; it is read again below for the cache lookup.
        visitorId = intent.getStringExtra("service_id")
        isVisitorDetailsEdited = intent.getBooleanExtra("IS_EDITED", false)
        barcode = intent.getStringExtra("barcode")
        try {
            val id = intent.getStringExtra("service_id")
            // Looks up a locally cached Guest whose scheduleId matches, so the toolbar shows name,
            // date and avatar before the network answers; any exception is swallowed and the
            // screen relies on the server data instead.
            val data = dbHelper.getObjectById(id, "scheduleId", Guest())

            if (data is Guest) {
                binding.clToolBar.visible()
                binding.toolbar.tvUserName.text = data.userDisplayName
                data.lastModified?.let { binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it) }
                data.profileImg?.let { guestProfileImage = it }
                ViewUtil.loadAvatarImage(guestProfileImage, data.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)

            }
        } catch (e: Exception) {
        }

        initUi()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is logged each time the activity returns to the
        // foreground, not only on creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorPreAuthorizeDetails)
    }

    /**
     * Entry point for loading: without a connection it only ends the load; with a barcode it first
     * resolves the code to a schedule; otherwise it goes straight to getDetails with the
     * service_id value.
     */
    override fun onContentLoadStart() {
        if (!checkConnection()) {
            onContentLoadEnd()
            return
        }

        if (!barcode.isNullOrEmpty()) {
            showProgress()
            val request = GuestDetailsFromBarcodeRequest()
            // The lookup is scoped to the signed-in user and the current property.
            request.loggedinuserid = dataManager.userId
            request.propertyId = dataManager.propertyId
            request.qrCode = barcode

            val call = serverAPI.getGuestDetailsFromBarcode(request)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetailsFromBarcodeResponse?> {

                override fun onResponse(response: GuestDetailsFromBarcodeResponse?) {
                    onContentLoadEnd()
                    if (response != null) {
                        when (response.code) {
                            200 -> {
                                // Only the first result is used; its scheduleId replaces visitorId
                                // so that getDetails loads the scanned schedule.
                                guestDetailData = response.results?.get(0)?.data
                                visitorId = response.results?.get(0)?.scheduleId
                                getDetails()
                            }
                            // A 204 shows the barcode success message without loading details, and
                            // pressing OK closes the screen because finish is passed as true.
                            204 -> {
                                showDialogAlert(getString(R.string.common_barcode_success_message), true)
                            }
                            // 401 or 403 logs out only if the server sent a message; without one
                            // nothing is shown.
                            401, 403 -> {
                                response.message?.let {
                                    showMessageAndLogout(this@VisitorsPreauthorizedDetailActivity, it, false, true)
                                }
                            }
                            else -> {
                                // Any other code shows the service-unavailable alert and closes
                                // the screen on OK.
                                showDialogAlert(getString(R.string.service_unavailable_message), true)
                            }
                        }
                    } else {
                        handleError()
                    }
                }

                // With shouldRetry, this same listener object is passed to performRetry, so a
                // retried call lands in these same handlers; otherwise the error model is
                // displayed.
                override fun onFailure(call: Call<GuestDetailsFromBarcodeResponse?>?, model: ErrorModel?, shouldRetry: Boolean) {
                    onContentLoadEnd()
                    if (shouldRetry) {
                        ApiHelper.performRetry(call, this, false)

                    } else {
                        displayErrorFromErrorModel(model)
                    }
                }
            })
        } else {
            getDetails()
        }
    }

    override fun onContentLoadEnd() {
        hideProgress()
    }

    override fun initUi() {
        // Both unit labels use the property's unit wording from BaseUtil; for Schlage properties,
        // getDetails later rewrites tvUnitLockAccessView as a colon label.
        binding.tvUnitLockAccessView.text = String.format(getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))
        binding.tvUnitNumberLabel.text = String.format("%s:", BaseUtil.getUnitString(this))
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // btnGetApproval sends flag true and btnSendNoty sends false; getDetails makes one of them
        // visible depending on the response flag.
        binding.btnGetApproval.setOnClickListener {
            validingGuest(true)
        }

        binding.btnSendNoty.setOnClickListener {
            validingGuest(false)
        }

        // The phone and email rows dial or mail their trimmed displayed text, which
        // getOtherDetails fills.
        binding.tvPhone.setOnClickListener {
            makePhoneCall(binding.tvPhone.text.toString().trim())
        }

        binding.tvPhoneSecond.setOnClickListener {
            makePhoneCall(binding.tvPhoneSecond.text.toString().trim())
        }

        binding.tvEmail.setOnClickListener {
            openEmailApp(binding.tvEmail.text.toString().trim())
        }

        binding.tvEmailSecond.setOnClickListener {
            openEmailApp(binding.tvEmailSecond.text.toString().trim())
        }

        binding.toolbar.ivAvatar.setOnClickListener {
            val bundle = Bundle()
            // The app's full-screen photo viewer shows the guest's picture.
            bundle.putString("imageUrl", guestProfileImage)
            LargePhotoFragment().apply { arguments = bundle }.show(supportFragmentManager, LargePhotoFragment.TAG)
        }

        // Optional rows start gone and are revealed only when a response carries data for them.
        binding.llSpecialInstruction.gone()
        binding.llEmail.gone()
        binding.llPhone.gone()
        binding.llEmailSecond.gone()
        binding.llPhoneSecond.gone()
        binding.llAddedBy.gone()

        binding.tvEmailLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_email)
        binding.tvEmailSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_email)
        binding.tvPermissionValueLabel.text = Utils.getStringLabelWithColon(this, R.string.common_permission_to_enter)
        binding.tvSpecialInstructionLabel.text = Utils.getStringLabelWithColon(this, R.string.visitor_special_instructions)
        binding.tvAddedByLabel.text = Utils.getStringLabelWithColon(this, R.string.common_added_by)
        binding.tvCategoryLabel.text = Utils.getStringLabelWithColon(this, R.string.common_category)
        binding.tvPhoneLabel.text = Utils.getStringLabelWithColon(this, R.string.common_resident_phone_number, getString(R.string.visitor))
        binding.tvPhoneSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_phone_number)
        binding.tvFloorLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_floor)
        binding.tvSuiteLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_suite)

        // INVISIBLE rather than GONE keeps the layout's space while hiding the content until
        // getDetails gets a 200.
        binding.mainLayout.invisible()
        // Multiple-schedule visits open NavigationDialogFragment with all intent extras plus the
        // schedule's specific dates under REPEAT_DAYS; any other scheduling type opens
        // VisitorAuthorizePopupDialogFragment with the intent extras as they are.
        binding.btnEdit.setOnClickListener {
            //edit popup
            if(Constant.MULTIPLE_SCHEDULE_TYPE == guestDetailsResponse?.results?.schedulingType){
                val bundle = Bundle().apply {
                    if (intent.extras != null) {
                        putAll(intent.extras)
                    }
                    putStringArrayList(Constant.REPEAT_DAYS, ArrayList(guestDetailsResponse?.results?.specificDates))
                }

                NavigationDialogFragment.newInstance(bundle).show(supportFragmentManager, NavigationDialogFragment.TAG)
            }else {
                VisitorAuthorizePopupDialogFragment.newInstance(intent?.extras)
                    .show(supportFragmentManager, VisitorAuthorizePopupDialogFragment.TAG)
            }
        }

        // The tip shows only when the extra is present and true.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP")) {
            if (intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)) {
                SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_existing_scheduling_message))
            }
        }
        // The adapter holds a reference to visitList, so later clear and add calls on that list
        // change what it shows.
        adapter = VisitPassRVAdapter(visitList)
        binding.rvVisitorPassDetail.adapter = adapter
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        binding.rvVisitorPassDetail.isNestedScrollingEnabled = false
    }

    /**
     * Fetches the schedule for visitorId through the resident API, with notification set and the
     * current user id, and on 200 fills the screen. It is the step that makes mainLayout visible,
     * so only the toolbar shows until it succeeds.
     */
    fun getDetails() {
        showProgress()
        val request = GuestDetailsRequest()
        val call = App.appResidentComponent.serverResidentAPI.getGuestDetails(request.apply {
            this.scheduleId = visitorId
            this.notification = true
            this.loggedinuserid = dataManager.userId
        })
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetailsResponse> {

            override fun onResponse(response: GuestDetailsResponse?) {
                hideProgress()
                // Stored before the code check, so the edit button sees this response even when
                // the code is not 200.
                guestDetailsResponse = response

                if (guestDetailsResponse != null) {
                    when (guestDetailsResponse?.code) {
                        // A 401 here logs out, as the barcode lookup does on 401 or 403.
                        401 -> {
                            guestDetailsResponse?.message?.let {
                                showMessageAndLogout(this@VisitorsPreauthorizedDetailActivity, it, false, true)
                            }
                        }
                        200 -> {
                            if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP")) {
                                if (intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP", false)) {
                                    SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_already_exists_edit_message))
                                }
                            }
                            // Caches the response in Realm inside a transaction, the form Realm
                            // requires for writes.
                            guestDetailsResponse?.let { response ->
                                mRealm.executeTransaction { dbHelper.saveGuestResponse(response) }
                            }
                            binding.mainLayout.visible()
                            binding.clToolBar.visible()
                            hideProgress()

                            // Permission text is set only when the flag is non-null; a null leaves
                            // the layout's default text.
                            guestDetailsResponse?.results?.permissionToEnter?.let {
                                if (it) {
                                    binding.tvPermissionValue.text = getString(R.string.common_yes)
                                } else {
                                    binding.tvPermissionValue.text = getString(R.string.common_no)
                                }
                            }

                            // Unit lock access is shown only for Schlage properties; only an exact
                            // true yields Yes, so a null unitLockAccess reads as No.
                            if(dbHelper.isSchlageProperty) {
                                binding.tvUnitLockAccess?.text = if(guestDetailsResponse?.results?.unitLockAccess == true) {
                                    getString(R.string.common_yes)
                                } else {
                                    getString(R.string.common_no)
                                }
                                binding.tvUnitLockAccessView.text = Utils.getStringLabelWithColon(this@VisitorsPreauthorizedDetailActivity, R.string.visitor_unit_lock_access, BaseUtil.getUnitString(this@VisitorsPreauthorizedDetailActivity))
                                binding.clUnitLockAccess.visible()
                            }

                            // The permission row appears only when the stored setting allows
                            // visitor permission; the !! requires that setting to be non-null.
                            if (dataManager.isPermissionToEnterVisitor!!) {
                                binding.llVisitorPermission.visible()
                            }

                            // Visibility depends on the first name being non-blank, while the text
                            // shown is the display name.
                            if (!guestDetailsResponse?.results?.addedByFirstname?.trim().isNullOrEmpty()) {
                                binding.llAddedBy.visible()
                                binding.tvAddedBy.text = guestDetailsResponse?.results?.addedByUserDisplayName.toString()
                            }

                            try {
                                val id = guestDetailsResponse?.results?.guestId
                                // Starts the second request for contact details; exceptions here
                                // are swallowed so the rest of this screen still fills.
                                getOtherDetails(id)
                            } catch (e: Exception) {
                            }

                            try {
                                binding.tvCategory.text = guestDetailsResponse?.results?.categoryKey
                            } catch (e: Exception) {
                            }


                            try {
                                binding.toolbar.tvUserName.text = guestDetailsResponse?.results?.userDisplayName.toString()
                            } catch (e: NullPointerException) {
                            }

                            val settingsModel = dbHelper.getValidateSettingPropertyData()
                            // When floor selection is allowed, the floor row is hidden and then
                            // shown only if a floor name exists; setVisitorFloor below applies the
                            // same check to the same name.
                            if (settingsModel != null && settingsModel.allowVisitorFloorSelection) {
                                binding.llFloor.gone()
                                guestDetailsResponse?.results?.visitorFloor?.floorName?.let {
                                    binding.tvFloor.text = it
                                    binding.llFloor.visible()
                                }
                            }
                            val floorName = guestDetailsResponse?.results?.visitorFloor?.floorName
                            setVisitorFloor(floorName)

                            val suiteName = guestDetailsResponse?.results?.visitorSuite?.suiteName
                            setVisitorSuite(suiteName)

                            binding.tvUnitNumber.text = guestDetailsResponse?.results?.unitNumber.toString()
                            val name = guestDetailsResponse?.results?.symbolName
                            guestDetailsResponse?.results?.profileImg?.let{ guestProfileImage = it}
                            ViewUtil.loadAvatarImage(guestProfileImage, name, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)

                            // A null flag keeps the previous isNeedApprove value, which is false
                            // on the first load.
                            guestDetailsResponse?.flag?.let {
                                isNeedApprove = it
                            }

                            // Example: flag true sets isNeedApprove, shows btnSendNoty, and
                            // validatePass marks the pass valid in green; flag false shows
                            // btnGetApproval and the red need-approval status.
                            val button = if (isNeedApprove) binding.btnSendNoty else binding.btnGetApproval
                            button.visible()

                            guestDetailsResponse?.flag?.let { flag ->
                                validatePass(flag)
                            }
                            // Clearing first keeps repeated loads from stacking entries; each
                            // visit has its display dates and times filled before it is added.
                            if (guestDetailsResponse?.results != null) {
                                visitList.clear()
                                guestDetailsResponse?.results?.visits?.forEach { allVisitList ->
                                    setDate(allVisitList)
                                    setTime(allVisitList)
                                    visitList.add(allVisitList)
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            try {
                                // The note text is set either way, but the instruction row is
                                // shown only for a non-empty note.
                                val note = guestDetailsResponse?.results?.notes
                                binding.tvSpecialInstruction.text = note
                                if (!note.isNullOrEmpty()) {
                                    binding.llSpecialInstruction.visible()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Here response is the callback parameter, the same object as
                            // guestDetailsResponse; a null list leaves the recipient container as
                            // it was, and an empty one hides it.
                            response?.results?.recipientsEmail?.let { recipientsEmail ->
                                if(recipientsEmail.isNotEmpty()){
                                    binding.clRecipientEmail.visibility = View.VISIBLE
                                    setRecipientEmails(recipientsEmail)
                                }else{
                                    binding.clRecipientEmail.visibility = View.GONE
                                }
                            }
                        }
                        else -> {
                            // Other codes show the server message only if one was sent.
                            guestDetailsResponse?.message?.let {
                                showDialogAlert(it)
                            }
                        }
                    }
                } else {
                    handleError()
                }

            }

            // Unlike the barcode lookup, failures here are shown without a retry.
            override fun onFailure(call: Call<GuestDetailsResponse>?, model: ErrorModel?, shouldRetry: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

        })
    }

    /**
     * Appends one TextView per address to clRecipientEmail, each with zero weight and the
     * recipient email text style.
     */
    fun setRecipientEmails(recipientsEmail: RealmList<String>) {
        for (email in recipientsEmail) {
            val textView = TextView(this)
            textView.text = email
            textView.setWeight(0f)
            textView.textAppearance = R.style.recipientEmailTextStyle
            binding.clRecipientEmail.addView(textView)
        }
    }

    /**
     * Acts only when the property's validation settings allow floor selection: it hides the floor
     * row and shows it again only for a non-null name; otherwise the row's visibility is left
     * unchanged.
     */
    private fun setVisitorFloor(floorName: String?) {
        val settingsModel = dbHelper.getValidateSettingPropertyData()
        if (settingsModel != null && settingsModel.allowVisitorFloorSelection) {
            binding.llFloor.gone()
            floorName?.let {
                binding.tvFloor.text = it
                binding.llFloor.visible()
            }
        }
    }

    private fun setVisitorSuite(suiteName: String?) {
        // The app type resource decides whether this is the office build; only then, and only with
        // suite selection enabled in the property settings, is the suite row hidden and then shown
        // for a non-null name. In every other case its visibility is left as it was.
        val isOfficeApp = resources.getString(R.string.rise_app_type) == "office"

        if (isOfficeApp && dbHelper.getValidateSettingPropertyData()?.visitorSuiteSelection?.enabled == true) {
            binding.llSuite.gone()
            suiteName?.let {
                binding.tvSuite.text = it
                binding.llSuite.visible()
            }
        }
    }

    /**
     * true shows the valid text in green, false the need-approval text in red; the leading space
     * is part of the status text.
     */
    fun validatePass(flag: Boolean) {
        if (flag) {
            binding.toolbar.tvStatus.text = " " + resources.getString(R.string.visitor_pass_valid)
            binding.toolbar.tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        } else {
            binding.toolbar.tvStatus.text = " " + resources.getString(R.string.common_need_approval)
            binding.toolbar.tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.red))
        }
    }

    /**
     * Copies the pass validity dates into startDate and endDate, changing the VisitInfo in place.
     */
    fun setDate(visitInfo: VisitInfo) {
        visitInfo.startDate = visitInfo.passValidStartDate
        visitInfo.endDate = visitInfo.passValidEndDate
    }

    /**
     * Reformats each non-null pass time through TimeUtil, choosing the pattern by how the raw
     * string is written: HH:mm when isTimeIn24HourFormat reports 24-hour, otherwise hh:mm a. A
     * null start or end time leaves the matching field untouched.
     */
    fun setTime(visitInfo: VisitInfo) {
        if (visitInfo.passValidStartTime != null) {
            val timeFormat = if (TimeUtil.isTimeIn24HourFormat(visitInfo.passValidStartTime!!)) {
                "HH:mm"
            } else {
                "hh:mm a"
            }
            visitInfo.startTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, visitInfo.passValidStartTime!!, timeFormat)
        }

        if (visitInfo.passValidEndTime != null) {
            val timeFormat = if (TimeUtil.isTimeIn24HourFormat(visitInfo.passValidEndTime!!)) {
                "HH:mm"
            } else {
                "hh:mm a"
            }
            visitInfo.endTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, visitInfo.passValidEndTime!!, timeFormat)
        }
    }

    /**
     * Loads contact details for a guest id and reveals the matching rows. Only the first secondary
     * phone and the first secondary email are shown, and each row has its own try so one bad field
     * does not stop the others.
     */
    fun getOtherDetails(id: String?) {
        showProgress()
        val request = GuestDetails2Request()
        val call = App.appResidentComponent.serverResidentAPI.getGuestDetails2(request.apply { this.guestId = id })
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetails2Response> {

            override fun onResponse(response: GuestDetails2Response?) {
                hideProgress()
                if (response != null) {
                    when (response.code) {
                        200 -> {
                            // The server's lastModified replaces the date that onCreate took from
                            // the cached Guest.
                            response.result?.lastModified?.let {
                                binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it)
                            }
                            try {
                                if (response.result?.secondaryPhoneNos != null && response.result?.secondaryPhoneNos?.isNotEmpty() == true) {
                                    binding.llPhoneSecond.visible()
                                    binding.tvPhoneSecond.text = response.result?.secondaryPhoneNos!![0]
                                }
                            } catch (e: Exception) {
                            }

                            try {
                                if (response.result?.secondaryEmails != null && response.result?.secondaryEmails?.isNotEmpty() == true) {
                                    binding.llEmailSecond.visible()
                                    binding.tvEmailSecond.text = response.result?.secondaryEmails!![0]
                                }
                            } catch (e: Exception) {
                            }

                            try {
                                // Primary phone and email rows are hidden explicitly when empty,
                                // so a later load can hide a row that an earlier one showed.
                                if (response.result?.phoneNo.isNullOrEmpty()) {
                                    binding.llPhone.gone()
                                } else {
                                    binding.llPhone.visible()
                                    binding.tvPhone.text = response.result?.phoneNo
                                }

                            } catch (e: Exception) {
                            }

                            try {
                                if (response.result?.email.isNullOrEmpty()) {
                                    binding.llEmail.gone()
                                } else {
                                    binding.llEmail.visible()
                                    binding.tvEmail.text = response.result?.email
                                }
                            } catch (e: Exception) {
                            }
                            hideProgress()
                        }
                        else -> {
                            response.message?.let {
                                showDialogAlert(it)
                            }
                        }
                    }
                } else {
                    handleError()
                }
            }

            override fun onFailure(call: Call<GuestDetails2Response>?, model: ErrorModel?, shouldRetry: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

        })


    }

    /**
     * Sends an approval or notification request for visitorId, with the flag taken from the
     * pressed button: true from btnGetApproval, false from btnSendNoty.
     */
    fun validingGuest(flag: Boolean) {
        showProgress()
        val validingGuestsRequest = ValidatingVisitorsRequest()
        validingGuestsRequest.loggedinuserid = dataManager.userId
        validingGuestsRequest.scheduleId = visitorId
        validingGuestsRequest.userTypeId = dataManager.userType
        validingGuestsRequest.flag = flag

        // The token goes in a Bearer authorization header read from App.dataManager.
        val call = serverAPI.validingGuest("Bearer ${App.dataManager?.authToken}", validingGuestsRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValidingVisitorsResponse?> {

            override fun onResponse(validingGuestsResponse: ValidingVisitorsResponse?) {
                hideProgress()
                // Any non-null response shows the approval-request message, whatever its code.
                if (validingGuestsResponse != null) {
                    showDialogAlert(resources.getString(R.string.common_approval_request_message))
                } else {
                    handleError()
                }
            }

            override fun onFailure(call: Call<ValidingVisitorsResponse?>?, model: ErrorModel?, shouldRetry: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

        })
    }

    /**
     * Deletes the authorization whose schedule id is in the service_id extra, which is read here
     * rather than from visitorId; on a response the server message is shown, and OK closes the
     * screen.
     */
    fun deleteVisitor() {
        showProgress()
        val request = DeleteGuestAuthorizationRequest().apply {
            this.scheduleId = intent.getStringExtra("service_id")
        }

        val call = App.serverResidentAPI.deleteGuestAuthorization(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteGuestAuthorizationResponse> {

            override fun onResponse(response: DeleteGuestAuthorizationResponse?) {
                hideProgress()
                if (response != null) {
                    response.message?.let {
                        showDialogAlert(it, true)
                    }
                } else {
                    handleError()
                }
            }

            override fun onFailure(call: Call<DeleteGuestAuthorizationResponse>?, model: ErrorModel?, shouldRetry: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }
        })
    }

    /**
     * finish closes the activity only from the OK button; shouldFinish closes it on dismiss or
     * cancel, and because dismissing via OK also fires onDismiss, shouldFinish covers that path
     * too.
     */
    fun showDialogAlert(message: String?, finish: Boolean = false, shouldFinish: Boolean = false) {
        try {
            val builder = alert(message.toString(), getString(R.string.common_alert)) {
                positiveButton(getString(R.string.oappsguru_ok)) { dialog ->
                    dialog.dismiss()
                    if (finish) {
                        finish()
                    }
                }
                onCancelled {
                    if (shouldFinish) {
                        finish()
                    }
                }
                onDismiss {
                    if (shouldFinish) {
                        finish()
                    }
                }
            }

            // Nothing is shown while the activity is already finishing; the dialog cannot be
            // cancelled by back or outside taps, and any exception while building or showing it is
            // swallowed.
            if (!isFinishing) {
                builder.show().apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        } catch (e: Exception) {
        }
    }
}
