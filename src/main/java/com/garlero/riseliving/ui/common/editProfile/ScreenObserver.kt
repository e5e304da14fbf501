/*
 * Routes LiveData emissions to one of several screens. The constructor's kind picks a branch. That
 * branch casts owner to one screen class and t to the value type that screen's LiveData carries,
 * then updates that screen's views and state. Kind 0 handles profile-update results, 1 toggles a
 * password-confirmation error, 2 handles group-chat rename responses, 3 renders package details
 * and 4 stores and shows package rooms. Any other kind handles unit lists for an emergency work
 * order. If kind does not match the owner's class, the first cast throws ClassCastException.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.SearchCriteriaPackagesFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

/**
 * Observer shared by several screens; [kind] selects which screen [owner] is
 * and which kind of LiveData value is delivered.
 */
class ScreenObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Branches are chosen only by kind, so the owner and every emitted value must match that
        // branch's casts; with() makes the owner's members reachable without qualification.
        when (kind) {
            0 -> with(owner as EditProfileFragment) {

                // t must be a Result here; a null or other value fails this cast before any branch
                // runs.
                when (val result = t as Result<*>) {
                    is Result.Loading -> {
                        // Loading shows the progress view with the updating-profile message; when
                        // the fragment has no context, null is passed as the message.
                        showProgress(
                            context?.resources?.getString(
                                R.string.user_updating_profile_message
                            )
                        )
                    }
                    is Result.Success -> {
                        hideProgress()
                        // On success the home check is requested again before the snackbar is
                        // shown. The snackbar appears only while both view and context exist, and
                        // its dismiss listener receives the fragment.
                        sharedViewModel.homeCheckApi()

                        view?.let { view ->
                            context?.let { cx ->
                                val updateUserProfileResponse =
                                    result.data as UpdateUserProfileResponse
                                // The message goes through a string template, so a null message is
                                // shown as the text null.
                                SnackbarUtil.displaySnackbarShortWithListener(
                                    cx,
                                    view,
                                    "${updateUserProfileResponse.message}",
                                    EditProfileSnackbarDismissListener(this)
                                )
                            }
                        }
                    }

                    is Result.Failure -> {
                        hideProgress()
                        // A failure shows the exception's message if it has one, otherwise the
                        // generic error string, with an empty second argument.
                        showDialogAlert(
                            result.exception.message
                                ?: context?.resources?.getString(R.string.common_something_went_wrong),
                            ""
                        )
                    }

                    else -> {}
                }
            }
            1 -> with(owner as ChangePasswordFragment) {
                // The emitted Boolean decides whether the confirm-password error text is visible;
                // a null value would fail the cast.
                setVisible(binding.tvConfirmNewPasswordError, t as Boolean)
            }
            2 -> with(owner as ChatDetailActivity) {
                val response = t as UpdateGroupChatNameResponse?
                if (response?.errorMessage.isNullOrEmpty()) {
                    isGroupDetailsUpdate = true
                } else {
                    displayErrorSnackBar(response?.errorMessage)
                }
            }
            3 -> with(owner as PackageDetailsActivity) {
                val response = t as PackageDetailsResponse
                // The progress bar is hidden on both the error path and the success path.
                activityPackageDetailBinding.progressBar?.gone()

                if (response.errorMessage.isNullOrEmpty()) {
                    activityPackageDetailBinding.toolbar.visible()

                    // With no package item yet, one is built from the response: unit and carrier
                    // always, then the author for residents or a new ResidentId holding first and
                    // last name for staff.
                    if (packageItem == null) {
                        packageItem = AdditionalPackageItem()
                        packageItem?.unit = response.unit

                        packageItem?.carrier = response.carrier

                        if (isResident)
                            packageItem?.author = response.author
                        else
                            packageItem?.resident = ResidentId().apply {
                                firstname = response.resident?.firstName
                                lastname = response.resident?.lastName
                            }


                        val packageRoom = response.packageRoom
                        // setPackageInfo gets true for a freshly built item and false for an
                        // existing one, and runs only when the response carries a package room.
                        if (packageRoom != null) {
                            packageItem?.pacakgeRoom = packageRoom
                            setPackageInfo(packageItem, true)
                        }
                    } else {
                        val packageRoom = response.packageRoom
                        if (packageRoom != null) {
                            packageItem?.pacakgeRoom = packageRoom
                            setPackageInfo(packageItem, false)
                        }
                    }

                    // isSigned is stored on the activity first. Null leaves title, buttons and
                    // signature unchanged, true renders the picked state and false the
                    // ready-for-pickup state.
                    isSigned = response.isSigned
                    if (isSigned != null) {
                        if (isSigned == true) {
                            activityPackageDetailBinding.tvTitle.text = resources.getString(R.string.common_picked)

                            // Staff viewing a picked package get a disabled grey button, locked
                            // location change, the mark-unpicked link and no signature view;
                            // residents only get the mark-unpicked button text.
                            if (!isResident) {
                                setButtonSignOffText(
                                    resources.getString(R.string.common_mark_as_completed)
                                )
                                setButtonSignOffState(
                                    R.color.darkGreyBackground,
                                    R.color.inactiveTabTextColor,
                                    false
                                )
                                enableChangeLocation(false)
                                activityPackageDetailBinding.tvMarkUnpicked.visible()
                                activityPackageDetailBinding.commentLayout.ivSignature.gone()
                            } else {
                                setButtonSignOffText(
                                    resources.getString(R.string.package_mark_unpicked)
                                )
                            }
                        } else {
                            setButtonSignOffText(resources.getString(R.string.common_mark_as_completed))
                            activityPackageDetailBinding.tvTitle.text =
                                resources.getString(R.string.package_ready_for_pickup)
                            // Unsigned packages get an enabled blue button and hide the unpicked
                            // link; the signature view is made visible only for staff.
                            setButtonSignOffState(R.color.dark_sky_blue, R.color.white, true)
                            activityPackageDetailBinding.tvMarkUnpicked.gone()

                            if (!isResident)
                                activityPackageDetailBinding.commentLayout.ivSignature.visible()
                        }
                    }
                    try {
                        // Location text and packageRoomId come from the room. packageRoomId keeps
                        // its previous value when the room has no id, and any exception here is
                        // only logged.
                        if (response.packageRoom != null) {
                            activityPackageDetailBinding.tvPackageLocation.text = response.packageRoom?.name
                            response.packageRoom?.let {
                                if (it.id != null)
                                    packageRoomId = it.id!!
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Pager images come from one of two sources: a single Luxer picture, or one
                    // image per attached document.
                    val layoutImageList = ArrayList<LayoutImage>()

                    if (response.isLuxerType == true) {
                        val image = LayoutImage()
                        // If the Luxer URL is null the image keeps LayoutImage's initial url; the
                        // list always holds exactly this one image.
                        if (response.luxerPictureUrl != null)
                            image.url = response.luxerPictureUrl
                        image.name = ""
                        layoutImageList.add(image)

                        // Only this Luxer path passes the trailing true argument to the pager
                        // helper.
                        ViewUtil.showLayoutImagesInViewPager(
                            this,
                            activityPackageDetailBinding.vpImages,
                            activityPackageDetailBinding.indicator,
                            layoutImageList,
                            resources.getDimensionPixelSize(
                                R.dimen.dimen_250dp
                            ),
                            supportFragmentManager,
                            true
                        )

                        // The code line reads as the localized label, a colon and the code, and is
                        // shown only when isNullOrEmpty is false for the code.
                        if (!response.luxerConfirmationCode.isNullOrEmpty()) {
                            activityPackageDetailBinding.tvLuxerCode?.text =
                                resources.getString(
                                    R.string.common_luxer_one_code
                                ) + ": " + response.luxerConfirmationCode
                            activityPackageDetailBinding.tvLuxerCode?.visible()
                        }
                    } else {
                        // Without documents the pager is hidden; otherwise each document's id and
                        // url become one image, in list order, with an empty name.
                        if (response.documents.isNullOrEmpty()) {
                            activityPackageDetailBinding.vpImages.gone()
                        } else {
                            response.documents?.let {
                                for (i in it.indices) {
                                    val image =
                                        LayoutImage()
                                    image.id = it[i].id
                                    image.url = it[i].url
                                    image.name = ""
                                    layoutImageList.add(image)
                                }

                                ViewUtil.showLayoutImagesInViewPager(
                                    this,
                                    activityPackageDetailBinding.vpImages,
                                    activityPackageDetailBinding.indicator,
                                    layoutImageList,
                                    resources.getDimensionPixelSize(
                                        R.dimen.dimen_250dp
                                    ),
                                    supportFragmentManager
                                )
                            }
                        }

                    }

                    isChangeLocationVisible()

                    // The comments fragment is created and added only while none exists, so later
                    // emissions do not add a second copy. Nothing is added when the intent lacks
                    // service_id. The second argument is a fixed id string.
                    if (packageCommentFragment == null) {
                        intent.getStringExtra("service_id")?.let {
                            packageCommentFragment = CommentsFragment.newInstance(
                                it,
                                "5629c3cc3949c780667d5c5a",
                                false,
                                false,
                                true
                            )
                        }
                        packageCommentFragment?.let {
                            supportFragmentManager.beginTransaction()
                                .add(R.id.fcViewComment, it).commit()
                        }
                    }

                } else {
                    // Any exception thrown while showing the error snackbar is caught and ignored.
                    try {
                        displayErrorSnackBar(response.errorMessage)
                    } catch (_: Exception) {
                    }
                }
            }
            4 -> with(owner as SearchCriteriaPackagesFragment) {
                // Rooms are written to the database asynchronously and shown in the same pass; a
                // null result skips both.
                val packagesRoomData = (t as PackageRoomResponse).result
                if (packagesRoomData != null) {
                    dbHelper.updateArrayToDBAsync(packagesRoomData)
                    showPackageLocations(packagesRoomData)
                }
            }
            else -> with(owner as AddEditEmergencyWorkOrderFragment) {

                // hideProgress runs before every branch, so a Loading value hides and then
                // immediately re-shows progress.
                hideProgress()
                // The value may be null here; null matches no branch, so only the progress hide
                // takes effect.
                when (val result = t as Result<*>?) {
                    is Result.Loading -> {
                        showProgress()
                    }
                    is Result.Failure -> {
                        displayError(result.exception.message)
                    }
                    is Result.Success -> {
                        // The unit cache is replaced only when the response holds a result list; a
                        // null list leaves earlier units in place.
                        val unitListResponse = result.data as UnitListResponse
                        val unitModels = unitListResponse.unitListData?.result
                        if (unitModels != null) {
                            unitModelList.clear()
                            unitModelList.addAll(unitModels)

                            binding?.let { binding ->
                                unitModels.filter { it.propertyId == addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId }
                                    .forEach {
                                        // Only units in the request's property that have both a
                                        // number and an id are added, so unitNameList and
                                        // unitIdList grow in step and a dropdown position indexes
                                        // the matching id.
                                        if (it.unitNumber != null && it.id != null) {
                                            addEditEmergencyWOViewModel.unitNameList.add(it.unitNumber!!)
                                            addEditEmergencyWOViewModel.unitIdList.add(it.id!!)
                                        }
                                    }

                                setAdapter(
                                    binding.edUnitNumber,
                                    addEditEmergencyWOViewModel.unitNameList
                                )

                                // Picking an entry stores its id both as selectedUnitNumber and in
                                // the request, then hides the keyboard for the focused window; any
                                // exception while hiding is ignored. The context is cast to
                                // Activity.
                                binding.edUnitNumber.setOnItemClickListener { _, _, position, _ ->
                                    selectedUnitNumber = addEditEmergencyWOViewModel.unitIdList[position]
                                    addEditEmergencyWOViewModel.addEditEmergencyWORequest.unitsId =
                                        addEditEmergencyWOViewModel.unitIdList[position]
                                    val windowToken =
                                        (context as Activity).currentFocus?.windowToken
                                    try {
                                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                            windowToken,
                                            0
                                        )
                                    } catch (exception: Exception) {

                                    }
                                }

                                // When an existing work order is being edited, its unit number is
                                // written into the field after the adapter is set.
                                if (workOrderDataItem != null) {
                                    binding.edUnitNumber.setText(workOrderDataItem?.unit?.unitNumber)
                                }

                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
