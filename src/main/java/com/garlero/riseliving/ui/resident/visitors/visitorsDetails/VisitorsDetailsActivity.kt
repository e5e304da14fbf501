/*
 * Shows one visitor service item, picked by the "service_id" intent extra, and lets a resident
 * approve or decline the guest's entry. onCreate first fills the header from a locally stored
 * notification item, then sets up the comments controller and fetches full details from the
 * server. setDetails renders those details and records guestId and kioskId, which
 * confirmGuestEntryByResident later sends back. The confirmation dialog's OK button reloads the
 * details. For staff with the lift setting on and an approved visitor, a lift code is fetched or
 * regenerated through a separate endpoint.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.LinearLayout
import android.widget.TextView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityVisitorsDetailsResidentBinding
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

import androidx.core.content.ContextCompat

import javax.inject.Inject

import org.jetbrains.anko.alert

import retrofit2.Call

class VisitorsDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method touches a view, so every view access depends on
     * onCreate having run first.
     */
    lateinit var binding: ActivityVisitorsDetailsResidentBinding

    /**
     * Usable only after initChat calls initController; activity results and permission results are
     * forwarded to it from this activity.
     */
    var commentsController: CommentsController = CommentsController()

    /**
     * Details are requested only when checkConnection passes; otherwise loading ends straight away
     * by hiding the progress bar. The "is_add_comment" extra, false when absent, reaches
     * setMessageList as isAddedNewPost.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            this.getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Although marked for injection, onCreate also assigns it directly from
     * App.appResidentComponent.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    override fun onContentLoadEnd() {
        binding.progressBar.gone()
    }

    /**
     * The binding must exist before initUi, setQuickInfo and initChat use views. Cached header
     * data is shown before the network request in onContentLoadStart starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsDetailsResidentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        serverAPIResident = App.appResidentComponent.getServerResidentAPI()
        initUi()
        setQuickInfo()
        initChat()
        onContentLoadStart()
        checkIsFromPush()

    }

    /**
     * The screen-view name is chosen by role, so residents and staff are reported separately.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitorDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorDetails)
        }
    }

    /**
     * Both start empty and are filled only by setDetails. A confirm sent before details arrive
     * carries empty ids, and an empty guestId marks the request as a manual entry.
     */
    var guestId = ""
    var kioskId = ""

    /**
     * Looks up the cached notification by service id, using the resident or staff item type
     * according to role. If no item is found, nothing changes. An IllegalStateException hides the
     * scroll view and toolbar; setDetails makes them visible again later.
     */
    fun setQuickInfo() {

        try {
            if (dataManager.isResident) {
                val quickItem =
                    dbHelper.getObjectById(
                        intent.getStringExtra("service_id"),
                        NotificationsResidentItem()
                    ) as? NotificationsResidentItem
                if (quickItem != null) {

                    binding.tvDescription.text = quickItem.message ?: ""

                    quickItem.usersId?.userDisplayName?.let {
                        binding.toolbar.tvUserName.text = it
                    }

                    quickItem.created?.let {
                        binding.toolbar.tvDate?.text = TimeUtil.getDateFromLists(it)
                    }

                    quickItem.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(
                                it, quickItem.usersId?.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar
                        )
                    }
                }
            } else {

                val quickItem =
                    dbHelper.getObjectById(
                        intent.getStringExtra("service_id"),
                        NotificationsStaffItem()
                    ) as? NotificationsStaffItem
                if (quickItem != null) {

                    binding.tvDescription.text = quickItem.message ?: ""

                    quickItem.usersId?.userDisplayName?.let {
                        binding.toolbar.tvUserName.text = it
                    }

                    quickItem.created?.let {
                        binding.toolbar.tvDate?.text = TimeUtil.getDateFromLists(it)
                    }

                    quickItem.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(
                                it, quickItem.usersId?.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar
                        )
                    }
                }

            }
        } catch (exception: IllegalStateException) {
            binding.neestedScroll.invisible()
            binding.toolbar.clToolBar.invisible()
        }
    }

    /**
     * The service id is passed so the controller loads and posts comments for this same item.
     */
    fun initChat() {
        commentsController.initController(binding.progressBar, applicationContext, binding.neestedScroll, intent.getStringExtra("service_id"), supportFragmentManager, contentResolver, binding.commentLayout.etComment, binding.commentLayout.ivSend, binding.commentLayout.ivCamera, window, this, binding.rvChat, null)
        commentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                // The label is rebuilt from the list size on each added comment. For example, with
                // 3 comments it reads "3 ", then the common_comment string, then whatever
                // Utils.processNumbers(3) returns.
                binding.tvComentsLikes.text = commentsController.commentList.size.toString() + " " + resources.getString(R.string.common_comment) + Utils.processNumbers(commentsController.commentList.size)
            }
        })
    }

    /**
     * Approve and decline send true and false to the same confirm call. The refresh control asks
     * the server to generate a new lift code instead of reading the current one.
     */
    override fun initUi() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.btnApprove.setOnClickListener { confirmGuestEntryByResident(true) }
        binding.btnDecline.setOnClickListener { confirmGuestEntryByResident(false) }
        binding.llRefreshLiftCode.setOnClickListener { liftCodeAPICall(true) }
        try {
            binding.progressBar.visible()
        } catch (e: Exception) {
        }
    }

    /**
     * The lift section is hidden for residents and whenever isLiftEnableSetting is not true, so
     * null counts as off. Otherwise the section is shown and, when online, the current code is
     * read without generating a new one.
     */
    fun isGenerateLiftCodeEnable() {
        if (dataManager.isResident || dataManager.isLiftEnableSetting != true) {
            binding.llLiftCode.gone()
            binding.llRefreshLiftCode.gone()
        } else {
            binding.llLiftCode.visible()
            binding.llRefreshLiftCode.visible()
            if (checkConnection()) {
                liftCodeAPICall(isGenerate = false)
            }

        }
    }

    /**
     * isGenerate picks generateLiftCode or getLiftCode, both keyed on the same service id and both
     * sent through App.serverResidentAPI rather than the injected field. Both callbacks hide the
     * loader. A null response leaves the labels unchanged.
     */
    fun liftCodeAPICall(isGenerate: Boolean) {
        val call = if (isGenerate) {
            App.serverResidentAPI.generateLiftCode(intent.getStringExtra("service_id"))
        } else {
            App.serverResidentAPI.getLiftCode(intent.getStringExtra("service_id"))
        }

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetLiftCodeResponse> {
            override fun onResponse(response: GetLiftCodeResponse?) {
                if (response != null) {
                    // A non-null code means a code exists, so the label offers regenerate rather
                    // than generate.
                    if (response.result?.code != null) {
                        response.result?.code.let {
                            binding.tvLiftCode.text = response.result?.code.toString()
                            binding.tvLiftCode.visible()
                        }
                        binding.tvGenerateLiftCode.text = resources.getString(R.string.visitor_regenerate_lift_code)
                    } else {
                        binding.tvGenerateLiftCode.text = resources.getString(R.string.visitor_generate_lift_code)
                    }
                }
                hideLoader()
            }

            override fun onFailure(call: Call<GetLiftCodeResponse>?, model: ErrorModel?, retried: Boolean) {
                hideLoader()
            }
        })
    }

    /**
     * The progress bar is shown, then the request is started asynchronously. The hideProgress call
     * at the end runs right after the request starts, not when it finishes; the callbacks hide
     * progress again. Without a service id, no request is made.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        binding.progressBar.visible()
        intent.getStringExtra("service_id")?.let {
            BaseServerDataHelper.getServiceDetails(
                applicationContext,
                it,
                this@VisitorsDetailsActivity,
                object : BaseServerDataHelper.ListenerServiceDetails {
                    override fun onServiceDetailsLoadFail() {
                        handleError()
                    }

                    // The details are rendered first, then the comment thread is handed to the
                    // controller, then progress is hidden.
                    override fun onServiceDetailsLoadFinish(response: ServiceDetailsResponse?) {
                        setDetails(response)
                        commentsController.setMessageList(response?.threadData, isAddedNewPost)
                        hideProgress()
                    }
                })
        }
        hideProgress()
    }

    fun setDetails(response: ServiceDetailsResponse?) {
        // These views are made visible here because setQuickInfo may have hidden them after a
        // failed cache read.
        binding.neestedScroll.visible()
        binding.toolbar.clToolBar.visible()
        hideLoader()
        binding.tvDescription.text = response?.serviceData?.message ?: ""
        binding.tvComentsLikes.visible()
        // The count comes from threadData. A null thread gives 0 for both the plural choice and
        // the number shown.
        binding.tvComentsLikes.text = resources.getQuantityString(R.plurals.common_comment_count, response?.threadData?.size ?: 0, response?.threadData?.size ?: 0)

        response?.serviceData?.guestId?.let {
            guestId = it
        }

        // kioskId is taken only when the user's type id is 3 or 7; in every other case it keeps
        // its earlier value.
        response?.serviceData?.usersId?.let { user ->
            user.id?.takeIf { user.userTypeId == 3 || user.userTypeId == 7 }
                ?.let { kioskId = it }
        }

        response?.serviceData?.usersId?.userDisplayName?.let {
            binding.toolbar.tvUserName.text = it
        }

        // A missing created value sets the date text to null, clearing any date shown by
        // setQuickInfo.
        binding.toolbar.tvDate.text = response?.serviceData?.created?.let {
            TimeUtil.getDateFromLists(it)
        }

        ViewUtil.loadAvatarImage(
            response?.serviceData?.usersId?.profileImg,
            response?.serviceData?.usersId?.symbolName,
            binding.toolbar.ivAvatar,
            applicationContext,
            binding.toolbar.progressBarAvatar
        )
        ViewUtil.showImagesInViewPager(
            binding.vpImages,
            binding.indicator, response?.serviceData?.images, applicationContext, supportFragmentManager
        )

        // Old rows are cleared first so that reloading after a confirmation does not duplicate
        // names. Each name becomes a grey TextView with 10dp top and bottom margins. A null list
        // hides the container, while an empty list leaves it shown with no rows.
        binding.guestCont.removeAllViews()
        val mList = response?.serviceData?.guestNames
        if (mList != null) {
            for (i in mList) {
                val tv = TextView(applicationContext)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = ViewUtil.dpToPx(10, applicationContext)
                params.bottomMargin = ViewUtil.dpToPx(10, applicationContext)

                tv.layoutParams = params

                tv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.grey
                    )
                )

                tv.text = i.toString()

                binding.guestCont.addView(tv)
            }

        } else {
            binding.guestCont.gone()
        }

        // Approve and decline appear only for a resident when both flags are explicitly false. A
        // null confirm or validPass value hides the buttons.
        if (response?.serviceData?.isConfirmByResident == false
            && response.serviceData?.validPass == false && dataManager.isResident
        ) {
            binding.llButtons.visible()
        } else {
            binding.llButtons.gone()
        }

        // The lift-code section is considered only for an approved visitor; otherwise it keeps its
        // layout default.
        if (response?.serviceData?.isVisitorApproved == true) {
            if (response.serviceData?.isVisitorApproved == true) {
                isGenerateLiftCodeEnable()
            }
        }
        // Links are added after the description text is set, so URLs, emails and phone numbers in
        // the server message become tappable.
        Linkify.addLinks(binding.tvDescription, Linkify.ALL)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // super is called first, then the result goes to the comments controller, which handles
        // camera and picker requests for comment attachments.
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * The request uses the ids that setDetails recorded, along with the service id and the
     * logged-in user id.
     */
    fun confirmGuestEntryByResident(confirmStatus: Boolean) {
        showProgress()

        val mRequest = ConfirmGuestEntryByResidentRequest()
        mRequest.confirmStatus = confirmStatus
        mRequest.guestId = guestId
        mRequest.kiosId = kioskId
        mRequest.serviceId = intent.getStringExtra("service_id")
        mRequest.loggedinuserid = dataManager.userId
        if (guestId.isEmpty()) {
            mRequest.isManualEntry = true
        }

        val mApiCall: Call<ConfirmGuestEntryByResidentResponse> = serverAPIResident.confirmGuestEntryByResident(mRequest)

        ApiHelper.enqueueWithRetry(
            mApiCall,
            object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
                override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {
                    try {
                        var success = false
                        if (response != null) {
                            val code = response.code

                            if (code != null) {
                                // The code string is turned into an Int. For example, "200" means
                                // success, while "404" shows no dialog and leaves the buttons
                                // visible. A non-numeric code throws, and the catch below shows
                                // the unexpected-error dialog.
                                val state = code.toInt()
                                if (state == 200) {
                                    success = true
                                }
                            }
                        }

                        if (success) {
                            // The buttons are hidden on success so the same decision cannot be
                            // sent twice from this screen.
                            binding.llButtons.gone()

                            showDialogAlert(response?.notification, resources.getString(R.string.common_alert))
                        }
                    } catch (e: Exception) {

                        showDialogAlert(resources.getString(R.string.common_unexpected_error), resources.getString(R.string.common_alert))
                    }
                    // Progress is hidden after success, non-success and the caught-exception path
                    // alike; onFailure hides it as well.
                    hideProgress()
                }

                override fun onFailure(
                    call: Call<ConfirmGuestEntryByResidentResponse>?,
                    model: ErrorModel?,
                    retried: Boolean
                ) {
                    hideProgress()
                }
            }
        )
    }

    /**
     * The OK button closes the dialog and reloads the details, so the screen shows the new
     * confirmation state. Tapping outside does not cancel the dialog. Any exception while building
     * or showing it is swallowed.
     */
    override fun showDialogAlert(message: String?, title: String) {
        try {
            // A null message is shown as an empty body.
            val dialog = alert(message.orEmpty(), title) {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                    getDetails(false)
                }
            }.show()
            (dialog as AlertDialog).setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses invisible, which keeps the bar's layout space, unlike onContentLoadEnd, which uses
     * gone. Exceptions, for example before the binding is set, are swallowed.
     */
    fun hideLoader() {
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
        }
    }
}
