/*
 * Shows one package's details to staff or residents and lets them sign it off, mark it unpicked,
 * change its location or comment on it. onCreate binds the layout, gets the view models and shows
 * a locally cached copy of the package. It then fetches the detail from the server, and each
 * response goes to ScreenObserver. For staff, an unsigned package also loads other unsigned
 * packages of the same resident; tapping one rebinds the screen to it, and the packages selected
 * in PackageSelectViewModel are added to the ids that checkSignAction sends.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityPackageDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import app.callbacks.ScreenResultObserver
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragmentObserver0
import com.garlero.riseliving.ui.common.intro.IntroSliderClickListener
import com.garlero.riseliving.ui.common.editProfile.ScreenObserver
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil

/**
 * Implements the scroll callbacks so that, for staff, the sign-off action can move between the
 * inline button and the other sign-off button as the image pager scrolls in and out of view.
 */
class PackageDetailsActivity : BaseActivityWithComment(), ObservableScrollViewCallbacks {

    //region Variables
    private var adapter: PackageListAdapter? = null
    /**
     * Declared lateinit and never assigned in this class, so any read before another class assigns
     * it throws.
     */
    lateinit var bundle: Bundle
    var packageDetailViewModel: PackageDetailViewModel? = null
    private var packageAdditionalViewModel: PackageAdditionalViewModel? = null
    private var packageViewModel: PackageViewModel? = null
    var packageSelectViewModel: PackageSelectViewModel? = null
    /**
     * Id of the package currently shown; it starts as the intent's "service_id" and changes when
     * an additional package is tapped, while getPackageDetail and getAdditionalPackages keep
     * reading the intent's id.
     */
    private var serviceId: String = ""
    /**
     * Reused rectangle: executeDataBinding fills it with the scroll view's hit rect, and
     * onScrollChanged overwrites it with the image pager's visible part.
     */
    private val scrollBounds: Rect = Rect()
    /**
     * Three states: only an explicit false turns on the scroll-driven button swap and the location
     * change; null and true are treated alike.
     */
    var isSigned: Boolean? = null
    var packageItem: AdditionalPackageItem? = null
    /**
     * Set from the intent's "is_add_comment" extra and again on every getPackageDetail call.
     */
    var isAddedNewPost: Boolean = false
    /**
     * Together with isPackageLocationChanged, decides in onBackPressed whether the caller gets
     * RESULT_OK.
     */
    var isPackagePickedOrNotPicked: Boolean = false
    var isPackageLocationChanged: Boolean = false
    private var residentId: String = ""
    var packageRoomId: String = ""
    var packageCommentFragment: CommentsFragment? = null
    var additionalPackageList: ArrayList<AdditionalPackageItem> = arrayListOf()
    val packageLocationByFragment = PackageLocationByFragment()
    /**
     * Page number sent to the additional-packages query; setAdditionalPackageList resets it to 1
     * when no packages come back.
     */
    var numberOfPages = 1
    lateinit var activityPackageDetailBinding: ActivityPackageDetailBinding

    /**
     * A null value clears and hides the additional-packages section by passing a page count of 0.
     */
    private val additionalPackageObserver = Observer<AdditionalPackageResponse?> { response ->
        if (response != null) {
            onAdditionalPackageResponse(response)
        } else {
            setAdditionalPackageList(0, null)
        }
    }

    /**
     * A null detail response only hides the progress bar; the views keep whatever the cached item
     * bound.
     */
    private val packageDetailObserver = Observer<PackageDetailsResponse?> { response ->
        if (response != null) {
            onPackageDetailResponse(response)
        } else {
            activityPackageDetailBinding.progressBar.gone()
        }
    }

    // The location change result: ScreenResultObserver's branch for this screen.
    val updatePackageLocationObserver = ScreenResultObserver(this, 3)

    // Picked / unpicked results: CommentsFragmentObserver0 3.
    private val packageUnPickedObserver = CommentsFragmentObserver0(this, 3)

    private val packagePickedObserver = CommentsFragmentObserver0(this, 3)

    //endregion

