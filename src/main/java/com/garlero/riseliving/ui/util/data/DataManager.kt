package com.garlero.riseliving.ui.util.data

import android.content.SharedPreferences
import android.util.Base64

import com.garlero.riseliving.App
import com.garlero.riseliving.utils.LocaleHelper

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

/**
 * Thin wrapper over one SharedPreferences file. The file may be null; then every setter does
 * nothing, and every getter returns its fallback (or null for the nullable ones) instead of the
 * stored value.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataManager @Inject constructor(val loginSharedPreferences: SharedPreferences?) {

    /**
     * One Editor is shared by every method for the life of this object. A put that is not
     * committed stays pending on it, and any later commit or apply from another method flushes it
     * along with that method's own change.
     */
    var editor = loginSharedPreferences?.edit()

    /**
     * Wipes the stored session on sign-out. The mobile-access opt-in and the two HID flags are
     * carried over so a user who opted in is not asked again.
     */
    fun clearAllData() {
        // Snapshot of every stored entry, taken before the resets below write new values. Its keys
        // drive the per-key removal loop near the end.
        val editor = loginSharedPreferences?.all
        // The flags to preserve are read here, before any removal, because the loop below can
        // delete their keys.
        val userWantsMobileAccess = isUserWantsUseMobileAccess()
        val hidEndPointSetup = isHidEndPointSetup()
        val hidCardSaved = isHidCardSaved()

        editor?.remove("base_url")
        editor?.remove("previous_user")
        editor?.remove("super_staff_type")

        if (App.dbHelper.isVingCardProperty()) {
            editor?.remove("user_wants_use_mobile_access")
            editor?.remove("user_do_not_wants_use_mobile_access")
        }

        if (App.dbHelper.isBluBoxUserAndProperty()) {
            editor?.remove("IS_BLUBOX_USER_LOGGED_IN")
        }
        editor?.remove("isEndpointHIDUpdated")
        editor?.remove("endPointID")
        editor?.remove("validateApiLastTimeStamp")
        // These resets write through the shared editor and commit straight away, so their values
        // are on disk before the loop runs.
        resetSalto()
        // Zero is the value isOpenPathUserIdExist treats as "no id".
        setOpenPathUserId(0)
        setOpenPathMobileAccessToken(null)
        setOpenPathProvision(false)
        setDallanexUserGUID("")
        setDallanexUserRegistered(false)
        clearAppUpgradePreferences()
        // Each key from the snapshot is removed and committed on its own, one disk write per key.
        editor?.entries?.forEach {
            this.editor?.remove(it.key)?.commit()
        }
        // Restore only for an explicit opt-in. A false or null flag leaves mobile access cleared,
        // and the HID flags stay cleared too.
        if (userWantsMobileAccess == true) {
            setUserAllowsMobileAccess(true)
            setUserWantsUseMobileAcess(true)
            setDoNotUserWantsUseMobileAcess(false)
            // These write back the values captured before the wipe, not the defaults.
            setHidEndPointSetup(hidEndPointSetup)
            setHidCardSaved(hidCardSaved)
        }
    }

    /**
     * Passing null to putString removes the key once committed. That holds even for
     * IS_FORCE_UPGRADE, which is otherwise stored as a Boolean.
     */
    fun clearAppUpgradePreferences() {
        this.editor?.putString("IS_FORCE_UPGRADE", null)
        this.editor?.putString("PLAY_STORE_URL", null)
        this.editor?.putString("APP_UPDATE_MESSAGE", null)
        this.editor?.commit()
    }

    fun clearCallNotificationPref() {
        setCallNotificationRoom(null)
        setCallNotificationGuestId(null)
        setCallNotificationKioskId(null)
        setCallNotificationServiceId(null)
    }

    fun setValidateSettingLastValidateTimeStamp(lastTimeStamp: String) {
        this.editor?.putString("validateApiLastTimeStamp", lastTimeStamp)?.commit()
    }

    /**
     * Null when no validation has been stored yet, unlike most string getters here, which fall
     * back to an empty string.
     */
    fun getValidateSettingLastValidateTimeStamp() : String? {
        return loginSharedPreferences?.getString("validateApiLastTimeStamp", null)
    }

    fun setBaseUrl(url: String) {
        this.editor?.putString("base_url", url)?.commit()
    }

    fun getBaseUrl(): String? {
        return loginSharedPreferences?.getString("base_url", "")
    }

    fun setToken(token: String?) {
        this.editor?.putString("token", token)?.commit()
    }

    fun getToken(): String? {
        return loginSharedPreferences?.getString("token", "")
    }

    fun setDeviceUUID(uuid: String) {
        this.editor?.putString("uuid", uuid)?.commit()
    }

    fun getDeviceUUID(): String? {
        return loginSharedPreferences?.getString("uuid", "")
    }

    /**
     * Writes the String form under "auth_token". The ByteArray overload below uses a different
     * key, "AUTH_BEARER_TOKEN", so the two never overwrite each other.
     */
    fun setAuthBearerToken(bearerToken: String) {
        this.editor?.putString("auth_token", bearerToken)?.commit()
    }

    fun getAuthToken(): String? {
        return loginSharedPreferences?.getString("auth_token", "")
    }

    fun setAuth0Audience(auth0Audience: String) {
        this.editor?.putString("auth0_audience", auth0Audience)?.commit()
    }

    fun getAuth0Audience(): String {
        return loginSharedPreferences?.getString("auth0_audience", "") ?: ""
    }

    fun setAuth0ClientId(auth0ClientId: String) {
        this.editor?.putString("auth0_client_id", auth0ClientId)?.commit()
    }

    fun getAuth0ClientId(): String {
        return loginSharedPreferences?.getString("auth0_client_id", "") ?: ""
    }

    fun setLoggedInViaAuth0(loggedIn: Boolean) {
        this.editor?.putBoolean("is_logged_in_via_auth0", loggedIn)?.commit()
    }

    /**
     * Defaults to true when nothing is stored, and also when the preferences file is null.
     */
    fun isLoggedInViaAuth0(): Boolean {
        return loginSharedPreferences?.getBoolean("is_logged_in_via_auth0", true) ?: true
    }

    /**
     * A null argument leaves the stored flag as it was, but any change already pending on the
     * shared editor is still committed.
     */
    fun setUserAuthorizedOnSollarix(authorized: Boolean?) {
        if (authorized != null) {
            this.editor?.putBoolean("SOLLARIX_USER_LOGGED_IN", authorized)
        }
        this.editor?.commit()
    }

    fun isUserAuthorizedOnSollarix(): Boolean? {
        return loginSharedPreferences?.getBoolean("SOLLARIX_USER_LOGGED_IN", false)
    }

    fun setPropertyId(id: String?) {
        this.editor?.putString("property_id", id)?.commit()
    }

    fun getPropertyId(): String? {
        return loginSharedPreferences?.getString("property_id", "")
    }

    fun setPropertyName(name: String?) {
        this.editor?.putString("property_name", name)?.commit()
    }

    fun getPropertyName(): String? {
        return loginSharedPreferences?.getString("property_name", "")
    }

    /**
     * Null is stored as false, so after this call the key always exists.
     */
    fun setDefaultUnit(isDefault: Boolean?) {
        this.editor?.putBoolean("isDefaultUnit", isDefault == true)?.commit()
    }

    fun isDefaultUnit(): Boolean? {
        return loginSharedPreferences?.getBoolean("isDefaultUnit", false)
    }

    fun setEnableAssignmentValetAssociation(enable: Boolean?) {
        this.editor?.putBoolean("enable_assignment_valet_association", enable == true)
            ?.commit()
    }

    fun isEnableAssignmentValetAssociation(): Boolean? {
        return loginSharedPreferences?.getBoolean("enable_assignment_valet_association", false)
    }

    fun setUserType(type: String?) {
        this.editor?.putString("user_type_id", type)?.commit()
    }

    fun getUserType(): String? {
        return loginSharedPreferences?.getString("user_type_id", "")
    }

    /**
     * The stored id must parse as an Int. A non-empty, non-numeric value makes toInt throw
     * NumberFormatException. An empty or missing id returns false without parsing.
     */
    fun isResident(): Boolean {
        return if (getUserType()?.isNotEmpty() == true) {
            loginSharedPreferences?.getString(
                "user_type_id",
                ""
            )?.toInt() == 4

        } else {
            false
        }
    }

    fun isSuperStaff(): Boolean? {
        return loginSharedPreferences?.getBoolean("super_staff_type", false)
    }

    /**
     * True only for a resident whose beacon flag is stored as true. A null preferences file yields
     * false.
     */
    fun isBeaconAutomationEnabled(): Boolean {
        return isResident() && isBeaconEnable() != null && isBeaconEnable() == true
    }

    fun isFeatureListUpdateNeeded(): Boolean {
        return loginSharedPreferences?.getBoolean("is_features_list_update_needed", false)
            ?: false
    }

    fun setFeatureListUpdateNeeded(needed: Boolean) {
        this.editor?.putBoolean("is_features_list_update_needed", needed)?.commit()
    }

    fun setPropertyManagerLocale(locale: String?) {
        this.editor?.putString("Locale.Helper.Property.Manager.Locale", locale)?.commit()
    }

    fun getPropertyManagerLocale(): String? {
        return loginSharedPreferences?.getString("Locale.Helper.Property.Manager.Locale", null)
    }

    fun setRequestHeaderLocale(locale: String) {
        this.editor?.putString("selected_locale", locale)?.commit()
    }

    /**
     * "en-US" is both the default for a missing key and the fallback when the preferences file is
     * null.
     */
    fun getRequestHeaderLocale(): String {
        return loginSharedPreferences?.getString("selected_locale", "en-US") ?: "en-US"
    }


    fun setDeviceLanguage(language: String?) {
        this.editor?.putString("Locale.Helper.Device.Locale", language)?.commit()
    }

    fun getDeviceLanguage(): String? {
        return loginSharedPreferences?.getString("Locale.Helper.Device.Locale", null)
    }

    fun setUserLocale(locale: String?) {
        this.editor?.putString("Locale.Helper.User.Locale", locale)?.commit()
    }

    fun getUserLocale(): String? {
        return loginSharedPreferences?.getString("Locale.Helper.User.Locale", null)
    }

    fun setAppLanguage(language: String) {
        this.editor?.putString("Locale.Helper.Selected.Language", language)?.commit()
    }

    /**
     * A missing key falls back to the current app locale's language. "en-US" is returned only when
     * the preferences file itself is null.
     */
    fun getAppLanguage(): String {
        return loginSharedPreferences?.getString(
            "Locale.Helper.Selected.Language",
            LocaleHelper.getAppLocale().language
        ) ?: "en-US"
    }

    fun setPropertyTimezone(timezone: String?) {
        this.editor?.putString("property_timezone", timezone)?.commit()
    }

    fun getPropertyTimezone(): String? {
        return loginSharedPreferences?.getString("property_timezone", "")
    }

    fun setUserId(userId: String?) {
        this.editor?.putString("users_id", userId)?.commit()
    }

    /**
     * Compares against the stored id. With no id stored, getUserId gives "", so only an
     * empty-string argument matches.
     */
    fun userIdEqualsCurrentUser(userId: String?) = getUserId() == userId

    fun getUserId(): String? {
        return loginSharedPreferences?.getString("users_id", "")
    }

    fun setFirstName(firstName: String?) {
        this.editor?.putString("firstname", firstName)?.commit()
    }

    fun getFirstName(): String? {
        return loginSharedPreferences?.getString("firstname", "")
    }

    fun setLastName(lastName: String?) {
        this.editor?.putString("lastname", lastName)?.commit()
    }

    fun getLastName(): String? {
        return loginSharedPreferences?.getString("lastname", "")
    }

    /**
     * The last name is appended after a single space only when non-empty. For example, "Ann" and
     * "Lee" give "Ann Lee"; "Ann" and "" give "Ann".
     */
    fun getUserName(): String {
        return getFirstName() + if (getLastName()?.isNotEmpty() == true) {" ${getLastName()}"} else ""
    }

    fun setUserEmail(email: String?) {
        this.editor?.putString("email", email)?.commit()
    }

    fun getUserEmail(): String? {
        return loginSharedPreferences?.getString("email", "")
    }

    fun setUserPhone(phone: String?) {
        this.editor?.putString("phone_no", phone)?.commit()
    }

    fun getUserPhone(): String? {
        return loginSharedPreferences?.getString("phone_no", "")
    }

    fun setUnitNumber(unitNumber: String?) {
        this.editor?.putString("unit_number", unitNumber)?.commit()
    }

    fun getUnitNumber(): String? {
        return loginSharedPreferences?.getString("unit_number", "")
    }

    fun setUnitsId(unitsId: String?) {
        this.editor?.putString("units_id", unitsId)?.commit()
    }

    fun getUnitsId(): String? {
        return loginSharedPreferences?.getString("units_id", "")
    }

    fun setAvatar(avatar: String?) {
        this.editor?.putString("profile_img", avatar)?.commit()
    }

    fun getAvatar(): String? {
        return loginSharedPreferences?.getString("profile_img", "")
    }

    fun setColour(colour: String?) {
        this.editor?.putString("colour", colour)?.commit()
    }

    fun getColour(): String? {
        return loginSharedPreferences?.getString("colour", "")
    }

    fun setPreviousUser(user: String?) {
        this.editor?.putString("previous_user", user)?.commit()
    }

    fun getPreviousUser(): String? {
        return loginSharedPreferences?.getString("previous_user", "")
    }

    fun setResidentRoleId(roleId: String?) {
        this.editor?.putString("resident_roles_id", roleId)?.commit()
    }

    fun getResidentRoleId(): String? {
        return loginSharedPreferences?.getString("resident_roles_id", "")
    }

    fun setStaffRoleId(roleId: String?) {
        this.editor?.putString("staff_roles_id", roleId)?.commit()
    }

    fun getStaffRoleId(): String? {
        return loginSharedPreferences?.getString("staff_roles_id", "")
    }

    fun getLeadgerBalance(): String? {
        return loginSharedPreferences?.getString("LEADGER_BALANCE_PRES", "")
    }

    fun setLadgerBalance(ledgerBalance: String) {
        this.editor?.putString("LEADGER_BALANCE_PRES", ledgerBalance)?.commit()
    }

    fun setPropertyCover(cover: String?) {
        this.editor?.putString("APP_PROPERTY_COVER", cover)?.commit()
    }

    fun setHeaderLogo(logo: String) {
        this.editor?.putString("APP_HEADER_LOGO", logo)?.commit()
    }

    fun setHeaderLogoType(type: String) {
        this.editor?.putString("APP_HEADER_LOGO_TYPE", type)?.commit()
    }

    fun setHeaderLogoPosition(position: String) {
        this.editor?.putString("APP_HEADER_LOGO_POSITION", position)?.commit()
    }

    fun setPropertyLogo(logo: String?) {
        this.editor?.putString("APP_PROPERTY_LOGO", logo)?.commit()
    }

    fun setLocationDisclosureShown(shown: Boolean) {
        this.editor?.putBoolean("IS_LOCATION_DISCLOSURE_SHOWN", shown)?.commit()
    }

    fun isLocationDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_LOCATION_DISCLOSURE_SHOWN", false)
            ?: false
    }

    fun setPhoneStateDisclosureShown(shown: Boolean) {
        this.editor?.putBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", shown)?.commit()
    }

    fun isPhoneStateDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", false)
            ?: false
    }

    fun setPhysicalActivityDisclosureShown(shown: Boolean) {
        this.editor?.putBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", shown)?.commit()
    }

    fun isPhysicalActivityDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", false)
            ?: false
    }

    fun setScheduleAlarmDisclosureShown(shown: Boolean) {
        this.editor?.putBoolean("IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN", shown)?.commit()
    }

    fun isScheduleAlarmDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN",
            false
        )
            ?: false
    }

    fun setBgLocationDisclosureShown(shown: Boolean) {
        this.editor?.putBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", shown)?.commit()
    }

    fun isBgLocationDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "IS_BG_LOCATION_DISCLOSURE_SHOWN",
            false
        )
            ?: false
    }

    fun setLocationBackgroundPermissionAsked(asked: Boolean) {
        this.editor?.putBoolean("IS_ASKED_BG_PERMISSION", asked)?.commit()
    }

    fun isLocationBackgroundPermissionAsked(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_ASKED_BG_PERMISSION", false) ?: false
    }

    fun setBeaconLocationPermissionShown(shown: Boolean) {
        this.editor?.putBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", shown)?.commit()
    }

    fun isBeaconLocationPermissionShown(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "IS_BEACON_LOCATION_PERMISSION_SHOWN",
            false
        )
            ?: false
    }

    /**
     * Null is stored as false, so isBeaconEnable then reads false rather than keeping an older
     * true.
     */
    fun setBeaconEnable(enable: Boolean?) {
        this.editor?.putBoolean("IS_BEACON_ENABLED", enable == true)
            ?.commit()
    }

    fun isBeaconEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean("IS_BEACON_ENABLED", false)
    }

    fun setBeaconBackGroundPermissionGranted(granted: Boolean) {
        this.editor?.putBoolean("IS_BEACON_BG_RUN_PERMISSION_GRANTED", granted)?.commit()
    }

    /**
     * Defaults to true, so the permission counts as granted until something stores false.
     */
    fun isBeaconBackGroundPermissionGranted(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "IS_BEACON_BG_RUN_PERMISSION_GRANTED",
            true
        ) ?: true
    }

    fun setAppType(appType: String?) {
        this.editor?.putString("app_type_string", appType)?.commit()
    }

    fun getAppType(): String? {
        return loginSharedPreferences?.getString("app_type_string", "")
    }

    fun setCallNotificationKioskId(kioskId: String?) {
        this.editor?.putString("CALL_NOTIFICATION_KIOSK_ID", kioskId)?.commit()
    }

    fun getCallNotificationKioskId(): String? {
        return loginSharedPreferences?.getString("CALL_NOTIFICATION_KIOSK_ID", null)
    }

    fun setCallNotificationRoom(room: String?) {
        this.editor?.putString("CALL_NOTIFICATION_ROOM", room)?.commit()
    }

    fun getCallNotificationRoom(): String? {
        return loginSharedPreferences?.getString("CALL_NOTIFICATION_ROOM", null)
    }

    fun setCallNotificationGuestId(guestId: String?) {
        this.editor?.putString("CALL_NOTIFICATION_GUEST_ID", guestId)?.commit()
    }

    fun getCallNotificationGuestId(): String? {
        return loginSharedPreferences?.getString("CALL_NOTIFICATION_GUEST_ID", null)
    }

    fun setCallNotificationServiceId(serviceId: String?) {
        this.editor?.putString("CALL_NOTIFICATION_SERVICE_ID", serviceId)?.commit()
    }

    fun getCallNotificationServiceId(): String? {
        return loginSharedPreferences?.getString("CALL_NOTIFICATION_SERVICE_ID", null)
    }

    /**
     * Null skips the write but still commits whatever is pending on the shared editor.
     */
    fun setCanAskNotificationPermission(canAsk: Boolean?) {
        if (canAsk != null) {
            this.editor?.putBoolean("canAskNotificationPermission", canAsk)
        }
        this.editor?.commit()
    }

    fun getCanAskNotificationPermission(): Boolean? {
        // Defaults to true, and also yields true when the preferences file is null.
        return loginSharedPreferences?.getBoolean("canAskNotificationPermission", true) ?: true
    }

    fun setAvailableForChat(available: Boolean?) {
        if (available != null) {
            this.editor?.putBoolean("available_for_chat", available)
        }
        this.editor?.commit()
    }

    fun getAvailableForChat(): Boolean? {
        return loginSharedPreferences?.getBoolean("available_for_chat", false)
    }

    fun setAvailableForGroupChat(available: Boolean?) {

        this.editor?.putBoolean("available_for_group_chat", available == true)?.commit()

    }

    fun getAvailableForGroupChat(): Boolean? {
        return loginSharedPreferences?.getBoolean("available_for_group_chat", false)
    }

    fun setActive(active: Boolean?) {
        if (active != null) {
            this.editor?.putBoolean("isActive", active)
        }
        this.editor?.commit()
    }

    fun isActive(): Boolean? {
        return loginSharedPreferences?.getBoolean("isActive", false)
    }

    fun setAllowedInKiosk(allowed: Boolean) {
        this.editor?.putBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", allowed)?.commit()
    }

    fun isAllowedInKiosk(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", false)
            ?: false
    }

    fun updateCartProductCount(count: Int) {
        this.editor?.putInt("cart_product_count", count)?.commit()
    }

    /**
     * Zero when no count has been stored.
     */
    fun getGetCartProductCount(): Int {
        return loginSharedPreferences?.getInt("cart_product_count", 0) ?: 0
    }

    fun setTotalUnreadNotificationsCount(count: Int) {
        this.editor?.putInt("user_notification_count", count)?.commit()
    }

    fun getTotalUnreadNotificationsCount(): Int? {
        return loginSharedPreferences?.getInt("user_notification_count", 0)
    }

    fun updateFcmToken(fcmToken: String) {
        this.editor?.putString("fcm_token_string", fcmToken)?.commit()
    }

    fun getFirebaseToken(): String? {
        return loginSharedPreferences?.getString("fcm_token_string", "")
    }

    fun setFirstTimeLaunch(first: Boolean) {
        this.editor?.putBoolean("IsFirstTimeLaunch", first)?.commit()
    }

    /**
     * Defaults to true, so a fresh install reads as a first launch until false is stored.
     */
    fun isFirstTimeLaunch(): Boolean? {
        return loginSharedPreferences?.getBoolean("IsFirstTimeLaunch", true)
    }

    fun isUpdateAllowed(): Boolean? {
        return loginSharedPreferences?.getBoolean("isUpdateAllowed", true)
    }


    fun saveAppVersion(version: Int) {
        this.editor?.putInt("androidAppVersion", version)?.commit()
    }

    fun resetData() {
        this.editor?.remove("public_key_stripe")?.commit()

    }

    /**
     * Resets the six load/loading flags, each committed immediately.
     */
    fun resetDataLoadUsers() {
        setResidentUsersLoaded(false)
        setStaffUsersLoaded(false)
        setWOStaffUsersLoaded(false)
        setResidentUsersLoading(false)
        setStaffUsersLoading(false)
        setWOStaffUsersLoading(false)
        // This put has no commit of its own. The removal of "password" stays pending on the shared
        // editor until the next commit or apply from any method.
        this.editor?.putString("password", null)
    }

    /**
     * Removes any key regardless of its stored type.
     */
    fun remove(key: String) {
        this.editor?.remove(key)?.commit()
    }

    /**
     * getString throws ClassCastException if the key holds a non-String value. A missing key
     * yields "".
     */
    fun getPreferenceValueByKey(key: String): String? {
        return loginSharedPreferences?.getString(key, "")
    }

    fun setPinCode(pinCode: String) {
        this.editor?.putString("pinCode", pinCode)?.commit()
    }

    /**
     * Uses apply, so the write reaches disk asynchronously. setPackagePinCodeValue writes the same
     * key with commit.
     */
    fun setPackagePinCode(packagePinCode: String) {
        this.editor?.putString("packagePinCode", packagePinCode)?.apply()
    }

    fun setPaymentUrl(url: String?) {
        this.editor?.putString("payment_url", url)?.commit()
    }

    fun getPaymentUrl(): String? {
        return loginSharedPreferences?.getString("payment_url", "")
    }

    fun getPincode(): String? {
        return loginSharedPreferences?.getString("pincode", "")
    }

    fun getEmailManagementOffice(): String? {
        return loginSharedPreferences?.getString("email_management_office", "")
    }

    fun getManagementOfficeLink(): String? {
        return loginSharedPreferences?.getString("management_office_link", "")
    }

    fun getPackagePinCodeValue(): String? {
        return loginSharedPreferences?.getString("packagePinCode", "")
    }

    /**
     * Same key as setPackagePinCode. Here null is accepted, and it removes the key.
     */
    fun setPackagePinCodeValue(pinCode: String?) {
        this.editor?.putString("packagePinCode", pinCode)?.commit()
    }

    fun setCustomPaymentUrl(enable: Boolean?) {
        this.editor?.putBoolean("is_custom_payment_url", enable == true)?.commit()
    }

    fun isCustomPaymentUrl(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_custom_payment_url", false)
    }

    fun isCustomPaymentEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean("isCustomPaymentEnable", false)
    }

    fun getCustomPaymentUrl(): String? {
        return loginSharedPreferences?.getString("customPaymentUrl", "")
    }

    fun setCardPaymentSource(source: Int) {
        this.editor?.putInt("cardPaymentSource", source)?.commit()
    }

    fun getCardPaymentSource(): Int? {
        return loginSharedPreferences?.getInt("cardPaymentSource", 0)
    }

    fun setAchPaymentSource(source: Int) {
        this.editor?.putInt("achPaymentSource", source)?.commit()
    }

    fun getAchPaymentSource(): Int? {
        return loginSharedPreferences?.getInt("achPaymentSource", 0)
    }

    fun setAskedAboutLocation(asked: Boolean) {
        this.editor?.putBoolean("is_asked_about_location", asked)?.commit()
    }

    fun getAskedAboutLocation(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_asked_about_location", false)
    }

    fun setAskedAboutBluetooth(asked: Boolean) {
        this.editor?.putBoolean("is_asked_about_bluetooth", asked)?.commit()
    }

    fun getAskedAboutBluetooth(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_asked_about_bluetooth", false)
    }

    fun setDwollaCustomerId(dwollaCustomerId: String) {
        this.editor?.putString("dwollaCustomerId", dwollaCustomerId)?.commit()
    }

    fun getDwollaCustomerId(): String? {
        return loginSharedPreferences?.getString("dwollaCustomerId", "")
    }

    /**
     * Same key as setLoginLifeStart. Either setter overwrites the other's value.
     */
    fun setLoginLifestart(login: String) {
        this.editor?.putString("login_lifestart", login)?.commit()

    }

    fun setUserEnableCallForVisitorPhone(enable: Boolean?) {
        if (enable != null) {
            this.editor?.putBoolean("user_enable_call_for_visitor_phone", enable)
        }
        this.editor?.commit()
    }

    fun isUserEnableCallForVisitorPhone(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "user_enable_call_for_visitor_phone",
            false
        )
    }

    fun setUserEnableCallForVisitorVideo(enable: Boolean?) {
        if (enable != null) {
            this.editor?.putBoolean("user_enable_call_for_visitor_video", enable)
        }
        this.editor?.commit()
    }

    fun isUserEnableCallForVisitorVideo(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "user_enable_call_for_visitor_video",
            false
        )
    }

    fun setPropertyEnableCallForVisitorPhone(enable: Boolean?) {
        if (enable != null) {
            this.editor?.putBoolean("property_enable_call_for_visitor_phone", enable)
        }
        this.editor?.commit()
    }

    fun isPropertyEnableCallForVisitorPhone(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "property_enable_call_for_visitor_phone",
            false
        )
    }

    fun setPropertyEnableCallForVisitorVideo(enable: Boolean?) {
        if (enable != null) {
            this.editor?.putBoolean("property_enable_call_for_visitor_video", enable)
        }
        this.editor?.commit()
    }

    fun isPropertyEnableCallForVisitorVideo(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "property_enable_call_for_visitor_video",
            false
        )
    }

    fun getAppUpdateMessage(): String? {
        return loginSharedPreferences?.getString("APP_UPDATE_MESSAGE", null)
    }

    fun setAppUpdateMessage(message: String?) {

        this.editor?.putString("APP_UPDATE_MESSAGE", message)?.commit()
    }

    fun isForceUpgrade(): Boolean? {
        return loginSharedPreferences?.getBoolean("IS_FORCE_UPGRADE", false)
    }

    fun setForceUpgrade(force: Boolean) {
        this.editor?.putBoolean("IS_FORCE_UPGRADE", force)?.commit()
    }

    fun getPlayStoreUrl(): String? {
        return loginSharedPreferences?.getString("PLAY_STORE_URL", null)
    }

    fun setPlayStoreUrl(url: String?) {
        this.editor?.putString("PLAY_STORE_URL", url)?.commit()
    }

    fun setAuthBearerTokenExpirationTime(time: Long) {
        this.editor?.putLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", time)?.commit()
    }

    /**
     * Stored as Base64 text because SharedPreferences has no byte-array type. Base64.DEFAULT
     * inserts line breaks, and the matching decode with DEFAULT accepts them.
     */
    fun setRefreshToken(refreshToken: ByteArray) {
        this.editor?.putString("REFRESH_TOKEN_AUTH", Base64.encodeToString(refreshToken, Base64.DEFAULT))?.commit()
    }

    fun setEndPointID(endPointId: String?) {
        this.editor?.putString("endPointID", endPointId)?.commit()
    }

    fun getEndPointID(): String? {
        return loginSharedPreferences?.getString("endPointID", "")
    }

    /**
     * Clears the stored invitation code and all four HID state flags.
     */
    fun resetHidData() {
        setHIDInvitationCode("")
        setHidEndPointSetup(false)
        setHidCardSaved(false)
        setHidCardRevoked(false)
        setNeedToShowHidKeyRevokedMsg(false)
    }

    fun setHidCardSaved(saved: Boolean) {
        this.editor?.putBoolean("HID_CARD_SAVED", saved)?.commit()
    }

    fun isHidCardSaved(): Boolean {
        return loginSharedPreferences?.getBoolean("HID_CARD_SAVED", false) ?: false
    }

    fun setHidCardCodeExist(exist: Boolean) {
        this.editor?.putBoolean("HID_CARD_EXIST", exist)?.commit()
    }

    fun isHidCardCodeExist(): Boolean {
        return loginSharedPreferences?.getBoolean("HID_CARD_EXIST", false) ?: false
    }

    fun setHelloScreenRestarted(restarted: Boolean) {
        this.editor?.putBoolean("helloScreenRestarted", restarted)?.commit()
    }

    fun isHelloScreenRestarted(): Boolean {
        return loginSharedPreferences?.getBoolean("helloScreenRestarted", false) ?: false
    }

    fun setNeedToShowHidKeyRevokedMsg(show: Boolean) {
        this.editor?.putBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", show)?.commit()
    }

    fun isNeedToShowHidKeyRevokedMsg(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "SHOW_HID_KEY_REVOKED_MESSAGE",
            false
        ) ?: false
    }

    fun setIsEndpointHIDUpdated(updated: Boolean) {
        this.editor?.putBoolean("isEndpointHIDUpdated", updated)?.commit()
    }

    fun isEndpointHIDUpdated(): Boolean? {
        return loginSharedPreferences?.getBoolean("isEndpointHIDUpdated", false)
    }

    /**
     * One-time migration. If the "updated" flag is set, mark the endpoint as set up and the card
     * as saved, then clear the flag so later calls do nothing.
     */
    fun setHidDataFromOldSetup() {
        if (isEndpointHIDUpdated() == true) {
            setHidEndPointSetup(true)
            setHidCardSaved(true)
            setIsEndpointHIDUpdated(false)
        }
    }

    fun setHidEndPointSetup(setup: Boolean) {
        this.editor?.putBoolean("HID_END_POINT_SETUP", setup)?.commit()
    }

    fun isHidEndPointSetup(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "HID_END_POINT_SETUP",
            false
        ) ?: false
    }

    fun setHIDInvitationCode(hidInvitationCode: String) {
        this.editor?.putString("hidInvitationCode", hidInvitationCode)?.commit()
    }

    fun getHidInvitationCode(): String? {
        return loginSharedPreferences?.getString("hidInvitationCode", "")
    }

    fun setHidCardRevoked(revoked: Boolean) {
        this.editor?.putBoolean("IS_HID_CARD_REVOKED", revoked)?.commit()
    }

    fun isHidCardRevoked(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_HID_CARD_REVOKED", false) ?: false
    }


    /**
     * Null when no IV is stored. Base64.decode throws IllegalArgumentException if the stored text
     * is not valid Base64.
     */
    fun getAuthChiperIV(): ByteArray? {
        val encryptionIv = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_AUTH", null)
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT)
        }
        return null
    }

    fun setAuthCipherIV(iv : ByteArray) {
        this.editor?.putString("KEY_INITIALIZATION_VECTOR_AUTH", Base64.encodeToString(iv, Base64.DEFAULT))?.commit()
    }

    /**
     * ByteArray overload of setAuthBearerToken. It uses the "AUTH_BEARER_TOKEN" key, which
     * getAuthBearerToken below reads, not "auth_token".
     */
    fun setAuthBearerToken(authToken : ByteArray) {
        this.editor?.putString("AUTH_BEARER_TOKEN", Base64.encodeToString(authToken, Base64.DEFAULT))?.commit()
    }

    fun getAuthBearerToken(): ByteArray? {
        val bearerToken = loginSharedPreferences?.getString("AUTH_BEARER_TOKEN", null)
        if (bearerToken != null){
            return Base64.decode(bearerToken, Base64.DEFAULT)
        }
        return null
    }

    /**
     * Zero when no expiry has been stored.
     */
    fun getAuthBearerTokenExpirationTime(): Long {
        return loginSharedPreferences?.getLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", 0) ?: 0
    }

    fun getRefreshToken(): ByteArray? {
        val refreshToken = loginSharedPreferences?.getString("REFRESH_TOKEN_AUTH", null)
        if (refreshToken != null) {
            return Base64.decode(refreshToken, Base64.DEFAULT)
        }
        return null
    }

    fun setRefreshCipherIV(iv : ByteArray) {
        this.editor?.putString("KEY_INITIALIZATION_VECTOR_REFRESH", Base64.encodeToString(iv, Base64.DEFAULT))?.commit()
    }

    fun getRefreshChiperIV(): ByteArray? {
        val refreshCipherIV = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_REFRESH", null)
        if (refreshCipherIV != null) {
            return Base64.decode(refreshCipherIV, Base64.DEFAULT)
        }
        return null
    }

    /**
     * A null value stores null, which removes the key once committed, so getCookies then returns
     * null.
     */
    fun setCookies(cookies: ByteArray?) {
        if (cookies != null) {
            val encryptionIv = Base64.encodeToString(cookies, Base64.DEFAULT)
            this.editor?.putString("COOKIES", encryptionIv)
        } else {
            this.editor?.putString("COOKIES", null)
        }
        this.editor?.commit()
    }

    fun getCookies(): ByteArray? {
        val cookies = loginSharedPreferences?.getString("COOKIES", null)
        if (cookies != null) {
            return Base64.decode(cookies, Base64.DEFAULT)
        }
        return null
    }

    fun getCookiesChiperIV(): ByteArray? {
        val cookiesCipherIV = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_COOKIES", null)
        if (cookiesCipherIV != null) {
            return Base64.decode(cookiesCipherIV, Base64.DEFAULT)
        }
        return null
    }

    /**
     * Same rule as setCookies: null removes the stored IV.
     */
    fun setCookiesCipherIV(iv: ByteArray?) {
        if (iv != null) {
            val encryptionIv = Base64.encodeToString(iv, Base64.DEFAULT)
            this.editor?.putString("KEY_INITIALIZATION_VECTOR_COOKIES", encryptionIv)
        } else {
            this.editor?.putString("KEY_INITIALIZATION_VECTOR_COOKIES", null)
        }
        this.editor?.commit()
    }

    fun setXSRFToken(cookies: ByteArray) {
        this.editor?.putString("XSRF_TOKEN", Base64.encodeToString(cookies, Base64.DEFAULT))?.commit()
    }

    fun getXSRFToken(): ByteArray? {
        val cookies = loginSharedPreferences?.getString("XSRF_TOKEN", null)
        if (cookies != null) {
            return Base64.decode(cookies, Base64.DEFAULT)
        }
        return null
    }

    fun getXSRFTokenChiperIV(): ByteArray? {
        val cookiesCipherIV = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", null)
        if (cookiesCipherIV != null) {
            return Base64.decode(cookiesCipherIV, Base64.DEFAULT)
        }
        return null
    }

    fun setXSRFTokenCipherIV(iv: ByteArray) {
        this.editor?.putString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", Base64.encodeToString(iv, Base64.DEFAULT))?.commit()
    }

    /**
     * Null leaves the stored value unchanged. getMarketplaceKeepalive then reads 0 if nothing was
     * ever stored.
     */
    fun setMarketplaceKeepalive(keepalive: Int?) {
        if (keepalive != null) {
            this.editor?.putInt("marketplace_keepalive", keepalive)
        }
        this.editor?.commit()
    }

    fun getMarketplaceKeepalive(): Int? {
        return loginSharedPreferences?.getInt("marketplace_keepalive", 0)
    }

    /**
     * -1 when no mode has been stored.
     */
    fun getGetSelectedThemeMode(): Int {
        return loginSharedPreferences?.getInt("theme_mode", -1) ?: -1
    }

    fun setSelectedThemeMode(mode: Int) {
        this.editor?.putInt("theme_mode", mode)?.commit()
    }

    fun getGetSchlageAccessToken(): String? {
        return loginSharedPreferences?.getString("SCHLAGE_ACCESS_TOKEN", "")
    }

    fun setSchlageAccessToken(accessToken: String) {
        this.editor?.putString("SCHLAGE_ACCESS_TOKEN", accessToken)?.commit()
    }

    fun getGetSchlageUserGUID(): String? {
        return loginSharedPreferences?.getString("SCHLAGE_USER_GUID", "")
    }

    fun setSchlageUserGUID(guid: String) {
        this.editor?.putString("SCHLAGE_USER_GUID", guid)?.commit()
    }

    fun getGetSchlageIdToken(): String? {
        return loginSharedPreferences?.getString("SCHLAGE_ID_TOKEN", "")
    }

    fun setSchlageIdToken(idToken: String) {
        this.editor?.putString("SCHLAGE_ID_TOKEN", idToken)?.commit()
    }

    fun getGetSchlageIntegrationID(): String? {
        return loginSharedPreferences?.getString("SCHLAGE_INTEGRATION_ID", "")
    }

    fun setSchlageIntegrationId(integrationId: String) {
        this.editor?.putString("SCHLAGE_INTEGRATION_ID", integrationId)?.commit()
    }

    fun getGetSchlageSubscriptionKey(): String? {
        return loginSharedPreferences?.getString("SCHLAGE_SUBSCRIPTION_KEY", "")
    }

    fun setSchlageSubscriptionKey(subscriptionKey: String) {
        this.editor?.putString("SCHLAGE_SUBSCRIPTION_KEY", subscriptionKey)?.commit()
    }

    fun setSchlageCredentialsExpiryTime(time: Long) {
        this.editor?.putLong("schlageCredentialsExpiryTime", time)?.commit()
    }

    fun getGetSchlageCredentialsExpiryTime(): Long {
        return loginSharedPreferences?.getLong("schlageCredentialsExpiryTime", 0) ?: 0
    }

    fun setIsSchlageCredentialsRevoked(revoked: Boolean) {
        this.editor?.putBoolean("isSchlageCredentialsRevoked", revoked)?.commit()
    }

    fun isSchlageCredentialsRevoked(): Boolean? {
        return loginSharedPreferences?.getBoolean("isSchlageCredentialsRevoked", false)
    }

    fun setShowSchlageCredentialsRevokedMessage(show: Boolean) {
        this.editor?.putBoolean("showSchlageCredentialsRevokedMessage", show)?.commit()
    }

    fun isShowSchlageCredentialsRevokedMessage(): Boolean? {
        return loginSharedPreferences?.getBoolean("showSchlageCredentialsRevokedMessage", false)
    }

    fun setSollarixClientId(clientId: String?) {
        if (clientId != null) {
            this.editor?.putString("SOLLARIX_CLIENT_ID", clientId)
        }
        this.editor?.commit()
    }

    fun getSollarixClientId(): String? {
        return loginSharedPreferences?.getString("SOLLARIX_CLIENT_ID", null)
    }

    fun setSollarixClientSecret(clientSecret: String?) {
        if (clientSecret != null) {
            this.editor?.putString("SOLLARIX_CLIENT_SECRET", clientSecret)
        }
        this.editor?.commit()
    }

    fun getSollarixClientSecret(): String? {
        return loginSharedPreferences?.getString("SOLLARIX_CLIENT_SECRET", null)
    }
    /**
     * Null leaves the stored flag unchanged but still commits any pending edits.
     */
    fun setHasDallanexAccessProfile(has: Boolean?) {
        if (has != null) {
            this.editor?.putBoolean("HAS_DALLANEX_ACCESS_PROFILE", has)
        }
        this.editor?.commit()
    }

    /**
     * Defaults to true when nothing is stored.
     */
    fun getHasDallanexAccessProfile(): Boolean? {
        return loginSharedPreferences?.getBoolean("HAS_DALLANEX_ACCESS_PROFILE", true)
    }

    fun getDallanexUserGUID(): String? {
        return loginSharedPreferences?.getString("DALLANEX_USER_GUID", "")
    }

    fun setDallanexUserGUID(dallanexUserGUID: String) {
        this.editor?.putString("DALLANEX_USER_GUID", dallanexUserGUID)?.commit()
    }
    fun setDallanexOtpGeneratedTime(time: String?) {
        this.editor?.putString("DALLANEX_PIN_GENERATE_TIME", time)?.commit()
    }

    fun getDallanexOtpGeneratedTime(): String? {
        return loginSharedPreferences?.getString("DALLANEX_PIN_GENERATE_TIME", null)
    }

    fun isUserRegisteredOnDallanex(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_DALLANEX_REGISTERED", false) ?: false
    }

    fun setDallanexUserRegistered(registered: Boolean) {
        this.editor?.putBoolean("IS_DALLANEX_REGISTERED", registered)?.commit()
    }

    fun isUserRegisteredOnSchlage(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SCHLAGE_REGISTERED", false) ?: false
    }

    fun setSchlageUserRegistered(registered: Boolean) {
        this.editor?.putBoolean("IS_SCHLAGE_REGISTERED", registered)?.commit()
    }

    fun isShowSwipeEffectDemo(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isSwipeEffectDemoShown",
            true
        )
    }

    fun showSwipeEffectDemo(shown: Boolean) {
        this.editor?.putBoolean("isSwipeEffectDemoShown", shown)?.commit()
    }

    fun isCompleteWorkOrderEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isCompleteWorkOrderEnabled",
            false
        )
    }

    fun setCompleteWorkOrderEnable(enable: Boolean?) {
        this.editor?.putBoolean("isCompleteWorkOrderEnabled", enable == true)?.commit()
    }

    fun isLiftEnableSetting(): Boolean? {
        return loginSharedPreferences?.getBoolean("isLiftEnabled", false)
    }

    fun isRiseRecivePropertySetting(): Boolean? {
        return loginSharedPreferences?.getBoolean("isReceiveProperty", false)
    }

    fun isPaymentTermsAndConditionsAccepted(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isPaymentTermsAndConditionsAccepted",
            false
        )
    }

    fun setIsPaymentTermsAndConditionsAccepted(accepted: Boolean) {
        this.editor?.putBoolean(
            "isPaymentTermsAndConditionsAccepted",
            accepted
        )?.commit()
    }

    fun isInUnitPackageEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isInUnitPackageEnable",
            false
        )
    }

    fun isLedgerBalanceVisible(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isLedgerBalaceVisible",
            false
        )
    }

    fun setLedgerBalanceVisible(visible: Boolean?) {
        this.editor?.putBoolean("isLedgerBalaceVisible", visible == true)?.commit()
    }

    fun isPermissionToEnterVisitor(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isPermissionToEnterVisitor",
            false
        )
    }

    fun setPermissionToEnterVisitor(permission: Boolean?) {
        this.editor?.putBoolean("isPermissionToEnterVisitor", permission == true)?.commit()
    }

    fun getConciergeHeaderText(): String? {
        return loginSharedPreferences?.getString("conciergeHeaderText", "")
    }

    fun getReservationTitle(): String? {
        return loginSharedPreferences?.getString("RESERVATION_TITLE", null)
    }

    fun setReservationTitle(title: String?) {
        this.editor?.putString("RESERVATION_TITLE", title)?.commit()
    }

    fun isYardiLeaseProperty(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_yardi_lease_property", false)
    }

    fun getHomeScreenLinkSectionTitle(): String? {
        return loginSharedPreferences?.getString("homeScreenLinkSectionTitle", "")
    }

    fun getLifeStartCustomTitle(): String? {
        return loginSharedPreferences?.getString("lifestartCustomTitle", "")
    }

    fun setLoginLifeStart(email: String) {
        this.editor?.putString("login_lifestart", email)?.commit()
    }

    fun getLoginLifeStart(): String? {
        return loginSharedPreferences?.getString("login_lifestart", "")
    }

    fun setBluboxUser(user: Boolean) {
        this.editor?.putBoolean("IS_BLUBOX_USER", user)?.commit()
    }

    fun isBluboxUser(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_BLUBOX_USER", false) ?: false
    }

    fun setBluboxUserLoggedIn(loggedIn: Boolean) {
        this.editor?.putBoolean("IS_BLUBOX_USER_LOGGED_IN", loggedIn)?.commit()
    }

    fun isBluboxUserLoggedIn(): Boolean {
        return this.loginSharedPreferences?.getBoolean("IS_BLUBOX_USER_LOGGED_IN", false)
            ?: false
    }

    fun setBluboxCredentialReceived(received: Boolean) {
        this.editor?.putBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", received)?.commit()
    }

    fun isBluboxCredentialReceived(): Boolean {
        return this.loginSharedPreferences?.getBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", false)
            ?: false
    }

    fun getBluBoxCardNumber(): String {
        return loginSharedPreferences?.getString("EXTERNAL_CARD_NUMBER", "") ?: ""
    }

    fun setBluBoxCardNumber(externalCardNumber: String) {
        this.editor?.putString("EXTERNAL_CARD_NUMBER", externalCardNumber)?.commit()
    }

    fun getBluBoxIssuedBy(): String {
        return loginSharedPreferences?.getString("ISSUED_BY", "") ?: ""
    }

    fun setBluBoxIssuedBy(issuedBy: String) {
        this.editor?.putString("ISSUED_BY", issuedBy)?.commit()
    }

    fun setBluboxTokenTime(time: Long) {
        this.editor?.putLong("BLUBOX_BOX_TOKEN_TIME", time)?.commit()
    }

    fun getBluboxTokenTime(): Long {
        return loginSharedPreferences?.getLong("BLUBOX_BOX_TOKEN_TIME", 0) ?: 0
    }

    fun setShowBluboxDoorDemo(show: Boolean) {
        this.editor?.putBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", show)?.commit()
    }

    /**
     * True when the key is missing, but false when the preferences file itself is null.
     */
    fun getShowBluboxDoorDemo(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "SHOW_BLUBOX_DOOR_SWIPE_DEMO",
            true
        ) ?: false
    }

    fun setDoNotUserWantsUseMobileAcess(doNotWants: Boolean) {
        this.editor?.putBoolean("user_do_not_wants_use_mobile_access", doNotWants)?.commit()
    }

    fun isUserDoNotWantsUseMobileAccess(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "user_do_not_wants_use_mobile_access",
            false
        )
    }

    fun setUserWantsUseMobileAcess(wants: Boolean) {
        this.editor?.putBoolean("user_wants_use_mobile_access", wants)?.commit()
    }

    fun isUserWantsUseMobileAccess(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "user_wants_use_mobile_access",
            false
        )
    }

    fun setUserAllowsMobileAccess(allows: Boolean) {
        this.editor?.putBoolean("user_allows_mobile_access", allows)?.commit()
    }

    fun isUserAllowedMobileAccess(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "user_allows_mobile_access",
            false
        )
    }

    fun setAssignmentApiCalled(called: Boolean) {
        this.editor?.putBoolean("is_assignment_api_called", called)?.commit()
    }

    fun isAssignmentApiCalled(): Boolean {
        return loginSharedPreferences?.getBoolean("is_assignment_api_called", false)
            ?: false
    }

    fun setVingCardEndPointSetup(setup: Boolean) {
        this.editor?.putBoolean("VINGCARD_END_POINT_SETUP", setup)?.commit()
    }

    fun isVingCardEndPointSetup(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "VINGCARD_END_POINT_SETUP",
            false
        ) ?: false
    }

    /**
     * One-time migration, mirroring setHidDataFromOldSetup. The "updated" flag is cleared last, so
     * a repeat call does nothing.
     */
    fun setVingCardDataFromOldSetup() {
        if (isEndpointVingCardUpdated() == true) {
            setVingCardEndPointSetup(true)
            setVingCardCredentialsSaved(true)
            setIsEndpointVingCardUpdated(false)
        }
    }

    /**
     * Clears the VingCard invitation code and three state flags. SHOW_VINGCARD_KEY_REVOKED_MESSAGE
     * is not touched here.
     */
    fun resetVingCardData() {
        setVingCardInvitationCode("")
        setVingCardEndPointSetup(false)
        setVingCardCredentialsSaved(false)
        setIsVingCardKeyWasRevoked(false)
    }


    fun setVingCardCredentialsSaved(saved: Boolean) {
        this.editor?.putBoolean("VINGCARD_CARD_SAVED", saved)?.commit()
    }

    fun isVingCardCredentialsSaved(): Boolean {
        return loginSharedPreferences?.getBoolean("VINGCARD_CARD_SAVED", false)
            ?: false
    }

    fun setVingCardInvitationCode(vingCardInvitationCode: String) {
        this.editor?.putString("vingCardInvitationCode", vingCardInvitationCode)
            ?.commit()
    }

    fun getVingCardInvitationCode(): String? {
        return loginSharedPreferences?.getString("vingCardInvitationCode", "")
    }

    fun setIsVingCardKeyWasRevoked(revoked: Boolean) {
        this.editor?.putBoolean("isVingCardKeyWasRevoked", revoked)?.commit()
    }

    fun isVingCardKeyWasRevoked(): Boolean? {
        return loginSharedPreferences?.getBoolean("isVingCardKeyWasRevoked", false)
    }

    fun setShowVingCardKeyRevokedMessage(show: Boolean) {
        this.editor?.putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", show)?.commit()
    }

    fun isShowVingCardKeyRevokedMessage(): Boolean? {
        return loginSharedPreferences?.getBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", false)
    }

    fun setIsEndpointVingCardUpdated(updated: Boolean) {
        this.editor?.putBoolean("isEndpointVingCardUpdated", updated)?.commit()
    }

    fun isEndpointVingCardUpdated(): Boolean? {
        return loginSharedPreferences?.getBoolean("isEndpointVingCardUpdated", false)
    }

    fun isReservationListUpdateNeeded():Boolean{
        return loginSharedPreferences?.getBoolean("is_reservation_update_needed", false) ?: false
    }
    fun setReservationListUpdateNeeded(needed:Boolean){
        this.editor?.putBoolean("is_reservation_update_needed", needed)?.commit()
    }
    fun isReservationListCloseNeeded():Boolean{
        return loginSharedPreferences?.getBoolean("is_reservation_close_needed", false) ?: false
    }
    fun setReservationListCloseNeeded(needed:Boolean){
        this.editor?.putBoolean("is_reservation_close_needed", needed)?.commit()
    }

    fun isShowOpenPathSwipeEffectDemo(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isOpenPathSwipeEffectDemoShown",
            true
        )
    }

    fun showOpenPathSwipeEffectDemo(shown: Boolean) {
        this.editor?.putBoolean("isOpenPathSwipeEffectDemoShown", shown)?.commit()
    }

    fun getOpenPathUserId(): Int? {
        return loginSharedPreferences?.getInt("OPEN_PATH_USER_ID", 0)
    }

    /**
     * Zero means no id, and clearAllData resets to it. A null preferences file makes
     * getOpenPathUserId null, which this counts as existing.
     */
    fun isOpenPathUserIdExist(): Boolean {
        return getOpenPathUserId()?.let { it != 0 } ?: true
    }

    fun setOpenPathUserId(userId: Int) {
        this.editor?.putInt("OPEN_PATH_USER_ID", userId)?.commit()
    }

    fun getOpenPathMobileAccessToken(): String? {
        return loginSharedPreferences?.getString("OPEN_PATH_MOBILE_ACCESS_TOKEN", "")
    }

    /**
     * Null removes the token key. getOpenPathMobileAccessToken then returns "".
     */
    fun setOpenPathMobileAccessToken(token: String?) {
        this.editor?.putString("OPEN_PATH_MOBILE_ACCESS_TOKEN", token)?.commit()
    }

    fun isOpenPathProvisionSet(): Boolean? {
        return loginSharedPreferences?.getBoolean("isOpenPathProvisionSet", false)
    }

    fun setOpenPathProvision(provision: Boolean) {
        this.editor?.putBoolean("isOpenPathProvisionSet", provision)?.commit()
    }

    fun getOpenPathTokenCreatedTime(): Long {
        return loginSharedPreferences?.getLong("OPEN_PATH_TOKEN_TIME", 0) ?: 0
    }

    fun setOpenPathTokenCreatedTime(time: Long) {
        this.editor?.putLong("OPEN_PATH_TOKEN_TIME", time)?.commit()
    }

    fun isShowSchlageSwipeEffectDemo(): Boolean? {
        return loginSharedPreferences?.getBoolean(
            "isSchlageSwipeEffectDemoShown",
            true
        )
    }

    fun showSchlageSwipeEffectDemo(shown: Boolean) {
        this.editor?.putBoolean("isSchlageSwipeEffectDemoShown", shown)?.commit()
    }

    fun setOpenPathUserRegister(registered: Boolean) {
        this.editor?.putBoolean("IS_OPEN_PATH_USER_REGISTERED", registered)?.commit()
    }

    fun isOpenPathUserRegistered(): Boolean? {
        return loginSharedPreferences?.getBoolean("IS_OPEN_PATH_USER_REGISTERED", false)
    }

    fun setMindbodyUserId(value: String) {
        this.editor?.putString("mindbody_user_id", value)?.commit()
    }
    fun getMindbodyUserId(): String {
        return loginSharedPreferences?.getString("mindbody_user_id", "")?: ""
    }
    fun getAdyenEnvironment(): String {
        return loginSharedPreferences?.getString("adyen_environment", "") ?: ""
    }
    fun setAdyenEnvironment(value: String) {
        this.editor?.putString("adyen_environment", value)?.commit()
    }
    fun getAdyenClientKey(): String {
        return loginSharedPreferences?.getString("adyen_client_key", "") ?: ""
    }
    fun setAdyenClientKey(value: String) {
        this.editor?.putString("adyen_client_key", value)?.commit()
    }

    fun setUserIntegratedProperty(integrated: Boolean?) {
        this.editor?.putBoolean("is_user_integrated_property", integrated == true)?.commit()
    }

    fun isUserIntegratedProperty(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_user_integrated_property", false)
    }

    fun setSaltoSvnUser(user: Boolean) {
        this.editor?.putBoolean("IS_SALTO_SVN_USER", user)?.commit()
    }

    fun isSaltoSvnUser(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_SVN_USER", false) ?: false
    }

    fun setSaltoUserLoggedIn(loggedIn: Boolean) {
        this.editor?.putBoolean("IS_SALTO_USER_LOGGED_IN", loggedIn)?.commit()
    }

    fun isSaltoUserLoggedIn(): Boolean {
        return this.loginSharedPreferences?.getBoolean("IS_SALTO_USER_LOGGED_IN", false) ?: false
    }

    fun setSaltoUserEmailId(emailId: String?) {
        this.editor?.putString("SALTO_USER_EMAIL", emailId)?.commit()
    }

    fun getSaltoUserEmailId(): String? {
        return loginSharedPreferences?.getString("SALTO_USER_EMAIL", "")
    }

    fun setSaltoUserRegistered(registered: Boolean) {
        this.editor?.putBoolean("IS_SALTO_USER", registered)?.commit()
    }

    fun isSaltoUser(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_USER", false) ?: false
    }

    fun setSaltoLoginRequired(required: Boolean) {
        this.editor?.putBoolean("IS_SALTO_LOGIN_REQUIRED", required)?.commit()
    }

    fun isSaltoLoginRequired(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_LOGIN_REQUIRED", false) ?: false
    }

    fun setSaltoSdkApiKey(apiKey: String?) {
        this.editor?.putString("SALTO_SDK_API_KEY", apiKey)?.commit()
    }

    fun getSaltoSdkApiKey(): String? {
        return loginSharedPreferences?.getString("SALTO_SDK_API_KEY", "")
    }

    fun setSaltoMKeyData(mKey: ByteArray) {
        this.editor?.putString("SALTO_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))?.commit()
    }

    /**
     * Null when nothing is stored, or after resetSaltoMkeyData writes null.
     */
    fun getSaltoMKeyData(): ByteArray? {
        val mKey = loginSharedPreferences?.getString("SALTO_MKEY_DATA", null)
        return if (mKey != null) Base64.decode(mKey, Base64.DEFAULT) else null
    }

    fun setMkeyCipherIV(iv: ByteArray) {
        this.editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))?.commit()
    }

    fun getMkeyCipherIV(): ByteArray? {
        val encryptionIv = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", null)
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT)
        }
        return null
    }

    fun isShowSaltoSvnSwipeDoorDemo(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "SHOW_SALTO_SVN_DOOR_SWIPE_DEMO",
            true
        ) ?: true
    }

    fun isTenantAdmin(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_TENANT_ADMIN", false) ?: false
    }

    fun setTenantAdmin(admin: Boolean) {
        this.editor?.putBoolean("IS_TENANT_ADMIN", admin)?.commit()
    }

    fun isSaltoEmailExist(): Boolean {
        return loginSharedPreferences?.getBoolean("email_already_exist", false) ?: false
    }

    fun setSaltoSvnMKeyData(mKey: ByteArray) {
        this.editor?.putString("SALTO_SVN_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))?.commit()
    }

    fun getSaltoSvnMKeyData(): ByteArray? {
        val mKey = loginSharedPreferences?.getString("SALTO_SVN_MKEY_DATA", null)
        return if (mKey != null) Base64.decode(mKey, Base64.DEFAULT) else null
    }

    fun getSaltoSvnMkeyCipherIV(): ByteArray? {
        val encryptionIv = loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", null)
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT)
        }
        return null
    }

    fun setSaltoSvnMkeyCipherIV(iv: ByteArray) {
        this.editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))?.commit()
    }

    fun getSaltoSvnMkeyExpiration(): Long {
        return loginSharedPreferences?.getLong("SALTO_SVN_MKEY_DATA_EXPIRATION", 0) ?: 0
    }

    /**
     * Null is stored as 0, the same value the getter returns for a missing key.
     */
    fun setSaltoSvnMkeyExpiration(expiration: Long?) {
        this.editor?.putLong("SALTO_SVN_MKEY_DATA_EXPIRATION", expiration ?: 0)?.commit()
    }

    fun getSaltoSvnMkeySavedDate(): String {
        return loginSharedPreferences?.getString("SALTO_SVN_MKEY_DATA_SAVE_DATE", "") ?: ""
    }

    fun setSaltoSvnMkeySavedDate(saltoSvnMkeySavedDate: String) {
        this.editor?.putString("SALTO_SVN_MKEY_DATA_SAVE_DATE", saltoSvnMkeySavedDate)?.commit()
    }

    /**
     * Writing null removes the stored data. getSaltoSvnMKeyData then returns null.
     */
    fun resetSaltoSvnMkeyData() {
        this.editor?.putString("SALTO_SVN_MKEY_DATA", null)?.commit()
    }

    /**
     * Clears the saved date to "", the expiration to 0, and removes the data key.
     */
    fun resetSaltoSvn() {
        setSaltoSvnMkeySavedDate("")
        setSaltoSvnMkeyExpiration(null)
        resetSaltoSvnMkeyData()
    }

    /**
     * Sets login as required and clears the login, email-exists and API-key state, then removes
     * the stored mkey data.
     */
    fun resetSalto() {
        setSaltoLoginRequired(true)
        setSaltoUserLoggedIn(false)
        setSaltoUserEmailExist(false)
        setSaltoSdkApiKey(null)
        resetSaltoMkeyData()
    }

    fun setSaltoUserEmailExist(emailExist: Boolean) {
        this.editor?.putBoolean("email_already_exist", emailExist)?.commit()
    }

    fun resetSaltoMkeyData() {
        this.editor?.putString("SALTO_MKEY_DATA", null)?.commit()
    }

    fun setValetAssignmentCategoryId(categoryId: String?) {
        this.editor?.putString("valet_assignment_category_id", categoryId)?.commit()
    }

    fun getValetAssignmentCategoryId(): String? {
        return loginSharedPreferences?.getString("valet_assignment_category_id", "")
    }

    fun setUnitListApiTimeStamp(timestamp: String?) {
        this.editor?.putString("UNIT_API_TIMESTAMP", timestamp)?.commit()
    }

    fun getUnitListApiTimeStamp(): String? {
        return loginSharedPreferences?.getString("UNIT_API_TIMESTAMP", null)
    }

    fun setCurrentUnitListPage(page: Int) {
        this.editor?.putInt("CURRENT_PAGE_UNIT_LIST", page)?.commit()
    }

    /**
     * Paging starts at 1, so page 1 is returned when nothing is stored.
     */
    fun getCurrentUnitListPage(): Int {
        return loginSharedPreferences?.getInt("CURRENT_PAGE_UNIT_LIST", 1) ?: 1
    }

    fun setUnitListLoaded(loaded: Boolean) {
        this.editor?.putBoolean("IS_UNIT_LIST_LOADED", loaded)?.commit()
    }

    fun isUnitListLoaded(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADED", false) ?: false
    }

    fun setUnitListLoading(loading: Boolean) {
        this.editor?.putBoolean("IS_UNIT_LIST_LOADING", loading)?.commit()
    }

    fun isUnitListLoading(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADING", false) ?: false
    }

    fun setResidentUsersLoading(loading: Boolean) {
        this.editor?.putBoolean("IS_RESIDENT_LOADING", loading)?.commit()
    }

    fun isResidentUsersLoading(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADING", false) ?: false
    }

    fun setResidentUsersLoaded(loaded: Boolean) {
        this.editor?.putBoolean("IS_RESIDENT_LOADED", loaded)?.commit()
    }

    fun isResidentUsersLoaded(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADED", false) ?: false
    }

    fun setWOStaffUsersLoading(loading: Boolean) {
        this.editor?.putBoolean("IS_WO_STAFF_LOADING", loading)?.commit()
    }

    fun isWOStaffUsersLoading(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADING", false) ?: false
    }

    fun setWOStaffUsersLoaded(loaded: Boolean) {
        this.editor?.putBoolean("IS_WO_STAFF_LOADED", loaded)?.commit()
    }

    fun isWOStaffUsersLoaded(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADED", false) ?: false
    }

    fun setStaffUsersLoading(loading: Boolean) {
        this.editor?.putBoolean("IS_STAFF_LOADING", loading)?.commit()
    }

    fun isStaffUsersLoading(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_STAFF_LOADING", false) ?: false
    }

    fun setStaffUsersLoaded(loaded: Boolean) {
        this.editor?.putBoolean("IS_STAFF_LOADED", loaded)?.commit()
    }

    fun isStaffUsersLoaded(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_STAFF_LOADED", false) ?: false
    }

    /**
     * The caller chooses the key. A value equal to one of the fixed keys in this class overwrites
     * that entry.
     */
    fun setCurrentLoadedPage(page: Int, currentPageType: String) {
        this.editor?.putInt(currentPageType, page)?.commit()
    }

    /**
     * Page 1 when the caller's key has never been written.
     */
    fun getCurrentLoadedPage(currentPageType: String): Int {
        return loginSharedPreferences?.getInt(currentPageType, 1) ?: 1
    }

    fun setWOStaffLoadingCurrentPage(page: Int) {
        this.editor?.putInt("CURRENT_PAGE_WO_STAFF", page)?.commit()
    }

    fun getWOSStaffLoadingCurrentPage(): Int {
        return loginSharedPreferences?.getInt("CURRENT_PAGE_WO_STAFF", 1) ?: 1
    }

    fun setStaffLoadingCurrentPage(page: Int) {
        this.editor?.putInt("CURRENT_PAGE_STAFF", page)?.commit()
    }

    fun getStaffLoadingCurrentPage(): Int {
        return loginSharedPreferences?.getInt("CURRENT_PAGE_STAFF", 1) ?: 1
    }

    fun setResidentLoadingCurrentPage(page: Int) {
        this.editor?.putInt("CURRENT_PAGE_RESIDENT", page)?.commit()
    }

    fun getResidentLoadingCurrentPage(): Int {
        return loginSharedPreferences?.getInt("CURRENT_PAGE_RESIDENT", 1) ?: 1
    }



    fun getPmApiTimestamp(): String? {
        return loginSharedPreferences?.getString("pmApiTimestamp", null)
    }

    fun setPmAPITimestamp(timestamp: String?) {
        this.editor?.putString("pmApiTimestamp", timestamp)?.commit()
    }

    fun getResidentAPITimestamp(): String? {
        return loginSharedPreferences?.getString("residentApiTimestamp", null)
    }

    fun setResidentAPITimestamp(timestamp: String?) {
        this.editor?.putString("residentApiTimestamp", timestamp)?.commit()
    }
    fun getStaffAPITimestamp(): String? {
        return loginSharedPreferences?.getString("staffApiTimestamp", null)
    }

    fun setStaffAPITimestamp(timestamp: String?) {
        this.editor?.putString("staffApiTimestamp", timestamp)?.commit()
    }

    fun getWOStaffAPITimestamp(): String? {
        return loginSharedPreferences?.getString("woStaffApiTimestamp", null)
    }

    fun setWOStaffAPITimestamp(timestamp: String?) {
        this.editor?.putString("woStaffApiTimestamp", timestamp)?.commit()
    }

    fun getCountError500(): Int? {
        return loginSharedPreferences?.getInt("count_error_500", 0)
    }

    fun setCountError500(count: Int) {
        this.editor?.putInt("count_error_500", count)?.commit()
    }

    fun setSaltoSvnSwipeDoorDemoShow(show: Boolean) {
        this.editor?.putBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", show)?.commit()
    }

    /**
     * Builds initials from the first character of each name. For example, "Ann" and "Lee" give
     * "AL", and an empty last name gives "A".
     */
    fun getSymbolName(): String {
        return "${getFirstName()?.take(1)}${if (getLastName()?.isNotEmpty() == true) "${getLastName()?.take(1)}" else ""}"
    }

    companion object
}
