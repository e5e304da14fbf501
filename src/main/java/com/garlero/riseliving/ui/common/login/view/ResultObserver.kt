/*
 * Routes one observed value to one of several screens, chosen by the classId fixed at
 * construction; any id outside 0 to 5 falls to the package-details branch. Each branch casts
 * target to the screen type it expects and casts the value to its payload type, so an id paired
 * with the wrong target throws ClassCastException. The login branch continues the flow. Once it
 * receives an access token, it registers LoginFragmentTokenObserver on the profile event and then
 * requests the profile. The other branches update their screen's fields, lists and view model
 * directly from the payload.
 */
package com.garlero.riseliving.ui.common.login.view

import android.os.Handler
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.utils.views.SnackbarUtil

/**
 * Observer shared by several screens; [classId] selects the target screen and how the value is handled.
 */
class ResultObserver(private val target: Any, private val classId: Int) : Observer<Any?> {
    /**
     * The value o is cast separately in each branch. In the Result-based branches, a null value
     * matches none of the type checks and does nothing.
     */
    override fun onChanged(o: Any?) {
        when (classId) {
            // Login access token response
            0 -> {
                val f = target as LoginFragment
                val result: Result<*>? = o as Result<*>?
                if(result is Result.Loading){
                    // Unlike LoginFragmentTokenObserver, this calls show without first checking
                    // isShowing.
                    f.loginProgressDialog?.show()
                }else if(result is Result.Success<*>){
                    val data=result.data as Pair<*,*>
                    // The access token is the pair's first element; the second element is not read
                    // here.
                    val accessToken:String?=data.first as String?
                    if (accessToken!=null) {
                        // The observer is registered before getProfile is called, so it is in
                        // place for the profile result. Any earlier profile observer for the view
                        // lifecycle is removed first, so only one is registered.
                        f.loginViewModel.getGetProfileDataEvent().removeObservers(f.viewLifecycleOwner)
                        f.loginViewModel.getGetProfileDataEvent().observe(
                            f.viewLifecycleOwner,
                            LoginFragmentTokenObserver(f, accessToken)
                        )
                        f.loginViewModel.getProfile(accessToken)
                    }else{
                        // A success without a token is handled like a failure: the dialog is
                        // dismissed, a generic message is shown and the login form is reset.
                        f.loginProgressDialog?.dismiss()
                        val somethingWentWrong=f.context?.resources?.getString(R.string.common_something_went_wrong)
                        f.displayError(somethingWentWrong)
                        f.binding?.btnLogin?.isEnabled = true
                        f.refreshUiForNormalLogin()
                    }
                }else if(result is Result.Failure){
                    f.loginProgressDialog?.dismiss()
                    f.displayError(result.exception.message)
                    f.binding?.btnLogin?.isEnabled = true
                    f.refreshUiForNormalLogin()
                }
            }
            // Poll detail response
            1 -> {
                val target = target as PollDetailFragment
                val result: Result<*>? = o as Result<*>?
                when(result){
                    is Result.Success<*> ->{
                        target.hideProgress()
                        target.pollDetailResponse=(result.data as PollsDetailResponse).pollData
                        target.setPollDetail()
                    }

                    is Result.Failure ->{
                        target.hideProgress()
                        val exception=result.exception
                        if (exception is ApiException){
                            exception.errorModel?.let { errorModel ->
                                val errorMessage=errorModel.msg ?: target.context?.resources?.getString(
                                    R.string.common_something_went_wrong)
                                target.displayError(errorMessage)
                                // Only response code 404 gets extra handling: two seconds after
                                // the message, voteSuccessful runs on the main thread. Failures
                                // that are not ApiException only hide progress.
                                when(errorModel.responseCode){
                                    404 -> target.let {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            target.voteSuccessful()
                                        }, 2000)
                                    }
                                }
                            }
                         }
                    }

                    // Matched by equality rather than by type, unlike the is checks used in the
                    // other branches.
                    Result.Loading->{
                        target.showProgress()
                    }

                    else -> {

                    }
                }
            }
            // Amenity list page response
            2 -> {
                val target = target as AmenityListFragment
                val result: Result<*>? = o as Result<*>?
                if(result is Result.Loading){
                    // Only the loading state shows the shimmer; failure and success remove the
                    // load-more row instead.
                    target.showVeilShimmer()
                }else if(result is Result.Failure){
                    target.removeLoadMoreLoader()
                    SnackbarUtil.displaySnackbar(target.fragmentAmenitiesBinding?.root, result.exception.message)
                }else if(result is Result.Success<*>){
                    target.removeLoadMoreLoader()
                    // Set on every successful page, including one whose amenity list is null.
                    target.isServerDataLoaded = true
                    val amenityResponse=(result.data as ListAmenityResponse).getAmenityListData()
                    amenityResponse?.getAmenityList()?.let {
                        // A full page of 20 leaves paging open; a page of 7, or an empty page,
                        // calls setLastPage(true) so no further page is requested.
                        if (it.isEmpty() || it.size < 20){
                            // A short or empty page means there are no more items to load
                            target.setLastPage(true)
                        }
                        // The list is cleared only when numberOfPages is still 1, which replaces
                        // earlier content with the first page. The counter is incremented right
                        // after, so later pages are appended.
                        if (target.numberOfPages == 1) {
                            target.amenityList.clear()
                        }
                        target.numberOfPages += 1
                        // The page is handed to the database helper for asynchronous saving before
                        // it is added to the in-memory list.
                        target.dbHelper.saveAmenityListToDBAsync(it)
                        target.amenityList.addAll(it)
                        // The whole adapter is refreshed, then checkDataExistOrNot runs on the
                        // updated list.
                        target.getRecyclerViewAdapter()?.notifyDataSetChanged()
                        target.checkDataExistOrNot()
                    }
                }
            }
            //signup api response handled
            3 -> {
                val f = target as SignUpStepTwoFragment
                val result: Result<*>? = o as Result<*>?
                f.hideProgress()

                if (result is Result.Loading){

                    f.showProgress()

                }else if (result is Result.Failure){
                    // Only ApiException failures with an error model show anything. The
                    // self_signup_disabled error code gets an alert dialog; any other code gets a
                    // plain error message.
                    if(result.exception is ApiException) {
                        (result.exception as ApiException).errorModel?.let {
                            if ("self_signup_disabled" == it.errorCode) {
                                f.context?.resources?.let { res ->
                                    val msg = it.msg
                                    val resAlert = res.getString(R.string.common_alert)
                                    f.showDialogAlert(msg, resAlert, true)
                                }
                            } else {
                                f.displayError(it.msg)
                            }

                        }
                    }
                }else if (result is Result.Success<*>){
                    // isSuccess becomes true only when auto-login is handed to WelcomeActivity or
                    // a message dialog is shown. Otherwise the response message is shown as an
                    // error at the end, for example when the data is null or the host activity is
                    // not a WelcomeActivity.
                    var isSuccess=false
                    //Check if Auto Login is okay or Not.
                    (result.data as RegisterUserResponse).getRegisterUserData()?.let { data ->
                        if (data.getEnableAutoRegistration() == true) {
                            // The bundle carries the signup email and password from the request,
                            // with is_autologin set to true, and is passed to clearAllFragment.
                            val bundle = Bundle().apply {
                                putString("email", f.signUpStepTwoViewModel.addUserAppRequest.email)
                                putString("password",f.signUpStepTwoViewModel.addUserAppRequest.password)
                                putBoolean("is_autologin", true)
                            }
                            (f.activity as? WelcomeActivity)?.let { activity ->
                                activity.clearAllFragment(bundle = bundle)
                                isSuccess=true
                            }
                        } else {
                            (result.data as RegisterUserResponse).getMsg()?.let { msg ->

                                f.context?.resources?.let { res ->
                                    val resAlert = res.getString(R.string.common_alert)
                                    f.showDialogAlert(msg, resAlert, true)
                                    isSuccess=true
                                }
                            }
                        }
                    }
                    if (!isSuccess){
                        f.displayError((result.data as RegisterUserResponse).getMsg())
                    }
                }
            }
            // Schalge Door List Response
            4 ->{
                val target = target as SchlageDoorFragment
                // uncheckedCast takes its list type from setDoorListNearby's parameter. A null
                // value is passed on as null, and the element types are not checked.
                target.setDoorListNearby(uncheckedCast(o as ArrayList<*>?))
            }
            // Add Workorder List
            5 ->{
                val target = target as AddEditNormalWorkOrderFragment
                // The element type is not checked by this cast. A null value leaves staffList
                // empty, but the later steps still run.
                val assignmentList = o as ArrayList<AssignmentGroups>?

                var propertyId = target.addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId
                // The request's propertyId is used when it is set; otherwise the stored property
                // id from dataManager is used.
                if (propertyId == null) {
                    propertyId = target.dataManager.getPropertyId()
                }

                val staffList = ArrayList<Staff>()

                assignmentList?.forEach {
                    // Only assignment groups for the chosen property become Staff entries. A
                    // missing name or id is replaced by an empty string.
                    if (it.propertyId == propertyId) {
                        staffList.add(
                            Staff(
                                it.assignmentGroupName ?: "",
                                it.assignmentGroupId ?: "",
                                false,
                                false,
                                true
                            )
                        )
                    }
                }
                if (staffList.isNotEmpty()) {
                    // The groups are inserted at index 0, so they come before any entries already
                    // in the list.
                    target.addEditWOViewModel.staffAndAssignmentGroupsList.addAll(0, staffList)
                }
                if (target.addEditWOViewModel.isWorkOrderManager) {
                    // getWorkOrderAssignee(null) runs here unless the add_edit_item argument is
                    // true. When a work order item exists, the block below may call it again with
                    // the preselected id.
                    if (target.arguments?.getBoolean("add_edit_item") != true) {
                        target.getWorkOrderAssignee(null)
                    }
                }

                target.workOrderDataItem?.let {
                    var preselectedStaff: Staff? = null

                    // An assigned user with an id takes precedence; the assigned group is used
                    // only when no user was preselected.
                    it.assignedUser?.let { assignedUser ->
                        assignedUser.id?.let { staffId ->
                            preselectedStaff = Staff(
                                assignedUser.getUserDisplayName(),
                                staffId,
                                true,
                                true,
                                false
                            )
                        }
                    }

                    if (preselectedStaff == null) {
                        val groupId = it.assignedGroup?.id
                        if (it.assignedGroup != null && groupId != null) {
                            preselectedStaff = Staff(
                                it.assignedGroup?.name ?: "",
                                groupId,
                                true,
                                false,
                                true
                            )
                        }
                    }

                    // The preselection is applied to the assign-to picker, the view model's
                    // selection and the visible text field.
                    preselectedStaff?.let { preselectedStaffUnwrapped ->
                        target.assignedToFragment?.setSelectedStaffId(preselectedStaffUnwrapped)
                        target.addEditWOViewModel.selectedStaffAndGroup = preselectedStaffUnwrapped
                        target.binding?.etAssignToStaff?.setText(preselectedStaffUnwrapped.name)
                    }

                    if (target.addEditWOViewModel.isWorkOrderManager) {
                        target.getWorkOrderAssignee(preselectedStaff?.id)
                    }
                }
            }
            // Package Details
            else -> {
                val target = target as PackageDetailsActivity
                // A null value makes allItemsPicked null, so the button text is left unchanged.
                val allItemsPicked: Boolean? = o as Boolean?
                val packageSelectViewModel = target.packageSelectViewModel
                // The button text changes only when all items are picked and the view model and
                // its selected unpicked packages are both non-null.
                if (allItemsPicked == true && packageSelectViewModel != null && packageSelectViewModel.selectedUnpickedDetailPackages != null) {
                    target.setButtonSignOffText(target.resources.getString(R.string.common_mark_as_completed))
                }
            }
        }
    }

    // Lets the list type be taken from the receiving method's parameter
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
