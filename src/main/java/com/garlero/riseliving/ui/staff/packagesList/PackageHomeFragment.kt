/*
 * Runs the staff packages screen: a tabbed pager with two package lists, tab 0 for packages not
 * yet picked up and tab 1 for picked-up ones, plus a scan button and a sign-off button. A scan
 * goes from takePicture through the permission request and the camera to onActivityResult, then on
 * to compression, on-device text recognition and getNames, and ends by launching
 * CreateNewPackageActivity. Sign-off posts the selected ids to view-model LiveData. The observers
 * in onViewCreated then open the signature pad or send the status request, and the result
 * observers redraw the buttons and the record count. Selections, filters and list updates live in
 * activity-scoped view models shared with the list and search fragments. EventBus events surface
 * as a refresh snackbar.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffPackageHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.PackageFilter
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.QuickReturnFooterBehavior
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber
import java.io.File
import java.util.regex.Pattern

class PackageHomeFragment : BaseFragment() {
    /**
     * Set in onCreateView; every other member reaches the views through it with safe calls.
     */
    var fragmentPackageBinding: FragmentStaffPackageHomeBinding? = null
    var adapter: PackagePagerAdapter? = null
    /**
     * Set when an EventBus event arrives while the fragment is not resumed; onResume shows the
     * deferred snackbar and clears it.
     */
    var isNeedToShowRefreshView: Boolean = false
    /**
     * Becomes 1 just before this fragment opens the camera, so onActivityResult can tell the
     * camera result from other results; it is reset to 0 on every RESULT_OK result.
     */
    private var takePhotoCode: Int = 0
    /**
     * Absolute path of the captured image, set before compression starts; both launch bundles pass
     * it as IMAGE_FILE_PATH.
     */
    private var filePath: String? = null
    /**
     * Main-looper handler that runs dismissSnackBarRunnableCode five seconds after
     * showPackageRefreshView.
     */
    val snackbarDismissHandler = Handler(Looper.getMainLooper())
    var refreshSnackbar: Snackbar? = null
    /**
     * Set to true by a RESULT_OK result that is not a camera result. While it is true, the
     * sign-off, search and select-all taps show the refresh snackbar instead of acting.
     */
    var isPackageListRefresh: Boolean = false
    /**
     * True only when an apply event arrived and isSearchActive() found a non-empty field; it
     * chooses the filter icon.
     */
    var isSearchApply: Boolean = false
    /**
     * Both flags are passed to updateSearchFilter, and the search icon opens the panel only when
     * one of them is true.
     */
    var isSearchForNotPickedUpPackage: Boolean = false
    var isSearchForPickedUpPackage: Boolean = false
    var smallUri: Uri? = null

    /**
     * Created once per host instance and reused each time the panel is added to R.id.search.
     */
    val searchFragment: SearchCriteriaPackagesFragment =
        SearchCriteriaPackagesFragment()
    /**
     * The three picker dialogs are checked with isFragmentNotShowing before the search panel is
     * added.
     */
    val createdByFragment: CreatedByFragment = CreatedByFragment()
    val residentByFragment: ResidentByFragment = ResidentByFragment("RESIDENT_PACKAGE_SEARCH")
    val propertyUnitByFragment: PropertyUnitByFragment =
        PropertyUnitByFragment("UNIT_PACKAGE_SEARCH")
    /**
     * Activity-scoped, so these instances are shared with every fragment of the same activity and
     * outlive this fragment's view.
     */
    val packageViewModel: PackageViewModel by activityViewModels()
    val packageFilterViewModel: PackageFilterViewModel by activityViewModels()
    val selectPackageViewModel: PackageSelectViewModel by activityViewModels()
    private var disposable: Disposable? = null

    /**
     * Receives the result of the "not picked up" status request sent in onViewCreated. It clears
     * the progress, sets the not-picked-up search flag, and takes the picked-up flag from
     * isNotPickedUpPackageVisible(). It then redraws the mark button and the count.
     */
    private val packageUnPickedObserver =
        Observer<Any?> { _ ->
            hideProgress()
            isSearchForNotPickedUpPackage = true
            isSearchForPickedUpPackage = isNotPickedUpPackageVisible()

            btnMarkedVisible()
            setTotalPackageCount()
        }

    /**
     * Receives the result of the signed pick-up request from doMarkPickUpPackage and mirrors
     * packageUnPickedObserver with the two flags swapped, redrawing the sign-off button and the
     * count.
     */
    private val packagePickedObserver =
        Observer<Any?> { _ ->
            hideProgress()
            isSearchForPickedUpPackage = true
            isSearchForNotPickedUpPackage = isNotPickedUpPackageVisible()

            btnSignOffVisible()
            setTotalPackageCount()
        }

    /**
     * Dismisses the refresh snackbar and removes any other pending post of itself; any exception
     * is only logged.
     */
    val dismissSnackBarRunnableCode = object : Runnable {
        override fun run() {
            try {
                refreshSnackbar?.dismiss()
                snackbarDismissHandler.removeCallbacks(this)
            } catch (e: Exception) {
                Timber.d("PackageHomeFragment - dismissSnackBarRunnableCode - Err in dismissSnackBarRunnableCode, errMsg: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /***
     * Exposed Methods
     */
    companion object {
        /**
         * The bundle becomes the arguments as given, and may be null.
         */
        fun newInstance(bundle: Bundle?): PackageHomeFragment {
            val fragment = PackageHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True only when the dialog fragment is neither visible nor added and its dialog is not
     * showing; a null dialog counts as not showing.
     */
    fun isFragmentNotShowing(fragment: BaseDialogFragment): Boolean =
        !fragment.isVisible && !fragment.isAdded && fragment.dialog?.isShowing != true

    /**
     * With at least one picked-up package selected, the scan button gives way to the sign-off
     * button labelled "mark unpicked", and the footer is pinned. The pager's bottom is padded by
     * 70dp. With none selected, the scan button returns and the footer behaviour is restored.
     * Unlike btnSignOffVisible, this branch leaves the padding as it is.
     */
    fun btnMarkedVisible() {
        if (selectPackageViewModel.selectedPickedPackages.size > 0) {
            fragmentPackageBinding?.btnSignOff?.text = context?.resources?.getString(R.string.package_mark_unpicked)
            fragmentPackageBinding?.btnScanPackage?.gone()
            fragmentPackageBinding?.btnSignOff?.visible()
            disableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        } else {
            fragmentPackageBinding?.btnSignOff?.gone()
            fragmentPackageBinding?.btnScanPackage?.visible()
            enableLayoutBehaviour()
        }
    }

    /**
     * Same swap as btnMarkedVisible, driven by the not-picked-up selection and labelled "mark as
     * completed". The empty branch also sets the pager padding back to 0.
     */
    fun btnSignOffVisible() {
        if (selectPackageViewModel.selectedUnpickedPackages.size > 0) {
            fragmentPackageBinding?.btnSignOff?.text =
                context?.resources?.getString(R.string.common_mark_as_completed)
            fragmentPackageBinding?.btnScanPackage?.gone()
            fragmentPackageBinding?.btnSignOff?.visible()
            disableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        } else {
            fragmentPackageBinding?.btnSignOff?.gone()
            fragmentPackageBinding?.btnScanPackage?.visible()
            enableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Calls showView on a new QuickReturnFooterBehavior for the footer, then clears the footer's
     * CoordinatorLayout behaviour, so the coordinator no longer moves it as the lists scroll.
     */
    fun disableLayoutBehaviour() {
        val myFabBehavior = QuickReturnFooterBehavior()
        myFabBehavior.showView(fragmentPackageBinding?.clPackageEventButton)
        val layoutParams: CoordinatorLayout.LayoutParams =
            fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = null
    }

    /**
     * A new QuickReturnFooterBehavior instance is attached on each call, replacing whatever
     * behaviour the footer had.
     */
    fun enableLayoutBehaviour() {
        val myFabBehavior = QuickReturnFooterBehavior()
        val layoutParams: CoordinatorLayout.LayoutParams =
            fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = myFabBehavior
    }

    /**
     * The result map may lack an entry for a permission, so each lookup falls back to a live
     * checkSelfPermission.
     */
    private val requestCameraStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            val isCameraPermInGranted =
                granted[Manifest.permission.CAMERA] ?: (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)

            // The storage permission is whatever getStoragePermission() returns, the same value
            // takePicture requests.
            val isStoragePermInGranted =
                granted[getStoragePermission()] ?: (ContextCompat.checkSelfPermission(
                    requireContext(),
                    getStoragePermission()
                ) == PackageManager.PERMISSION_GRANTED)

            // The camera opens only when both permissions are granted; otherwise the result is
            // dropped with no message.
            if (isCameraPermInGranted && isStoragePermInGranted) {
                takePhotoCode = 1
                EasyImage.openCameraForImage(this, 0)
            }
        }

    /**
     * Registered at construction, as the activity-result API needs before the fragment is created.
     */
    val createPackageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            when (activityResult.resultCode) {
                // A new-package screen that ends with either OK or CANCELED posts a list update,
                // which PackageListRefreshObserver receives. Other result codes are ignored.
                RESULT_OK, RESULT_CANCELED -> {
                    packageViewModel.mutablePackageListUpdate.postValue(true)
                }
            }
        }

    /**
     * Example: fragment visible, pager on item 0 and search panel hidden gives true. A null
     * binding makes the item comparison false.
     */
    fun isNotPickedUpPackageVisible(): Boolean {
        if (isVisible && fragmentPackageBinding?.vpPager?.currentItem == 0 && !searchFragment.isVisible)
            return true
        return false
    }

    /**
     * Used when text recognition fails or finds no names. It carries the image path, property id,
     * scan type "3" and the failure analytics name.
     */
    fun scanFailedIntent() {
        val intent = Intent(context, CreateNewPackageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("IMAGE_FILE_PATH", filePath)
        bundle.putString("property_id", dataManager.propertyId)
        bundle.putString("PACKAGE_SCAN_TYPE", "3") //Package Scan Failed type
        bundle.putString("PACKAGE_SCAN_ANALYTICS_NAME", analyticsNames.staffPackageAutoScanFailed)
        intent.putExtras(bundle)
        createPackageResultLauncher.launch(intent)
    }

    fun changeFilterIcon(icon: Int) {
        fragmentPackageBinding?.ivPackageSearch?.setImageResource(icon)
    }

    /**
     * Acts only with a non-empty signature and at least one not-picked-up package selected;
     * otherwise it does nothing and shows no progress.
     */
    fun doMarkPickUpPackage(signatureImage: String?) {
        try {
            if (!signatureImage.isNullOrEmpty() && selectPackageViewModel.selectedUnpickedPackages.size > 0) {
                showProgress()
                val request = AddSignatureRequest()
                request.addSignatureData.isSigned = 1
                // The whole selected id list is sent in one request, with isSigned 1 and the
                // signature image. The result is observed with this fragment as the lifecycle
                // owner.
                request.packageId = selectPackageViewModel.selectedUnpickedPackages
                request.addSignatureData.propertyId = dataManager.propertyId
                request.signatureImage = signatureImage
                packageViewModel.changePackageStatusPicked(request)?.observe(this, packagePickedObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collects first/last name pairs from three-word and then two-word sequences in the recognized text
    fun getNames(text: String, names: ArrayList<Pair<String, String>>, fullNames: ArrayList<String>) {
        // Each word needs at least two letters, and (?!\S) makes a match end at whitespace or the
        // end of the text. A trailing comma therefore blocks "Ab Cd,". The start is not anchored,
        // so "1Ab Cd" still yields Ab/Cd. For a three-word match the middle word is dropped: "Ab
        // Cd Ef" gives the pair (Ab, Ef).
        val threeWordMatcher =
            Pattern.compile("[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\S)").matcher(text)
        while (threeWordMatcher.find()) {
            val parts = threeWordMatcher.group().split(" ")
            names.add(Pair(parts[0], parts[2]))
            fullNames.add(threeWordMatcher.group().toString())
        }
        // find() does not overlap matches. For "Ab Cd Ef Gh", the three-word pass collects only
        // "Ab Cd Ef". Here "Ab Cd" is then skipped as part of it, and "Ef Gh" adds the pair (Ef,
        // Gh).
        val twoWordMatcher = Pattern.compile("[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\S)").matcher(text)
        while (twoWordMatcher.find()) {
            // Skip two-word matches that are part of an already collected three-word name
            if (fullNames.indexOfFirst { it.contains(twoWordMatcher.group().toString()) } == -1) {
                val parts = twoWordMatcher.group().split(" ")
                names.add(Pair(parts[0], parts[1]))
            }
        }
    }

    /**
     * Runs on the main thread after compression; the recognizer's listeners hide the progress on
     * both outcomes.
     */
    fun getPackageInfo(bitmap: Bitmap) {
        Timber.d("PackageHomeFragment - onActivityResult - ****8***")
        val image = FirebaseVisionImage.fromBitmap(bitmap)
        val textRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer
        textRecognizer.processImage(image)
            .addOnSuccessListener { firebaseVisionText ->
                hideProgress()
                val names = ArrayList<Pair<String, String>>()
                val fullNames = ArrayList<String>()
                getNames(firebaseVisionText.text, names, fullNames)
                // The parsed names only choose between the two launches. The success bundle
                // carries just the image path and property id.
                if (names.isEmpty()) {
                    scanFailedIntent()
                } else {
                    val intent = Intent(context, CreateNewPackageActivity::class.java)
                    intent.putExtras(getPackageScanBundle())
                    createPackageResultLauncher.launch(intent)
                }
            }
            .addOnFailureListener {
                hideProgress()
                scanFailedIntent()
            }
    }

    /**
     * Unlike scanFailedIntent, this sets no PACKAGE_SCAN_TYPE and no analytics name.
     */
    fun getPackageScanBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("IMAGE_FILE_PATH", filePath)
        bundle.putString("property_id", dataManager.propertyId)
        return bundle
    }

    /**
     * True when any listed panel field is non-empty; with all of them empty, an apply falls back
     * to the plain filter icon.
     */
    fun isSearchActive(): Boolean =
        searchFragment.startDate.isNotEmpty() ||
                searchFragment.endDate.isNotEmpty() ||
                searchFragment.unitId.isNotEmpty() ||
                searchFragment.serviceId.isNotEmpty() ||
                searchFragment.packageLocationId.isNotEmpty() ||
                searchFragment.createdBy.isNotEmpty() ||
                searchFragment.carrier.isNotEmpty()

    /**
     * An empty resident name or unit number shows the generic label from BaseUtil instead; the
     * panel's binding may be null, in which case nothing changes.
     */
    fun resetUnitAndResidentView() {
        if (searchFragment.residentName.isEmpty()) {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text =
                BaseUtil.getResidentString(context)
        } else {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text =
                searchFragment.residentName
        }
        if (searchFragment.unitNumber.isEmpty()) {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text =
                BaseUtil.getUnitString(context)
        } else {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text =
                searchFragment.unitNumber
        }
    }

    /**
     * Posts one snapshot of the panel fields plus the two tab flags. Because postValue is used,
     * several posts before the main thread runs reach observers only as the last one.
     */
    fun updateSearchFilter(isNotPickedUpSearch: Boolean, isPickedUpSearch: Boolean) {
        packageFilterViewModel.mutablePackageFilter.postValue(
            PackageFilter(
                searchFragment.startDate,
                searchFragment.endDate,
                searchFragment.unitId,
                searchFragment.residentId,
                searchFragment.serviceId,
                searchFragment.packageLocationId,
                searchFragment.carrier,
                searchFragment.createdBy,
                searchFragment.isWasShowed,
                isNotPickedUpSearch,
                isPickedUpSearch
            )
        )
    }

    /***
     * Override Fragment Life Cycle
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("PackageHomeFragment - onActivityResult - requestCode: $requestCode, resultCode: $resultCode, data exist: ${data != null}")

        // Only RESULT_OK results are handled; a cancelled camera leaves takePhotoCode at 1 until
        // the next OK result resets it.
        if (resultCode == RESULT_OK) {
            if (takePhotoCode == 1) {
                // Cleared before the image is handled, so a later result is not taken for a camera
                // one.
                takePhotoCode = 0
                try {
                    Timber.d("PackageHomeFragment - onActivityResult - ****1***")
                    EasyImage.handleActivityResult(
                        requestCode,
                        resultCode, data, activity, object : DefaultCallback() {
                            override fun onImagesPicked(
                                images: List<File>,
                                source: EasyImage.ImageSource?,
                                type: Int,
                            ) {
                                // Shown once per pick; each branch below hides it on failure, and
                                // getPackageInfo hides it when recognition ends.
                                showProgress()
                                Timber.d("PackageHomeFragment - onActivityResult - ****2***")

                                for (file in images) {
                                    val imageMb: Double = (file.length() / 1048576).toDouble()

                                    if (imageMb > 50.0) {
                                        Timber.d("PackageHomeFragment - onActivityResult - ****3***")
                                        hideProgress()
                                        context?.resources?.getString(R.string.common_alert)
                                            ?.let {
                                                showDialogAlert(
                                                    "${
                                                        context?.resources?.getString(
                                                            R.string.common_loading_large_image
                                                        )
                                                    } 50.0 Mb",
                                                    it
                                                )
                                            }
                                    } else {
                                        Timber.d("PackageHomeFragment - onActivityResult - ****4***")
                                        try { // custom compression method from utils
                                            // Set before compression, so the launched screen gets
                                            // the original file's path, not the compressed bitmap.
                                            filePath = file.absolutePath
                                            context?.applicationContext?.let {
                                                // Compression runs on an IO thread and the bitmap
                                                // comes back on the main thread to start text
                                                // recognition. An error only hides the progress and
                                                // prints the trace.
                                                ImageCompressor.getInstance(it)
                                                    .compressToBitmapAsObservable(file)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(
                                                        { bitmap -> getPackageInfo(bitmap) },
                                                        { throwable ->
                                                            hideProgress()
                                                            throwable.printStackTrace()
                                                        }
                                                    )
                                            }

                                        } catch (e: java.lang.Exception) {
                                            // Catches exceptions thrown while the compression
                                            // chain is being set up; errors raised later reach the
                                            // subscribe error handler instead.
                                            hideProgress()
                                            context?.resources?.getString(R.string.common_alert)
                                                ?.let {
                                                    showDialogAlert(
                                                        context?.resources?.getString(
                                                            R.string.common_image_too_large_message
                                                        ),
                                                        it
                                                    )
                                                }
                                        } catch (error: OutOfMemoryError) {
                                            // OutOfMemoryError is an Error, not an Exception, so
                                            // the catch above would not take it; both show the
                                            // same "image too large" alert.
                                            hideProgress()
                                            context?.resources?.getString(R.string.common_alert)
                                                ?.let {
                                                    showDialogAlert(
                                                        context?.resources?.getString(
                                                            R.string.common_image_too_large_message
                                                        ),
                                                        it
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    // Exceptions from EasyImage's result handling end here with the progress
                    // hidden and no message shown.
                    hideProgress()
                    e.printStackTrace()
                }
            } else {
                // Any other OK result that reaches this method marks the lists as stale.
                takePhotoCode = 0
                isPackageListRefresh = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the binding stays set until the fragment is
        // destroyed.
        fragmentPackageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_package_home, container, false)
        return fragmentPackageBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These models outlive this view, so their reset calls come before any observer below is
        // attached.
        selectPackageViewModel.resetPreviousInstances()
        packageViewModel.resetPreviousInstances()
        packageFilterViewModel.resetPreviousInstances()

        // Keeps the select-all checkbox in line with the model; null unchecks it.
        packageViewModel.mutableChangeSelectAllState.observe(viewLifecycleOwner)
        { findBoolean ->
            fragmentPackageBinding?.cbSelectAll?.isChecked = findBoolean ?: false
        }

        // Despite the parameter name, the value is compared with true, and anything else hides the
        // select-all row.
        packageViewModel.mutableShowHideSelectAll.observe(viewLifecycleOwner)
        { findInt ->
            fragmentPackageBinding?.selectAllVisible = if (findInt == true) View.VISIBLE else View.GONE
        }

        // Sign-off of the packages selected on the list: the resident signs on the pad, whose
        // signature goes to doMarkPickUpPackage (as the details screen opens its pad).
        packageViewModel.mutablePackagesPickUpLiveData.observe(viewLifecycleOwner) {
            // A new pad is made for each event, and its listener is set right after show() is
            // called.
            val packageSignatureFragment = PackageSignatureFragment("")
            packageSignatureFragment.show(childFragmentManager, PackageSignatureFragment.TAG)
            packageSignatureFragment.setSignature(PackageSignatureListener(this))
        }

        // Marking the packages selected on the picked-up list as not picked up: sent with
        // is_signed 0 (as the details screen sends it); packageUnPickedObserver takes the result.
        packageViewModel.mutablePackagesUnPickUpLiveData.observe(viewLifecycleOwner) { ids ->
            showProgress()
            val request = AddSignatureRequest()
            request.addSignatureData.isSigned = 0
            request.packageId = ids
            request.addSignatureData.propertyId = dataManager.propertyId
            // The result is observed with the view's lifecycle, unlike doMarkPickUpPackage, which
            // uses the fragment's own.
            packageViewModel.changePackageStatusUnPicked(request)?.observe(viewLifecycleOwner, packageUnPickedObserver)
        }

        // Each list-update post, including those from createPackageResultLauncher, goes to
        // PackageListRefreshObserver with this fragment.
        packageViewModel.mutablePackageListUpdate.observe(viewLifecycleOwner, Observer(PackageListRefreshObserver(this)))

        packageViewModel.mutablePackageLoadLiveData.observe(viewLifecycleOwner)
        { isState ->
            if (isState == true) {
                // The count is redrawn only when the load state is true; false or null leaves it
                // as it is.
                setTotalPackageCount()
            }
        }

        selectPackageViewModel.mutableIsAllPackageSelected.observe(viewLifecycleOwner)
        { isAllEventSelectVisible ->
            fragmentPackageBinding?.cbSelectAll?.isChecked = isAllEventSelectVisible ?: false
        }

        selectPackageViewModel.mutableButtonMarkedSignOffVisible.observe(viewLifecycleOwner)
        {
            // Both run in this order on every post; they set the same two buttons and the pager
            // padding.
            btnSignOffVisible()
            btnMarkedVisible()
        }

        packageFilterViewModel.mutableIsPackageFilterReset.observe(viewLifecycleOwner)
        { isFilterReset ->
            if (isFilterReset == true) {
                resetUnitAndResidentView()
            }
        }

        packageFilterViewModel.mutableIsPackageSearchOnApply.observe(viewLifecycleOwner)
        { isSearchForApply ->
            isSearchApply = isSearchForApply == true && isSearchActive()
            changeFilterIcon(if (isSearchApply) R.drawable.ic_applied_filter else R.drawable.ic_filter)
            // The filter is always posted, even when the search is not counted as applied.
            updateSearchFilter(isSearchForNotPickedUpPackage, isSearchForPickedUpPackage)
        }

        // One listener serves the scan button, the sign-off button and the search icon; other ids
        // fall through.
        fragmentPackageBinding?.setClickListener {
            when (it?.id) {
                R.id.btnScanPackage -> {
                    takePicture()
                }
                R.id.btnSignOff -> {
                    if (isPackageListRefresh) {
                        showPackageRefreshView()
                    } else {
                        // Nothing happens when neither list has a selection.
                        if ((selectPackageViewModel.selectedPickedPackages.size > 0 ||
                                    selectPackageViewModel.selectedUnpickedPackages.size > 0)
                        ) {
                            // Select-all is cleared before the ids are sent. If both lists have
                            // selections, only the not-picked-up ones are signed off.
                            selectPackageViewModel.mutableChangeEventSelectAllState.postValue(false)
                            selectPackageViewModel.mutableIsAllPackageSelected.postValue(false)
                            if (selectPackageViewModel.selectedUnpickedPackages.size > 0) {
                                packageViewModel.mutablePackagesPickUpLiveData.postValue(selectPackageViewModel.selectedUnpickedPackages)
                            } else {
                                packageViewModel.mutablePackagesUnPickUpLiveData.postValue(
                                    selectPackageViewModel.selectedPickedPackages
                                )
                            }
                        }
                    }
                }
                R.id.ivPackageSearch -> {
                    // Guards against taps that arrive after the fragment has been removed.
                    if (!isAdded)
                        return@setClickListener

                    // The panel opens only while a search flag is set and it is not already shown.
                    if (isSearchForNotPickedUpPackage && !searchFragment.isVisible ||
                        isSearchForPickedUpPackage && !searchFragment.isVisible
                    ) {
                        if (isPackageListRefresh) {
                            showPackageRefreshView()
                        } else if (isFragmentNotShowing(createdByFragment) &&
                            isFragmentNotShowing(residentByFragment) &&
                            isFragmentNotShowing(propertyUnitByFragment)
                        ) {
                            // The panel's apply, reset and pickers report to this screen.
                            searchFragment.setListener(PackageHomeSearchListener(this))
                            val ft = childFragmentManager.beginTransaction()
                            // commitAllowingStateLoss does not throw if state was already saved;
                            // in that case the added panel may be lost on restore.
                            ft.add(R.id.search, searchFragment).commitAllowingStateLoss()
                        }
                    }
                }
            }
        }

        context?.let {
            // The adapter and both tabs (indexes 0 and 1) exist only when a context is present;
            // otherwise the pager gets a null adapter below.
            adapter = PackagePagerAdapter(it, childFragmentManager)
            fragmentPackageBinding?.btnSignOff?.visible()
            fragmentPackageBinding?.vpPager?.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    // A tab switch empties both selections, so nothing selected on one tab carries
                    // over to the other. The buttons and count are then redrawn for the new page.
                    override fun onPageSelected(position: Int) {
                        fragmentPackageBinding?.selectAllVisible = View.GONE // Hide Select All Layout when Tab switch

                        selectPackageViewModel.selectedUnpickedPackages.clear()
                        selectPackageViewModel.selectedPickedPackages.clear()
                        btnSignOffVisible()
                        btnMarkedVisible()
                        setTotalPackageCount()

                        if (position == 0)
                            // The scan button is shown only on tab 0, after the calls above may
                            // have changed it.
                            fragmentPackageBinding?.btnScanPackage?.visible()
                        else
                            fragmentPackageBinding?.btnScanPackage?.gone()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            adapter?.addFragment(PackageListFragment.newInstance(0))
            adapter?.addFragment(PackageListFragment.newInstance(1))

            // Select-all acts by the current tab and reads the checkbox state at the time of the
            // tap.
            fragmentPackageBinding?.llSelectAll?.setOnClickListener {
                when (fragmentPackageBinding?.vpPager?.currentItem) {
                    0 -> {
                        if (isPackageListRefresh) {
                            showPackageRefreshView()
                        } else {
                            // On tab 0, unchecked clears the selections and the select-all flags.
                            // Checked sets them and asks the model to add every not-picked-up
                            // package.
                            if (fragmentPackageBinding?.cbSelectAll?.isChecked == false) {
                                selectPackageViewModel.mutableIsAllPackageSelected.postValue(false)
                                selectPackageViewModel.mutableChangeEventSelectAllState.postValue(false)

                                selectPackageViewModel.selectedUnpickedPackages.clear()
                                selectPackageViewModel.selectedPickedPackages.clear()
                            } else {
                                selectPackageViewModel.mutableIsAllPackageSelected.postValue(true)
                                selectPackageViewModel.mutableChangeEventSelectAllState.postValue(true)

                                selectPackageViewModel.mutableAddAllSelectedUnPickedPackages.postValue(
                                    true
                                )
                            }
                        }
                    }
                    1 -> {
                        if (isPackageListRefresh) {
                            showPackageRefreshView()
                        } else {
                            // On tab 1, unchecked clears the selections and triggers the button
                            // redraw; checked asks the model to add every picked-up package.
                            if (fragmentPackageBinding?.cbSelectAll?.isChecked == false) {
                                fragmentPackageBinding?.cbSelectAll?.isChecked = false
                                selectPackageViewModel.selectedUnpickedPackages.clear()
                                selectPackageViewModel.selectedPickedPackages.clear()
                                selectPackageViewModel.mutableButtonMarkedSignOffVisible.postValue(
                                    true
                                )
                            } else {
                                selectPackageViewModel.mutableAddAllSelectedPickedPackages.postValue(
                                    true
                                )
                                fragmentPackageBinding?.cbSelectAll?.isChecked = true
                            }
                        }
                    }
                }
            }

            fragmentPackageBinding?.tlPackageTabs?.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }

        // This runs after the context block, so the pager gets a null adapter when there was no
        // context.
        fragmentPackageBinding?.vpPager?.adapter = adapter
        fragmentPackageBinding?.tlPackageTabs?.setupWithViewPager(fragmentPackageBinding?.vpPager)
        // With two pages, a limit of 1 keeps both list fragments alive, so getFragment(0) stays
        // available from either tab.
        fragmentPackageBinding?.vpPager?.offscreenPageLimit = 1
        // Overrides the visible() call in the context block, so the sign-off button always starts
        // hidden.
        fragmentPackageBinding?.btnSignOff?.gone()

        // onViewCreated can run again for a new view while this instance lives on, so the old
        // subscription is disposed before a new one is made.
        disposable?.dispose()
        disposable = EventBus.events.subscribe(
            { _ ->
                if (isResumed) {
                    showPackageRefreshView()
                } else {
                    isNeedToShowRefreshView = true
                }
            },
            { throwable -> throwable.printStackTrace() }
        )
    }

    override fun onResume() {
        super.onResume()

        Timber.d("PackageHomeFragment - onResume - isNeedToShowRefreshView: $isNeedToShowRefreshView")
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackages)

        // The flag is cleared first, so a deferred snackbar appears only once.
        if (isNeedToShowRefreshView) {
            isNeedToShowRefreshView = false
            showPackageRefreshView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This subscription is made in onViewCreated, which disposes any earlier one first; the
        // last one is disposed here.
        disposable?.dispose()
    }

    /**
     * Shows the current page's totalItemCount after a label from Utils. A missing adapter or page
     * prints "null" in the text, but the view is then hidden because the count falls back to 0.
     * For example, 0 hides the view and 12 shows it with 12.
     */
    @SuppressLint("SetTextI18n")
    fun setTotalPackageCount() {
        fragmentPackageBinding?.tvPackageListCount?.text =
            Utils.getStringLabelWithColon(
                context,
                R.string.common_total_records
            ) + " " + (adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.totalItemCount)
        fragmentPackageBinding?.tvPackageListCount?.visibility =
            if ((adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.totalItemCount
                    ?: 0) <= 0
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Any earlier snackbar is dismissed and replaced. Its Refresh action clears the search state
     * and the filter icon, then refreshes only the tab 0 list.
     */
    fun showPackageRefreshView() {
        refreshSnackbar?.dismiss()
        refreshSnackbar = showMessageWithAction(context?.resources?.getString(R.string.package_updated_refresh) ?: "",
            getContext()?.resources?.getString(R.string.common_refresh) ?: "",
            {
                refreshSnackbar?.dismiss()
                snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
                isSearchApply = false
                packageFilterViewModel.mutableIsSearchApply.postValue(isSearchApply)
                isSearchForNotPickedUpPackage = false
                changeFilterIcon(R.drawable.ic_filter)
                searchFragment.removeSearchOnTypeChange()
                adapter?.getFragment(0)?.onRefresh()
            }
        )
        // The earlier pending dismiss is removed first, so the five-second timer restarts from
        // this call.
        snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
        snackbarDismissHandler.postDelayed(dismissSnackBarRunnableCode, 5000L)
    }

    /**
     * If both permissions are already granted, the camera opens at once; otherwise both are
     * requested, and the launcher opens the camera when they are granted. With no context, nothing
     * happens.
     */
    fun takePicture() {
        val requiredPermission = arrayOf(Manifest.permission.CAMERA, getStoragePermission())

        context?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    it, getStoragePermission()
                )
                == PackageManager.PERMISSION_GRANTED
            ) {

                // Set before the camera opens so that onActivityResult treats the coming result as
                // a photo.
                takePhotoCode = 1
                EasyImage.openCameraForImage(this, 0)
            } else {
                requestCameraStoragePermissions.launch(requiredPermission)
            }
        }
    }
}
