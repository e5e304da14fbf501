/*
 * Shows one valet request to staff. The header and text are first filled from the notification
 * cached in the local database under the "service_id" extra, then replaced by server data from
 * getDetails when a connection is available. The comment thread is handled by CommentsController,
 * which receives the views and the id and gets the activity's result and permission callbacks
 * forwarded to it. The "picked up" button is made visible only when the server reports the request
 * as unsigned and not cancelled. Tapping it sends a remove request whose reply
 * MarkAsPickedUpCallback handles.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValetDetailsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import javax.inject.Inject
import retrofit2.Call

class ValetDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate before any other use; MarkAsPickedUpCallback also reads it.
     */
    lateinit var binding: ActivityValetDetailsBinding

    var comentsController = CommentsController()
    @Inject
     lateinit var serverAPI: ServerAPI
    @Inject
     lateinit var valetDetailsRequest: ValetDetailsRequest

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityValetDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both fields are assigned here from App.appComponent before getDetails reads them.
        serverAPI = App.appComponent.serverAPI
        valetDetailsRequest = App.appComponent.valetDetailsRequest
        initUi()
        comentsController.initController(
            binding.progressBar,
            applicationContext,
            binding.nestedScroll,
            intent.getStringExtra("service_id"),
            supportFragmentManager,
            contentResolver,
            binding.commentLayout.etComment,
            binding.commentLayout.ivSend,
            binding.commentLayout.ivCamera,
            window,
            this,
            binding.rvChat,
            null
        )
        // Rebuilds the count label from the controller's list each time a comment is added, in the
        // same format getDetails uses.
        comentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                binding.tvCommentsNumberValet.text = comentsController.commentList.size.toString() + " " + resources.getString(
                    R.string.common_comment) + Utils.processNumbers(comentsController.commentList.size)
            }

        })
        // addThreadRequest may be null, in which case the category id is simply not set.
        comentsController.addThreadRequest?.servicesCategoryId = "5629c4de3949c780667d5c5e"

        // The cached copy fills the screen before the network call returns. Any exception is
        // printed and swallowed, and an object of another type shows nothing, so the default view
        // content remains.
        try {
            val obj = dbHelper.getObjectById(intent.getStringExtra("service_id"), NotificationsStaffItem())
            if (obj is NotificationsStaffItem) {
                val item = obj
                binding.tvInfo.displayExpandableText(item.message)
                if (item.usersId != null) {
                    if (item.usersId!!.userDisplayName != null) binding.toolbar.tvUserName.text = item.usersId!!.userDisplayName
                }
                if (item.created != null) binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(item.created!!)
                ViewUtil.loadAvatarImage(
                    item.usersId?.profileImg,
                    (item.usersId?.symbolName).toString(),
                    binding.toolbar.ivAvatar,
                    applicationContext,
                    binding.toolbar.progressBarAvatar
                )
                setLoadingProgressDialog(null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // When offline, getDetails is never called, so no server data loads and the picked-up
        // button is not made visible by this code.
        if (checkConnection()) {
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            binding.mainLayout.invisible()
            val text = getString(R.string.common_enable_internet)
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(this, text, duration)
            toast.show()
        }

        // Runs whether or not the details request was sent.
        checkIsFromPush()
    }


    @SuppressLint("SetTextI18n")
    fun getDetails(isAddedNewPost: Boolean) {
        showProgressBar(true)
        // If the extra is missing, serviceId keeps whatever value the injected request already
        // holds.
        intent.getStringExtra("service_id")?.let { valetDetailsRequest.serviceId = it }
        val call = serverAPI.getDetailsValets("Bearer " + App.dataManager?.authToken, valetDetailsRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetDetailsResponse?> {
            override fun onResponse(response: ValetDetailsResponse?) {
                if (response != null) {
                    if (response.code == 200) {
                        val threadData = response.threadData
                        if (threadData != null) {
                            comentsController.setMessageList(threadData, isAddedNewPost)

                            // For 3 messages the label is "3 " + the common_comment string +
                            // Utils.processNumbers(3).
                            binding.tvCommentsNumberValet.text = threadData.size.toString() +  " " + resources.getString(R.string.common_comment) + Utils.processNumbers(threadData.size)

                        }
                        if (response.serviceData != null) {
                            if (response.serviceData?.created != null) {
                                binding.toolbar.tvDate.text =
                                    TimeUtil.getDateFromLists(response.serviceData?.created!!)
                            }
                            // Prefers staffMessage when it is non-empty. For example, an empty
                            // staffMessage falls back to message.
                            binding.tvInfo.displayExpandableText(if (!response.serviceData?.staffMessage.isNullOrEmpty()) response.serviceData?.staffMessage else response.serviceData?.message)
                            response.serviceData?.usersId?.userDisplayName?.let {
                                binding.toolbar.tvUserName.text = it
                            }
                            // Avatar failures are ignored so that the ID and unit fields below are
                            // still filled.
                            try {
                                ViewUtil.loadAvatarImage(
                                    response.serviceData?.usersId?.profileImg,
                                    (response.serviceData?.usersId?.symbolName).toString(),
                                    binding.toolbar.ivAvatar,
                                    applicationContext,
                                    binding.toolbar.progressBarAvatar
                                )

                            } catch (ignored: Exception) {

                            }

                            binding.tvValetID.text = response.serviceData?.serviceNumber
                            binding.tvUnit.text = response.serviceData?.unitsId?.unitNumber
                        }

                        // Requires isSigned to be exactly false, so a null serviceData or a null
                        // isSigned leaves the button as it is. This code never hides the button
                        // again.
                        if(response.serviceData?.isSigned == false &&
                            response.serviceData?.cancelledBy == null) {
                            binding.btnPickedUp.visible()
                        }
                    }
                }
                // Reached for every response, including null and non-200 ones, so the loading
                // state always ends.
                showProgressBar(false)
            }

            override fun onFailure(call: Call<ValetDetailsResponse?>?, t: ErrorModel?, retry: Boolean) {
                showProgressBar(false)
            }
        })
    }

    /**
     * Toggles between the loading view and the content views. getDetails calls it with true before
     * the request and with false on both response and failure.
     */
    fun showProgressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visible()
            binding.clCommentLayout.invisible()
            binding.mainCont.invisible()
        } else {
            binding.progressBar.invisible()
            binding.clCommentLayout.visible()
            binding.mainCont.visible()
        }
    }


    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValetDetails)
    }

    override fun initUi() {
        // Called from onCreate before the comments controller is set up, so the button listener
        // exists before any server data arrives.
        binding.tvValetUnitLabel.text = BaseUtil.getUnitString(this)
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.btnPickedUp.setOnClickListener {
            markAsPickedUp()
        }
    }

    private fun markAsPickedUp() {
        // Shows only the progress bar, unlike showProgressBar(true), so the content stays visible.
        // MarkAsPickedUpCallback hides the bar again on both success and failure.
        binding.progressBar.visible()
        val request = RemoveValetRequest()
        // Uses the same "service_id" extra as the details request, sent here as valetId.
        request.valetId = intent.getStringExtra("service_id")
        request.propertyId = dataManager.propertyId

        val call = App.serverResidentAPI.removeValetResponse(request)
        ApiHelper.enqueueWithRetry(call, MarkAsPickedUpCallback(this))

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the controller can handle results from flows it starts, such as the camera
        // button passed to it.
        comentsController.activityResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so permission results reach the controller.
        comentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


}