    //region Overridden methods
    override fun onBackPressed() {
        // The result is set before the back handling, so it also holds when this press only closes
        // an overlay fragment.
        if (isPackagePickedOrNotPicked || isPackageLocationChanged) {
            setResult(RESULT_OK)
        }
        // When the fragment overlay is open, back closes only that overlay; this expects the
        // fragment manager to hold at least one fragment, since last() throws on an empty list.
        if (activityPackageDetailBinding.fragmentContainer.isVisible()) {
            activityPackageDetailBinding.fragmentContainer.removeAllViews()
            activityPackageDetailBinding.fragmentContainer.gone()
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments.last()).commit()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initCommentUI and every later view access, because the
        // lateinit property throws until it is assigned.
        activityPackageDetailBinding = ActivityPackageDetailBinding.inflate(layoutInflater)
        setContentView(activityPackageDetailBinding.root)
        initCommentUI()
        packageDetailViewModel = ViewModelProvider(this)[PackageDetailViewModel::class.java]
        packageViewModel = ViewModelProvider(this)[PackageViewModel::class.java]
        packageSelectViewModel = ViewModelProvider(this)[PackageSelectViewModel::class.java]
        // Staff get the additional-packages view model and never see the QR code; residents lose
        // the signature button instead.
        if (!isResident()) {
            packageAdditionalViewModel = ViewModelProvider(this)[PackageAdditionalViewModel::class.java]
            activityPackageDetailBinding.ivQRCode.gone()
        } else {
            activityPackageDetailBinding.commentLayout.ivSignature.gone()
            // The QR code is shown only if the feature found by this slug exists locally and the
            // property setting is explicitly true, not null.
            if ((dbHelper.getFeatureBySlugFromDB("qrrsvt") != null)
                && dataManager.isRiseRecivePropertySetting() != null
                && dataManager.isRiseRecivePropertySetting() == true) {
                activityPackageDetailBinding.ivQRCode.visible()
                // The resident's QR code opens over the details (IntroSliderClickListener 9).
                activityPackageDetailBinding.ivQRCode.setOnClickListener(IntroSliderClickListener(this, 9))
            }
        }
        // Keeps the select-all checkbox in step with the view model's flag for this screen.
        packageSelectViewModel?.let { viewModel ->
            viewModel.mutableIsAllPackageSelectedOnDetail?.observe(this) {
                activityPackageDetailBinding.cbSelectAll.isChecked = it
            }
        }
        packageSelectViewModel?.let { viewModel ->
            viewModel.mutableButtonMarkedSignOffVisibleOnDetail?.observe(this) {
                activityPackageDetailBinding.apply {
                    // When a selection is active, the other sign-off button appears and location
                    // changes are blocked; clearing the selection restores the normal location
                    // rule and unchecks select-all.
                    if (it) {
                        btnMarkSignOff.visible()
                        enableChangeLocation(false)
                    } else {
                        isChangeLocationVisible()
                        btnMarkSignOff.gone()
                        cbSelectAll.isChecked = false
                    }
                }
            }
        }

        try {
            // The cached row for the intent's id is shown at once; getAdditionalPackage = true
            // lets staff with an unsigned package start loading related packages before the
            // network detail arrives.
            packageItem = dbHelper.getObjectById(intent.getStringExtra("service_id"), AdditionalPackageItem()) as? AdditionalPackageItem
            packageItem?.let { packageItem ->
                setPackageInfo(packageItem, getAdditionalPackage = true)
                // Dropping the loading dialog here means a later tap on an additional package
                // shows no dialog, since that code calls it through a null-safe call.
                loadingProgressDialog = null
            }
        } catch (e: IllegalStateException) {
            // If the cache lookup throws IllegalStateException, the content and toolbar are hidden
            // until the detail response arrives.
            activityPackageDetailBinding.nestedScroll.invisible()
            activityPackageDetailBinding.toolbar.invisible()
        }

        // Opens the camera/storage picker first, then clears any draft text and hides the
        // keyboard.
        activityPackageDetailBinding.tvNewComment.setOnClickListener {
            openCameraAndStorageIntent()
            etComment?.setText("")
            hideKeyboard()
        }

        activityPackageDetailBinding.tvSelectAll.setOnClickListener {
            packageSelectViewModel?.selectAllHiddenPackages()
        }

        // Typing a comment hides the signature and camera actions; clearing it brings them back.
        etComment?.addTextChangedListener(PackageDetailsTextWatcher(this))

        // Closing the comment area also discards the draft text and every selected image, so
        // nothing stale is posted next time.
        activityPackageDetailBinding.ivClose.setOnClickListener {
            hideChatLayout()
            etComment?.setText("")
            selectedImages.clear()
            imageSelectionAdapter?.removeAllImages()
            commentsImageView?.gone()
            parentImageSelectionTray?.gone()
        }

        activityPackageDetailBinding.commentLayout.ivSignature.setOnClickListener { openPackageSignaturePad() }

        // The confirmation message uses a plural form based on the number of selected packages, or
        // on 1 when there is no view model; for example, 3 selected packages pick the plural form
        // for 3.
        activityPackageDetailBinding.btnSignOff.setOnClickListener {
            showAlertDialog(
                getString(R.string.package_confirm),
                String.format(getString(R.string.sign_off_alert_message), resources.getQuantityString(R.plurals.package_lowercase, (packageSelectViewModel?.getSelectedHiddenPackages()?.size?:1))),
                getString(R.string.dialog_title_add_chat_block_yes),
                getString(R.string.dialog_title_add_chat_block_no),
                {
                    checkSignAction("")
                }
            )
        }

        // Unlike the inline button, this one marks the package as changed before signing, so
        // backing out reports RESULT_OK.
        activityPackageDetailBinding.btnMarkSignOff.setOnClickListener {
            showAlertDialog(
                getString(R.string.package_confirm),
                String.format(getString(R.string.sign_off_alert_message), resources.getQuantityString(R.plurals.package_lowercase, (packageSelectViewModel?.getSelectedHiddenPackages()?.size?:1))),
                getString(R.string.dialog_title_add_chat_block_yes),
                getString(R.string.dialog_title_add_chat_block_no),
                {
                    isPackagePickedOrNotPicked = true
                    checkSignAction("")
                }
            )
        }

        activityPackageDetailBinding.clChangeLocation.setOnClickListener(PackageDetailsClickListener(this, 0))

        activityPackageDetailBinding.tvMarkUnpicked.setOnClickListener {
            // A fresh CommentPostRequest is created on every tap, so the let block always runs and
            // the elvis branch is not reached.
            commentBundle = CommentPostRequest()
            commentBundle?.let {
                showAlertDialog(
                    getString(R.string.package_confirm),
                    String.format(getString(R.string.sign_off_alert_message), resources.getQuantityString(R.plurals.package_lowercase, (packageSelectViewModel?.selectedUnpickedDetailPackages?.size?:1))),
                    getString(R.string.dialog_title_add_chat_block_yes),
                    getString(R.string.dialog_title_add_chat_block_no),
                    {
                        isPackagePickedOrNotPicked = true
                        // The popup is built in a posted runnable so it anchors after the
                        // confirmation dialog has been dismissed.
                        activityPackageDetailBinding.nestedScroll.post {
                            val popup = PopupMenu(this, activityPackageDetailBinding.tvMarkUnpicked)
                            popup.menuInflater.inflate(R.menu.menu_mark_unpicked_popup, popup.menu)
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    // "Mark as unpicked" goes through checkSignAction with no
                                    // signature; "Add comment" opens the comment UI and scrolls to
                                    // it.
                                    R.id.markAsUnpicked -> {
                                        checkSignAction("")
                                    }
                                    R.id.addComment -> {
                                        openCommentFragment()
                                        openCameraAndStorageIntent()
                                        scrollToView()
                                    }
                                    else -> false
                                }
                                false
                            }
                            popup.show()
                        }
                    }
                )
            } ?: checkSignAction("")
        }
        // serviceId is filled only after the cached item has been bound, so setPackageInfo during
        // the cache step runs with serviceId still empty.
        intent?.getStringExtra("service_id")?.let {
            serviceId = it
        }
        isAddedNewPost = intent.getBooleanExtra("is_add_comment", false)
        // Without a connection the whole root view is hidden and no request is made;
        // checkIsFromPush runs in either case.
        if (checkConnection()) {
            getPackageDetail(isAddedNewPost)
        } else {
            activityPackageDetailBinding.rootView.invisible()
            Toast.makeText(this, resources.getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
        }
        checkIsFromPush()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, under the resident or staff name for the
        // current role.
        if (isResident()) sendFirebaseAnalyticsScreenView(
            analyticsNames.residentPackageDetails
        ) else sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageDetails)
    }

    /**
     * Hides the keyboard when a press or drag lands outside the focused EditText, then always
     * passes the event on.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        currentFocus?.let {
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                if (it is EditText) {
                    val w = it
                    val scrcords = IntArray(2)
                    w.getLocationOnScreen(scrcords)
                    // Converts the screen touch point into the EditText's parent coordinates. For
                    // example, with left = 20 at screen x = 100, a touch at rawX = 50 gives x = 50
                    // + 20 − 100 = −30, which is left of 20, so the keyboard hides.
                    val x = event.rawX + w.left - scrcords[0]
                    val y = event.rawY + w.top - scrcords[1]
                    if (x < w.left || x > w.right || y < w.top || y > w.bottom) {
                        hideKeyboard()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDownMotionEvent() {

    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {

    }

    /**
     * Only for an unsigned package: while any part of the image pager is visible, the inline
     * sign-off button shows, and otherwise the other button takes its place.
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        if(isSigned == false) {
            if (activityPackageDetailBinding.vpImages.getLocalVisibleRect(scrollBounds)) {
                activityPackageDetailBinding.apply {
                    btnSignOff.visible()
                    btnMarkSignOff.gone()
                }
            } else {
                activityPackageDetailBinding.apply {
                    btnSignOff.gone()
                    btnMarkSignOff.visible()
                }
            }
        } else {
            // Signed or not yet known packages never show the other sign-off button while
            // scrolling.
            activityPackageDetailBinding.btnMarkSignOff.gone()
    }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * Posting waits for layout. Residents scroll to the bottom of the content; staff smoothly
     * scroll to the top of the status-change card.
     */
    override fun scrollToCommentBlock() {
        if (isResident()) {
            activityPackageDetailBinding.nestedScroll.post { activityPackageDetailBinding.nestedScroll.fullScroll(View.FOCUS_DOWN) }
        } else {
            activityPackageDetailBinding.nestedScroll.post { activityPackageDetailBinding.nestedScroll.smoothScrollTo(0, activityPackageDetailBinding.cvChangePackageStatus.top)}
        }
    }
    //endregion

    //region Custom Methods
    fun checkSignAction(signatureUrl: String?) {
        val packageArrayList = arrayListOf<String>().also { packageList->
            packageList.add(serviceId)
        }
        val addSignatureRequest = AddSignatureRequest()
        activityPackageDetailBinding.progressBar.visible()
        addSignatureRequest.packageId = packageArrayList
        addSignatureRequest.addSignatureData.propertyId = dataManager.propertyId
        // Staff always send a picked request with isSigned = 1, adding the signature only when one
        // was given. The selected packages are added after the current id, so serviceId "12" with
        // ["15", "18"] selected sends ["12", "15", "18"].
        if (!isResident()) {
            if (!signatureUrl.isNullOrEmpty()) {
                activityPackageDetailBinding.commentLayout.ivSignature.gone()
                addSignatureRequest.signatureImage = signatureUrl
            }
            val packageList= packageSelectViewModel?.selectedUnpickedDetailPackages
            packageList?.let {
                if (it.size > 0) {
                    packageArrayList.addAll(it)
                }
            }
            addSignatureRequest.packageId = packageArrayList
            addSignatureRequest.addSignatureData.isSigned = 1
            packageViewModel?.changePackageStatusPicked(addSignatureRequest)
                ?.observe(this, packagePickedObserver)
        } else {
            // Residents choose the direction from the button's current label: the "mark as
            // completed" text means picked, and any other label means unpicked with isSigned = 0.
            if(activityPackageDetailBinding.btnSignOff.text == resources.getString(R.string.common_mark_as_completed)) {
                addSignatureRequest.addSignatureData.isSigned = 1
                packageViewModel?.changePackageStatusPicked(addSignatureRequest)?.observe(this, packagePickedObserver)
            } else {
                addSignatureRequest.addSignatureData.isSigned = 0
                packageViewModel?.changePackageStatusUnPicked(addSignatureRequest)?.observe(this, packageUnPickedObserver)
            }
        }
    }

    /**
     * The signature fragment gets its submit listener right after show(), and the comment block is
     * hidden so only the pad is active.
     */
    private fun openPackageSignaturePad() {
        val packageSignatureFragment = PackageSignatureFragment("")
        packageSignatureFragment.show(supportFragmentManager, "PackageSignatureFragment")
        packageSignatureFragment.setSignature(PackageSignatureSubmitListener(this))
        hideChatLayout()
    }

    /**
     * executePendingBindings applies the new item at once, so the views are current before the
     * scroll callbacks and the scroll bounds are read.
     */
    fun executeDataBinding(item: AdditionalPackageItem) {
        activityPackageDetailBinding.packageItem = item
        activityPackageDetailBinding.isResident = dataManager.isResident()
        activityPackageDetailBinding.isRiseReceiveEnable = (dataManager.isRiseRecivePropertySetting() != null && dataManager.isRiseRecivePropertySetting() == true)
        activityPackageDetailBinding.executePendingBindings()
        // Only staff use the scroll-driven button swap, so only staff register the callbacks.
        if (!isResident()) {
            activityPackageDetailBinding.nestedScroll.setScrollViewCallbacks(this)
            activityPackageDetailBinding.nestedScroll.getHitRect(scrollBounds)
        }
        item.pacakgeRoom?.id?.let {
            packageRoomId = it
        }
    }

    /**
     * Always fetches the id from the intent extra, not serviceId, so a refresh brings back the
     * originally opened package even after the screen was rebound to an additional one.
     */
    fun getPackageDetail(_isAddedNewPost: Boolean) {
        isAddedNewPost = _isAddedNewPost
        activityPackageDetailBinding.progressBar?.visible()
        intent.getStringExtra("service_id")?.let {
            packageDetailViewModel?.getPackageDetail(it)?.observe(this, packageDetailObserver)
        }
    }

    fun initAdditionalPackageAdapter() {
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of
        // on its own.
        activityPackageDetailBinding.rvAdditionalPackage.isNestedScrollingEnabled = false
        // The adapter gets the same list instance that setAdditionalPackageList clears and
        // refills, and "PACKAGE_DETAIL" is passed on as given.
        adapter = PackageListAdapter(
            this,
            additionalPackageList,
            packageSelectViewModel,
            dataManager,
            "PACKAGE_DETAIL"
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activityPackageDetailBinding.rvAdditionalPackage.layoutManager = linearLayoutManager
        activityPackageDetailBinding.rvAdditionalPackage.adapter = adapter
        // A tap is ignored when the list is empty or the position is no longer valid; otherwise
        // the screen switches to the tapped package without loading new additional packages.
        RvItemClickSupport.addTo(activityPackageDetailBinding.rvAdditionalPackage).setOnItemClickListener { _, position, _ ->
            if (additionalPackageList.isNotEmpty() && position != RecyclerView.NO_POSITION) {
                val packageItem = additionalPackageList[position]
                serviceId = packageItem.id.toString()
                setPackageInfo(packageItem)
                val dialog = this.loadingProgressDialog
                dialog?.show()
            }
        }
    }

    /**
     * With _isUpdateView false, nothing happens. Any exception from binding or loading is caught
     * and printed, so a bad item leaves the previous views in place.
     */
    fun setPackageInfo(item: AdditionalPackageItem?, _isUpdateView: Boolean = true, getAdditionalPackage: Boolean = false) {
        if (_isUpdateView) {
            try {
                item?.let { executeDataBinding(it) }
                if (!isResident()) {
                    item?.resident?.id?.let { residentId = it }
                    // Additional packages load only when the caller asks for them and the item is
                    // explicitly unsigned.
                    if (item?.isSigned == false && getAdditionalPackage) {
                        initAdditionalPackageAdapter()
                        getAdditionalPackages()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAdditionalPackages() {
        // Asks for 5 unsigned packages per page for this property and resident, excluding the
        // intent's package. The property filter key is given already percent-encoded, while the
        // other keys use literal brackets, and residentId stays empty if the item had no resident.
        val url = RequestHelper("api/packages?")
        url.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)
        url.setParam("page", numberOfPages)
        url.setParam("filters[is_signed]", 0)
        url.setParam("per_page", 5)
        url.setParam("filters[excludePackageIds][]", intent.getStringExtra("service_id"))
        url.setParam("filters[notify_id][]",residentId)
        packageAdditionalViewModel?.getAdditionalPackageList(url.url)?.observe(this, additionalPackageObserver)
    }

    /**
     * The parameter shadows the field. A positive page count shows the section and refills the
     * shared list; zero or less empties it, resets the field to 1 and hides the section. The
     * adapter is refreshed in both cases.
     */
    fun setAdditionalPackageList(numberOfPages: Int, packageList: ArrayList<AdditionalPackageItem>?) {
        additionalPackageList.clear()
        if (numberOfPages > 0) {
            activityPackageDetailBinding.clAdditionalPackage?.visible()
            if (packageList != null) {
                additionalPackageList.addAll(packageList)
            }
        } else {
            this.numberOfPages = 1
            activityPackageDetailBinding.clAdditionalPackage?.gone()
        }
        adapter?.updatePackageList(additionalPackageList)
    }

    /**
     * Location changes are allowed only for staff, for a package with isSigned exactly false, and
     * when the property setting is explicitly true.
     */
    fun isChangeLocationVisible() {
        enableChangeLocation(!isResident() && isSigned == false && dataManager.isRiseRecivePropertySetting() != null && dataManager.isRiseRecivePropertySetting() == true)
    }

    /**
     * Clickable, enabled state and the arrow icon are kept together so the row never looks active
     * while it ignores taps.
     */
    fun enableChangeLocation(isEnable: Boolean) {
        activityPackageDetailBinding.clChangeLocation.isClickable = isEnable
        activityPackageDetailBinding.clChangeLocation.isEnabled = isEnable
        if (isEnable) {
            activityPackageDetailBinding.ivChangeLocation?.visible()
        } else {
            activityPackageDetailBinding.ivChangeLocation?.gone()
        }
    }

    /**
     * Both sign-off buttons share one label because onScrollChanged swaps between them; the
     * resident branch of checkSignAction reads this label back.
     */
    fun setButtonSignOffText(text: String?) {
        activityPackageDetailBinding.btnSignOff.text = text
        activityPackageDetailBinding.btnMarkSignOff.text = text
    }

    /**
     * background and color are resource ids; both buttons get the same state so the swap never
     * shows a different look.
     */
    fun setButtonSignOffState(background: Int, color: Int, isEnable: Boolean) {
        activityPackageDetailBinding.btnSignOff.isClickable = isEnable
        activityPackageDetailBinding.btnSignOff.isEnabled = isEnable
        ViewUtil.changeBackground(this, activityPackageDetailBinding.btnSignOff, background)
        activityPackageDetailBinding.btnSignOff.setTextColor(ContextCompat.getColor(this, color))
        activityPackageDetailBinding.btnMarkSignOff.isClickable = isEnable
        activityPackageDetailBinding.btnMarkSignOff.isEnabled = isEnable
        ViewUtil.changeBackground(this, activityPackageDetailBinding.btnMarkSignOff, background)
        activityPackageDetailBinding.btnMarkSignOff.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Does nothing, including leaving the keyboard alone, when the comment block is not visible.
     */
    fun hideChatLayout() {
        if (activityPackageDetailBinding.commentLayout.clCommentBlock.visibility == View.VISIBLE) {
            activityPackageDetailBinding.commentLayout.clCommentBlock.gone()
            hideKeyboard()
        }
    }
    //endregion

    //region API Responses
    private fun onAdditionalPackageResponse(response: AdditionalPackageResponse) {
        val packageResponseValue = response.results
        // Empty or null results are ignored, so the list keeps its previous contents.
        if (packageResponseValue != null && packageResponseValue.isNotEmpty()) {
            // The count passed on is the response's package count.
            val numberOfPages = response.listCount ?: 0
            val packageList = packageResponseValue
            setAdditionalPackageList(numberOfPages, packageList)
        }
    }

    private fun onPackageDetailResponse(response: PackageDetailsResponse) {
        // A new ScreenObserver is made for every response and handles the detail on this activity.
        ScreenObserver(this, 3).onChanged(response)
    }

    //endregion
}
