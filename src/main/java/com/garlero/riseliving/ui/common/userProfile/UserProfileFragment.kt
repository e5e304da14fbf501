/*
 * Shows the signed-in user's profile screen: the avatar, the name, a list of options and a package
 * pin code. When a matching feature record is found in the local database, it also shows a QR code
 * that can be expanded into a larger card. onCreateView inflates the view and sets the QR state.
 * onViewCreated then runs initUI, builds the options list, routes every clickable view to the
 * single onClick, and registers observers for the view models' events before it requests the
 * profile info. Expanding and collapsing rebuild the layout with ConstraintSet: the expand branch
 * saves the current constraints into two fields, and the collapse branch applies those saved sets
 * back. The window stays secure from onCreate until onDestroy, and an expand makes onStop and the
 * back button request a fresh QR code.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentUserProfileBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.splitPincode
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.aboutApp.AboutAppFragment
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment
import com.garlero.riseliving.ui.common.settings.SettingsFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.common.support.SupportFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.visible
import io.reactivex.Flowable
import timber.log.Timber

class UserProfileFragment : BaseFragment(), View.OnClickListener {


    /**
     * Assigned in onCreateView, and every other method here reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentUserProfileBinding
    var isLoggedinViaAuth0 = false
    var logoutProgressDialog: AlertDialog? = null
    /**
     * Background of the profile block, mutated in initUI. It is null when that background is not a
     * GradientDrawable, and in that case the recoloring calls on expand and collapse do nothing.
     */
    private var profileBlockGradientDrawable: GradientDrawable? = null
    /**
     * Set to true by the expand click and not cleared anywhere in this class. Once it is true,
     * onStop and the back button both ask for a new QR code.
     */
    var shouldGenerateQRCode = false
    /**
     * Set to false only for the automatic reset in initUI when no pin code is stored. The two
     * user-triggered reset buttons set it back to true before requesting.
     */
    var isShowResetPinCodeMsg = true
    private val viewModel: UserProfileViewModel by viewModels()
    val paymentViewModel by viewModels<PaymentViewModel>()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Height of the profile block, read on first access and then cached by lazy. It is first read
     * by the delayed step at the end of initUI or by the expand click. A value read before layout,
     * such as 0, would be kept for the life of the fragment.
     */
    private val cardViewHeight: Int by lazy {
        binding.clCollapseProfilePicture.height
    }
    /**
     * Root layout constraints saved by the expand click and applied again by the collapse click.
     */
    var constraintSetCardViewCollapsed = ConstraintSet()
    /**
     * Profile block constraints saved by the expand click, before its changes are applied, and
     * restored by the collapse click.
     */
    private var constraintSetCollapsed = ConstraintSet()
    /**
     * Filled from dataManager in initUI, together with isLoggedinViaAuth0.
     */
    var auth0ClientId = ""

    companion object {
        /**
         * Attaches args as the fragment's arguments, so the framework hands them back when it
         * recreates the fragment.
         */
        fun newInstance(args: Bundle): UserProfileFragment {
            val fragment = UserProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the shared home check. Its result comes back through homeCheckEvent, which is
        // observed in onViewCreated.
        sharedViewModel.homeCheckApi()
        // FLAG_SECURE blocks screenshots and screen recording. It is set on the host activity's
        // whole window, so onDestroy has to clear it again.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        // Runs before onViewCreated, so any QR request made here is sent before the qrCodeEvent
        // observer is registered.
        setViewsVisibility()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff are reported under different analytics screen names each time the
        // screen resumes.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfile)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfile)
        }
    }

    override fun onStop() {
        super.onStop()
        // A null isActive counts as inactive. The isAdded check keeps the request from being made
        // once the fragment is detached.
        if (dataManager.isActive == true) {
            if (shouldGenerateQRCode) {
                if (isAdded) viewModel.getQrCode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        context?.let {
            // The list is only built when a context is available; without a context the list gets
            // no adapter.
            val optionList: ArrayList<String> = arrayListOf(
                it.resources.getString(R.string.user_my_orders),
                it.resources.getString(R.string.common_manage_payment_methods),
                it.resources.getString(R.string.common_settings),
                it.resources.getString(R.string.common_about_the_app),
                it.resources.getString(R.string.common_support),
                it.resources.getString(R.string.common_signout)
            )
            binding.rvUserProfileOptions.adapter =
                UserProfileRVAdapter(it, dbHelper, optionList, dataManager, viewModel)
        }
        // All seven clickable views share this fragment as their listener, and onClick tells them
        // apart by id.
        binding.tvGeneratePinCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvEditProfile.setOnClickListener(this)
        binding.ivExpandProfile.setOnClickListener(this)
        binding.ivCollapseProfile.setOnClickListener(this)
        binding.tvResetPinCode.setOnClickListener(this)
        binding.ivRetry.setOnClickListener(this)
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for a new view.
        sharedViewModel.homeCheckEvent.observe(viewLifecycleOwner, UserProfileFragmentObserver0(this, 0))
        viewModel.qrCodeEvent.observe(viewLifecycleOwner, UserProfileFragmentObserver1(this, 0))
        viewModel.logOutEvent.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.generatePinCodeEvent.observe(viewLifecycleOwner, UserProfileObserver(PinCodeResultHandler(this)))
        viewModel.openActivityEvent.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
        viewModel.openScreenEvent.observe(viewLifecycleOwner) { screen -> openOptionScreen(screen) }
        viewModel.snackBarEvent.observe(viewLifecycleOwner, ProfileObserver4(this, 0))
        viewModel.profileInfoEvent.observe(viewLifecycleOwner, ProfileObserver5(this, 0))
        // The profile's server data (the package pin code) is fetched once the observer is there.
        viewModel.fetchProfileInfo()
        viewModel.screenshotEvent.observe(viewLifecycleOwner, UserProfileObserver(this, 0))
        // The Bilt and Paymentus payment results are passed through separate handler objects
        // wrapped in the same observer type.
        paymentViewModel.biltPaymentInfoLiveData.observe(viewLifecycleOwner, UserProfileObserver(BiltUrlResultHandler(this)))
        paymentViewModel.paymentusPaymentInfoLiveData.observe(viewLifecycleOwner, UserProfileObserver(PaymentusUrlResultHandler(this)))

    }

    /**
     * Opens the settings, about or support screen picked in the options list, on the active tab's
     * back stack.
     */
    private fun openOptionScreen(screen: Int) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // Any value other than the three screen constants returns without navigating.
        val fragment = when (screen) {
            UserProfileViewModel.SCREEN_SETTINGS -> SettingsFragment.newInstance(bundle)
            UserProfileViewModel.SCREEN_ABOUT_APP -> AboutAppFragment.newInstance(bundle)
            UserProfileViewModel.SCREEN_SUPPORT -> SupportFragment.newInstance(bundle)
            else -> return
        }
        // Pushes the screen onto the back stack of the currently active bottom menu.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment)
    }

    /**
     * Builds the QR bitmap for [qrCodeText] when subscribed; see [QrBitmapCallable].
     */
    fun processImageAsFlowable(qrCodeText: String?): Flowable<Bitmap> =
        Flowable.defer(QrBitmapCallable(this, qrCodeText))

    fun setViewsVisibility() {
        // The QR section depends on this feature record alone. The icons are shown only while the
        // collapse icon is not visible, so a call made while the card is expanded leaves them as
        // they are.
        if (dbHelper.getFeatureBySlugFromDB("qrrsvt") != null) {
            viewModel.getQrCode()
            Timber.d("QR Code ${dbHelper.getFeatureBySlugFromDB("qrrsvt")}")

            if (binding.ivCollapseProfile.visibility != View.VISIBLE) {
                binding.ivQRCode.visible()
                binding.ivExpandProfile.visible()
            }
        }
        // Returns early, keeping the name's compound drawables, only when both the user data and
        // the property settings report vaccinationStatus true. A null user, null settings or any
        // other value falls through and strips the drawables and their padding.
        dbHelper.userData?.let { userData ->
            if (userData.vaccinationStatus == true) {
                dbHelper.validateSettingPropertyData?.let { validateSettingPropertyData ->
                    if (validateSettingPropertyData.vaccinationStatus == true) return
                }
            }
        }
        binding.tvResidentName.setCompoundDrawables(null, null, null, null)
        binding.tvResidentName.compoundDrawablePadding = 0
    }

    fun initUI() {
        // Hands dataManager to the layout's data-binding variable.
        binding.setManager(dataManager)
        profileBlockGradientDrawable =
            binding.clCollapseProfilePicture.background as? GradientDrawable
        // mutate gives this view its own drawable state, so the setColor and setStroke calls in
        // onClick do not recolor other views that share the same background resource.
        profileBlockGradientDrawable?.mutate()
        isLoggedinViaAuth0 = dataManager.isLoggedInViaAuth0()
        auth0ClientId = dataManager.auth0ClientId
        context?.let {
            ImageLoader.loadAvatarImage(
                dataManager.avatar,
                dataManager.symbolName,
                binding.ivProfilePicture,
                it,
                binding.progressBarProfilePicture
            )
        }
        // Passes isUpdatePinCode as false when the property setting is true, and as true when it
        // is false or null.
        if(dataManager.isRiseRecivePropertySetting == true){
            setPinCode(isUpdatePinCode = false)
        }else{
            setPinCode(isUpdatePinCode = true)
        }

        // When no pin code is stored, a new one is requested at once, with the message flag
        // cleared first.
        dataManager.packagePinCodeValue.let {
            if (it.isNullOrEmpty()) {
                isShowResetPinCodeMsg = false
                viewModel.resetPinCode()
            }
        }

        // Builds the progress dialog kept in logoutProgressDialog. When there is no context, each
        // step is skipped and the field stays null.
        val builder = context?.let { context -> AlertDialog.Builder(context) }
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val dialogLayout = inflater?.inflate(R.layout.custom_progress_dialog, null)
        dialogLayout?.findViewById<TextView?>(R.id.tvMessage)?.text =
            resources.getString(R.string.common_signing_out)
        builder?.setView(dialogLayout)
        logoutProgressDialog = builder?.create()?.apply {
            // requestWindowFeature has to run before the dialog is first shown, so it is applied
            // here at creation time.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Neither the back button nor a tap outside the dialog can dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // Reads cardViewHeight 100 ms later on the main thread. For example, if the profile block
        // measures 300 px at that point, the card is fixed at 300 px, and the expand branch later
        // gives the background image the same 300 px.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val params = binding.cardCollapseProfilePicture.layoutParams
                params.height = cardViewHeight
                binding.cardCollapseProfilePicture.layoutParams = params
            },
            100
        )

    }

    @SuppressLint("UseCompatLoadingForDrawables", "UseRequireInsteadOfGet")
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBack.id -> {
                // Uses the activity-scoped shared view model, which outlives this fragment once it
                // is left.
                if (shouldGenerateQRCode) sharedViewModel.getQrCode()
                activity?.onBackPressed()
            }

            binding.tvEditProfile.id -> {
                viewModel.enableScreenshot()
                // Passes the same toolbar and bottom-tab flags that openOptionScreen uses.
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    EditProfileFragment.newInstance(bundle)
                )
            }

            binding.ivExpandProfile.id -> {
                shouldGenerateQRCode = true
                // Pins the background image to the cached block height before its bottom anchor is
                // cleared below.
                val params = binding.ivUserProfileBackgroundImage.layoutParams
                params.height = cardViewHeight
                binding.ivUserProfileBackgroundImage.layoutParams = params
                context?.let {
                    // Expanded look: white block, thin blue outline, black name and grey tenant
                    // text. The collapse branch sets these back to the collapsed colors.
                    profileBlockGradientDrawable?.setColor(
                        ContextCompat.getColor(
                            it, R.color.white
                        )
                    )
                }
                context?.let {
                    profileBlockGradientDrawable?.setStroke(
                        it.resources.getDimensionPixelSize(R.dimen.dimen_1dp),
                        ContextCompat.getColor(it, R.color.bgSmoothBlue)
                    )
                }
                context?.let {
                    binding.tvResidentName.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    )
                }
                context?.let {
                    binding.tvTenant.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.textColorGrey
                        )
                    )
                }

                // Starts from the block's current constraints with the background image's bottom
                // anchor cleared, so the image keeps the fixed height set above.
                val locationConstraint = ConstraintSet().apply {
                    clone(binding.clCollapseProfilePicture)
                    clear(binding.ivUserProfileBackgroundImage.id, BOTTOM)
                }
                // Has to be cloned before applyTo runs below, so that it holds the pre-expand
                // layout the collapse branch restores. Cloning it afterwards would save the
                // expanded state.
                constraintSetCollapsed.clone(binding.clCollapseProfilePicture)
                locationConstraint.connect(
                    binding.tvResidentName.id,
                    LEFT,
                    binding.clCollapseProfilePicture.id,
                    LEFT
                )
                locationConstraint.connect(
                    binding.tvResidentName.id,
                    RIGHT,
                    binding.clCollapseProfilePicture.id,
                    RIGHT
                )
                // ConstraintSet margins are in pixels, so this is 20 px at any screen density.
                locationConstraint.setMargin(binding.tvResidentName.id, LEFT, 20)
                locationConstraint.setMargin(binding.tvResidentName.id, START, 20)
                locationConstraint.setMargin(binding.tvResidentName.id, RIGHT, 20)
                locationConstraint.setMargin(binding.tvResidentName.id, END, 20)
                // With both sides anchored to the block and the width set to MATCH_CONSTRAINT, the
                // name spans the block minus its margins and stays centered.
                locationConstraint.setHorizontalBias(binding.tvResidentName.id, 0.5f)
                locationConstraint.constrainWidth(binding.tvResidentName.id, ConstraintSet.MATCH_CONSTRAINT)
                locationConstraint.setMargin(binding.tvTenant.id, LEFT, 10)
                locationConstraint.setMargin(binding.tvTenant.id, START, 10)
                locationConstraint.setMargin(binding.tvTenant.id, RIGHT, 10)
                locationConstraint.setMargin(binding.tvTenant.id, END, 10)
                locationConstraint.connect(binding.tvTenant.id, START, PARENT_ID, START)
                locationConstraint.connect(binding.tvTenant.id, END, PARENT_ID, END)
                locationConstraint.setHorizontalBias(binding.tvTenant.id, 0.5f)
                locationConstraint.clear(binding.ivUserProfileBackgroundImage.id, BOTTOM)
                // A percent width of 0 shrinks the rectangle holder away, and a percent width of 1
                // makes the background image fill the block's width.
                locationConstraint.constrainPercentWidth(binding.llHolderRectangle.id, 0f)
                locationConstraint.constrainPercentWidth(binding.ivUserProfileBackgroundImage.id, 1f)
                locationConstraint.connect(binding.cardProfilePicture.id, LEFT, PARENT_ID, LEFT)
                locationConstraint.connect(
                    binding.cardProfilePicture.id,
                    RIGHT,
                    PARENT_ID,
                    RIGHT
                )
                locationConstraint.setMargin(binding.cardProfilePicture.id, LEFT, 0)
                locationConstraint.setMargin(binding.cardProfilePicture.id, START, 0)
                // Fades out the QR and expand icons, removes the expand icon and shows the
                // collapse icon. setViewsVisibility checks this collapse icon state.
                locationConstraint.setAlpha(binding.ivQRCode.id, 0f)
                locationConstraint.setAlpha(binding.ivExpandProfile.id, 0f)
                locationConstraint.setAlpha(binding.ivCollapseProfile.id, 1f)
                locationConstraint.setVisibility(binding.ivExpandProfile.id, View.GONE)
                locationConstraint.setVisibility(binding.ivCollapseProfile.id, View.VISIBLE)
                locationConstraint.setVisibility(binding.clExpandProfilePicture.id, View.VISIBLE)
                locationConstraint.applyTo(binding.clCollapseProfilePicture)
                // The root layout is handled the same way: it is saved first, then the card is
                // stretched down to the expanded guideline and the options list is hidden.
                val constraintSetCard = ConstraintSet()
                constraintSetCard.clone(binding.clUserProfileRoot)
                constraintSetCardViewCollapsed.clone(binding.clUserProfileRoot)
                constraintSetCard.constrainHeight(
                    binding.cardCollapseProfilePicture.id,
                    ConstraintSet.MATCH_CONSTRAINT
                )
                constraintSetCard.connect(
                    binding.cardCollapseProfilePicture.id,
                    BOTTOM,
                    binding.guidelineExpandedCardView.id,
                    TOP
                )
                constraintSetCard.setVisibility(
                    binding.rvUserProfileOptions.id,
                    View.GONE
                )
                constraintSetCard.applyTo(binding.clUserProfileRoot)
            }

            binding.ivCollapseProfile.id -> {
                // Uses view.context, which is always present because the view is non-null in this
                // branch.
                binding.tvResidentName.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.textColorPrimary
                    )
                )
                binding.tvTenant.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.textColorDarkGrey
                    )
                )
                profileBlockGradientDrawable?.setColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.lightBackground
                    )
                )

                view.context.resources.getDimensionPixelSize(R.dimen.dimen_1dp).let { outlineSize ->
                    profileBlockGradientDrawable?.setStroke(
                        outlineSize,
                        ContextCompat.getColor(view.context, R.color.smoothBlueBackground)
                    )
                }
                // Restores both sets that were saved during the expand click. If no expand has
                // run, the sets are still the empty ones created with the fields.
                constraintSetCollapsed.applyTo(binding.clCollapseProfilePicture)
                constraintSetCardViewCollapsed.applyTo(binding.clUserProfileRoot)
            }

            binding.ivRetry.id -> {
                // Asks this fragment's view model for the QR code again.
                viewModel.getQrCode()
            }
            binding.tvGeneratePinCode.id -> {
                // Nothing is requested when the connection check fails. Generate and reset run the
                // same request, each with the message flag set to true.
                if (checkConnection(context)) {
                    isShowResetPinCodeMsg = true
                    viewModel.resetPinCode()
                }
            }

            binding.tvResetPinCode.id -> {
                if (checkConnection(context)) {
                    isShowResetPinCodeMsg = true
                    viewModel.resetPinCode()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPinCode(isUpdatePinCode: Boolean) {
        // With a stored pin, the generate button is hidden and the label, pin and reset button are
        // shown. If the split result is null or empty, nothing on screen changes.
        dataManager.packagePinCodeValue.let { pinCodeValue ->
            when {
                !pinCodeValue.isNullOrEmpty() -> {
                    dataManager.packagePinCodeValue?.splitPincode(2)?.let { threeStrings ->
                        if (threeStrings.isNotEmpty()) {
                            binding.tvGeneratePinCode.gone()
                            binding.tvUniquePinCodeLabel.visible()
                            binding.tvUniquePinCode.visible()
                            binding.tvResetPinCode.visible()
                            // The pin is displayed as the first three parts of the split result,
                            // joined by single spaces.
                            binding.tvUniquePinCode.text =
                                "${threeStrings[0]} ${threeStrings[1]} ${threeStrings[2]}"
                        }
                    }
                }

                else -> {
                    // With no pin, the label, pin and reset button are hidden. The generate button
                    // is shown only when isUpdatePinCode is true and the property setting is true;
                    // otherwise its current visibility is left unchanged.
                    binding.tvUniquePinCodeLabel.gone()
                    binding.tvUniquePinCode.gone()
                    binding.tvResetPinCode.gone()
                    if (isUpdatePinCode) {
                        if(dataManager.isRiseRecivePropertySetting == true){
                            binding.tvGeneratePinCode.visible()
                        }
                    }
                }
            }
        }
    }
}
