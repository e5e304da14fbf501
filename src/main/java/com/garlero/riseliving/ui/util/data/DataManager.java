/*
 * Keeps the session's settings, flags and tokens in one SharedPreferences. Getters read it
 * directly with a fallback per key, and setters write through a single Editor made in the
 * constructor. Most setters commit at once; because the Editor is shared, a put that one method
 * leaves uncommitted is written by whichever method commits next. When no preferences object was
 * injected, getters return a fixed fallback, often null, and setters do nothing. Byte arrays are
 * stored as Base64 text, and putString with null removes its key so the getter returns to its
 * default. clearAllData empties the store but keeps a listed set of keys and, when chosen, the
 * user's mobile-access setup.
 */
package com.garlero.riseliving.ui.util.data;

import android.content.SharedPreferences;
import android.util.Base64;

import com.garlero.riseliving.App;
import com.garlero.riseliving.utils.LocaleHelper;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.Map;

import javax.inject.Inject;

/**
 * Marked as a Hilt module installed in SingletonComponent. The injected constructor receives the
 * SharedPreferences that every method here reads or writes.
 */
@Module
@InstallIn(SingletonComponent.class)
public class DataManager {

    /**
     * May be null. Reads then return their fallback, and since the constructor also leaves editor
     * null, writes are skipped.
     */
    private final SharedPreferences loginSharedPreferences;

    @Inject
    public DataManager(SharedPreferences loginSharedPreferences) {
        this.loginSharedPreferences = loginSharedPreferences;
        // One Editor for the object's whole life. Puts from different setters collect in it until
        // some commit or apply writes them.
        this.editor = loginSharedPreferences == null ? null : loginSharedPreferences.edit();
    }

    public SharedPreferences getLoginSharedPreferences() {
        return loginSharedPreferences;
    }

    /**
     * Shared by all setters, and each setter checks it for null before writing.
     */
    private SharedPreferences.Editor editor;

    /**
     * The same Editor the setters use, so a put made through it is written by the next commit
     * here, and a put made here by the caller's next commit.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * Replacing the editor redirects every later write from this class.
     */
    public void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Empties the preferences except a kept set of keys, after running the reset helpers, and then
     * restores the mobile-access choice when the user had made it. It reads the property type from
     * App.dbHelper, so that helper has to be ready before this is called.
     */
    public void clearAllData() {
        // A snapshot of all keys. It is also the list the loop below removes, so any key taken out
        // of this map survives the wipe.
        Map<String, ?> editor = loginSharedPreferences == null ? null : loginSharedPreferences.getAll();
        // These three are read before anything is removed, because the loop deletes them and the
        // end of the method may write them back.
        Boolean userWantsMobileAccess = isUserWantsUseMobileAccess();
        boolean hidEndPointSetup = isHidEndPointSetup();
        boolean hidCardSaved = isHidCardSaved();

        // These three keys survive whenever the snapshot exists.
        if (editor != null) editor.remove("base_url");
        if (editor != null) editor.remove("previous_user");
        if (editor != null) editor.remove("super_staff_type");

        // The two mobile-access choice keys survive only when App.dbHelper.isVingCardProperty() is
        // true. Otherwise the loop removes them, though the restore at the end may write them
        // again.
        if (App.dbHelper.isVingCardProperty()) {
            if (editor != null) editor.remove("user_wants_use_mobile_access");
            if (editor != null) editor.remove("user_do_not_wants_use_mobile_access");
        }

        // The logged-in key survives only when isBluBoxUserAndProperty() is true.
        if (App.dbHelper.isBluBoxUserAndProperty()) {
            if (editor != null) editor.remove("IS_BLUBOX_USER_LOGGED_IN");
        }
        // These three also survive. In particular, the endpoint id and the stamp that the next
        // home check sends as lastValidatedAt outlast the wipe.
        if (editor != null) editor.remove("isEndpointHIDUpdated");
        if (editor != null) editor.remove("endPointID");
        if (editor != null) editor.remove("validateApiLastTimeStamp");
        // The helpers write their reset values first. Any key they touch that was in the snapshot
        // is then removed by the loop, and it reads back as the same default, except for the
        // login-required flag handled below.
        resetSalto();
        setOpenPathUserId(0);
        setOpenPathMobileAccessToken(null);
        setOpenPathProvision(false);
        setDallanexUserGUID("");
        setDallanexUserRegistered(false);
        clearAppUpgradePreferences();
        if (editor != null) {
            // Commits once per key. A key that the helpers created after the snapshot is not in
            // the loop and keeps its reset value.
            for (Map.Entry<String, ?> it : editor.entrySet()) {
                if (this.editor != null) this.editor.remove(it.getKey()).commit();
            }
        }
        // The loop can remove the key resetSalto set, so login-required is written again here.
        setSaltoLoginRequired(true);
        // Boolean.TRUE.equals also covers the null the getter returns without preferences. For
        // example, a user who wanted mobile access and had the endpoint set up comes out with
        // allows true, wants true, do-not-want false, and the endpoint and card flags as they were
        // before.
        if (Boolean.TRUE.equals(userWantsMobileAccess)) {
            setUserAllowsMobileAccess(true);
            setUserWantsUseMobileAcess(true);
            setDoNotUserWantsUseMobileAcess(false);
            setHidEndPointSetup(hidEndPointSetup);
            setHidCardSaved(hidCardSaved);
        }
    }

    /**
     * putString with null removes each key. isForceUpgrade then falls back to false, and the URL
     * and message getters fall back to null. The single commit writes all three removals and any
     * other pending puts.
     */
    public void clearAppUpgradePreferences() {
        if (editor != null) editor.putString("IS_FORCE_UPGRADE", null);
        if (editor != null) editor.putString("PLAY_STORE_URL", null);
        if (editor != null) editor.putString("APP_UPDATE_MESSAGE", null);
        if (editor != null) editor.commit();
    }

    /**
     * Each setter writes null, which removes the key, so all four getters return null again.
     */
    public void clearCallNotificationPref() {
        setCallNotificationRoom(null);
        setCallNotificationGuestId(null);
        setCallNotificationKioskId(null);
        setCallNotificationServiceId(null);
    }

    /**
     * Written by the home check when an answer carries a stamp; clearAllData keeps this key.
     */
    public void setValidateSettingLastValidateTimeStamp(String lastTimeStamp) {
        if (editor != null) editor.putString("validateApiLastTimeStamp", lastTimeStamp).commit();
    }

