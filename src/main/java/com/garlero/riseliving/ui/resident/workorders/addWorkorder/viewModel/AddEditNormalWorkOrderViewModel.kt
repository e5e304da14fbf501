/*
 * Backs the add/edit work order form: it holds the user's selections, builds one shared request
 * object and loads each lookup list (categories, problems, equipment categories, locations,
 * issues, suites, assignees, staff) from the repository. Each loader follows the same path: it
 * posts Result.Loading to its LiveData, awaits a repository call inside viewModelScope, then posts
 * the returned Result or a Result.Failure wrapping any thrown exception. Most loaders read
 * propertyId from addEditNormalWorkOrderRequest, so initializePropertyData should run before them.
 * Several settings are fetched from the repository on first read and cached.
 * addEditNormalWorkOrder turns the accumulated state into multipart parts and submits them.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and the repository. Every network-backed call runs in
 * viewModelScope, so pending requests are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class AddEditNormalWorkOrderViewModel @Inject constructor(
    private var context: Application,
    private val repo: IAddEditWorkOrderRepository
) : AndroidViewModel(context) {

    /**
     * When set, submission replaces notifyId with a list holding only this id. For a non-resident
     * user it also marks the work order as residentFacing.
     */
    var residentId: String? = null
    /**
     * On submit, isStaff == true sends this id to assignedTo; otherwise it goes to
     * assignedToGroup. A null selection therefore clears both assignee fields.
     */
    var selectedStaffAndGroup: Staff? = null
    /**
     * Not cached: each read asks the repository again.
     */
    val isWorkOrderManager: Boolean
        get() = repo.isWorkOrderManager()
    var isLocationEnabled = false
    var isRealPageProperty = false
    var loadPreviousLocation = true
    var isOfficeType = false
    /**
     * Lazily cached: a null field means not yet fetched, so the repository is queried on first
     * read. If the repository returns null, it is queried again on the next read. The private
     * setter leaves the getter as the only writer.
     */
    var isEntrataEnabled: Boolean? = null
        get() {
            if (field == null) {
                field = repo.isEntrataEnabled()
            }
            return field
        }
        private set

    /**
     * Same lazy, null-retrying cache as isEntrataEnabled, backed by
     * repo.isBuildingEngineEnabled().
     */
    var isBuildingEngineEnabled: Boolean? = null
        get() {
            if (field == null) {
                field = repo.isBuildingEngineEnabled()
            }
            return field
        }
        private set
    /**
     * Compared without regard to case against the localized common_yes string, and only when the
     * property requires permission to enter.
     */
    var permissionToEnterText = ""
    var selectedSuiteName = ""
    var selectedLocationName = ""
    var selectedCategoryName = ""
    var selectedProblemName = ""
    var selectedIssueProblemId = ""
    /**
     * Left empty means the request's existing dueDate is kept at submit time.
     */
    var formattedDueDate = ""
    /**
     * Shared mutable state. The loaders read propertyId, unitsId, categoryId and problemId from
     * it, and the submit step fills in the remaining fields before serializing it.
     */
    var addEditNormalWorkOrderRequest = AddEditNormalWorkOrderRequest()
    /**
     * Copied into toEmails on submit and checked by validateEmailCheck.
     */
    val additionalNotifyList = ArrayList<String>()
    /**
     * getUnitList appends to this list and unitIdList without clearing them first, so each call
     * adds the matching units again.
     */
    val unitNameList = ArrayList<String>()
    val unitIdList = ArrayList<String>()
    val suiteNameList = ArrayList<String>()
    val suiteIdList = ArrayList<String>()
    val categoryNameList = ArrayList<String>()
    val problemNameList = ArrayList<String>()
    val problemIdList = ArrayList<String>()
    val issueNameList = ArrayList<String>()
    val locationNameList = ArrayList<String>()
    val locationIdList = ArrayList<String>()
    val equipmentCategoryNameList = ArrayList<String>()
    val equipmentNameList = ArrayList<String>()
    val categoryList = ArrayList<WorkOrderCategory>()
    val equipmentCategoryList = ArrayList<EquipmentsCategory>()
    val suitesList = ArrayList<SuitInfo>()
    val staffAndAssignmentGroupsList = ArrayList<Staff>()

    // json response given questions
    val questionItems: MutableList<Any> = ArrayList()
    val validationFields = ArrayList<ValidationFieldItem>()

    // Category observer
    private var mutableCategoryList = MutableLiveData<Result<WorkOrderCategoryResponse?>>()
    /**
     * The getter returns whatever instance the backing field holds now. After
     * resetPreviousInstance swaps in a new MutableLiveData, observers registered earlier stay on
     * the old instance and must observe again.
     */
    val categoryListEvent: LiveData<Result<WorkOrderCategoryResponse?>>
        get() = mutableCategoryList

    // Problem observer
    private var mutableProblemList = MutableLiveData<Result<WorkOrderProblemResponse?>>()
    val problemListEvent: LiveData<Result<WorkOrderProblemResponse?>>
        get() = mutableProblemList

    // Equipment group observer
    private var mutableEquipmentCategoryList = MutableLiveData<Result<EquipmentCategoryResponse?>>()
    val equipmentCategoryListEvent: LiveData<Result<EquipmentCategoryResponse?>>
        get() = mutableEquipmentCategoryList

    // Location observer
    private var mutableLocationList = MutableLiveData<Result<LocationListResponse?>>()
    val locationListEvent: LiveData<Result<LocationListResponse?>>
        get() = mutableLocationList

    // Assignee observer
    private var mutableAssigneeResponse = MutableLiveData<Result<WorkOrderAssigneeResponse?>>()
    val assigneeResponseEvent: LiveData<Result<WorkOrderAssigneeResponse?>>
        get() = mutableAssigneeResponse

    // Notify staff users observer
    private var mutableStaffListResponse = MutableLiveData<ArrayList<WOStaffUserContact>?>()
    val staffListResponseEvent: LiveData<ArrayList<WOStaffUserContact>?>
        get() = mutableStaffListResponse

    // Assignment group observer
    private var mutableAssignmentListResponse = MutableLiveData<ArrayList<AssignmentGroups>?>()
    val assignmentListResponseEvent: LiveData<ArrayList<AssignmentGroups>?>
        get() = mutableAssignmentListResponse

    // Get Entrata locations
    private var mutableEntrataLocationListLiveData = MutableLiveData<Result<GetRiseLocationsRespose?>>()
    val entrataLocationListLiveData: LiveData<Result<GetRiseLocationsRespose?>>
        get() = mutableEntrataLocationListLiveData

    // Issue list observer
    private var mutableIssueListLiveData = MutableLiveData<Result<WorkOrderIssueResponse?>>()
    val issueListLiveData: LiveData<Result<WorkOrderIssueResponse?>>
        get() = mutableIssueListLiveData

    // Work Order live data
    private var mutableWorkOrderDataLiveData = MutableLiveData<Result<AddEditWorkOrderResponse?>>()
    val workOrderDataLiveData: LiveData<Result<AddEditWorkOrderResponse?>>
        get() = mutableWorkOrderDataLiveData

    // Suites list live data
    private var mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse?>>()
    val suitesListLiveData: LiveData<Result<SuitesListResponse?>>
        get() = mutableSuitesListLiveData

    // Initialize Property data
    fun initializePropertyData() {
        // Super staff keep an already chosen propertyId and fall back to the DataManager's only
        // when it is null. They take the RealPage and location flags from their matching
        // associated property. Those flags are only ever set to true on that path and are never
        // reset. Other users always get the DataManager's propertyId and flags from
        // propertySettingData.
        val dataManager: DataManager = repo.dataManager
        if (dataManager.isSuperStaff == true) {
            addEditNormalWorkOrderRequest.propertyId = addEditNormalWorkOrderRequest.propertyId ?: dataManager.propertyId
            userData?.associatedProperties?.find {
                it.propertyId == addEditNormalWorkOrderRequest.propertyId && it.property?.isRealPageProperty == true
            }?.let {
                isRealPageProperty = true
            }
            userData?.associatedProperties?.find {
                it.propertyId == addEditNormalWorkOrderRequest.propertyId && it.property?.isWoLocationRequired == true
            }?.let {
                isLocationEnabled = true
            }
        } else {
            addEditNormalWorkOrderRequest.propertyId = dataManager.propertyId
            isRealPageProperty = propertySettingData?.isRealpageProperty == true
            isLocationEnabled = propertySettingData?.isWoLocationRequired == true
        }
    }

    /**
     * Keeps only units whose propertyId equals the request's, so call this after propertyId is
     * set. A null unitNumber or id is skipped for that list alone. Returns the shared unitNameList
     * itself rather than a copy.
     */
    fun getUnitList() : ArrayList<String> {
       repo.getUnitList()?.let {
           for (unit in it.filter { unit ->
               unit.propertyId == addEditNormalWorkOrderRequest.propertyId
           }) {
               unit.unitNumber?.let { unitName ->
                   unitNameList.add(unitName)
               }
               unit.id?.let { unitId ->
                   unitIdList.add(unitId)
               }
           }
       }
        return unitNameList
    }

    /**
     * Builds query params from whatever is set on the request. An empty categoryId is left out,
     * just like a null one.
     */
    fun getWorkOrderAssignee() {
        val assigneeParams = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { assigneeParams["property_id"] = it }
        addEditNormalWorkOrderRequest.unitsId?.let { assigneeParams["units_id"] = it }
        addEditNormalWorkOrderRequest.categoryId?.let {
            if (it.isNotEmpty()) {
                assigneeParams["work_order_category_id"] = it
            }
        }

        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        // The same holds for every loader below.
        viewModelScope.launch {
            try {
                mutableAssigneeResponse.value = Result.Loading
                val response = repo.getWorkOrderAssignee(assigneeParams)
                mutableAssigneeResponse.value = response
            } catch (e: Exception) {
                mutableAssigneeResponse.value = Result.Failure(e)
            }
        }
    }

    /**
     * Replaces the backing LiveData objects, so a new observer does not immediately receive the
     * last category or problem Result.
     */
    fun resetPreviousInstance() {
        mutableCategoryList = MutableLiveData()
        mutableProblemList = MutableLiveData()
    }

    /**
     * Same as resetPreviousInstance, but limited to the problem list, for example after only the
     * category changes.
     */
    fun resetProblemListPreviousInstance() {
        mutableProblemList = MutableLiveData()
    }

    /**
     * Mutates the caller's RequestHelper by adding sort and no-pagination params before using its
     * url.
     */
    fun getCategoryList(requestHelper: RequestHelper) {
        requestHelper.setParam("skip_pagination", true)
        requestHelper.setParam("sort_field", "text_name")
        requestHelper.setParam("sort_order", "asc")
        viewModelScope.launch {
            try {
                mutableCategoryList.value = Result.Loading
                val response = repo.getCategoryList(requestHelper.url)
                mutableCategoryList.value = response
            } catch (e: Exception) {
                mutableCategoryList.value = Result.Failure(e)
            }
        }
    }

    /**
     * The %5B and %5D in keys are percent-encoded square brackets, so the first filter reads
     * filters[workorder_category_id][]. Only active problems are requested (filters[status] =
     * true).
     */
    fun getWOProblemList(propertyId: String, workOrderCategoryId: String) {
        val requestHelper = RequestHelper("/api/workorders-problems?")
        requestHelper.setParam("sort_field", "name")
        requestHelper.setParam("sort_order", "asc")
        requestHelper.setParam("skip_pagination", true)
        requestHelper.setParam("fetch_select_fields_only", true)
        requestHelper.setParam("filters%5Bworkorder_category_id%5D%5B%5D", workOrderCategoryId)
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        requestHelper.setParam("filters%5Bstatus%5D", true)
        viewModelScope.launch {
            try {
                mutableProblemList.value = Result.Loading
                val response = repo.getWorkOrderProblemList(requestHelper.url)
                mutableProblemList.value = response
            } catch (e: Exception) {
                mutableProblemList.value = Result.Failure(e)
            }
        }
    }

    /**
     * Without a propertyId the property filter is simply omitted, and the call still goes out.
     */
    fun getEquipmentCategoryList() {
        val equipmentCategoryParams = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { equipmentCategoryParams["filters%5Bproperty_id%5D%5B%5D"] = it }
        equipmentCategoryParams["sort_field"] = "name"
        equipmentCategoryParams["sort_order"] = "asc"
        equipmentCategoryParams["skip_pagination"] = true
        viewModelScope.launch {
            try {
                mutableEquipmentCategoryList.value = Result.Loading
                val response = repo.getEquipmentCategoryList(equipmentCategoryParams)
                mutableEquipmentCategoryList.value = response
            } catch (e: Exception) {
                mutableEquipmentCategoryList.value = Result.Failure(e)
            }
        }
    }

    /**
     * Same shape as the equipment call, but sorted by text_name and limited to active locations.
     */
    fun getLocationList() {
        val locationParams = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { locationParams["filters%5Bproperty_id%5D%5B%5D"] = it }
        locationParams["sort_field"] = "text_name"
        locationParams["sort_order"] = "asc"
        locationParams["skip_pagination"] = true
        locationParams["filters%5Bstatus%5D"] = true
        viewModelScope.launch {
            try {
                mutableLocationList.value = Result.Loading
                val response = repo.getLocationList(locationParams)
                mutableLocationList.value = response
            } catch (e: Exception) {
                mutableLocationList.value = Result.Failure(e)
            }
        }
    }

    /**
     * Keyed by the selected problemId. If none is set, nothing is launched and the LiveData keeps
     * its previous value.
     */
    fun getEntrataLocation() {
        val params = addEditNormalWorkOrderRequest.problemId

        params?.let {
            viewModelScope.launch {
                try {
                    mutableEntrataLocationListLiveData.value = Result.Loading
                    val response = repo.getEntrataLocation(it)
                    mutableEntrataLocationListLiveData.value = response
                } catch (e: Exception) {
                    mutableEntrataLocationListLiveData.value = Result.Failure(e)
                }
            }
        }

    }

    /**
     * propertyId and unitsId are read inside the coroutine, after Loading is posted, so they
     * reflect the request at that moment. searchItem is passed through as is.
     */
    fun getSuites(searchItem: String) {
        viewModelScope.launch {
            try {
                mutableSuitesListLiveData.value = Result.Loading

                val propertyId = addEditNormalWorkOrderRequest.propertyId
                val uiUnitIds = addEditNormalWorkOrderRequest.unitsId

                val response = repo.getSuites(propertyId, uiUnitIds, searchItem)
                mutableSuitesListLiveData.value = response
            } catch (e: Exception) {
                mutableSuitesListLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Fetches a single page of up to 150 active issues, sorted by name. Any further issues are not
     * requested.
     */
    fun getIssueList() {
        val params = HashMap<String, Any>().apply {
            addEditNormalWorkOrderRequest.propertyId?.let { this["property_id"] = it}
            addEditNormalWorkOrderRequest.problemId?.let { this["filters%5Bproblem_id%5D%5B%5D"] = it }
            this["page"] = 1
            this["per_page"] = 150
            this["sort_field"] = "name"
            this["sort_order"] = "asc"
            this["filters%5Bstatus%5D"] = true
        }
        viewModelScope.launch {
            try {
                mutableIssueListLiveData.value = Result.Loading
                val response = repo.getIssueList(params)
                mutableIssueListLiveData.value = response
            } catch (e: Exception) {
                mutableIssueListLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Order matters: every request field is set first, then file parts are built, and the JSON
     * "data" part is added last so it captures the final request state. isEdit controls both the
     * removal lists and the repository call. workOrderId may be null.
     */
    fun addEditNormalWorkOrder(
        selectedPhotoItem: RealmList<Image>,
        deletedImageIdsList: ArrayList<String>,
        deletedDocsIdsList: ArrayList<String>,
        workOrderId: String?
    ) {
        val parts = ArrayList<MultipartBody.Part>()
        val imageUrls = ArrayList<Image>()
        // Residents never mark the request residentFacing, even when residentId is set.
        addEditNormalWorkOrderRequest.residentFacing = !isResident && residentId != null
        residentId?.let {
            addEditNormalWorkOrderRequest.notifyId = ArrayList()
            addEditNormalWorkOrderRequest.notifyId?.add(it)
        }
        // permissionToEnter is written only when the property requires it. Otherwise whatever
        // value the request already holds is sent.
        if (propertySettingData?.permissionToEnterRequired == true) {

            addEditNormalWorkOrderRequest.permissionToEnter =
                permissionToEnterText.equals(context.resources.getString(R.string.common_yes), true)
        }

        if (formattedDueDate.isNotEmpty()) {
            addEditNormalWorkOrderRequest.dueDate = formattedDueDate
        }
        // toEmails is always replaced with a fresh list. An empty additionalNotifyList therefore
        // sends an empty list rather than keeping earlier emails.
        addEditNormalWorkOrderRequest.toEmails = ArrayList()
        if (additionalNotifyList.isNotEmpty()) {
            addEditNormalWorkOrderRequest.toEmails?.addAll(additionalNotifyList)
        }
        if (selectedStaffAndGroup?.isStaff == true) {
            addEditNormalWorkOrderRequest.assignedTo = selectedStaffAndGroup?.id
            addEditNormalWorkOrderRequest.assignedToGroup = null
        } else {
            addEditNormalWorkOrderRequest.assignedToGroup = selectedStaffAndGroup?.id
            addEditNormalWorkOrderRequest.assignedTo = null
        }

        // Collect images to upload
        for (image in selectedPhotoItem) {
            // Items with a local filePath become upload parts. Items without one are set aside and
            // add no part.
            val mimeTypeMap = MimeTypeMap.getSingleton()
            if (!image.filePath.isNullOrEmpty()) {
                image.filePath?.let {
                    if (image.isImage) {
                        val file = File(it)
                        // The extension is the text after the last dot. For "/x/photo.png" that
                        // gives "png", which maps to "image/png". An unknown extension falls back
                        // to "image/jpeg".
                        val ext = it.substring(it.lastIndexOf(".") + 1)
                        val type = mimeTypeMap.getMimeTypeFromExtension(ext) ?: "image/jpeg"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        val fileToUpload =
                            MultipartBody.Part.createFormData("images", file.name, requestFile)
                        parts.add(fileToUpload)
                    } else {
                        // Non-image paths are parsed as a Uri and turned into a File through
                        // createPdfFile. They upload under the "documents" field and fall back to
                        // "application/pdf".
                        val filePath = Uri.parse(it)
                        val file = filePath.createPdfFile(context)
                        val ext = it.substring(it.lastIndexOf(".") + 1)
                        val type = mimeTypeMap.getMimeTypeFromExtension(ext) ?: "application/pdf"
                        val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                        val fileToUpload =
                            MultipartBody.Part.createFormData("documents", file.name, requestFile)
                        parts.add(fileToUpload)
                    }
                }
            } else {
                imageUrls.add(image)
            }
        }
        // Only in edit mode are the removal id lists replaced with the caller's deleted image and
        // document ids. They are cleared first so earlier submissions do not add duplicates.
        if (isEdit) {
            addEditNormalWorkOrderRequest.removeImageIds.clear()
            addEditNormalWorkOrderRequest.removeImageIds.addAll(deletedImageIdsList)

            addEditNormalWorkOrderRequest.removeDocIds.clear()
            addEditNormalWorkOrderRequest.removeDocIds.addAll(deletedDocsIdsList)
        }

        // Serialized only now, after every field above is set. The repository receives the files
        // and this JSON part together in one list.
        val fileToUpload = MultipartBody.Part.createFormData("data", BaseUtil.toJson(addEditNormalWorkOrderRequest))
        parts.add(fileToUpload)

        viewModelScope.launch {
            try {
                mutableWorkOrderDataLiveData.value = Result.Loading
                val response = repo.addEditNormalWorkOrder(parts, workOrderId, isEdit)
                mutableWorkOrderDataLiveData.value = response
            } catch (e: Exception) {
                mutableWorkOrderDataLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Residents never see equipment. Other users see it when any one of the "wom", "nwo" or "ewo"
     * feature slugs exists in the local database.
     */
    fun showEquipment(): Boolean {
        return if (!isResident) {
            repo.getFeatureBySlugFromDB("wom") != null ||
                    repo.getFeatureBySlugFromDB("nwo") != null || repo.getFeatureBySlugFromDB("ewo") != null
        } else {
            false
        }
    }

    // Checks the additional notify e-mails only when the check is requested
    fun validateEmailCheck(shouldValidate: Boolean): Boolean {
        var isValid = true
        if (shouldValidate && additionalNotifyList.isNotEmpty()) {
            additionalNotifyList.forEach {
                isValid = isValid && Utils.isEmailAddressValid(it)
            }
        }
        return isValid
    }

    /**
     * A null or empty staff list changes nothing. Assignment groups are posted only together with
     * a non-empty staff list, so both LiveData update in the same callback.
     */
    private val staffUserDataListener = object : BaseServerDataHelper.StaffUsersDataListener {
        override fun onUsersLoaded(arrayList: ArrayList<WOStaffUserContact>?) {
            arrayList?.let { usersList ->
                if (!usersList.isNullOrEmpty()) {
                    mutableStaffListResponse.value = usersList
                    mutableAssignmentListResponse.value = repo.getAssignmentGroupsList()
                }
            }

        }

        override fun onUserDataFailed() {
        }
    }

    /**
     * Results arrive through staffUserDataListener rather than through a Result-wrapped LiveData,
     * so there is no Loading or Failure state for this load.
     */
    fun getStaffList() {
        repo.getStaffList(staffUserDataListener)
    }

    /**
     * Lazily cached from the repository, with the same null-retry behaviour as the flags above.
     * initializePropertyData reads it for super staff.
     */
    var userData: UsersData? = null
        get() {
            if (field == null) {
                field = repo.getUserData()
            }
            return field
        }
        private set

    /**
     * Read from the DataManager on every access. It controls residentFacing, equipment visibility
     * and nothing else here.
     */
    val isResident get() = repo.dataManager.isResident

    /**
     * Set by the screen before submit. It selects the edit path in the repository and enables the
     * removal id lists.
     */
    var isEdit = false

    /**
     * Lazily cached property settings. They drive the RealPage and location flags and the
     * permission-to-enter requirement.
     */
    var propertySettingData: PropertyData? = null
        get() {
            if (field == null) {
                field = repo.getPropertySettingData()
            }
            return field
        }
        private set

    /**
     * Lets the repository release its data when the ViewModel is destroyed. This happens after
     * super.onCleared(), by which point viewModelScope has been cancelled.
     */
    public override fun onCleared() {
        super.onCleared()
        repo.tearData()
    }

}
