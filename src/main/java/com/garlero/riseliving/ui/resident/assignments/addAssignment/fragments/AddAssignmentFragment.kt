/*
 * Runs the screen for creating or editing an assignment. It reads its mode and ids from the
 * fragment arguments. It fills the form either from cached categories and the current user, or
 * from a fetched assignment detail, and it collects a description, an expiration date, custom
 * field values and photos. Done checks required fields, builds an AddAssignmentsRequest,
 * serializes photos in a coroutine and sends an add or an edit through the fragment-scoped view
 * model. The result stream is observed once and toggles the Done button while a request runs. On
 * success it shows a snackbar, and when that closes it reports the id to the activity-scoped view
 * model and pops back.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.graphics.Bitmap
import java.io.File
import com.garlero.riseliving.utils.Utils
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.dhaval2404.imagepicker.ImagePicker
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddAssignmentBinding
import com.garlero.riseliving.interfaces.DailyServicesCallback
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CustomField
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.models.common.NewImage
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import io.realm.RealmResults
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CustomFieldsAdapter
import com.garlero.riseliving.ui.resident.helper.GettingImagesFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.PermissionUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.coroutines.launch

class AddAssignmentFragment : GettingImagesFragment() {

    /**
     * Set in onCreateView and only ever read through safe calls, so each UI update here is
     * silently skipped while it is null.
     */
    var fragmentAddAssignmentBinding: FragmentAddAssignmentBinding? = null

    /**
     * Camera and storage: the picker opens only once both are granted.
     */
    private val PERMISSONS: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA, Utils.getStoragePermissionName(requireContext()))

    /**
     * Asks for PERMISSONS; the picker itself opens on the next tap.
     */
    private val requestPermissionToUploadImage =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    /**
     * The picked image comes back as a file Uri; it is compressed into the photo list.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result with a non-null path reaches compressImage. A cancelled pick, or a
            // Uri without a path, does nothing, and the single file is wrapped in a one-element
            // list.
            result.data?.data?.path?.let { compressImage(arrayListOf(File(it))) }
        }
    }
    /**
     * Scoped to the hosting activity, so the created or edited id set on it in showDialogAlert is
     * still held after this fragment pops back.
     */
    private val assignmentsViewModel: AssignmentsViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it only carries the add and edit calls and their result streams.
     */
    private val addAssignmentsViewModel: AddAssignmentsViewModel by viewModels()
    var customFieldsAdapter: CustomFieldsAdapter? = null
    var categoryId: String? = null
    private var isEdit: Boolean = false
    /**
     * Raw date string from the date picker, or in edit mode from the fetched detail. It stays
     * empty unless a date is chosen or loaded, and it is sent exactly as held.
     */
    var expirationDate = ""
    /**
     * The same list object is handed to CustomFieldsAdapter in initUi, so setDetails clears and
     * refills it rather than assigning a new list, and addAssignment reads the values back from
     * it.
     */
    var customFields = ArrayList<CustomField>()
    private var assignmentDetailsResponse: AssignmentDetailResponse? = null
    private var unitIdExtra: String? = null
    private var residentId: String? = null
    private var serviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getBoolean yields false for a missing key, so a bundle without isEdit opens
            // the add form.
            isEdit = it.getBoolean("isEdit")
            it.getString("category_name")
            categoryId = it.getString("category_id")
            residentId = it.getString("resident_id")
            unitIdExtra = it.getString("unit_id_extra")
            serviceId = it.getString("service_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAddAssignmentBinding = FragmentAddAssignmentBinding.inflate(inflater, container, false)
        context ?: return fragmentAddAssignmentBinding?.root
        return fragmentAddAssignmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAssignment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run first because it creates customFieldsAdapter, which setDetails later
        // notifies when the detail arrives.
        initUi()
        if (isEdit) {
            getDetails()
            fragmentAddAssignmentBinding?.tvTitle?.text= resources.getString(R.string.assignment_edit)
            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener { addAssignment() }
        } else {
            // Tied to viewLifecycleOwner so it stops with the view. The cache read below then
            // publishes the list in which the category id from the arguments is looked up.
            assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner, ::setupCategoryObservers)
            assignmentsViewModel.getCategoryAssignmentFromCache()
            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener {
                addAssignment()
            }
            fragmentAddAssignmentBinding?.tvTitle?.text= resources.getString(R.string.assignment_new)
        }
    }

    fun getDetails() {
        // If serviceId is null nothing is requested, and the edit form keeps its empty fields.
        assignmentsViewModel.getAssignmentDataDetails.observe(viewLifecycleOwner, ::setupDetailsObservers)
        serviceId?.let {
            assignmentsViewModel.getAssignmentDetail(it)
        }
    }

    private fun setupDetailsObservers(result: Result<AssignmentDetailResponse>) {
        when (result) {
            is Result.Success -> setDetails(result.data)
            is Result.Failure -> displayError(result.exception.message)
            else -> {
            }
        }
    }

    private fun setupCategoryObservers(categories: RealmResults<CategoryAssignments>) {
        // If no category id matches, the text is set to null and shows blank.
        fragmentAddAssignmentBinding?.tvCategories?.text = categories.firstOrNull { it.id == categoryId }?.name
    }

    fun initUi() {
        fragmentAddAssignmentBinding?.clToolBar?.setOnClickListener(null)
        fragmentAddAssignmentBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        fragmentAddAssignmentBinding?.rvPhoto?.let {
            initPhotoAdapter(it)
        }
        fragmentAddAssignmentBinding?.llExpirationDate?.setOnClickListener {
            ViewUtil.showDatePicker(
                baseActivity,
                getString(R.string.date),
                object : DailyServicesCallback {
                    override fun onDateUpdated(date: String, dateFormatted: String) {
                        // date goes into the request while dateFormatted is only displayed, so the
                        // sent value and the shown text can differ in format.
                        expirationDate = date
                        fragmentAddAssignmentBinding?.tvExpirationDate?.text = dateFormatted
                    }
                },
                true,
                true
            )
        }


        fragmentAddAssignmentBinding?.llAddPictures?.setOnClickListener {
            if (PermissionUtils.checkPermissions(requireActivity(),  PERMISSONS)) {
                // The picker's dialog hands back the intent it built. launcher starts that intent,
                // so the picked file arrives in the launcher callback above.
                ImagePicker.with(this)
                        .compress(1024)         //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(512, 512)	//Final image resolution will be less than 512 x 512(Optional)
                        .createIntentFromDialog { again -> launcher.launch(again)}
            } else {
                requestPermissionToUploadImage.launch(PERMISSONS)
            }

        }
        // In edit mode setDetails fills this shared list. In add mode nothing in this class adds
        // entries, so the list starts empty.
        customFieldsAdapter = CustomFieldsAdapter(customFields)
        context?.let {
            val layoutManager = WrapContentLinearLayoutManager(it)
            fragmentAddAssignmentBinding?.rvCustomFields?.adapter = customFieldsAdapter
            fragmentAddAssignmentBinding?.rvCustomFields?.layoutManager = layoutManager
            // Nested scrolling is off so the list does not scroll on its own inside the form.
            fragmentAddAssignmentBinding?.rvCustomFields?.isNestedScrollingEnabled = false

        }
        // Add mode only, because an edit shows the assignment author's name and avatar through
        // setDetails instead.
        if (!isEdit) {
            loadInfoUser()
        }
    }

    /**
     * Runs from Done in both modes. Required fields are checked synchronously and can stop the
     * submit before anything is sent. Photo serialization and the network call then run in a
     * coroutine, and the result observer is attached right after launching it.
     */
    fun addAssignment() {
        val addAssignmentsRequest = AddAssignmentsRequest()
        addAssignmentsRequest.description = fragmentAddAssignmentBinding?.etDescription?.text.toString()
        addAssignmentsRequest.expirationDate = expirationDate
        addAssignmentsRequest.categoryId = categoryId
        addAssignmentsRequest.userTypeId = dataManager.userType?.toInt()
        addAssignmentsRequest.residentId = residentId
        addAssignmentsRequest.isApp = true
        addAssignmentsRequest.usersId = dataManager.userId
        addAssignmentsRequest.unitsId = unitIdExtra
        addAssignmentsRequest.propertyId = dataManager.propertyId
        // Holds freshly copied CustomField objects, so the request never holds the adapter's own
        // entries.
        addAssignmentsRequest.customFields = ArrayList()
        for (customField in customFields) {
            // Only a non-null empty value blocks the submit. A required field whose value is null
            // gives null == true, which is false, so it is sent as is. The first blocking field
            // re-enables Done, is named in the snackbar, and ends the method.
            if (customField.isRequired && customField.value?.isEmpty() == true) {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                SnackbarUtil.displayProgressSnackbar(
                    fragmentAddAssignmentBinding?.root,
                    resources.getString(R.string.assignment_fill_specific_field, customField.name),
                    -1
                )
                return
            }
            val requestField = CustomField()
            requestField.value = customField.value
            requestField.name = customField.name
            requestField.isRequired = customField.isRequired
            addAssignmentsRequest.customFields?.add(requestField)
        }
        // The coroutine below appends to this list. The request holds this same list object,
        // assigned once the coroutine has filled it.
        val listImages = ArrayList<AddAssignmentsRequest.Image>()

       lifecycleScope.launch {
            // Without a context no photos are serialized, and the request still goes out with an
            // empty image list.
            context?.let { ctx ->
                val photos = ViewUtil.prepareSerializedBitmaps(photoListUri, ctx, activity as BaseActivity)
                photos.forEach {
                    listImages.add(AddAssignmentsRequest.Image(url = it))
                }
            }
            addAssignmentsRequest.images = listImages
            if (isEdit) {
                // An edit goes to the assignment being edited (its id), with the photos added here
                // and the ids of the uploaded ones removed.
                addAssignmentsViewModel.editAssignment(EditAssignmentsRequest().apply {
                    assignmentId = serviceId
                    description = addAssignmentsRequest.description
                    expirationDate = addAssignmentsRequest.expirationDate
                    categoryId = addAssignmentsRequest.categoryId
                    userTypeId = addAssignmentsRequest.userTypeId
                    residentId = addAssignmentsRequest.residentId
                    isApp = addAssignmentsRequest.isApp
                    usersId = addAssignmentsRequest.usersId
                    unitsId = addAssignmentsRequest.unitsId
                    propertyId = addAssignmentsRequest.propertyId
                    customFields = addAssignmentsRequest.customFields
                    // The edit request takes its images from filePath through addEditImages.
                    // listImages is set only on addAssignmentsRequest.
                    images = ArrayList<NewImage>().also { addEditImages(it) }
                    deletedImages = this@AddAssignmentFragment.deletedImages
                })
            } else {
                addAssignmentsViewModel.addAssignment(addAssignmentsRequest)
            }
        }

        // The result comes on the edit or the add stream, by mode.
        val resultLiveData = if (isEdit) addAssignmentsViewModel.editAssignmentLiveData else addAssignmentsViewModel.addAssignmentLiveData
        // The LiveData outlives repeated taps. This guard keeps a second tap from attaching
        // setupObservers again, which would handle each result twice.
        if (!resultLiveData.hasObservers()) {
            resultLiveData.observe(viewLifecycleOwner, ::setupObservers)
        }
    }

    private fun setupObservers(result: Result<AddAssignmentResponse>) {
        // Done is re-enabled for every result first, and only Loading disables it again, so the
        // button stays off just while a request is in flight.
        ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
        when (result) {
            is Result.Success -> {
                val response = result.data
                showDialogAlert(response.message, response.status.toString(), response.id)
            }

            is Result.Loading -> {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, false)
            }

            is Result.Failure -> {
                displayError(result.exception.message)
            }
        }
    }

    fun loadInfoUser() {
        fragmentAddAssignmentBinding?.tvUserName?.text = dataManager.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.avatar, dataManager.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar, it, fragmentAddAssignmentBinding?.progressBarAvatar
            )
        }
    }

    fun setDetails(assignmentDetails: AssignmentDetailResponse?) {
        assignmentDetailsResponse = assignmentDetails
        // Both image lists are cleared and refilled only when the detail carries an image list. A
        // null list leaves whatever they already held.
        assignmentDetails?.images?.let {
            imagesOnService.clear()
            workingImageList.clear()
            imagesOnService.addAll(it)
            workingImageList.addAll(it)
        }

        fragmentAddAssignmentBinding?.tvUserName?.text = assignmentDetails?.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                assignmentDetails?.author?.profileImg, assignmentDetails?.author?.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar, it, fragmentAddAssignmentBinding?.progressBarAvatar
            )
        }
        // Each url is appended to filePath, which addEditImages later serializes. Its bitmap is
        // loaded at 200dp, resized, turned into a Uri and added to photoListSmallUri, and the
        // photo adapter is refreshed once per loaded image.
        assignmentDetails?.images?.forEach { image ->
            filePath.add(image.url)
            ImageLoader.loadBitmapWithListener(
                baseUrl + image.url,
                resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                true,
                object : OnBitmapLoadListener {
                    override fun onBitmapSuccess(resource: Bitmap) {
                        // If the context is gone when the bitmap arrives, the thumbnail is dropped
                        // but the adapter is still refreshed.
                        context?.let {
                            photoListSmallUri.add(
                                ViewUtil.getImageUri(
                                    it, ViewUtil.getResizedBitmap(
                                        resource, resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                                    )
                                )
                            )
                        }
                        adapterPhoto?.notifyDataSetChanged()
                    }
                }
            )
        }

        fragmentAddAssignmentBinding?.etDescription?.setText(assignmentDetails?.description)
        val updatedExpirationDate = assignmentDetails?.expirationDate
            ?.let {
                // Reformats the server timestamp only for display. The raw string is kept in
                // expirationDate below, so an unchanged date is resent in its original form.
                TimeUtil.convertFormatToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
            }
        fragmentAddAssignmentBinding?.tvExpirationDate?.text = updatedExpirationDate
        assignmentDetails?.expirationDate?.apply {
            expirationDate = this
        }
        // Only name, value and required flag are carried over from each of the detail's
        // assignmentCustomFields into new objects.
        customFields.clear()
        assignmentDetails?.assignmentCustomFields?.forEach {
            val customField = CustomField()
            customField.value = it.value
            customField.name = it.name
            customField.isRequired = it.isRequired
            customFields.add(customField)
        }
        customFieldsAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns without showing anything when there is no context or the message is null, so in
     * those cases no id is reported and the screen stays. Any exception raised while showing the
     * snackbar is swallowed.
     */
    fun showDialogAlert(message: String?, title: String, id: String) {
        val context = context ?: return
        try {
            message ?: return
            fragmentAddAssignmentBinding?.root?.let { root ->
                SnackbarUtil.displaySnackbarShortWithListener(
                    context, root,
                    message =  message,
                    object : SnackbarUtil.OnSnackbarDismissListener {
                        // Navigation waits for the snackbar to close. The id goes to the edit or
                        // create setter by mode, and then the screen pops back.
                        override fun onSnackbarDismissed() {
                             if (isEdit) {
                                 assignmentsViewModel.setAssignmentEditedDetailsId(id)
                            } else {
                                assignmentsViewModel.setAssignmentCreatedId(id)
                            }
                            activity?.onBackPressed()
                        }
                    })
            }
        } catch (_: Exception) { }
    }

    companion object {
        /**
         * The bundle is attached as given. onCreate reads the keys isEdit, category_id,
         * resident_id, unit_id_extra and service_id from it.
         */
        @JvmStatic
        fun newInstance(args: Bundle): AddAssignmentFragment =
            AddAssignmentFragment().apply {
                arguments = args
            }
    }

}