    /**
     * Null both without preferences and before the first stamp; getHomeCheckAndSave turns that
     * null into an empty string.
     */
    public String getValidateSettingLastValidateTimeStamp() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("validateApiLastTimeStamp", null);
    }

    /**
     * clearAllData keeps this key, and firebaseAnalyticsButtonClick passes it along with each
     * event.
     */
    public void setBaseUrl(String url) {
        if (editor != null) editor.putString("base_url", url).commit();
    }

    /**
     * An empty string when never set, null without preferences; most string getters below follow
     * this same rule.
     */
    public String getBaseUrl() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("base_url", "");
    }

    /**
     * Kept under token, which is a different key from auth_token read by getAuthToken.
     */
    public void setToken(String token) {
        if (editor != null) editor.putString("token", token).commit();
    }

    public String getToken() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("token", "");
    }

    /**
     * Sent as the device uuid in the home-check request.
     */
    public void setDeviceUUID(String uuid) {
        if (editor != null) editor.putString("uuid", uuid).commit();
    }

    public String getDeviceUUID() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("uuid", "");
    }

    /**
     * The String overload writes auth_token, which getAuthToken returns and the bearer headers
     * use. The byte[] overload further down writes AUTH_BEARER_TOKEN instead.
     */
    public void setAuthBearerToken(String bearerToken) {
        if (editor != null) editor.putString("auth_token", bearerToken).commit();
    }

    /**
     * The assignment-group and service-detail requests put this after Constants.BEARER, so an
     * unset token sends the prefix with an empty value.
     */
    public String getAuthToken() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("auth_token", "");
    }

    public void setAuth0Audience(String auth0Audience) {
        if (editor != null) editor.putString("auth0_audience", auth0Audience).commit();
    }

    /**
     * Unlike most string getters, this one and getAuth0ClientId return an empty string, not null,
     * when the preferences are missing.
     */
    public String getAuth0Audience() {
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("auth0_audience", "");
    }

    public void setAuth0ClientId(String auth0ClientId) {
        if (editor != null) editor.putString("auth0_client_id", auth0ClientId).commit();
    }

    public String getAuth0ClientId() {
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("auth0_client_id", "");
    }

    public void setLoggedInViaAuth0(boolean loggedIn) {
        if (editor != null) editor.putBoolean("is_logged_in_via_auth0", loggedIn).commit();
    }

    /**
     * Defaults to true, both when never set and without preferences.
     */
    public boolean isLoggedInViaAuth0() {
        return loginSharedPreferences == null ? true : loginSharedPreferences.getBoolean("is_logged_in_via_auth0", true);
    }

    /**
     * A null argument leaves the stored value alone, yet the commit still runs and writes anything
     * else pending on the shared editor.
     */
    public void setUserAuthorizedOnSollarix(Boolean authorized) {
        if (authorized != null) {
            if (editor != null) editor.putBoolean("SOLLARIX_USER_LOGGED_IN", authorized);
        }
        if (editor != null) editor.commit();
    }

    /**
     * Boxed result: null without preferences, otherwise the stored flag or false.
     */
    public Boolean isUserAuthorizedOnSollarix() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("SOLLARIX_USER_LOGGED_IN", false);
    }

    /**
     * The contact, unit and assignment-group loaders all filter on this id. An unset id reads as
     * empty and makes them send an empty filter.
     */
    public void setPropertyId(String id) {
        if (editor != null) editor.putString("property_id", id).commit();
    }

    public String getPropertyId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("property_id", "");
    }

    /**
     * Overwritten from propertyData on every home-check answer that carries one.
     */
    public void setPropertyName(String name) {
        if (editor != null) editor.putString("property_name", name).commit();
    }

    public String getPropertyName() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("property_name", "");
    }

    /**
     * Boolean.TRUE.equals turns null into false, so a null argument stores false rather than
     * keeping the old value. Several setters below use the same rule.
     */
    public void setDefaultUnit(Boolean isDefault) {
        if (editor != null) editor.putBoolean("isDefaultUnit", Boolean.TRUE.equals(isDefault)).commit();
    }

    public Boolean isDefaultUnit() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isDefaultUnit", false);
    }

    public void setEnableAssignmentValetAssociation(Boolean enable) {
        if (editor != null) editor.putBoolean("enable_assignment_valet_association", Boolean.TRUE.equals(enable)).commit();
    }

    public Boolean isEnableAssignmentValetAssociation() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("enable_assignment_valet_association", false);
    }

    /**
     * Stored as text, which isResident parses as a number.
     */
    public void setUserType(String type) {
        if (editor != null) editor.putString("user_type_id", type).commit();
    }

    public String getUserType() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("user_type_id", "");
    }

    /**
     * The stored type must parse as a decimal integer: "4" gives true, any other number gives
     * false, and an empty or unset type gives false without parsing.
     */
    public boolean isResident() {
        if (getUserType() != null && !getUserType().isEmpty()) {
            return loginSharedPreferences != null && Integer.parseInt(loginSharedPreferences.getString(
                "user_type_id",
                ""
            )) == 4;

        } else {
            return false;
        }
    }

    /**
     * clearAllData keeps super_staff_type through the wipe.
     */
    public Boolean isSuperStaff() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("super_staff_type", false);
    }

    /**
     * Needs both the resident type and a stored true beacon flag. For example, user type "3" with
     * beacons on gives false.
     */
    public boolean isBeaconAutomationEnabled() {
        return isResident() && isBeaconEnable() != null && isBeaconEnable() == true;
    }

    /**
     * Reads false until set, and false without preferences.
     */
    public boolean isFeatureListUpdateNeeded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("is_features_list_update_needed", false);
    }

    public void setFeatureListUpdateNeeded(boolean needed) {
        if (editor != null) editor.putBoolean("is_features_list_update_needed", needed).commit();
    }

    /** The same flag, for callers that name it featureListUpdateNeeded. */
    public boolean getFeatureListUpdateNeeded() {
        return isFeatureListUpdateNeeded();
    }

    public void setPropertyManagerLocale(String locale) {
        if (editor != null) editor.putString("Locale.Helper.Property.Manager.Locale", locale).commit();
    }

    public String getPropertyManagerLocale() {
        // Null, not an empty string, when never set; the three other locale getters behave the
        // same.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("Locale.Helper.Property.Manager.Locale", null);
    }

    public void setRequestHeaderLocale(String locale) {
        if (editor != null) editor.putString("selected_locale", locale).commit();
    }

    /**
     * Falls back to en-US both when unset and without preferences.
     */
    public String getRequestHeaderLocale() {
        return loginSharedPreferences == null ? "en-US" : loginSharedPreferences.getString("selected_locale", "en-US");
    }


    public void setDeviceLanguage(String language) {
        if (editor != null) editor.putString("Locale.Helper.Device.Locale", language).commit();
    }

    public String getDeviceLanguage() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("Locale.Helper.Device.Locale", null);
    }

    public void setUserLocale(String locale) {
        if (editor != null) editor.putString("Locale.Helper.User.Locale", locale).commit();
    }

    public String getUserLocale() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("Locale.Helper.User.Locale", null);
    }

    public void setAppLanguage(String language) {
        if (editor != null) editor.putString("Locale.Helper.Selected.Language", language).commit();
    }

    public String getAppLanguage() {
        // When unset, the language of LocaleHelper's app locale is used; without preferences the
        // result is en-US.
        return loginSharedPreferences == null ? "en-US" : loginSharedPreferences.getString("Locale.Helper.Selected.Language", LocaleHelper.INSTANCE.getAppLocale().getLanguage());
    }

    public void setPropertyTimezone(String timezone) {
        if (editor != null) editor.putString("property_timezone", timezone).commit();
    }

    public String getPropertyTimezone() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("property_timezone", "");
    }

    public void setUserId(String userId) {
        if (editor != null) editor.putString("users_id", userId).commit();
    }

    public boolean userIdEqualsCurrentUser(String userId) {
        // Objects.equals treats two nulls as equal. An unset id reads as an empty string, so it
        // matches "" and not null, while without preferences it matches only null.
        return java.util.Objects.equals(getUserId(), userId);
    }

    public String getUserId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("users_id", "");
    }

    public void setFirstName(String firstName) {
        if (editor != null) editor.putString("firstname", firstName).commit();
    }

    public String getFirstName() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("firstname", "");
    }

    public void setLastName(String lastName) {
        if (editor != null) editor.putString("lastname", lastName).commit();
    }

    public String getLastName() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("lastname", "");
    }

    public String getUserName() {
        // First name, then a space and the last name only when a last name is stored. For example,
        // Ana and Lopez give "Ana Lopez", and Ana with no last name gives "Ana".
        return getFirstName() + (getLastName() != null && !getLastName().isEmpty() ? " " + getLastName() : "");
    }

    public void setUserEmail(String email) {
        if (editor != null) editor.putString("email", email).commit();
    }

    public String getUserEmail() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("email", "");
    }

    public void setUserPhone(String phone) {
        if (editor != null) editor.putString("phone_no", phone).commit();
    }

    public String getUserPhone() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("phone_no", "");
    }

    public void setUnitNumber(String unitNumber) {
        if (editor != null) editor.putString("unit_number", unitNumber).commit();
    }

    public String getUnitNumber() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("unit_number", "");
    }

    /**
     * The home check writes null here when the user has no unit, which removes the key.
     */
    public void setUnitsId(String unitsId) {
        if (editor != null) editor.putString("units_id", unitsId).commit();
    }

    public String getUnitsId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("units_id", "");
    }

    public void setAvatar(String avatar) {
        if (editor != null) editor.putString("profile_img", avatar).commit();
    }

    public String getAvatar() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("profile_img", "");
    }

    public void setColour(String colour) {
        if (editor != null) editor.putString("colour", colour).commit();
    }

    public String getColour() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("colour", "");
    }

    /**
     * clearAllData keeps previous_user through the wipe.
     */
    public void setPreviousUser(String user) {
        if (editor != null) editor.putString("previous_user", user).commit();
    }

    public String getPreviousUser() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("previous_user", "");
    }

    public void setResidentRoleId(String roleId) {
        if (editor != null) editor.putString("resident_roles_id", roleId).commit();
    }

    public String getResidentRoleId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("resident_roles_id", "");
    }

    public void setStaffRoleId(String roleId) {
        if (editor != null) editor.putString("staff_roles_id", roleId).commit();
    }

    public String getStaffRoleId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("staff_roles_id", "");
    }

    /**
     * The getter and setLadgerBalance link only through the key text LEADGER_BALANCE_PRES, not
     * through their method names.
     */
    public String getLeadgerBalance() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("LEADGER_BALANCE_PRES", "");
    }

    public void setLadgerBalance(String ledgerBalance) {
        if (editor != null) editor.putString("LEADGER_BALANCE_PRES", ledgerBalance).commit();
    }

    /**
     * These appearance setters have no getter here; getPreferenceValueByKey with the key text
     * reads such a string back.
     */
    public void setPropertyCover(String cover) {
        if (editor != null) editor.putString("APP_PROPERTY_COVER", cover).commit();
    }

    public void setHeaderLogo(String logo) {
        if (editor != null) editor.putString("APP_HEADER_LOGO", logo).commit();
    }

    public void setHeaderLogoType(String type) {
        if (editor != null) editor.putString("APP_HEADER_LOGO_TYPE", type).commit();
    }

    public void setHeaderLogoPosition(String position) {
        if (editor != null) editor.putString("APP_HEADER_LOGO_POSITION", position).commit();
    }

    public void setPropertyLogo(String logo) {
        if (editor != null) editor.putString("APP_PROPERTY_LOGO", logo).commit();
    }

    /**
     * Each disclosure and permission flag below reads false until it is set. clearAllData removes
     * these keys, so they read false again afterwards.
     */
    public void setLocationDisclosureShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_LOCATION_DISCLOSURE_SHOWN", shown).commit();
    }

    public boolean isLocationDisclosureShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_LOCATION_DISCLOSURE_SHOWN", false);
    }

    public void setPhoneStateDisclosureShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", shown).commit();
    }

    public boolean isPhoneStateDisclosureShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", false);
    }

    public void setPhysicalActivityDisclosureShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", shown).commit();
    }

    public boolean isPhysicalActivityDisclosureShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", false);
    }

    public void setScheduleAlarmDisclosureShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN", shown).commit();
    }

    public boolean isScheduleAlarmDisclosureShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN", false);
    }

    public void setBgLocationDisclosureShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", shown).commit();
    }

    public boolean isBgLocationDisclosureShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", false);
    }

    public void setLocationBackgroundPermissionAsked(boolean asked) {
        if (editor != null) editor.putBoolean("IS_ASKED_BG_PERMISSION", asked).commit();
    }

    public boolean isLocationBackgroundPermissionAsked() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_ASKED_BG_PERMISSION", false);
    }

    public void setBeaconLocationPermissionShown(boolean shown) {
        if (editor != null) editor.putBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", shown).commit();
    }

    public boolean isBeaconLocationPermissionShown() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", false);
    }

    /**
     * Same null-to-false rule as setDefaultUnit; isBeaconAutomationEnabled reads this flag.
     */
    public void setBeaconEnable(Boolean enable) {
        if (editor != null) editor.putBoolean("IS_BEACON_ENABLED", Boolean.TRUE.equals(enable)).commit();
    }

    public Boolean isBeaconEnable() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("IS_BEACON_ENABLED", false);
    }

    public void setBeaconBackGroundPermissionGranted(boolean granted) {
        if (editor != null) editor.putBoolean("IS_BEACON_BG_RUN_PERMISSION_GRANTED", granted).commit();
    }

    public boolean isBeaconBackGroundPermissionGranted() {
        // Reads true until set to false, and true without preferences.
        return loginSharedPreferences == null ? true : loginSharedPreferences.getBoolean("IS_BEACON_BG_RUN_PERMISSION_GRANTED", true);
    }

    public void setAppType(String appType) {
        if (editor != null) editor.putString("app_type_string", appType).commit();
    }

    public String getAppType() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("app_type_string", "");
    }

    public void setCallNotificationKioskId(String kioskId) {
        if (editor != null) editor.putString("CALL_NOTIFICATION_KIOSK_ID", kioskId).commit();
    }

    public String getCallNotificationKioskId() {
        // Null when unset. clearCallNotificationPref empties this key and the three others
        // together.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("CALL_NOTIFICATION_KIOSK_ID", null);
    }

    public void setCallNotificationRoom(String room) {
        if (editor != null) editor.putString("CALL_NOTIFICATION_ROOM", room).commit();
    }

    public String getCallNotificationRoom() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("CALL_NOTIFICATION_ROOM", null);
    }

    public void setCallNotificationGuestId(String guestId) {
        if (editor != null) editor.putString("CALL_NOTIFICATION_GUEST_ID", guestId).commit();
    }

    public String getCallNotificationGuestId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("CALL_NOTIFICATION_GUEST_ID", null);
    }

    public void setCallNotificationServiceId(String serviceId) {
        if (editor != null) editor.putString("CALL_NOTIFICATION_SERVICE_ID", serviceId).commit();
    }

    public String getCallNotificationServiceId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("CALL_NOTIFICATION_SERVICE_ID", null);
    }

    /**
     * A null argument keeps the stored value and only commits pending puts.
     */
    public void setCanAskNotificationPermission(Boolean canAsk) {
        if (canAsk != null) {
            if (editor != null) editor.putBoolean("canAskNotificationPermission", canAsk);
        }
        if (editor != null) editor.commit();
    }

    public Boolean getCanAskNotificationPermission() {
        // Defaults to true, so asking is allowed until it is set to false.
        return loginSharedPreferences == null ? true : loginSharedPreferences.getBoolean("canAskNotificationPermission", true);
    }

    /**
     * A null argument keeps the stored value, unlike setAvailableForGroupChat, where null stores
     * false.
     */
    public void setAvailableForChat(Boolean available) {
        if (available != null) {
            if (editor != null) editor.putBoolean("available_for_chat", available);
        }
        if (editor != null) editor.commit();
    }

    public Boolean getAvailableForChat() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("available_for_chat", false);
    }

    public void setAvailableForGroupChat(Boolean available) {

        // Boolean.TRUE.equals stores false for a null argument.
        if (editor != null) editor.putBoolean("available_for_group_chat", Boolean.TRUE.equals(available)).commit();

    }

    public Boolean getAvailableForGroupChat() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("available_for_group_chat", false);
    }

    /**
     * A null argument keeps the stored flag; the commit still runs.
     */
    public void setActive(Boolean active) {
        if (active != null) {
            if (editor != null) editor.putBoolean("isActive", active);
        }
        if (editor != null) editor.commit();
    }

    public Boolean isActive() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isActive", false);
    }

    public void setAllowedInKiosk(boolean allowed) {
        if (editor != null) editor.putBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", allowed).commit();
    }

    public boolean isAllowedInKiosk() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", false);
    }

    public void updateCartProductCount(int count) {
        if (editor != null) editor.putInt("cart_product_count", count).commit();
    }

    public int getGetCartProductCount() {
        // 0 when unset and without preferences.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getInt("cart_product_count", 0);
    }

    public void setTotalUnreadNotificationsCount(int count) {
        if (editor != null) editor.putInt("user_notification_count", count).commit();
    }

    public Integer getTotalUnreadNotificationsCount() {
        // Boxed result: null without preferences, otherwise the stored count or 0.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("user_notification_count", 0);
    }

    public void updateFcmToken(String fcmToken) {
        // The home check sends this value as deviceInfo.deviceToken.
        if (editor != null) editor.putString("fcm_token_string", fcmToken).commit();
    }

    public String getFirebaseToken() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("fcm_token_string", "");
    }

    public void setFirstTimeLaunch(boolean first) {
        if (editor != null) editor.putBoolean("IsFirstTimeLaunch", first).commit();
    }

    public Boolean isFirstTimeLaunch() {
        // Defaults to true, so an empty store reads as a first launch.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("IsFirstTimeLaunch", true);
    }

    public Boolean isUpdateAllowed() {
        // Reads true until the key holds false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isUpdateAllowed", true);
    }


    public void saveAppVersion(int version) {
        if (editor != null) editor.putInt("androidAppVersion", version).commit();
    }

    public void resetData() {
        // Removes just this one key and commits.
        if (editor != null) editor.remove("public_key_stripe").commit();

    }

    /**
     * Clears the three loaded and three loading marks, so the next
     * loadBaseInfoFromServerAndSaveToDB starts the resident and staff passes again from their
     * stored pages. The password removal is only put, and it reaches storage with the next commit
     * on the shared editor.
     */
    public void resetDataLoadUsers() {
        setResidentUsersLoaded(false);
        setStaffUsersLoaded(false);
        setWOStaffUsersLoaded(false);
        setResidentUsersLoading(false);
        setStaffUsersLoading(false);
        setWOStaffUsersLoading(false);
        if (editor != null) editor.putString("password", null);
    }

    public void remove(String key) {
        // Commits at once; removing a key that is absent changes nothing.
        if (editor != null) editor.remove(key).commit();
    }

    public String getPreferenceValueByKey(String key) {
        // Reads the key as a string. A key holding a boolean or a number makes getString throw
        // ClassCastException.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString(key, "");
    }

    public void setPinCode(String pinCode) {
        if (editor != null) editor.putString("pinCode", pinCode).commit();
    }

    public void setPackagePinCode(String packagePinCode) {
        // apply writes in the background, unlike setPackagePinCodeValue, which writes the same key
        // with commit.
        if (editor != null) editor.putString("packagePinCode", packagePinCode).apply();
    }

    public void setPaymentUrl(String url) {
        if (editor != null) editor.putString("payment_url", url).commit();
    }

    public String getPaymentUrl() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("payment_url", "");
    }

    public String getPincode() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("pincode", "");
    }

    public String getEmailManagementOffice() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("email_management_office", "");
    }

    public String getManagementOfficeLink() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("management_office_link", "");
    }

    public String getPackagePinCodeValue() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("packagePinCode", "");
    }

    public void setPackagePinCodeValue(String pinCode) {
        if (editor != null) editor.putString("packagePinCode", pinCode).commit();
    }

    public void setCustomPaymentUrl(Boolean enable) {
        // Same null-to-false rule as setDefaultUnit.
        if (editor != null) editor.putBoolean("is_custom_payment_url", Boolean.TRUE.equals(enable)).commit();
    }

    public Boolean isCustomPaymentUrl() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("is_custom_payment_url", false);
    }

    public Boolean isCustomPaymentEnable() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isCustomPaymentEnable", false);
    }

    public String getCustomPaymentUrl() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("customPaymentUrl", "");
    }

    public void setCardPaymentSource(int source) {
        if (editor != null) editor.putInt("cardPaymentSource", source).commit();
    }

    public Integer getCardPaymentSource() {
        // Boxed result: 0 when unset, null without preferences; getAchPaymentSource works the same
        // way.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("cardPaymentSource", 0);
    }

    public void setAchPaymentSource(int source) {
        if (editor != null) editor.putInt("achPaymentSource", source).commit();
    }

    public Integer getAchPaymentSource() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("achPaymentSource", 0);
    }

    public void setAskedAboutLocation(boolean asked) {
        if (editor != null) editor.putBoolean("is_asked_about_location", asked).commit();
    }

    public Boolean getAskedAboutLocation() {
        // Boxed result: null without preferences, otherwise the stored flag or false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("is_asked_about_location", false);
    }

    public void setAskedAboutBluetooth(boolean asked) {
        if (editor != null) editor.putBoolean("is_asked_about_bluetooth", asked).commit();
    }

    public Boolean getAskedAboutBluetooth() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("is_asked_about_bluetooth", false);
    }

    public void setDwollaCustomerId(String dwollaCustomerId) {
        if (editor != null) editor.putString("dwollaCustomerId", dwollaCustomerId).commit();
    }

    public String getDwollaCustomerId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("dwollaCustomerId", "");
    }

    public void setLoginLifestart(String login) {
        // Same key as setLoginLifeStart further down, so getLoginLifeStart reads whichever of the
        // two wrote last.
        if (editor != null) editor.putString("login_lifestart", login).commit();

    }

    /**
     * A null argument keeps the stored setting. The other three visitor-call setters below follow
     * the same rule.
     */
    public void setUserEnableCallForVisitorPhone(Boolean enable) {
        if (enable != null) {
            if (editor != null) editor.putBoolean("user_enable_call_for_visitor_phone", enable);
        }
        if (editor != null) editor.commit();
    }

    public Boolean isUserEnableCallForVisitorPhone() {
        // Reads false until set, and the same holds for the other three visitor-call getters.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("user_enable_call_for_visitor_phone", false);
    }

    public void setUserEnableCallForVisitorVideo(Boolean enable) {
        if (enable != null) {
            if (editor != null) editor.putBoolean("user_enable_call_for_visitor_video", enable);
        }
        if (editor != null) editor.commit();
    }

    public Boolean isUserEnableCallForVisitorVideo() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("user_enable_call_for_visitor_video", false);
    }

    public void setPropertyEnableCallForVisitorPhone(Boolean enable) {
        if (enable != null) {
            if (editor != null) editor.putBoolean("property_enable_call_for_visitor_phone", enable);
        }
        if (editor != null) editor.commit();
    }

    public Boolean isPropertyEnableCallForVisitorPhone() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("property_enable_call_for_visitor_phone", false);
    }

    public void setPropertyEnableCallForVisitorVideo(Boolean enable) {
        if (enable != null) {
            if (editor != null) editor.putBoolean("property_enable_call_for_visitor_video", enable);
        }
        if (editor != null) editor.commit();
    }

    public Boolean isPropertyEnableCallForVisitorVideo() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("property_enable_call_for_visitor_video", false);
    }

    public String getAppUpdateMessage() {
        // Null when unset or after clearAppUpgradePreferences.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("APP_UPDATE_MESSAGE", null);
    }

    public void setAppUpdateMessage(String message) {

        if (editor != null) editor.putString("APP_UPDATE_MESSAGE", message).commit();
    }

    public Boolean isForceUpgrade() {
        // checkLoginAndValidateSettingsStatus writes this only for forced upgrades;
        // clearAppUpgradePreferences removes it, which makes it read false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("IS_FORCE_UPGRADE", false);
    }

    public void setForceUpgrade(boolean force) {
        if (editor != null) editor.putBoolean("IS_FORCE_UPGRADE", force).commit();
    }

    public String getPlayStoreUrl() {
        // Holds the store URL given to the sheet, or BaseUtil.playMarketPath when none came with
        // the answer.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("PLAY_STORE_URL", null);
    }

    public void setPlayStoreUrl(String url) {
        if (editor != null) editor.putString("PLAY_STORE_URL", url).commit();
    }

    public void setAuthBearerTokenExpirationTime(long time) {
        // getAuthBearerTokenExpirationTime reads this back and gives 0 when it is unset.
        if (editor != null) editor.putLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", time).commit();
    }

    public void setRefreshToken(byte[] refreshToken) {
        // Base64.DEFAULT inserts line breaks into long output, and getRefreshToken decodes with
        // the same flag, which accepts them.
        if (editor != null) editor.putString("REFRESH_TOKEN_AUTH", Base64.encodeToString(refreshToken, Base64.DEFAULT)).commit();
    }

    public void setEndPointID(String endPointId) {
        // The home check sends this as deviceInfo.endPointId, and clearAllData keeps it.
        if (editor != null) editor.putString("endPointID", endPointId).commit();
    }

    public String getEndPointID() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("endPointID", "");
    }

    public void resetHidData() {
        // Empties the invitation code and turns the four flags off, each with its own commit.
        setHIDInvitationCode("");
        setHidEndPointSetup(false);
        setHidCardSaved(false);
        setHidCardRevoked(false);
        setNeedToShowHidKeyRevokedMsg(false);
    }

    public void setHidCardSaved(boolean saved) {
        if (editor != null) editor.putBoolean("HID_CARD_SAVED", saved).commit();
    }

    public boolean isHidCardSaved() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("HID_CARD_SAVED", false);
    }

    public void setHidCardCodeExist(boolean exist) {
        if (editor != null) editor.putBoolean("HID_CARD_EXIST", exist).commit();
    }

    public boolean isHidCardCodeExist() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("HID_CARD_EXIST", false);
    }

    public void setHelloScreenRestarted(boolean restarted) {
        if (editor != null) editor.putBoolean("helloScreenRestarted", restarted).commit();
    }

    public boolean isHelloScreenRestarted() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("helloScreenRestarted", false);
    }

    public void setNeedToShowHidKeyRevokedMsg(boolean show) {
        if (editor != null) editor.putBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", show).commit();
    }

    public boolean isNeedToShowHidKeyRevokedMsg() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", false);
    }

    public void setIsEndpointHIDUpdated(boolean updated) {
        if (editor != null) editor.putBoolean("isEndpointHIDUpdated", updated).commit();
    }

    public Boolean isEndpointHIDUpdated() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isEndpointHIDUpdated", false);
    }

    public void setHidDataFromOldSetup() {
        // Acts only when isEndpointHIDUpdated is true. It marks the endpoint set up and the card
        // saved, then clears that trigger, so a second call changes nothing.
        if (Boolean.TRUE.equals(isEndpointHIDUpdated())) {
            setHidEndPointSetup(true);
            setHidCardSaved(true);
            setIsEndpointHIDUpdated(false);
        }
    }

    public void setHidEndPointSetup(boolean setup) {
        if (editor != null) editor.putBoolean("HID_END_POINT_SETUP", setup).commit();
    }

    public boolean isHidEndPointSetup() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("HID_END_POINT_SETUP", false);
    }

    public void setHIDInvitationCode(String hidInvitationCode) {
        if (editor != null) editor.putString("hidInvitationCode", hidInvitationCode).commit();
    }

    public String getHidInvitationCode() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("hidInvitationCode", "");
    }

    public void setHidCardRevoked(boolean revoked) {
        if (editor != null) editor.putBoolean("IS_HID_CARD_REVOKED", revoked).commit();
    }

    public boolean isHidCardRevoked() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_HID_CARD_REVOKED", false);
    }


    public byte[] getAuthChiperIV() {
        // Null when never stored and without preferences; otherwise the bytes that were given to
        // setAuthCipherIV.
        String encryptionIv = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_AUTH", null);
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT);
        }
        return null;
    }

    public void setAuthCipherIV(byte[] iv) {
        if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_AUTH", Base64.encodeToString(iv, Base64.DEFAULT)).commit();
    }

    public void setAuthBearerToken(byte[] authToken) {
        // The byte[] overload stores the value as Base64 under AUTH_BEARER_TOKEN, apart from the
        // auth_token string read by getAuthToken.
        if (editor != null) editor.putString("AUTH_BEARER_TOKEN", Base64.encodeToString(authToken, Base64.DEFAULT)).commit();
    }

    public byte[] getAuthBearerToken() {
        // Null, not an empty array, when nothing is stored.
        String bearerToken = loginSharedPreferences == null ? null : loginSharedPreferences.getString("AUTH_BEARER_TOKEN", null);
        if (bearerToken != null){
            return Base64.decode(bearerToken, Base64.DEFAULT);
        }
        return null;
    }

    public long getAuthBearerTokenExpirationTime() {
        // 0 when unset and without preferences.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", 0);
    }

    public byte[] getRefreshToken() {
        String refreshToken = loginSharedPreferences == null ? null : loginSharedPreferences.getString("REFRESH_TOKEN_AUTH", null);
        if (refreshToken != null) {
            return Base64.decode(refreshToken, Base64.DEFAULT);
        }
        return null;
    }

    public void setRefreshCipherIV(byte[] iv) {
        if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_REFRESH", Base64.encodeToString(iv, Base64.DEFAULT)).commit();
    }

    public byte[] getRefreshChiperIV() {
        String refreshCipherIV = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_REFRESH", null);
        if (refreshCipherIV != null) {
            return Base64.decode(refreshCipherIV, Base64.DEFAULT);
        }
        return null;
    }

    public void setCookies(byte[] cookies) {
        // A null array writes null, which removes COOKIES so getCookies returns null. Both
        // branches end in the same single commit.
        if (cookies != null) {
            String encryptionIv = Base64.encodeToString(cookies, Base64.DEFAULT);
            if (editor != null) editor.putString("COOKIES", encryptionIv);
        } else {
            if (editor != null) editor.putString("COOKIES", null);
        }
        if (editor != null) editor.commit();
    }

    public byte[] getCookies() {
        String cookies = loginSharedPreferences == null ? null : loginSharedPreferences.getString("COOKIES", null);
        if (cookies != null) {
            return Base64.decode(cookies, Base64.DEFAULT);
        }
        return null;
    }

    public byte[] getCookiesChiperIV() {
        String cookiesCipherIV = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_COOKIES", null);
        if (cookiesCipherIV != null) {
            return Base64.decode(cookiesCipherIV, Base64.DEFAULT);
        }
        return null;
    }

    public void setCookiesCipherIV(byte[] iv) {
        // Same null handling as setCookies, for the cookie IV key.
        if (iv != null) {
            String encryptionIv = Base64.encodeToString(iv, Base64.DEFAULT);
            if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_COOKIES", encryptionIv);
        } else {
            if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_COOKIES", null);
        }
        if (editor != null) editor.commit();
    }

    public void setXSRFToken(byte[] cookies) {
        // The bytes go to XSRF_TOKEN as Base64, and getXSRFToken decodes them back.
        if (editor != null) editor.putString("XSRF_TOKEN", Base64.encodeToString(cookies, Base64.DEFAULT)).commit();
    }

    public byte[] getXSRFToken() {
        String cookies = loginSharedPreferences == null ? null : loginSharedPreferences.getString("XSRF_TOKEN", null);
        if (cookies != null) {
            return Base64.decode(cookies, Base64.DEFAULT);
        }
        return null;
    }

    public byte[] getXSRFTokenChiperIV() {
        String cookiesCipherIV = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", null);
        if (cookiesCipherIV != null) {
            return Base64.decode(cookiesCipherIV, Base64.DEFAULT);
        }
        return null;
    }

    public void setXSRFTokenCipherIV(byte[] iv) {
        if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", Base64.encodeToString(iv, Base64.DEFAULT)).commit();
    }

    public void setMarketplaceKeepalive(Integer keepalive) {
        // A null argument keeps the stored value. needToShowAlert turns true once a value above 0
        // is stored.
        if (keepalive != null) {
            if (editor != null) editor.putInt("marketplace_keepalive", keepalive);
        }
        if (editor != null) editor.commit();
    }

    public Integer getMarketplaceKeepalive() {
        // 0 when unset, so needToShowAlert is false until a positive value arrives.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("marketplace_keepalive", 0);
    }

    /**
     * True when the property keeps marketplace posts alive for a limited number of days, so a new
     * post is confirmed with the user before it is submitted.
     */
    public boolean needToShowAlert() {
        Integer keepalive = getMarketplaceKeepalive();
        return keepalive != null && keepalive > 0;
    }

    public int getGetSelectedThemeMode() {
        // -1 when unset and without preferences; setSelectedThemeMode stores any int it is given.
        return loginSharedPreferences == null ? -1 : loginSharedPreferences.getInt("theme_mode", -1);
    }

    public void setSelectedThemeMode(int mode) {
        if (editor != null) editor.putInt("theme_mode", mode).commit();
    }

    public String getGetSchlageAccessToken() {
        // This getter and the four string getters after it give an empty string when unset and
        // null without preferences.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SCHLAGE_ACCESS_TOKEN", "");
    }

    public void setSchlageAccessToken(String accessToken) {
        if (editor != null) editor.putString("SCHLAGE_ACCESS_TOKEN", accessToken).commit();
    }

    public String getGetSchlageUserGUID() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SCHLAGE_USER_GUID", "");
    }

    public void setSchlageUserGUID(String guid) {
        if (editor != null) editor.putString("SCHLAGE_USER_GUID", guid).commit();
    }

    public String getGetSchlageIdToken() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SCHLAGE_ID_TOKEN", "");
    }

    public void setSchlageIdToken(String idToken) {
        if (editor != null) editor.putString("SCHLAGE_ID_TOKEN", idToken).commit();
    }

    public String getGetSchlageIntegrationID() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SCHLAGE_INTEGRATION_ID", "");
    }

    public void setSchlageIntegrationId(String integrationId) {
        if (editor != null) editor.putString("SCHLAGE_INTEGRATION_ID", integrationId).commit();
    }

    public String getGetSchlageSubscriptionKey() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SCHLAGE_SUBSCRIPTION_KEY", "");
    }

    public void setSchlageSubscriptionKey(String subscriptionKey) {
        if (editor != null) editor.putString("SCHLAGE_SUBSCRIPTION_KEY", subscriptionKey).commit();
    }

    public void setSchlageCredentialsExpiryTime(long time) {
        if (editor != null) editor.putLong("schlageCredentialsExpiryTime", time).commit();
    }

    public long getGetSchlageCredentialsExpiryTime() {
        // 0 when unset and without preferences.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("schlageCredentialsExpiryTime", 0);
    }

    public void setIsSchlageCredentialsRevoked(boolean revoked) {
        if (editor != null) editor.putBoolean("isSchlageCredentialsRevoked", revoked).commit();
    }

    public Boolean isSchlageCredentialsRevoked() {
        // Boxed result: null without preferences, otherwise the stored flag or false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isSchlageCredentialsRevoked", false);
    }

    public void setShowSchlageCredentialsRevokedMessage(boolean show) {
        if (editor != null) editor.putBoolean("showSchlageCredentialsRevokedMessage", show).commit();
    }

    public Boolean isShowSchlageCredentialsRevokedMessage() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("showSchlageCredentialsRevokedMessage", false);
    }

    public void setSollarixClientId(String clientId) {
        // A null id keeps the stored one and only commits; setSollarixClientSecret works the same
        // way.
        if (clientId != null) {
            if (editor != null) editor.putString("SOLLARIX_CLIENT_ID", clientId);
        }
        if (editor != null) editor.commit();
    }

    public String getSollarixClientId() {
        // Null, not an empty string, when unset.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SOLLARIX_CLIENT_ID", null);
    }

    public void setSollarixClientSecret(String clientSecret) {
        if (clientSecret != null) {
            if (editor != null) editor.putString("SOLLARIX_CLIENT_SECRET", clientSecret);
        }
        if (editor != null) editor.commit();
    }

    public String getSollarixClientSecret() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SOLLARIX_CLIENT_SECRET", null);
    }
    public void setHasDallanexAccessProfile(Boolean has) {
        // A null argument keeps the stored flag.
        if (has != null) {
            if (editor != null) editor.putBoolean("HAS_DALLANEX_ACCESS_PROFILE", has);
        }
        if (editor != null) editor.commit();
    }

    public Boolean getHasDallanexAccessProfile() {
        // Reads true until set to false, though null without preferences.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("HAS_DALLANEX_ACCESS_PROFILE", true);
    }

    public String getDallanexUserGUID() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("DALLANEX_USER_GUID", "");
    }

    public void setDallanexUserGUID(String dallanexUserGUID) {
        // clearAllData writes an empty string here before its wipe.
        if (editor != null) editor.putString("DALLANEX_USER_GUID", dallanexUserGUID).commit();
    }
    public void setDallanexOtpGeneratedTime(String time) {
        if (editor != null) editor.putString("DALLANEX_PIN_GENERATE_TIME", time).commit();
    }

    public String getDallanexOtpGeneratedTime() {
        // Null when unset.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("DALLANEX_PIN_GENERATE_TIME", null);
    }

    public boolean isUserRegisteredOnDallanex() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_DALLANEX_REGISTERED", false);
    }

    public void setDallanexUserRegistered(boolean registered) {
        if (editor != null) editor.putBoolean("IS_DALLANEX_REGISTERED", registered).commit();
    }

    public boolean isUserRegisteredOnSchlage() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SCHLAGE_REGISTERED", false);
    }

    public void setSchlageUserRegistered(boolean registered) {
        if (editor != null) editor.putBoolean("IS_SCHLAGE_REGISTERED", registered).commit();
    }

    public Boolean isShowSwipeEffectDemo() {
        // Reads true until showSwipeEffectDemo stores false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isSwipeEffectDemoShown", true);
    }

    public void showSwipeEffectDemo(boolean shown) {
        if (editor != null) editor.putBoolean("isSwipeEffectDemoShown", shown).commit();
    }

    public Boolean isCompleteWorkOrderEnable() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isCompleteWorkOrderEnabled", false);
    }

    public void setCompleteWorkOrderEnable(Boolean enable) {
        // Same null-to-false rule as setDefaultUnit; setRiseReceiveProperty,
        // setLedgerBalanceVisible and setPermissionToEnterVisitor use it too.
        if (editor != null) editor.putBoolean("isCompleteWorkOrderEnabled", Boolean.TRUE.equals(enable)).commit();
    }

    public Boolean isLiftEnableSetting() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isLiftEnabled", false);
    }

    public Boolean isRiseRecivePropertySetting() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isReceiveProperty", false);
    }

    public void setRiseReceiveProperty(Boolean riseReceive) {
        if (editor != null) editor.putBoolean("isReceiveProperty", Boolean.TRUE.equals(riseReceive)).commit();
    }

    public Boolean isPaymentTermsAndConditionsAccepted() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isPaymentTermsAndConditionsAccepted", false);
    }

    public void setIsPaymentTermsAndConditionsAccepted(boolean accepted) {
        if (editor != null) editor.putBoolean("isPaymentTermsAndConditionsAccepted", accepted).commit();
    }

    public Boolean isInUnitPackageEnable() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isInUnitPackageEnable", false);
    }

    public Boolean isLedgerBalanceVisible() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isLedgerBalaceVisible", false);
    }

    public void setLedgerBalanceVisible(Boolean visible) {
        if (editor != null) editor.putBoolean("isLedgerBalaceVisible", Boolean.TRUE.equals(visible)).commit();
    }

    public Boolean isPermissionToEnterVisitor() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isPermissionToEnterVisitor", false);
    }

    public void setPermissionToEnterVisitor(Boolean permission) {
        if (editor != null) editor.putBoolean("isPermissionToEnterVisitor", Boolean.TRUE.equals(permission)).commit();
    }

    public String getConciergeHeaderText() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("conciergeHeaderText", "");
    }

    public String getReservationTitle() {
        // Null, not an empty string, when unset.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("RESERVATION_TITLE", null);
    }

    public void setReservationTitle(String title) {
        if (editor != null) editor.putString("RESERVATION_TITLE", title).commit();
    }

    public Boolean isYardiLeaseProperty() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("is_yardi_lease_property", false);
    }

    public void setYardiLeaseProperty(Boolean yardiLease) {
        if (editor != null) editor.putBoolean("is_yardi_lease_property", Boolean.TRUE.equals(yardiLease)).commit();
    }

    public String getHomeScreenLinkSectionTitle() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("homeScreenLinkSectionTitle", "");
    }

    public String getLifeStartCustomTitle() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("lifestartCustomTitle", "");
    }

    public void setLifeStartCustomTitle(String title) {
        if (editor != null) editor.putString("lifestartCustomTitle", title).commit();
    }

    public void setLoginLifeStart(String email) {
        // Also written by setLoginLifestart.
        if (editor != null) editor.putString("login_lifestart", email).commit();
    }

    public String getLoginLifeStart() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("login_lifestart", "");
    }

    public void setBluboxUser(boolean user) {
        if (editor != null) editor.putBoolean("IS_BLUBOX_USER", user).commit();
    }

    public boolean isBluboxUser() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_BLUBOX_USER", false);
    }

    public void setBluboxUserLoggedIn(boolean loggedIn) {
        // clearAllData keeps this key only when App.dbHelper.isBluBoxUserAndProperty() is true.
        if (editor != null) editor.putBoolean("IS_BLUBOX_USER_LOGGED_IN", loggedIn).commit();
    }

    public boolean isBluboxUserLoggedIn() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_BLUBOX_USER_LOGGED_IN", false);
    }

    public void setBluboxCredentialReceived(boolean received) {
        if (editor != null) editor.putBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", received).commit();
    }

    public boolean isBluboxCredentialReceived() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", false);
    }

    public String getBluBoxCardNumber() {
        // An empty string both when unset and without preferences, as for getBluBoxIssuedBy.
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("EXTERNAL_CARD_NUMBER", "");
    }

    public void setBluBoxCardNumber(String externalCardNumber) {
        if (editor != null) editor.putString("EXTERNAL_CARD_NUMBER", externalCardNumber).commit();
    }

    public String getBluBoxIssuedBy() {
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("ISSUED_BY", "");
    }

    public void setBluBoxIssuedBy(String issuedBy) {
        if (editor != null) editor.putString("ISSUED_BY", issuedBy).commit();
    }

    public void setBluboxTokenTime(long time) {
        if (editor != null) editor.putLong("BLUBOX_BOX_TOKEN_TIME", time).commit();
    }

    public long getBluboxTokenTime() {
        // 0 when unset and without preferences.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("BLUBOX_BOX_TOKEN_TIME", 0);
    }

    public void setShowBluboxDoorDemo(boolean show) {
        if (editor != null) editor.putBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", show).commit();
    }

    public boolean getShowBluboxDoorDemo() {
        // True when unset but false without preferences, unlike isShowSaltoSvnSwipeDoorDemo, which
        // gives true in both cases.
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", true);
    }

    public void setDoNotUserWantsUseMobileAcess(boolean doNotWants) {
        // clearAllData writes this and the next two setters again, with do-not-want false and the
        // other two true, when the user had wanted mobile access.
        if (editor != null) editor.putBoolean("user_do_not_wants_use_mobile_access", doNotWants).commit();
    }

    public Boolean isUserDoNotWantsUseMobileAccess() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("user_do_not_wants_use_mobile_access", false);
    }

    public void setUserWantsUseMobileAcess(boolean wants) {
        if (editor != null) editor.putBoolean("user_wants_use_mobile_access", wants).commit();
    }

    public Boolean isUserWantsUseMobileAccess() {
        // clearAllData reads this before its wipe to decide whether to restore the choice.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("user_wants_use_mobile_access", false);
    }

    public void setUserAllowsMobileAccess(boolean allows) {
        if (editor != null) editor.putBoolean("user_allows_mobile_access", allows).commit();
    }

    public Boolean isUserAllowedMobileAccess() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("user_allows_mobile_access", false);
    }

    public void setAssignmentApiCalled(boolean called) {
        if (editor != null) editor.putBoolean("is_assignment_api_called", called).commit();
    }

    public boolean isAssignmentApiCalled() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("is_assignment_api_called", false);
    }

    public void setVingCardEndPointSetup(boolean setup) {
        if (editor != null) editor.putBoolean("VINGCARD_END_POINT_SETUP", setup).commit();
    }

    public boolean isVingCardEndPointSetup() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("VINGCARD_END_POINT_SETUP", false);
    }

    public void setVingCardDataFromOldSetup() {
        // Same one-shot step as setHidDataFromOldSetup: only when the updated flag is true are the
        // endpoint and credentials marked, and then the flag is cleared.
        if (Boolean.TRUE.equals(isEndpointVingCardUpdated())) {
            setVingCardEndPointSetup(true);
            setVingCardCredentialsSaved(true);
            setIsEndpointVingCardUpdated(false);
        }
    }

    public void resetVingCardData() {
        // Leaves the revoked-message flag and the updated flag as they are.
        setVingCardInvitationCode("");
        setVingCardEndPointSetup(false);
        setVingCardCredentialsSaved(false);
        setIsVingCardKeyWasRevoked(false);
    }


    public void setVingCardCredentialsSaved(boolean saved) {
        if (editor != null) editor.putBoolean("VINGCARD_CARD_SAVED", saved).commit();
    }

    public boolean isVingCardCredentialsSaved() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("VINGCARD_CARD_SAVED", false);
    }

    public void setVingCardInvitationCode(String vingCardInvitationCode) {
        if (editor != null) editor.putString("vingCardInvitationCode", vingCardInvitationCode).commit();
    }

    public String getVingCardInvitationCode() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("vingCardInvitationCode", "");
    }

    public void setIsVingCardKeyWasRevoked(boolean revoked) {
        if (editor != null) editor.putBoolean("isVingCardKeyWasRevoked", revoked).commit();
    }

    public Boolean isVingCardKeyWasRevoked() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isVingCardKeyWasRevoked", false);
    }

    public void setShowVingCardKeyRevokedMessage(boolean show) {
        if (editor != null) editor.putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", show).commit();
    }

    public Boolean isShowVingCardKeyRevokedMessage() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", false);
    }

    public void setIsEndpointVingCardUpdated(boolean updated) {
        if (editor != null) editor.putBoolean("isEndpointVingCardUpdated", updated).commit();
    }

    public Boolean isEndpointVingCardUpdated() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isEndpointVingCardUpdated", false);
    }

    public boolean isReservationListUpdateNeeded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("is_reservation_update_needed", false);
    }
    public void setReservationListUpdateNeeded(boolean needed) {
        if (editor != null) editor.putBoolean("is_reservation_update_needed", needed).commit();
    }
    /** The same flag, for callers that name it reservationListUpdateNeeded. */
    public boolean getReservationListUpdateNeeded() {
        return isReservationListUpdateNeeded();
    }

    /** The newest package-list timestamp seen; a later list only moves it forward. */
    public long getPackageListTimeStamp() {
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("package_list_time_stamp", 0);
    }

    public void setPackageListTimeStamp(long timeStamp) {
        // Writes any value, earlier or later than the stored one, so keeping the stamp moving
        // forward is up to the caller.
        if (editor != null) editor.putLong("package_list_time_stamp", timeStamp).commit();
    }

    /** Reports a button tap (its analytics name) to Firebase Analytics. */
    public void firebaseAnalyticsButtonClick(String buttonName) {
        // A null name sends nothing.
        if (buttonName == null) {
            return;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        // The name goes under ITEM_NAME, and AnalyticsNames sends a SELECT_CONTENT event together
        // with this DataManager and the stored base URL.
        bundle.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME, buttonName);
        new com.garlero.riseliving.network.constants.AnalyticsNames().sendFirebaseAnalyticsCustomEvent(
                com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT, bundle, this, null, getBaseUrl());
    }
    /** The same flag, for callers that name it reservationListCloseNeeded. */
    public boolean getReservationListCloseNeeded() {
        return isReservationListCloseNeeded();
    }

    public boolean isReservationListCloseNeeded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("is_reservation_close_needed", false);
    }
    public void setReservationListCloseNeeded(boolean needed) {
        if (editor != null) editor.putBoolean("is_reservation_close_needed", needed).commit();
    }

    public Boolean isShowOpenPathSwipeEffectDemo() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isOpenPathSwipeEffectDemoShown", true);
    }

    public void showOpenPathSwipeEffectDemo(boolean shown) {
        if (editor != null) editor.putBoolean("isOpenPathSwipeEffectDemoShown", shown).commit();
    }

    public Integer getOpenPathUserId() {
        // Boxed result: 0 when unset, null without preferences.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("OPEN_PATH_USER_ID", 0);
    }

    public boolean isOpenPathUserIdExist() {
        // True when an id other than 0 is stored, and also without preferences, because the getter
        // then gives null. After clearAllData resets the id to 0, it reads false.
        return getOpenPathUserId() == null || getOpenPathUserId() != 0;
    }

    public void setOpenPathUserId(int userId) {
        if (editor != null) editor.putInt("OPEN_PATH_USER_ID", userId).commit();
    }

    public String getOpenPathMobileAccessToken() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("OPEN_PATH_MOBILE_ACCESS_TOKEN", "");
    }

    public void setOpenPathMobileAccessToken(String token) {
        // clearAllData writes null here, which removes the token.
        if (editor != null) editor.putString("OPEN_PATH_MOBILE_ACCESS_TOKEN", token).commit();
    }

    public Boolean isOpenPathProvisionSet() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isOpenPathProvisionSet", false);
    }

    public void setOpenPathProvision(boolean provision) {
        if (editor != null) editor.putBoolean("isOpenPathProvisionSet", provision).commit();
    }

    public long getOpenPathTokenCreatedTime() {
        // 0 when unset and without preferences.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("OPEN_PATH_TOKEN_TIME", 0);
    }

    public void setOpenPathTokenCreatedTime(long time) {
        if (editor != null) editor.putLong("OPEN_PATH_TOKEN_TIME", time).commit();
    }

    public Boolean isShowSchlageSwipeEffectDemo() {
        // Reads true until showSchlageSwipeEffectDemo stores false.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("isSchlageSwipeEffectDemoShown", true);
    }

    public void showSchlageSwipeEffectDemo(boolean shown) {
        if (editor != null) editor.putBoolean("isSchlageSwipeEffectDemoShown", shown).commit();
    }

    public void setOpenPathUserRegister(boolean registered) {
        if (editor != null) editor.putBoolean("IS_OPEN_PATH_USER_REGISTERED", registered).commit();
    }

    public Boolean isOpenPathUserRegistered() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("IS_OPEN_PATH_USER_REGISTERED", false);
    }

    public void setMindbodyUserId(String value) {
        if (editor != null) editor.putString("mindbody_user_id", value).commit();
    }
    public String getMindbodyUserId() {
        // This getter and the two getters that follow return an empty string, not null, without
        // preferences.
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("mindbody_user_id", "");
    }
    public String getAdyenEnvironment() {
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("adyen_environment", "");
    }
    public void setAdyenEnvironment(String value) {
        if (editor != null) editor.putString("adyen_environment", value).commit();
    }
    public String getAdyenClientKey() {
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("adyen_client_key", "");
    }
    public void setAdyenClientKey(String value) {
        if (editor != null) editor.putString("adyen_client_key", value).commit();
    }

    public void setUserIntegratedProperty(Boolean integrated) {
        // Same null-to-false rule as setDefaultUnit.
        if (editor != null) editor.putBoolean("is_user_integrated_property", Boolean.TRUE.equals(integrated)).commit();
    }

    public Boolean isUserIntegratedProperty() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getBoolean("is_user_integrated_property", false);
    }

    public void setSaltoSvnUser(boolean user) {
        if (editor != null) editor.putBoolean("IS_SALTO_SVN_USER", user).commit();
    }

    public boolean isSaltoSvnUser() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SALTO_SVN_USER", false);
    }

    public void setSaltoUserLoggedIn(boolean loggedIn) {
        if (editor != null) editor.putBoolean("IS_SALTO_USER_LOGGED_IN", loggedIn).commit();
    }

    public boolean isSaltoUserLoggedIn() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SALTO_USER_LOGGED_IN", false);
    }

    public void setSaltoUserEmailId(String emailId) {
        if (editor != null) editor.putString("SALTO_USER_EMAIL", emailId).commit();
    }

    public String getSaltoUserEmailId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SALTO_USER_EMAIL", "");
    }

    public void setSaltoUserRegistered(boolean registered) {
        if (editor != null) editor.putBoolean("IS_SALTO_USER", registered).commit();
    }

    public boolean isSaltoUser() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SALTO_USER", false);
    }

    public void setSaltoLoginRequired(boolean required) {
        // Both resetSalto and clearAllData set this to true.
        if (editor != null) editor.putBoolean("IS_SALTO_LOGIN_REQUIRED", required).commit();
    }

    public boolean isSaltoLoginRequired() {
        // Reads false when unset and without preferences.
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_SALTO_LOGIN_REQUIRED", false);
    }

    public void setSaltoSdkApiKey(String apiKey) {
        if (editor != null) editor.putString("SALTO_SDK_API_KEY", apiKey).commit();
    }

    public String getSaltoSdkApiKey() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("SALTO_SDK_API_KEY", "");
    }

    public void setSaltoMKeyData(byte[] mKey) {
        // Stored as Base64 of the given bytes; resetSaltoMkeyData removes it by writing null.
        if (editor != null) editor.putString("SALTO_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT)).commit();
    }

    public byte[] getSaltoMKeyData() {
        // Null, not an empty array, when nothing is stored.
        String mKey = loginSharedPreferences == null ? null : loginSharedPreferences.getString("SALTO_MKEY_DATA", null);
        return mKey != null ? Base64.decode(mKey, Base64.DEFAULT) : null;
    }

    public void setMkeyCipherIV(byte[] iv) {
        if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", Base64.encodeToString(iv, Base64.DEFAULT)).commit();
    }

    public byte[] getMkeyCipherIV() {
        String encryptionIv = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", null);
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT);
        }
        return null;
    }

    public boolean isShowSaltoSvnSwipeDoorDemo() {
        // True when unset and without preferences; setSaltoSvnSwipeDoorDemoShow near the end
        // changes it.
        return loginSharedPreferences == null ? true : loginSharedPreferences.getBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", true);
    }

    public boolean isTenantAdmin() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_TENANT_ADMIN", false);
    }

    public void setTenantAdmin(boolean admin) {
        if (editor != null) editor.putBoolean("IS_TENANT_ADMIN", admin).commit();
    }

    public boolean isSaltoEmailExist() {
        // The key email_already_exist is written by setSaltoUserEmailExist and set back to false
        // by resetSalto.
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("email_already_exist", false);
    }

    public void setSaltoSvnMKeyData(byte[] mKey) {
        if (editor != null) editor.putString("SALTO_SVN_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT)).commit();
    }

    public byte[] getSaltoSvnMKeyData() {
        String mKey = loginSharedPreferences == null ? null : loginSharedPreferences.getString("SALTO_SVN_MKEY_DATA", null);
        return mKey != null ? Base64.decode(mKey, Base64.DEFAULT) : null;
    }

    public byte[] getSaltoSvnMkeyCipherIV() {
        String encryptionIv = loginSharedPreferences == null ? null : loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", null);
        if (encryptionIv != null) {
            return Base64.decode(encryptionIv, Base64.DEFAULT);
        }
        return null;
    }

    public void setSaltoSvnMkeyCipherIV(byte[] iv) {
        if (editor != null) editor.putString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", Base64.encodeToString(iv, Base64.DEFAULT)).commit();
    }

    public long getSaltoSvnMkeyExpiration() {
        // 0 when unset; resetSaltoSvn writes 0 here.
        return loginSharedPreferences == null ? 0 : loginSharedPreferences.getLong("SALTO_SVN_MKEY_DATA_EXPIRATION", 0);
    }

    public void setSaltoSvnMkeyExpiration(Long expiration) {
        // A null expiration is stored as 0, the same value an unset key reads as.
        if (editor != null) editor.putLong("SALTO_SVN_MKEY_DATA_EXPIRATION", expiration == null ? 0 : expiration).commit();
    }

    public String getSaltoSvnMkeySavedDate() {
        // An empty string both when unset and without preferences.
        return loginSharedPreferences == null ? "" : loginSharedPreferences.getString("SALTO_SVN_MKEY_DATA_SAVE_DATE", "");
    }

    public void setSaltoSvnMkeySavedDate(String saltoSvnMkeySavedDate) {
        if (editor != null) editor.putString("SALTO_SVN_MKEY_DATA_SAVE_DATE", saltoSvnMkeySavedDate).commit();
    }

    public void resetSaltoSvnMkeyData() {
        // Writing null removes SALTO_SVN_MKEY_DATA, so getSaltoSvnMKeyData returns null; the IV
        // key stays.
        if (editor != null) editor.putString("SALTO_SVN_MKEY_DATA", null).commit();
    }

    public void resetSaltoSvn() {
        // Three separate commits: the date is emptied, the expiration set to 0 and the key data
        // removed, while the IV is left.
        setSaltoSvnMkeySavedDate("");
        setSaltoSvnMkeyExpiration(null);
        resetSaltoSvnMkeyData();
    }

    /**
     * Sets login as required and clears the login and email-exists state, then removes the stored
     * mkey data. The SDK's API key stays (SaltoHelper clears it where the SDK is dropped).
     */
    public void resetSalto() {
        setSaltoLoginRequired(true);
        setSaltoUserLoggedIn(false);
        setSaltoUserEmailExist(false);
        resetSaltoMkeyData();
    }

    public void setSaltoUserEmailExist(boolean emailExist) {
        if (editor != null) editor.putBoolean("email_already_exist", emailExist).commit();
    }

    public void resetSaltoMkeyData() {
        // Removes only the data key; its IV under KEY_INITIALIZATION_VECTOR_SALTO_MKEY stays.
        if (editor != null) editor.putString("SALTO_MKEY_DATA", null).commit();
    }

    public void setValetAssignmentCategoryId(String categoryId) {
        if (editor != null) editor.putString("valet_assignment_category_id", categoryId).commit();
    }

    public String getValetAssignmentCategoryId() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("valet_assignment_category_id", "");
    }

    public void setUnitListApiTimeStamp(String timestamp) {
        if (editor != null) editor.putString("UNIT_API_TIMESTAMP", timestamp).commit();
    }

    public String getUnitListApiTimeStamp() {
        // Null, not an empty string, when unset.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("UNIT_API_TIMESTAMP", null);
    }

    public void setCurrentUnitListPage(int page) {
        if (editor != null) editor.putInt("CURRENT_PAGE_UNIT_LIST", page).commit();
    }

    public int getCurrentUnitListPage() {
        // Starts at 1 when unset and without preferences.
        return loginSharedPreferences == null ? 1 : loginSharedPreferences.getInt("CURRENT_PAGE_UNIT_LIST", 1);
    }

    public void setUnitListLoaded(boolean loaded) {
        // getUnitList sets this only after the units are saved.
        if (editor != null) editor.putBoolean("IS_UNIT_LIST_LOADED", loaded).commit();
    }

    public boolean isUnitListLoaded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_UNIT_LIST_LOADED", false);
    }

    public void setUnitListLoading(boolean loading) {
        // getUnitList sets this before its request and clears it after the save or on failure.
        if (editor != null) editor.putBoolean("IS_UNIT_LIST_LOADING", loading).commit();
    }

    public boolean isUnitListLoading() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_UNIT_LIST_LOADING", false);
    }

    public void setResidentUsersLoading(boolean loading) {
        // Set and cleared by getAllResidentsContacts only for the user's own full list, and
        // loadBaseInfoFromServerAndSaveToDB skips a pass while it is true. Because it lives in the
        // preferences it outlasts the process; resetDataLoadUsers clears it.
        if (editor != null) editor.putBoolean("IS_RESIDENT_LOADING", loading).commit();
    }

    public boolean isResidentUsersLoading() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_RESIDENT_LOADING", false);
    }

    public void setResidentUsersLoaded(boolean loaded) {
        // Set after the last page of the full resident list; resetDataLoadUsers clears it.
        if (editor != null) editor.putBoolean("IS_RESIDENT_LOADED", loaded).commit();
    }

    public boolean isResidentUsersLoaded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_RESIDENT_LOADED", false);
    }

    public void setWOStaffUsersLoading(boolean loading) {
        // Set on each work-order staff page and cleared after the last page or on failure.
        if (editor != null) editor.putBoolean("IS_WO_STAFF_LOADING", loading).commit();
    }

    public boolean isWOStaffUsersLoading() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_WO_STAFF_LOADING", false);
    }

    public void setWOStaffUsersLoaded(boolean loaded) {
        if (editor != null) editor.putBoolean("IS_WO_STAFF_LOADED", loaded).commit();
    }

    public boolean isWOStaffUsersLoaded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_WO_STAFF_LOADED", false);
    }

    public void setStaffUsersLoading(boolean loading) {
        // Set on each staff page and cleared after the last page or on failure;
        // loadBaseInfoFromServerAndSaveToDB skips staff while it is true.
        if (editor != null) editor.putBoolean("IS_STAFF_LOADING", loading).commit();
    }

    public boolean isStaffUsersLoading() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_STAFF_LOADING", false);
    }

    public void setStaffUsersLoaded(boolean loaded) {
        if (editor != null) editor.putBoolean("IS_STAFF_LOADED", loaded).commit();
    }

    public boolean isStaffUsersLoaded() {
        return loginSharedPreferences == null ? false : loginSharedPreferences.getBoolean("IS_STAFF_LOADED", false);
    }

    public void setCurrentLoadedPage(int page, String currentPageType) {
        // The key is the caller's currentPageType, so each caller picks its own counter.
        if (editor != null) editor.putInt(currentPageType, page).commit();
    }

    public int getCurrentLoadedPage(String currentPageType) {
        // A type that was never written reads as page 1.
        return loginSharedPreferences == null ? 1 : loginSharedPreferences.getInt(currentPageType, 1);
    }

    public void setWOStaffLoadingCurrentPage(int page) {
        // getAllWorkOrderStaffContacts moves this forward and puts it back to 1 after its last
        // page.
        if (editor != null) editor.putInt("CURRENT_PAGE_WO_STAFF", page).commit();
    }

    public int getWOSStaffLoadingCurrentPage() {
        return loginSharedPreferences == null ? 1 : loginSharedPreferences.getInt("CURRENT_PAGE_WO_STAFF", 1);
    }

    public void setStaffLoadingCurrentPage(int page) {
        // loadBaseInfoFromServerAndSaveToDB resumes getAllStaffsContacts from this page.
        if (editor != null) editor.putInt("CURRENT_PAGE_STAFF", page).commit();
    }

    public int getStaffLoadingCurrentPage() {
        return loginSharedPreferences == null ? 1 : loginSharedPreferences.getInt("CURRENT_PAGE_STAFF", 1);
    }

    public void setResidentLoadingCurrentPage(int page) {
        // getAllResidentsContacts advances this only for the full list. After a failure it still
        // holds the page that failed, since that page was stored when the one before it succeeded.
        if (editor != null) editor.putInt("CURRENT_PAGE_RESIDENT", page).commit();
    }

    public int getResidentLoadingCurrentPage() {
        return loginSharedPreferences == null ? 1 : loginSharedPreferences.getInt("CURRENT_PAGE_RESIDENT", 1);
    }



    public String getPmApiTimestamp() {
        // Null when unset; each contact list has its own timestamp key.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("pmApiTimestamp", null);
    }

    public void setPmAPITimestamp(String timestamp) {
        if (editor != null) editor.putString("pmApiTimestamp", timestamp).commit();
    }

    public String getResidentAPITimestamp() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("residentApiTimestamp", null);
    }

    public void setResidentAPITimestamp(String timestamp) {
        if (editor != null) editor.putString("residentApiTimestamp", timestamp).commit();
    }
    public String getStaffAPITimestamp() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("staffApiTimestamp", null);
    }

    public void setStaffAPITimestamp(String timestamp) {
        if (editor != null) editor.putString("staffApiTimestamp", timestamp).commit();
    }

    public String getWOStaffAPITimestamp() {
        return loginSharedPreferences == null ? null : loginSharedPreferences.getString("woStaffApiTimestamp", null);
    }

    public void setWOStaffAPITimestamp(String timestamp) {
        if (editor != null) editor.putString("woStaffApiTimestamp", timestamp).commit();
    }

    public Integer getCountError500() {
        // Boxed result: 0 when unset, null without preferences.
        return loginSharedPreferences == null ? null : loginSharedPreferences.getInt("count_error_500", 0);
    }

    public void setCountError500(int count) {
        if (editor != null) editor.putInt("count_error_500", count).commit();
    }

    public void setSaltoSvnSwipeDoorDemoShow(boolean show) {
        if (editor != null) editor.putBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", show).commit();
    }

    public String getSymbolName() {
        // The first letter of the first name plus, when a last name is stored, the first letter of
        // that. For example, Ana Lopez gives "AL", and an empty first name adds nothing.
        return take1(getFirstName()) + (getLastName() != null && !getLastName().isEmpty() ? take1(getLastName()) : "");
    }

    private static String take1(String s) {
        // The substring runs up to min(1, length), so an empty string gives an empty result
        // instead of throwing.
        return s == null ? "null" : s.substring(0, Math.min(1, s.length()));
    }
}
