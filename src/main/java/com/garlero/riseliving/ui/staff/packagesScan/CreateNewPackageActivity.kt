/*
 * Builds the staff screen that records a newly arrived package: a resident and unit, a carrier, an
 * optional pickup room and a photo, which are then sent to the server. onCreate reads any
 * prefilled values and the photo path from the launching intent, then init loads residents,
 * carrier chips and package rooms (cached copy first, then the server). Selections flow back
 * through the resident and unit listeners, which write into this activity's public fields. After
 * each change, changeSubmitButtonBG repaints the submit button. registerPackageService builds the
 * request from those fields, fires it without waiting, and closes the screen.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.requestcode.RequestCodes
import com.google.android.flexbox.FlexboxLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCreatePackageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver2
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsClickListener
import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil
import java.io.File
import org.jetbrains.anko.alert
import timber.log.Timber

class CreateNewPackageActivity : GettingImagesActivity("PACKAGE") {

    lateinit var activityCreatePackageBinding: ActivityCreatePackageBinding
    var packageLocationViewModel: PackageLocationViewModel? = null

    /**
     * Empty strings mean nothing is chosen yet; changeSubmitButtonBG and registerPackageService
     * read these as the current selection.
     */
    var unitNumber: String = ""
    var residentName: String = ""
    var unitId: String = ""
    var residentId: String = ""
    /**
     * Used only to request package locations; the submitted request takes its property id from
     * dataManager instead.
     */
    var propertyId: String? = null
    var carrier: String? = null
    var packageScanAnalyticsName: String? = null
    var packageScanType: String? = null
    /**
     * Id of the selected pickup room chip; while the pickup section is shown, a null or empty
     * value keeps the submit button inactive.
     */
    var packageRoomId: String? = null
    var residentList = ArrayList<UserContact>()
    /**
     * When true, setDefaultPackageRoomLocation prefers the room named "In Unit" over the
     * property's default room.
     */
    var isSetInUnitPackageLocation: Boolean = false
    /**
     * Holds one flag per resident whose unit data is complete, not one per residentList entry, so
     * its indices can differ from residentList's.
     */
    var isUnitPackageEnableList = ArrayList<Boolean>()
    /**
     * The prefilled resident name from the intent, kept apart from residentName so
     * updateResidentList can tell whether the screen opened with a prefilled resident.
     */
    var name: String = ""

    //  Carrier List
    val carrierList = ArrayList<FilterDateItem>()
    var carrierAdapter: FilterDateAdapter? = null

    //  Package Room List
    var packageRoomList = ArrayList<PackageRoom>()
    /**
     * Chips built from packageRoomList, skipping rooms without a name or id; index i here is the
     * i-th room that survives that filter.
     */
    val locationList = ArrayList<FilterDateItem>()
    var locationAdapter: FilterDateAdapter? = null

    /**
     * Created once with the activity; the selection listeners read their selected items and
     * in-unit flags.
     */
    val residentByFragment = ResidentByFragment("RESIDENT_PACKAGE_CREATE")
    val propertyUnitByFragment = PropertyUnitByFragment("UNIT_PACKAGE_CREATE")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreatePackageBinding = ActivityCreatePackageBinding.inflate(layoutInflater)
        setContentView(activityCreatePackageBinding.root)

        activityCreatePackageBinding.tvSelectUnit.text = BaseUtil.getUnitString(this)
        activityCreatePackageBinding.tvSelectResident.text = BaseUtil.getResidentString(this)

        propertyId = intent.getStringExtra("property_id")

        // Missing string extras become empty strings, which the isNotEmpty checks treat as unset;
        // carrier alone stays null.
        if (intent.hasExtra("hasPackageInfo")) {
            unitId = intent.getStringExtra("unitId") ?: ""
            name = intent.getStringExtra("name") ?: ""
            unitNumber = intent.getStringExtra("unit") ?: ""
            carrier = intent.getStringExtra("carrier")
            residentId = intent.getStringExtra("residentId") ?: ""

            if (intent.hasExtra("isInUnitPackageLocation")) {
                isSetInUnitPackageLocation =
                    intent.getBooleanExtra("isInUnitPackageLocation", false)
            }

            // Overwrites the placeholder labels set above, even when the extras were missing and
            // the values are empty.
            residentName = name
            activityCreatePackageBinding.tvSelectResident.text = residentName
            activityCreatePackageBinding.tvSelectUnit.text = unitNumber
        }

        // Get image file path
        val packagePath = intent.getStringExtra("IMAGE_FILE_PATH")

        // Only one image path comes in. It goes through compressImage like a picked photo, so
        // filePath sees it.
        if (packagePath != null) {
            val filePathList = ArrayList<File>()
            filePathList.add(File(packagePath))
            compressImage(filePathList)
        }

        packageScanAnalyticsName = intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
        packageScanType = intent.getStringExtra("PACKAGE_SCAN_TYPE")

        packageLocationViewModel = ViewModelProvider(this).get(PackageLocationViewModel::class.java)

        init()

        activityCreatePackageBinding.tvSelectResident.setOnClickListener(ResidentClickListener(this))
        activityCreatePackageBinding.tvSelectUnit.setOnClickListener(UnitClickListener(this))
        activityCreatePackageBinding.ivClose.setOnClickListener(CloseClickListener(this))
        activityCreatePackageBinding.clAddImage.setOnClickListener(AddImageClickListener(this))
        activityCreatePackageBinding.btnSubmit.setOnClickListener(PackageDetailsClickListener(this, 2))
        // Paints the button for the prefilled state; every later change to a selection repaints it
        // again.
        changeSubmitButtonBG()
        packageImageViewModel?.observeOnPackageImage()
            ?.observe(this, PackageImageObserver(this))
    }

    /**
     * Loads the data the pickers need and wires the carrier, pickup room and photo lists; it must
     * run after the binding is inflated.
     */
    fun init() {
        // Asks for users with userTypeId 4, sorted by unit number; a failure leaves residentList
        // empty.
        dbHelper?.getAllResidents(
            "userTypeId",
            "4",
            "",
            "",
            "unit.unitNumber",
            UserContact(),
            object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(userlists: ArrayList<UserContact>?) {
                    userlists?.let { updateResidentList(it) }
                }

                override fun onUserDataFailed() {

                }

            })

        // Set Carrier List
        for (i in Constants.AVAILABLE_CARRIERS.indices) {
            carrierList.add(
                FilterDateItem(
                    Constants.AVAILABLE_CARRIERS[i],
                    "",
                    !carrier.isNullOrEmpty() && carrier.equals(
                        Constants.AVAILABLE_CARRIERS[i],
                        true
                    ),
                    "DEFAULT",
                    Constants.CARRIER_COLOR[i]
                )
            )
        }

        carrierAdapter = FilterDateAdapter(carrierList, this, "PACKAGE_CARRIER")
        val flexBoxLayoutManager = FlexboxLayoutManager(this)
        activityCreatePackageBinding.rvCarrier.adapter = carrierAdapter
        activityCreatePackageBinding.rvCarrier.layoutManager = flexBoxLayoutManager

        RvItemClickSupport.addTo(activityCreatePackageBinding.rvCarrier)
            .setOnItemClickListener(CarrierItemClickListener(this))

        // With this setting off, the pickup section is hidden and changeSubmitButtonBG does not
        // require a room.
        if (dataManager.isRiseRecivePropertySetting() == true) {
            // Set Pickup Location List
            locationAdapter = FilterDateAdapter(locationList, this, "PACKAGE_LOCATION")
            val flexBoxLayoutManager2 = FlexboxLayoutManager(this)
            activityCreatePackageBinding.rvPickupLocation.adapter = locationAdapter
            activityCreatePackageBinding.rvPickupLocation.layoutManager = flexBoxLayoutManager2

            RvItemClickSupport.addTo(activityCreatePackageBinding.rvPickupLocation)
                .setOnItemClickListener(LocationItemClickListener(this))

            // Cached rooms are shown at once; the server answer below replaces them when it
            // arrives.
            val packageRoomListFromDb = dbHelper?.getObjectListByClassForCacheListWithoutSort(
                PackageRoom()
            )

            packageRoomListFromDb?.let {
                val packageRoomsModelList = ArrayList<PackageRoom>()
                for (i in it) {
                    (i as? PackageRoom)?.let { data ->
                        packageRoomsModelList.add(data)
                    }
                }

                // The cache is used only if it is non-empty and every entry is a PackageRoom; a
                // single entry of another type discards the whole cache.
                if (packageRoomsModelList.size == it.size && packageRoomsModelList.isNotEmpty()) {
                    packageRoomList.clear()
                    packageRoomList.addAll(packageRoomsModelList)
                    showPackageLocations()
                }
            }

            // Without a property_id extra, no server request is made and only cached rooms are
            // shown.
            propertyId?.let {
                packageLocationViewModel?.getPackageLocations(it)
                    ?.observe(this, packageLocationObserver)
            }
        } else {
            activityCreatePackageBinding.clPickupLocation.gone()
        }

        // Init Photo Adapter
        initPhotoAdapter(activityCreatePackageBinding.rvPhoto, activityCreatePackageBinding.clAddImage)
    }

    /**
     * On success (empty error message), replaces the room list with the server result and stores
     * it in the database. On error, the current (cached) list is kept. A success with a null
     * result leaves the list empty. Either way, the chips are rebuilt.
     */
    val packageLocationObserver = Observer<PackageRoomResponse> {
        if (it?.errorMessage.isNullOrEmpty()) {
            packageRoomList.clear()
            it?.result?.let { packageRoom ->
                packageRoomList.addAll(packageRoom)
                dbHelper.updateArrayToDBAsync(packageRoom)
            }
        }
        showPackageLocations()
    }

    /**
     * Rooms lacking a name or id are skipped. setDefaultPackageRoomLocation skips the same rooms,
     * so its positions line up with locationList.
     */
    fun showPackageLocations() {
        // When packageRoomList is empty, the chips are just cleared and no default is chosen, so
        // packageRoomId keeps its current value.
        locationList.clear()
        if (packageRoomList.isNotEmpty()){
            for (item in packageRoomList) {
                if (item.name != null && item.id != null){
                    locationList.add(
                        FilterDateItem(
                            item.name.toString(),
                            item.id.toString(),
                            item.isDefaultRoom
                        )
                    )
                }
            }
            setDefaultPackageRoomLocation()
        }
        locationAdapter?.notifyDataSetChanged()
        changeSubmitButtonBG()
    }

    /**
     * Replaces residentList. If the screen opened with a prefilled resident whose unit allows
     * in-unit delivery, it also turns on the in-unit room preference. It only sets the flag; the
     * room choice changes the next time setDefaultPackageRoomLocation runs.
     */
    private fun updateResidentList(userlists: ArrayList<UserContact>) {
        residentList.clear()
        residentList.addAll(userlists)
        isUnitPackageEnableList.clear()

        // Stays -1 when no resident matches the prefilled resident and unit ids.
        var tempIndex = -1
        for (i in residentList.indices) {
            val unitData = residentList[i].unit
            if (unitData != null &&
                unitData.id != null &&
                unitData.unitNumber != null &&
                unitData.isUnitEnable != null
            ) {
                if (residentList[i].id == residentId && unitData.id == unitId) {
                    // Indexes isUnitPackageEnableList, not residentList. Example: with three
                    // residents where the second lacks a unit id, a match on the third gives
                    // tempIndex 1, since only one flag was added before it.
                    tempIndex = isUnitPackageEnableList.size
                }
                isUnitPackageEnableList.add(unitData.isUnitEnable == true)
            }
        }

        if (isUnitPackageEnableList.isNotEmpty()) {
            // Requires all four prefilled values, the in-unit package feature, and an enabled unit
            // for the matched resident.
            if (name.isNotEmpty() && residentId.isNotEmpty() && unitId.isNotEmpty() && unitNumber.isNotEmpty()) {
                if (dataManager.isInUnitPackageEnable() == true && tempIndex >= 0 && tempIndex < isUnitPackageEnableList.size && isUnitPackageEnableList[tempIndex]) {
                    isSetInUnitPackageLocation = true
                }
            }
        }
    }

    /**
     * Picks the room to preselect. Example: rooms [A default, B, In Unit] with the in-unit flag
     * on: A is selected at index 0, B changes nothing because a default was seen, then In Unit is
     * selected and the loop stops. With the flag off, A stays selected. A later default room
     * overrides an earlier one.
     */
    fun setDefaultPackageRoomLocation() {
        if (packageRoomList.isNotEmpty()) {
            var hasDefault = false
            // The same name/id filter as showPackageLocations, so index matches the position in
            // locationList.
            for ((index, value) in packageRoomList.filter { it.name != null && it.id != null }.withIndex()) {
                if (!value.id.isNullOrEmpty() && isSetInUnitPackageLocation && value.name == "In Unit") {
                    packageRoomId = locationList[index].id
                    resetDefaultPackageLocation(index)
                    break
                } else if (!value.id.isNullOrEmpty() && value.isDefaultRoom) {
                    packageRoomId = locationList[index].id
                    resetDefaultPackageLocation(index)
                    hasDefault = true
                } else if (!hasDefault && packageRoomId != null) {
                    packageRoomId = null
                    resetDefaultPackageLocation(-1)
                }
            }
        }
    }

    /**
     * Shows placeholder text for any value that is empty, otherwise the chosen name or unit
     * number.
     */
    fun resetUnitAndResidentView() {
        activityCreatePackageBinding.tvSelectResident.text =
            if (residentName.isEmpty()) getString(R.string.common_resident_s_name).format(
                BaseUtil.getResidentString(
                    this
                )
            ) else residentName

        activityCreatePackageBinding.tvSelectUnit.text =
            if (unitNumber.isEmpty()) BaseUtil.getUnitsString(this) else unitNumber
        changeSubmitButtonBG()
    }

    /**
     * Deselects every chip, then selects pos only if it is in range, so -1 leaves none selected.
     */
    fun resetDefaultPackageLocation(pos: Int) {
        for (item in locationList) {
            item.isSelected = false
        }
        if (pos >= 0 && pos < locationList.size) {
            locationList[pos].isSelected = true
        }
        changeSubmitButtonBG()
    }

    /**
     * The resident is cleared with the unit, because a resident is chosen together with their
     * unit.
     */
    fun clearSelectedUnit() {
        unitNumber = ""
        unitId = ""
        residentId = ""
        residentName = ""
    }

    /**
     * Only changes colours to show whether all required values are present; it does not enable or
     * disable the button. The early returns skip the inactive styling.
     */
    fun changeSubmitButtonBG() {
        if (dataManager.isRiseRecivePropertySetting() == true) {
            if (residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && packageRoomList.isNotEmpty() && !packageRoomId.isNullOrEmpty() && filePath.isNotEmpty()) {
                activityCreatePackageBinding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                ViewUtil.changeBackground(
                    this,
                    activityCreatePackageBinding.btnSubmit,
                    R.color.dark_sky_blue
                )
                return
            }
        } else {
            if (residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && filePath.isNotEmpty()) {
                activityCreatePackageBinding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                ViewUtil.changeBackground(
                    this,
                    activityCreatePackageBinding.btnSubmit,
                    R.color.dark_sky_blue
                )
                return
            }
        }
        activityCreatePackageBinding.btnSubmit.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.inactiveTabTextColor
            )
        )
        ViewUtil.changeBackground(
            this,
            activityCreatePackageBinding.btnSubmit,
            R.color.inactiveTabColor
        )
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageScanActivity)
    }

    /**
     * The result must be set before super finishes the activity, or the caller would not receive
     * it.
     */
    override fun onBackPressed() {
        setResult(RequestCodes.RESTART_CAMERA)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the new package and closes the screen without waiting for the server's answer.
     */
    fun registerPackageService(carrier: String?, roomId: String?) {
        // A scan of type "1" whose unit or resident no longer matches the intent's extras is
        // reported as a manual scan of type "3". If the intent had no unitId extra, null never
        // equals the field, so type "1" always becomes "3".
        packageScanAnalyticsName =
            if (intent.getStringExtra("PACKAGE_SCAN_TYPE") == "1" &&
                (intent.getStringExtra("unitId") != unitId || intent.getStringExtra(
                    "residentId"
                ) != residentId)
            ) {
                analyticsNames.staffPackageManualScan
            } else {
                intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
            }

        packageScanType =
            if (intent.getStringExtra("PACKAGE_SCAN_TYPE") == "1" &&
                (intent.getStringExtra("unitId") != unitId || intent.getStringExtra(
                    "residentId"
                ) != residentId)
            ) {
                "3"
            } else {
                intent.getStringExtra("PACKAGE_SCAN_TYPE")
            }

        showProgress()
        // Only the chosen resident is notified.
        val notifyId = ArrayList<String>()
        notifyId.add(residentId)
        val newPackageRequest = NewPackageRequest()
        newPackageRequest.data.propertyId = dataManager.getPropertyId()
        newPackageRequest.data.carrier = carrier
        newPackageRequest.data.notifyId = notifyId
        newPackageRequest.data.unitsId = unitId
        newPackageRequest.packageImages = filePath
        // An empty room id is left off the request, so its packageRoomId keeps the request's own
        // value.
        if (roomId == null || roomId.isNotEmpty()) {
            newPackageRequest.data.packageRoomId = roomId
        }
        newPackageRequest.data.packageType = packageScanType
        newPackageRequest.data.residentName = residentName

        // The analytics event is sent only when a scan name is known.
        packageScanAnalyticsName?.let {
            val firebaseHashMap = Bundle()
            firebaseHashMap.putString(analyticsNames.scanType, it)
            analyticsNames.sendFirebaseAnalyticsCustomEvent(
                analyticsNames.packageTypeEvent,
                firebaseHashMap
            )
        }

        // Submission does not wait for the server. The toast names the resident, and the screen
        // closes right away. The failure observer is not bound to this screen's lifecycle, so a
        // failure that comes back after it has closed still shows its toast.
        packageLocationViewModel?.createNewPackage(newPackageRequest)
            ?.observeForever(CommentsFragmentObserver2(this, 3))
        Toast.makeText(this, "${resources?.getString(R.string.package_submit_alert_msg)} $residentName", Toast.LENGTH_SHORT).show()
        hideProgress()
        finish()
    }

    /**
     * Shows a non-cancelable alert. Pressing OK closes the screen unless the text is one of the
     * validation messages: no residents, choose a location, please choose, select an image, or
     * location not found. For those, the user stays to correct the input.
     */
    fun showDialogAlert(alertText: String) {
        // Any exception while building or showing the dialog is swallowed, so the alert simply
        // does not appear.
        try {
            (alert(alertText, "") {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                    if (alertText != String.format(
                            getString(R.string.common_no_residents),
                            BaseUtil.getResidentsString(this@CreateNewPackageActivity)
                        ) && alertText != resources.getString(R.string.package_choose_location) && !alertText.contains(
                            resources.getString(R.string.common_please_choose)
                        ) && !alertText.contains(
                            resources.getString(R.string.please_select_package_image)
                        ) && !alertText.contains(resources.getString(R.string.package_location_not_found))
                    ) {
                        finish()
                    }
                }
            }.show() as AlertDialog).setCancelable(false)
        } catch (ignored: Exception) {
        }
    }
}
