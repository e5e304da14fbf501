/*
 * Runs the login screen's network steps and then saves the logged-in session. Each network action
 * launches a coroutine in viewModelScope. It first posts Result.Loading to its own
 * MutableLiveData, then awaits the matching ILoginRepository call, and finally posts either the
 * repository's Result or, on an exception, a Result.Failure built by setError. Screens observe
 * these streams through the get…Event accessors. After a login, the caller hands the LoginResponse
 * to saveLoginData, which copies user, device and property fields into the repository's data
 * manager, applies theme and locale, and signals the user-data-save event once the database write
 * reports completion.
 */
package com.garlero.riseliving.ui.common.login.viewModel

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects the Application and the repository; the Application also serves as the context
 * passed to ThemeHelper when the session is saved.
 */
@HiltViewModel
class LoginUserViewModel @Inject constructor(
    private val context: Application,
    private val repo: ILoginRepository
) : AndroidViewModel(context) {

    /**
     * This stream is public, with no LiveData accessor, unlike the others. It carries Loading,
     * then the repository's login Result or a Failure.
     */
    var mutableLoginUserData = MutableLiveData<Result<LoginResponse>>()
    /**
     * Only saveLoginData's database callback writes here, and always with Success(true); nothing
     * posts Loading or Failure to it.
     */
    private var mutableUserDataSave = MutableLiveData<Result<Boolean>>()
    private var mutableCheckAuth0Data = MutableLiveData<Result<CheckAuth0Response>>()
    private var mutableAuth0IntegrationData = MutableLiveData<Result<Pair<String, String>>>()
    private var mutableGetProfileData = MutableLiveData<Result<Pair<String, String>>>()
    private var mutableFirebaseToken = MutableLiveData<Result<String>>()

    /**
     * The email, client and action are passed to the repository unchanged, so the defaults send
     * null for client and action.
     */
    fun checkAuth0(email: String?, client: String? = null, action: String? = null) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call so observers see progress first.
                // The same Loading, call, result-or-Failure sequence repeats in every network
                // action below.
                mutableCheckAuth0Data.value = Result.Loading
                val checkAuth0Response = repo.checkAuth0(email, client, action)
                mutableCheckAuth0Data.value = checkAuth0Response
            } catch (e: Exception) {
                setError(e, mutableCheckAuth0Data)
            }
        }
    }
    fun getAuth0IntegrationEvent(): LiveData<Result<Pair<String, String>>> {
        return mutableAuth0IntegrationData
    }
    fun getCheckAuth0Event(): LiveData<Result<CheckAuth0Response>>{
        return mutableCheckAuth0Data
    }
    fun getFirebaseTokenEvent():LiveData<Result<String>>{
        return mutableFirebaseToken
    }
    fun getGetProfileDataEvent(): LiveData<Result<Pair<String, String>>> {
        return mutableGetProfileData
    }
    /**
     * The given access token goes straight to the repository's profile lookup, and the outcome is
     * posted to the profile stream.
     */
    fun getProfile(accessToken: String) {
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                val getProfileResponse = repo.getProfile(accessToken)
                mutableGetProfileData.value = getProfileResponse
            } catch (e: Exception) {
                setError(e, mutableGetProfileData)
            }
        }
    }

    /**
     * No input is needed; the repository's token Result, or a Failure, lands on the Firebase token
     * stream.
     */
    fun getTokenFromFirebase() {
        viewModelScope.launch {
            try {
                mutableFirebaseToken.value = Result.Loading
                val accessResponse = repo.getTokenFromFirebase()
                mutableFirebaseToken.value = accessResponse
            } catch (e: Exception) {
                setError(e, mutableFirebaseToken)
            }
        }
    }

    fun getUserDataSaveEvent(): LiveData<Result<Boolean>> {
        return mutableUserDataSave
    }

    /**
     * The request is built on the calling thread before the coroutine starts, so only the network
     * call runs inside viewModelScope.
     */
    fun loginUser(
        email: String,
        password: String,
        accessToken: String,
        deviceToken: String,
        endpointId: String?,
        isEnableLocation: Boolean
    ) {
        val loginRequest = LoginRequest().apply {
            this.email = email
            // An empty password or access token leaves that request field at whatever LoginRequest
            // holds by default, so one login can send either credential, or both.
            if (password.isNotEmpty()) {
                this.password = password
            }
            if (accessToken.isNotEmpty()) {
                this.accessToken = accessToken
            }
            // The version and app-type strings are fixed literals and are sent unchanged with
            // every login.
            this.version = "24.02.100"
            this.appType = "rise_native"
            // Each call generates a fresh random UUID, so two login attempts report different
            // device ids; the id saved later comes from the response's deviceData instead.
            this.deviceInfo.uuid = UUID.randomUUID().toString()
            this.deviceInfo.deviceToken = deviceToken
            this.deviceInfo.platform = "Android"
            this.deviceInfo.isLocationSharingEnabled = isEnableLocation
            this.deviceInfo.endPointId = endpointId
            this.deviceInfo.model = Build.MODEL
            this.bundleIdentifier = BaseUtil.getBundleIdentifier()
        }

        viewModelScope.launch {
            try {
                mutableLoginUserData.value = Result.Loading
                val loginResponse = repo.loginUser(loginRequest)
                mutableLoginUserData.value = loginResponse
            } catch (e: Exception) {
                setError(e, mutableLoginUserData)
            }
        }
    }

    /**
     * If the response has no loginData, nothing is stored and the save event never fires.
     */
    fun saveLoginData(loginResponse: LoginResponse) {
        loginResponse.loginData?.let {
            val dataManager = repo.getDataManager()
            // The tokens and their expiry are encrypted and stored only when no cookies are held.
            // With cookies present, all three are skipped. The refresh token goes through the same
            // helper with false as its second argument.
            if (dataManager.cookies == null) {
                if (it.userData?.authToken?.isNotEmpty() == true) {
                    TokenHelper.encryptData(it.userData?.authToken)
                }
                if (it.userData?.refreshToken?.isNotEmpty() == true) {
                    TokenHelper.encryptData(it.userData?.refreshToken, false)
                }
                // The expiry value is converted with toLong before it is stored as the
                // bearer-token expiration time.
                it.userData?.authTokenExpiresAt?.let { it1 -> dataManager.setAuthBearerTokenExpirationTime(it1.toLong()) }
            }
            // The login-life-start value is written only while it is still empty, and it holds the
            // user's email; later logins never replace it.
            if (dataManager.loginLifeStart.isNullOrEmpty()) {
                it.userData?.email?.let { email -> dataManager.setLoginLifeStart(email) } }
            it.userData?.let {
                    userData -> dataManager.setAllowedInKiosk(userData.isResidentAllowedInKiosk) }
            it.deviceData?.uuid?.let { uuid -> dataManager.setDeviceUUID(uuid) }
            // From here the setters take possibly null values directly, so a missing field is
            // stored as null. The let-guarded calls instead keep the previously stored value when
            // their field is absent.
            dataManager.setActive(true)
            dataManager.setAppType(it.deviceData?.appType)
            dataManager.setEndPointID(it.deviceData?.endpointId)
            dataManager.setToken(it.userData?.token)
            dataManager.setPropertyId(it.propertyData?.id)
            dataManager.setPropertyName(it.propertyData?.name)
            dataManager.setPropertyTimezone(it.propertyData?.timezone)
            dataManager.setMarketplaceKeepalive(it.propertyData?.marketplaceKeepalive)
            dataManager.setUserIntegratedProperty(it.propertyData?.isUserIntegratedProperty)
            dataManager.setYardiLeaseProperty(it.propertyData?.isYardiLeaseProperty)
            dataManager.setLifeStartCustomTitle(it.propertyData?.lifestartCustomTitle)
            dataManager.setRiseReceiveProperty(it.propertyData?.isRiseReceiveProperty)
            dataManager.setPermissionToEnterVisitor(it.propertyData?.showPermissionToEnterVisitor)
            dataManager.setLedgerBalanceVisible(it.propertyData?.showLedgerToResident)
            dataManager.setPropertyEnableCallForVisitorPhone(it.propertyData?.enableCallForVisitor)
            dataManager.setPropertyEnableCallForVisitorVideo(it.propertyData?.enableCallForVisitorVideo)
            dataManager.setEnableAssignmentValetAssociation(it.propertyData?.enableAssignmentValetAssociation)
            dataManager.setValetAssignmentCategoryId(it.propertyData?.valetAssignmentValetCategoryId)
            dataManager.setUserId(it.userData?.id)
            dataManager.setStaffRoleId(it.userData?.staffRolesId)
            dataManager.setUnitsId(it.userData?.unit?.id)
            dataManager.setUnitNumber(it.userData?.unit?.unitNumber)
            dataManager.setDefaultUnit(it.userData?.unit?.isDefaultUnit)
            dataManager.setResidentRoleId(it.userData?.residentRolesId)
            dataManager.setAvailableForChat(it.userData?.availableForChat)
            dataManager.setAvailableForGroupChat(it.userData?.availableForGroupChat)
            dataManager.setUserEnableCallForVisitorPhone(it.userData?.enableCallForVisitor)
            dataManager.setUserEnableCallForVisitorVideo(it.userData?.enableCallForVisitorVideo)
            dataManager.setFirstName(it.userData?.firstname)
            dataManager.setLastName(it.userData?.lastname)
            dataManager.setUserType(it.userData?.userTypeId)
            dataManager.setAvatar(it.userData?.profileImg)
            dataManager.setUserPhone(it.userData?.phoneNo)
            dataManager.setColour(it.userData?.colour)
            dataManager.setUserEmail(it.userData?.email)
            dataManager.setPaymentUrl(it.propertyData?.paymentUrl)
            dataManager.setCustomPaymentUrl(it.propertyData?.isCustomPaymentUrl)
            dataManager.setCompleteWorkOrderEnable(it.propertyData?.isCompleteWorkOrderEnabled)
            dataManager.setBeaconEnable(it.propertyData?.isBeaconEnabled)
            dataManager.setPackagePinCodeValue(it.userData?.packagesPinCode)
            // Mindbody, Dwolla and payment-terms values are stored only when present, so an absent
            // one leaves the earlier setting in place.
            it.userData?.mindbodyUser?.userId?.let { userId -> dataManager.setMindbodyUserId(userId) }
            it.userData?.dwollaCustomerId?.let { dwollaUserId -> dataManager.setDwollaCustomerId(dwollaUserId) }
            it.userData?.isPaymentTermsAndConditionsAccepted?.let { it1 ->
                dataManager.setIsPaymentTermsAndConditionsAccepted(it1)
            }
            // All three Salto fields are written together, and only when a saltoUser object is
            // present.
            it.userData?.saltoUser?.let { saltoUser ->
                dataManager.setSaltoUserRegistered(saltoUser.isSaltoUser)
                dataManager.setSaltoLoginRequired(saltoUser.isSaltoLoginRequired)
                dataManager.setSaltoUserEmailId(saltoUser.email)
            }

            it.userData?.saltoSvnUser?.let { saltoSvnUser ->
                dataManager.setSaltoSvnUser(saltoSvnUser.isSaltoUser)
            }

            // The Open Path registration is saved only for an Open Path property when
            // dataManager.isResident is true. That check is read after the user fields above have
            // been stored.
            if (it.propertyData?.isOpenPathProperty == true && dataManager.isResident) {
                it.userData?.isOpenPathUser?.let {
                    isOpenPathUser -> dataManager.setOpenPathUserRegister(isOpenPathUser)
                }
            }
            // set Is Tenant Admin
            it.userData?.isTenantAdmin?.let { isTenantAdmin ->
                dataManager.setTenantAdmin(isTenantAdmin)
            }
            // The Dallanex GUID is stored only when the property's Dallanex integration is enabled and
            // dataManager.isResident is true. Otherwise the earlier value stays.
            if (it.propertyData?.dallanexProperty?.enabled == true && dataManager.isResident) {
                it.userData?.dallanexUser?.dallanexUserGuid?.let {
                        dallanexUserGuid -> dataManager.setDallanexUserGUID(dallanexUserGuid)
                }
            }
            // Unlike the GUID above, the access-profile flag is stored whenever a dallanexUser is
            // present, whatever the property settings.
            it.userData?.dallanexUser?.let {
                dataManager.setHasDallanexAccessProfile(it.hasAccessProfile) }

            //for HID
            it.userData?.hidSubscriptionUser?.let { hidSubscriptionUserResponse ->
                val hasCardCode = !hidSubscriptionUserResponse.cardCode.isNullOrEmpty()
                // For example, a cardCode of null or "" stores false, while any non-empty code
                // stores true.
                dataManager.setHidCardCodeExist(hasCardCode)
            }

            // The user and property-manager locales are stored only when present, ahead of the
            // locale step further down.
            it.userData?.userLocale?.let { userLocale ->
                dataManager.setUserLocale(userLocale)
            }
            it.propertyData?.propertyManagerLocale?.let { propertyLoacle ->
                dataManager.setPropertyManagerLocale(propertyLoacle)
            }

            // The property's app theme is saved through the data manager with false as the first
            // argument. This runs after all the session fields are stored.
            ThemeHelper.saveAppTheme(false, context, it.propertyData?.appTheme, dataManager)

            // This call runs after both locales are stored, so it receives the data manager
            // holding this login's values.
            LocaleHelper.setAppLocale(dataManager)
            // The repository's home-check step runs before the user data is written to the
            // database.
            repo.getAndSaveHomeCheck()

            // The save event is posted only from onDBDataSaved. If that callback never runs,
            // observers of getUserDataSaveEvent see nothing.
            repo.saveUserDataToDB(it.userData, object : OnDBDataLoadedListener {
                override fun onDBDataSaved() {
                    mutableUserDataSave.value = Result.Success(true)
                }
            })
        }
    }

    /**
     * The activity may be null and is passed to the repository as is, along with the email, and
     * the outcome goes to the Auth0 integration stream.
     */
    fun startAuth0Integration(activity: Activity?, email: String) {
        viewModelScope.launch {
            try {
                mutableAuth0IntegrationData.value = Result.Loading
                val data = repo.startAuth0Integration(activity, email)
                mutableAuth0IntegrationData.value = data

            } catch (e: Exception) {

                setError(e, mutableAuth0IntegrationData)
            }
        }
    }

    /** An exception thrown by a step is posted as that step's failure. */
    private fun <T> setError(e: Exception, liveData: MutableLiveData<Result<T>>) {
        // Because the helper is generic, one function serves every stream. The Failure carries the
        // caught exception itself for observers to inspect.
        liveData.value = Result.Failure(e)
    }
}
