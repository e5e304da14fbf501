/*
 * Drives the second sign-up screen by holding a request object the UI fills in and running four
 * repository operations: registration, logout, Auth0 sign-up and Auth0 profile fetch. Each
 * operation launches a coroutine in viewModelScope. It posts Result.Loading, then whatever Result
 * the repository returns, or Result.Failure if it throws. Each operation writes to its own private
 * MutableLiveData, and the UI observes the read-only LiveData that wraps it. startAuth0Signup
 * depends on propertyId and unitNumber already being set in addUserAppRequest.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SignUpStepTwoViewModel @Inject constructor(
    context: Application,
    private val repo: ISignUpStepTwoRepository
) : AndroidViewModel(context) {
    /**
     * Only this class writes here; observers get the read-only registerUserEvent view, so results
     * can't be posted from outside.
     */
    private val mutableRegisterUserData = MutableLiveData<Result<RegisterUserResponse?>>()
    val registerUserEvent: LiveData<Result<RegisterUserResponse?>>
        get() = mutableRegisterUserData

    private val mutableAuth0IntegrationData = MutableLiveData<Result<Pair<String?, String?>>>()
    val auth0IntegrationEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableAuth0IntegrationData

    private val mutableGetProfileData = MutableLiveData<Result<Pair<String?, String?>>>()
    val getProfileEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableGetProfileData

    /**
     * registerUser sends this object as it stands, and startAuth0Signup reads propertyId and
     * unitNumber from it, so the UI must fill it before calling either.
     */
    var addUserAppRequest = AddUserAppRequest()

    fun registerUser() {
        viewModelScope.launch {
            // Any exception from the repository is posted as Result.Failure instead of escaping the
            // coroutine.
            try {
                // Loading is posted before the suspending call so observers can show progress;
                // setting value directly relies on viewModelScope running on the main thread.
                mutableRegisterUserData.value = Result.Loading
                val data = repo.registerUser(addUserAppRequest)
                mutableRegisterUserData.value = data
            } catch (ex: Exception) {
                mutableRegisterUserData.value = Result.Failure(ex)
            }
        }
    }

    /**
     * Logout keeps its own state, so a logout result never replaces a registration or Auth0 result
     * that the screen is still showing.
     */
    private val mutableLogoutData = MutableLiveData<Result<Pair<String?, String?>>>()
    val logoutEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableLogoutData

    fun callLogout(activity: Activity?) {
        viewModelScope.launch {
            try {
                mutableLogoutData.value = Result.Loading
                val data = repo.callLogout(activity)
                mutableLogoutData.value = data
            } catch (ex: Exception) {
                mutableLogoutData.value = Result.Failure(ex)
            }
        }
    }

    fun startAuth0Signup(activity: Activity?, prefIsApproval: Boolean) {
        // Returns without posting any state when propertyId or unitNumber is null, so observers of
        // auth0IntegrationEvent see neither Loading nor Failure in that case.
        val propertyId = this.addUserAppRequest.propertyId ?: return
        // Both values are taken as non-null locals before launching, so later edits to
        // addUserAppRequest don't change an Auth0 sign-up already in progress.
        val unitNumber = this.addUserAppRequest.unitNumber ?: return
        viewModelScope.launch {
            try {
                mutableAuth0IntegrationData.value = Result.Loading
                val data = repo.startAuth0SignUpIntegration(
                    activity,
                    propertyId,
                    unitNumber,
                    prefIsApproval
                )
                mutableAuth0IntegrationData.value = data
            } catch (ex: Exception) {
                mutableAuth0IntegrationData.value = Result.Failure(ex)
            }
        }
    }

    /**
     * A later call overwrites getProfileEvent, so it holds only the newest result, and LiveData
     * redelivers that value to observers that attach later.
     */
    fun getAuth0Profile(token: String, type: String) {
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                val data = repo.getAuth0Profile(token, type)
                mutableGetProfileData.value = data
            } catch (ex: Exception) {
                mutableGetProfileData.value = Result.Failure(ex)
            }
        }
    }

}
