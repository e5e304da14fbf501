/*
 * Shows one staff activity entry. It first fills the header from a locally stored ActivityItem
 * found by the "service_id" extra, then fetches the full details from the server and shows the
 * title, status, incident fields, image slider and comments. initChat binds the shared
 * CommentsControllerActivity to the chat views before the fetch, and the controller gets the
 * comment list and thread id once the details arrive. Activity and permission results are passed
 * on to the controller. Each response image is also loaded as a bitmap and turned into a Uri in
 * urisImages, which the e-mail button attaches.
 */
package com.garlero.riseliving.ui.staff.activitiDetails

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityActivityDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ImageSliderListAdapter
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.Call

class ActivityDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityActivityDetailsBinding
    /**
     * Set up in initChat and filled in getDetails; onActivityResult and onRequestPermissionsResult
     * also reach it, so it has to stay the same instance for the Activity's lifetime.
     */
    var commentsController = CommentsControllerActivity()
    /**
     * Grows asynchronously, one entry per bitmap that loads successfully. If the e-mail button is
     * tapped early, only the images loaded so far are attached.
     */
    var urisImages = ArrayList<Uri>()
    @Inject
    lateinit var serverAPI: ServerAPI

    @Inject
    lateinit var activityDetailsRequest: ActivityDetailsRequest

    @Inject
    lateinit var addActivityComentRequest: AddActivityComentRequest

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These lateinit fields are filled from App.appComponent here. They must be set before
        // getDetails reads serverAPI and activityDetailsRequest.
        serverAPI = App.appComponent.serverAPI
        activityDetailsRequest = App.appComponent.activityDetailsRequest
        addActivityComentRequest = App.appComponent.addActivityComentRequest
        // initUi hides the scroll view and toolbar first, so the try block below can show them
        // again. initChat must run before getDetails so the controller is set up when the comment
        // list arrives.
        initUi()
        initChat()
        try {
            // An IllegalStateException from this lookup is caught below and leaves the content
            // hidden until the server responds. A result of the wrong type becomes null through
            // as?, and the views are then shown with empty values.
            val activityItem = dbHelper.getObjectById(
                intent.getStringExtra("service_id"),
                ActivityItem()
            ) as? ActivityItem
            binding.tvDescription.displayExpandableText(activityItem?.content)
            binding.tvUserName.text = activityItem?.createdBy?.getUserDisplayName()
            activityItem?.created?.let { binding.tvDate.text = TimeUtil.getDateFromLists(it) }
            ViewUtil.loadAvatarImage(
                activityItem?.createdBy?.profileImg,
                activityItem?.createdBy?.getSymbolName().toString(),
                binding.ivAvatar,
                applicationContext,
                binding.progressBarAvatar
            )
            binding.neestedScroll.visible()
            binding.toolbar.visible()
        } catch (e: java.lang.IllegalStateException) {
            binding.neestedScroll.invisible()
            binding.toolbar.invisible()
        }
        // Without a connection only a toast appears, and the cached header stays as the only
        // content.
        if (checkConnection()) {
            // A missing "is_add_comment" extra defaults to false and is passed on as
            // isAddedNewPost.
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            Toast.makeText(this, R.string.common_enable_internet, Toast.LENGTH_SHORT)
                .show()
        }
        checkIsFromPush()
    }

    /**
     * Stores the intent's id in the shared request object and sends it. On code 200 it fills every
     * detail view, the comments and the image list.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        activityDetailsRequest.activityID = intent.getStringExtra("service_id")
        // A null or empty id shows an error snackbar and sends no request, so the progress bar is
        // never shown.
        if (activityDetailsRequest.activityID.isNullOrEmpty()) {
            displayErrorSnackBarWithDismiss(resources.getString(R.string.common_content_not_found))
            return
        }
        binding.progress.visible()
        ApiHelper.enqueueWithRetry(serverAPI.getActivityDetails(activityDetailsRequest), object :
            OnCallbackListener<ActivityDetailsResponse?> {
            override fun onResponse(response: ActivityDetailsResponse?) {
                // Only code 200 fills the views. Any other response, including null, skips to
                // revealing mainLayout with whatever was already shown.
                if (response?.code == 200) {
                    binding.neestedScroll.visible()
                    binding.toolbar.visible()
                    // Count text is size, a space, the comment string, then the suffix from
                    // Utils.processNumbers; for 3 comments: "3", " ", the word, then
                    // processNumbers(3).
                    binding.tvComments.text =
                        (response.result?.groupComments?.size.toString() + " " + resources.getString(
                            R.string.common_comment
                        ) + Utils.processNumbers(response.result?.groupComments?.size)
                                )

                    response.result?.groupComments?.let {
                        commentsController.setMessageListActivity(
                            it,
                            isAddedNewPost
                        )
                    }
                    // The comment thread request is set up only after details arrive, and only
                    // when the id extra is present.
                    intent.getStringExtra("service_id")
                        ?.let { it1 -> commentsController.initAddThreadRequest(it1) }
                    // Server values overwrite the header that was filled from the local
                    // ActivityItem in onCreate.
                    binding.tvUserName.text = response.result?.createdBy?.userDisplayName.toString()
                    response.result?.created?.let {
                        binding.tvDate.text=TimeUtil.getDateFromLists(it)
                    }
                    response.result?.createdBy?.let {
                        ViewUtil.loadAvatarImage(
                            it.profileImg,
                            it.symbolName,
                            binding.ivAvatar,
                            applicationContext,
                            binding.progressBarAvatar
                        )
                    }
                    response.result?.created?.let {
                        // Pattern is "EEE, MMM d, " followed by the postfix from
                        // TimeUtil.getTimePostfix, applied to the created value.
                        binding.tvDateActivity.text =
                            TimeUtil.getDateByFormat(
                                "EEE, MMM d, " + TimeUtil.getTimePostfix(
                                    applicationContext
                                ), it, this@ActivityDetailsActivity
                            )
                    }
                    binding.tvTitle.text = " " + response.result?.title
                    binding.tvDescription.displayExpandableText(response.result?.content)
                    // Type 1 gets a green "normal" status. Type 2 gets a red incident status and
                    // shows the unit, location and category rows. Any other type leaves tvStatus
                    // unchanged.
                    if (response.result?.type == 1) {
                        binding.tvStatus.text = resources.getString(R.string.common_normal)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@ActivityDetailsActivity,
                                R.color.green
                            )
                        )
                    } else if (response.result?.type == 2) {
                        binding.tvStatus.text =
                            " " + resources.getString(R.string.activity_incident)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@ActivityDetailsActivity,
                                R.color.red
                            )
                        )
                        binding.tvUnit.text = " " + response.result?.unitNumber
                        binding.tvLocation.text = " " + response.result?.location
                        // Only categories 2, 3 and 4 set a label; any other value leaves
                        // tvCategory as it was.
                        when (response.result?.category) {
                            3 -> binding.tvCategory.text =
                                resources.getString(R.string.activity_general_liability)
                            2 -> binding.tvCategory.text =
                                resources.getString(R.string.activity_property_damage)
                            4 -> binding.tvCategory.text =
                                resources.getString(R.string.activity_employee_sickness)
                        }
                        binding.tvCategoryLabel.text = Utils.getStringLabelWithColon(
                            this@ActivityDetailsActivity,
                            R.string.common_category
                        )
                        binding.llUnit.visible()
                        binding.llLocation.visible()
                        binding.llCategory.visible()
                    }
                    // This check sits outside the type == 2 branch, so category 4 shows the
                    // unsafe-condition and corrective-action rows whatever the type.
                    if (response.result?.category == 4) {
                        binding.llUnsafe.visible()
                        binding.llCorrective.visible()
                        binding.tvCorrectiveAction.text = response.result?.correctiveAction
                        binding.tvUnsafe.text = response.result?.unsafeCondition
                    }
                    // The slider gets the image urls as they arrive, while the bitmap loads below
                    // put baseUrl in front of each one.
                    val images: ArrayList<String> = ArrayList()
                    response.result?.images?.forEach { images.add(it.url) }
                    // With no images the slider is hidden and the indicator is never bound.
                    if (images.isEmpty()) {
                        binding.vpImages.gone()
                    } else {
                        val adapter = ImageSliderListAdapter(
                            applicationContext,
                            images,
                            supportFragmentManager,
                            false
                        )
                        binding.vpImages.adapter = adapter
                        binding.indicator.setIndicatorViewPager(binding.vpImages)
                    }
                    // Each image is requested at 200dp by 200dp. Uris are added in the order the
                    // loads finish, which need not match the response order.
                    response.result?.images?.forEach {
                        ImageLoader.loadBitmapWithListener(
                            baseUrl + it.url,
                            resources.getDimensionPixelSize(
                                R.dimen.dimen_200dp
                            ),
                            resources.getDimensionPixelSize(
                                R.dimen.dimen_200dp
                            ),
                            true,
                            object : OnBitmapLoadListener {
                                override fun onBitmapSuccess(bitmap: Bitmap) {
                                    urisImages.add(
                                        ViewUtil.getImageUri(
                                            applicationContext,
                                            bitmap
                                        )
                                    )
                                }
                            })
                    }
                }
                // Runs after every response, whatever its code, so the layout appears and the
                // spinner stops even when nothing was filled.
                binding.mainLayout.visible()
                binding.progress.invisible()
            }

            override fun onFailure(
                call: Call<ActivityDetailsResponse?>?,
                errorModel: ErrorModel?,
                retried: Boolean,
            ) {
                // On failure only the progress is cleared and the error shown; the content
                // visibility set in onCreate stays.
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Binds the comments controller to the chat input, send and camera buttons, list and scroll
     * view, using the "service_id" extra as its id.
     */
    fun initChat() {
        commentsController.initController(
            binding.progress,
            applicationContext,
            binding.neestedScroll,
            intent.getStringExtra("service_id"),
            supportFragmentManager,
            contentResolver,
            binding.comentLayout.etComment,
            binding.comentLayout.ivSend,
            binding.comentLayout.ivCamera,
            window,
            this,
            binding.rvChat,
            null
        )
        // After a comment is added, the count text is rebuilt from the controller's commentList
        // size in the same form getDetails uses.
        commentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                binding.tvComments.text =
                    (""
                            + commentsController.commentList.size.toString() + " " + resources.getString(
                        R.string.common_comment
                    ) + Utils.processNumbers(commentsController.commentList.size)
                            )
            }
        })
    }

    /**
     * Sets the starting state: content hidden until data arrives, and the incident-only rows set
     * to gone until a type 2 response shows them.
     */
    override fun initUi() {
        binding.tvActivityDetailUnit.text = BaseUtil.getUnitString(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.neestedScroll.invisible()
        binding.toolbar.invisible()
        binding.progress.invisible()
        binding.llCategory.gone()
        binding.llUnit.gone()
        binding.llLocation.gone()
        binding.llUnsafe.gone()
        binding.llCorrective.gone()
        // Shares the loaded activity images by e-mail
        binding.ivEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // With the message/rfc822 type, the chooser offers apps that handle e-mail messages,
            // and EXTRA_STREAM carries all the collected image Uris.
            emailIntent.type = "message/rfc822"
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
            startActivity(Intent.createChooser(emailIntent, null))
        }
    }

    /**
     * Forwarded so that results from screens the controller opened, such as the camera, reach the
     * comments controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)
    }

    /**
     * Permission results go to the comments controller, which handles the permissions its features
     * ask for.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not just on first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivityDetails)
    }
}
