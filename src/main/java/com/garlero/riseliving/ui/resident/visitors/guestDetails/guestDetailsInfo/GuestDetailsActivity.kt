/*
 * Shows one guest's visit details to a resident. onCreate reads the "service_id" and "guest_id"
 * extras and, when a connection is available, sends up to two requests through
 * ApiHelper.enqueueWithRetry: getGuestDetails for the schedule, whose response goes to
 * GuestDetailsCallback, and getGuestDetails2 for the guest's contact data. Each request calls
 * showProgress before it is sent and hideProgress in both callbacks. Failures go to
 * displayErrorFromErrorModel and null bodies go to handleError. The scroll view stays invisible
 * until getGuestDetails2 responds, and the companion flag for edited details is static, so it is
 * shared by every instance.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorDetailsBinding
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
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.communication.GeneralCommunicationActivity
import com.garlero.riseliving.utils.BaseUtil.Companion.getUnitString
import com.garlero.riseliving.utils.Constant
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat
import com.garlero.riseliving.utils.TimeUtil.Companion.getTimePostfix
import com.garlero.riseliving.utils.TimeUtil.Companion.getTimeWithoutServerTimezone
import com.garlero.riseliving.utils.TimeUtil.Companion.isTimeIn24HourFormat
import com.garlero.riseliving.utils.Utils.getStringLabelWithColon
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.realm.RealmList
import org.jetbrains.anko.alert
import org.jetbrains.anko.textAppearance
import retrofit2.Call
import javax.inject.Inject

class GuestDetailsActivity : BaseActivity() {
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI
    /**
     * Created in onCreate with visitList as its data.
     */
    var adapter: VisitPassRVAdapter? = null
    /**
     * Only read here, by setGuestCreatedDate; while it is null, the date text is left unchanged.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Handed to VisitPassRVAdapter in onCreate and backs the visit pass list.
     */
    var visitList: ArrayList<VisitInfo> = ArrayList<VisitInfo>()
    /**
     * Read each time the edit icon is tapped, so its value at tap time decides which options the
     * sheet shows.
     */
    var isEditedOnce = false //flag for check if guest details is edited

    lateinit var binding: ActivityVisitorDetailsBinding
    /**
     * Filled from the "service_id" extra in onCreate; it stays empty when the extra is missing or
     * there is no connection.
     */
    private var scheduleId: String
    var guestId: String
    var phone: String
    var firstName: String
    var residentAddress: String
    var validityString: String
    var profileLink: String
    var residentFirstName: String
    var residentLastName: String

    /**
     * Gives each String field an empty default; only scheduleId and guestId get other values, from
     * intent extras in onCreate.
     */
    init {
        scheduleId = ""
        guestId = ""
        phone = ""
        firstName = ""
        residentAddress = ""
        validityString = ""
        profileLink = ""
        residentFirstName = ""
        residentLastName = ""
    }

    /**
     * Sends the "service_id" extra as the schedule to delete. On success it first removes the
     * local Guest records with that scheduleId, then shows the server message in an alert whose OK
     * closes the screen. With a null message no dialog appears and the screen stays open.
     */
    fun deleteVisitor() {
        showProgress()
        val call = serverAPIResident.deleteGuestAuthorization(
            DeleteGuestAuthorizationRequest().apply {
                // Inside apply, scheduleId resolves to the request's property, not the activity
                // field.
                scheduleId = intent.getStringExtra("service_id")
            }
        )

        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<DeleteGuestAuthorizationResponse> {
            override fun onFailure(
                call: Call<DeleteGuestAuthorizationResponse>?,
                model: ErrorModel?,
                retried: Boolean
            ) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

            override fun onResponse(response: DeleteGuestAuthorizationResponse?) {
                hideProgress()
                response?.apply {
                    // The local cache is cleared before the dialog appears, so screens opened
                    // afterwards no longer find this guest.
                    intent.getStringExtra("service_id")
                        ?.let { dbHelper.removeObjectByField("scheduleId", it, Guest()) }
                    val messageRes = message
                    messageRes?.let { message ->
                        showDialogAlert(message, closeOnOk = true)
                    }
                } ?: handleError()
            }

        })
    }

    /**
     * The parameter shadows the guestId field; inside apply, this.guestId is the request's
     * property.
     */
    fun getOtherDetails(guestId: String?) {
        showProgress()

        val call = serverAPIResident.getGuestDetails2(GuestDetails2Request().apply {
            this.guestId = guestId
        })
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetails2Response> {
            override fun onFailure(
                call: Call<GuestDetails2Response>?,
                model: ErrorModel?,
                retried: Boolean
            ) {
                hideProgress()
                displayErrorFromErrorModel(model)
            }

            override fun onResponse(response: GuestDetails2Response?) {
                // Revealed before the response is checked, so the screen shows for a null body or
                // a non-200 code too. After onFailure it stays invisible.
                binding.svMainScroll.visible()
                hideProgress()
                response?.also {
                    // Only code 200 fills the contact fields; any other code shows the server
                    // message, if there is one.
                    when (it.code) {
                        200 -> {
                            //show secondary number
                            if (!it.result?.secondaryPhoneNos.isNullOrEmpty()) {
                                binding.llPhoneSecond.visible()
                                binding.tvPhoneSecond.text = it.result?.secondaryPhoneNos?.get(0)
                            }

                            //show secondary email
                            if (!it.result?.secondaryEmails.isNullOrEmpty()) {
                                binding.llEmailSecond.visible()
                                binding.tvEmailSecond.text = it.result?.secondaryEmails?.get(0)
                            }

                            //set phone number
                            it.result?.phoneNo?.let { phoneNo ->
                                if (phoneNo.isEmpty()) {
                                    binding.llPhone.gone()
                                } else {
                                    try {
                                        binding.tvPhone.text = it.result?.phoneNo
                                    } catch (_: Exception) {
                                    }
                                }
                            }

                            //set email
                            it.result?.email?.let { email ->
                                if (email.isEmpty()) {
                                    binding.llEmail.gone()
                                } else {
                                    binding.tvEmail.text = it.result?.email
                                }
                            }

                            // setGuestCreatedDate runs after the name is set. A
                            // NullPointerException thrown by either is swallowed, which leaves the
                            // date unset.
                            try {
                                binding.tvUserName.text = it.result?.userDisplayName.toString()
                                setGuestCreatedDate()
                            } catch (_: NullPointerException) {
                            }

                            try {
                                // The avatar is loaded only when profileImg is non-null;
                                // symbolName is passed as text.
                                it.result?.profileImg?.let { image ->
                                    loadInfoUser(image, it.result?.symbolName.toString())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            it.message?.let { message ->
                                showDialogAlert(message)
                            }
                        }
                    }
                } ?: handleError()
            }

        })
    }

    /**
     * Builds the pattern from getTimePostfix followed by " - MMM d, yyyy" and formats lastModified
     * with it. It does nothing when the response or lastModified is null.
     */
    fun setGuestCreatedDate() {
        guestDetailsResponse?.results?.lastModified?.let { lastModified ->
            binding.tvDate.text = getDateByFormat(
                getTimePostfix(applicationContext) + " - MMM d, yyyy", lastModified, this
            )
        }
    }

    /**
     * Appends one styled TextView per email to clRecipientEmail. Calling it twice duplicates the
     * rows, and an empty list adds nothing.
     */
    fun setRecipientEmails(list: RealmList<String>) {
        for (email in list) {
            val view = TextView(this)
            view.text = email
            view.setWeight(0f)
            view.textAppearance = R.style.recipientEmailTextStyle
            binding.clRecipientEmail.addView(view)
        }
    }

    /**
     * Hands the url and symbol name to ViewUtil.loadAvatarImage for display in ivAvatar.
     */
    fun loadInfoUser(url: String, symbolsName: String) {
        ViewUtil.loadAvatarImage(
            url, symbolsName, binding.ivAvatar, this, null, null, true
        )
    }

    /**
     * The binding must be inflated and set first, because every later step and listener reads
     * views from it.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorDetailsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Assigned here, before any request reads it; reading the lateinit earlier would throw.
        serverAPIResident = App.appResidentComponent.getServerResidentAPI()
        binding.tvUnitLockAccessView.text =
            String.format(resources.getString(R.string.visitor_unit_lock_access), getUnitString(this))
        binding.tvFloorLabel?.text = getStringLabelWithColon(this, R.string.visitor_floor)
        binding.tvSuiteLabel?.text = getStringLabelWithColon(this, R.string.visitor_suite)
        // Resets the shared edited flag on each launch: it is false unless the caller passes
        // "IS_EDITED" as true.
        setVisitorDetailsEdited(intent.getBooleanExtra("IS_EDITED", false))
        // Invisible keeps the layout in place while hiding it; getOtherDetails reveals it.
        binding.svMainScroll.invisible()
        // The optional rows start hidden, so they appear only when getOtherDetails finds data for
        // them.
        binding.llPhoneSecond.gone()
        binding.llEmailSecond.gone()
        binding.llNotesStaff.gone()
        binding.tvCategoryView?.text = getStringLabelWithColon(this, R.string.common_category)
        binding.tvEmailLabel?.text = getStringLabelWithColon(this, R.string.visitor_email)
        binding.tvEmailSecondLabel?.text = getStringLabelWithColon(this, R.string.common_secondary_email)
        binding.tvSpecialInstructionLabel?.text = getStringLabelWithColon(this, R.string.visitor_special_instructions)
        binding.tvPhoneLabel?.text =
            getStringLabelWithColon(this, R.string.common_resident_phone_number, resources.getString(R.string.visitor))
        binding.tvPhoneSecondLabel?.text = getStringLabelWithColon(this, R.string.common_secondary_phone_number)

        checkIsFromPush()
        // The snackbar shows only when the caller sets this extra to true.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP",false)) {
            SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_existing_scheduling_message))
        }

        adapter = VisitPassRVAdapter(visitList)
        binding.rvVisitorPassDetail.adapter = adapter
        binding.rvVisitorPassDetail.isNestedScrollingEnabled = false

        // Without a connection, only a toast is shown and no request is sent, so the content stays
        // invisible; the listeners below are still attached.
        if (checkConnection()) {
            scheduleId = try {
                intent.getStringExtra("service_id") ?: ""
            } catch (_: Exception) {
                ""
            }
            if (scheduleId.isNotEmpty()) {
                showProgress()
                val data = applicationContext.getSharedPreferences("loginData", MODE_PRIVATE)

                // The same "service_id" value is sent as both guestId and scheduleId.
                // loggedinuserid comes from the "users_id" entry in the "loginData" preferences,
                // or is empty.
                val call = serverAPIResident.getGuestDetails(
                    GuestDetailsRequest().apply {
                        guestId = intent.getStringExtra("service_id")
                        scheduleId = intent.getStringExtra("service_id")
                        loggedinuserid = data.getString("users_id", "")
                    }
                )
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetailsResponse> {
                    override fun onFailure(
                        call: Call<GuestDetailsResponse>?,
                        model: ErrorModel?,
                        retried: Boolean
                    ) {
                        hideProgress()
                        displayErrorFromErrorModel(model)
                    }

                    // The details fill the screen through GuestDetailsCallback, which also asks
                    // for the guest's own details (getOtherDetails) and sets the date.
                    override fun onResponse(response: GuestDetailsResponse?) =
                        GuestDetailsCallback(this@GuestDetailsActivity).onResponse(response)
                })
            }
            // Read on its own, so a launch without "guest_id" skips getOtherDetails, and the
            // scroll view is never revealed.
            guestId = try {
                intent.getStringExtra("guest_id") ?: ""
            } catch (_: Exception) {
                ""
            }
            if (guestId.isNotEmpty()) {
                getOtherDetails(guestId)
            }
        } else {
            Toast.makeText(this, getString(R.string.common_enable_internet), Toast.LENGTH_SHORT)
                .show()
        }
        setOnClickListeners()

    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the edit sheet or other
        // screens.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetails)
    }

    /**
     * An empty number shows an alert. Otherwise, for example, "555" becomes the URI "tel:555", and
     * ACTION_DIAL opens the dialer with it prefilled without placing the call.
     */
    fun runCall(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            showDialogAlert(resources.getString(R.string.common_no_phone_number))
        } else {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(this, intent, null)
        }
    }

    /**
     * Copies the pass validity dates onto the display fields startDate and endDate.
     */
    fun setDate(visitInfo: VisitInfo) {
        visitInfo.startDate = visitInfo.passValidStartDate
        visitInfo.endDate = visitInfo.passValidEndDate
    }

    /**
     * Back, phone and edit listeners are attached in every case. The email and message listeners
     * are attached only when dbHelper reports a property that is not a Blubox property.
     */
    fun setOnClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        if (!dbHelper.isBluboxProperty) {
            binding.llEmail.setOnClickListener {
                // Checks the displayed text, so the check fails whenever getOtherDetails never
                // filled the email.
                if (binding.tvEmail.text.toString().isEmpty())
                    showDialogAlert(resources.getString(R.string.common_no_email))
                else {
                    startActivity(
                        Intent(
                            this@GuestDetailsActivity,
                            GeneralCommunicationActivity::class.java
                        ).apply {
                            putExtra(Constant.GUEST_EMAIL, binding.tvEmail.text.toString())
                            putExtra("Guest", true)
                        })
                }
            }

            binding.llEmailSecond.setOnClickListener {
                if (binding.tvEmailSecond.text.toString().isEmpty())
                    showDialogAlert(resources.getString(R.string.common_no_email))
                else {
                    startActivity(
                        Intent(
                            this@GuestDetailsActivity,
                            GeneralCommunicationActivity::class.java
                        ).apply {
                            // Sends the secondary address shown in tvEmailSecond, with the same
                            // "Guest" marker as the primary row.
                            putExtra(Constant.GUEST_EMAIL, binding.tvEmailSecond.text.toString())
                            putExtra("Guest", true)
                        })
                }
            }

            binding.btnSendEmail.setOnClickListener {
                if (binding.tvEmail.text.toString().isEmpty())
                    showDialogAlert(resources.getString(R.string.common_no_email))

                else {
                    startActivity(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/html"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.tvEmail.text.toString()))
                        }
                    )
                }
            }

            // Passes the phone text exactly as shown; unlike the email buttons, there is no empty
            // check here.
            binding.btnSendMessage.setOnClickListener {
                startActivity(Intent(this, GeneralCommunicationActivity::class.java).apply {
                    putExtra("Guest", true)
                    putExtra(Constant.GUEST_PHONE, binding.tvPhone.text.toString())
                })
            }
        }

        binding.llPhone.setOnClickListener {
            runCall(binding.tvPhone.text.toString())
        }
        binding.llPhoneSecond.setOnClickListener {
            runCall(binding.tvPhoneSecond.text.toString())
        }

        // A new sheet is built on every tap, so it always receives the current isEditedOnce.
        binding.ivEdit.setOnClickListener {
            // Editing opens the sheet of edit info, edit schedule and delete (EditGuestListener).
            // Once isEditedOnce is true, the sheet hides the info editor.
            EditGuestFragment(isEditedOnce).apply { setListener(EditGuestListener(this@GuestDetailsActivity)) }
                .show(supportFragmentManager, EditGuestFragment.TAG)
        }
    }

    /**
     * Picks the pattern for each value: HH:mm when isTimeIn24HourFormat accepts it, otherwise
     * hh:mm a. A null start or end time leaves the matching display field untouched.
     */
    @SuppressLint("SimpleDateFormat")
    fun setTime(visitInfo: VisitInfo) {
        val timePattern = "HH:mm"
        visitInfo.passValidStartTime?.let {
            visitInfo.startTime =
                getTimeWithoutServerTimezone(baseContext, it, if (isTimeIn24HourFormat(it)) timePattern else "hh:mm a")
        }
        visitInfo.passValidEndTime?.let {
            visitInfo.endTime =
                getTimeWithoutServerTimezone(baseContext, it, if (isTimeIn24HourFormat(it)) timePattern else "hh:mm a")
        }
    }

    /**
     * The dialog cannot be dismissed by a back press or an outside touch, so OK is the only way
     * out; with closeOnOk set, OK also finishes the activity.
     */
    fun showDialogAlert(infoDialog: String?, closeOnOk: Boolean = false) {
        val alertDialog = alert(infoDialog.toString(), resources.getString(R.string.common_alert)) {
            positiveButton(android.R.string.ok) {
                if (closeOnOk) {
                    finish()
                }
            }
        }
        // Skipped while the activity is finishing, when its window may already be going away.
        if (!isFinishing) {
            alertDialog.show().apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
    }

    /**
     * The flag lives in the companion, so one value is shared by all instances and outlives a
     * single screen. onCreate overwrites it from the "IS_EDITED" extra each time.
     */
    companion object {
        private var isDetailsEdited: Boolean = false
        public fun isVisitorDetailsEdited(): Boolean {
            return isDetailsEdited
        }
        public fun setVisitorDetailsEdited(edited: Boolean) {
            isDetailsEdited = edited
        }
    }

}
