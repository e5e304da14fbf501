/*
 * Holds the screen names, custom event names and parameter keys used for Firebase Analytics, and
 * builds and sends a few custom events. Each log method fills a Bundle from its arguments and the
 * DataManager, then passes it to sendFirebaseAnalyticsCustomEvent. That method reads the property
 * name, user id and unit number from the given DataManager, or from App.dataManager when none is
 * given. It sets these as user properties and logs the event, but only when the base URL equals
 * BaseUtil.prodUrl. The class keeps no state besides its constant strings, so any instance behaves
 * the same.
 */
package com.garlero.riseliving.network.constants

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.staff.features.model.MenuItem
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

/**
 * Every member here is a fixed string or a method that reads only its arguments, these strings,
 * App.dataManager and AnalyticsApplication, so callers may create instances freely.
 */
class AnalyticsNames {

    /**
     * Used as the user property key in sendFirebaseAnalyticsCustomEvent, not as a bundle key;
     * events put the property under the separate key held in property.
     */
    val propertyName = "property_name"
    /**
     * Event name logged by logDiscoverEvent.
     */
    val discoverEventTapped = "discover_button_tapped"
    /**
     * Event name logged by both logFeatureSelectEvent overloads, so their events share one name
     * and one set of keys.
     */
    val featureEventSelected = "feature_selected"


    /**
     * Screen names for screens not tied to a role; the screen names below start with "R-" for
     * residents and "S-" for staff.
     */
    val introSliderActivity = "Intro Slider"
    val welcomeActivity = "Welcome Screen"
    val loginFragment = "Login Screen"
    val forgotPasswordActivity = "Forgot Password"
    val signUpStepOne = "SignUp Property Info"
    val signUpStepTwo = "SignUp User Info"
    val helloActivity = "Hello Screen"
    val launchActivity = "Launch Screen"
    val groupChatParticipants = "Group Chat Participants"
    val selectBaseUrlActivity = "Select Base Url"

    /**
     * Strings with a trailing or leading space are pieces to be joined with a dynamic name, and
     * the space keeps the joined words apart.
     */
    val conciergePrefix = "R-Concierge "
    val conciergeServicePrefix = "R-Concierge-s "
    val detailssuffix = " details"
    val newBooking = " New Booking"
    val serviceOrderSuffix = " Service Order"
    val orderScreenSuffix = " Order Screen"

    val residentPackages = "R-Packages"
    val residentValet = "R-Valet"
    val residentConcierge = "R-Concierge Home"
    val residentPollsDetails = "R-Poll Details"
    val residentMyProfile = "R-My Profile"
    val residentMyProfileSupport = "R-My Profile Support"
    val residentMyProfileChangePassword = "R-My Profile Change Password"
    val residentMyProfileAboutApp = "R-My Profile AboutApp"
    val residentMyProfileSettings = "R-My Profile Settings"
    val residentAmenityItemDetails = "R-Amenity Item Details"
    val residentCreateChat = "R-Create Chat"
    val residentChatGroupInfo = "R-Chat Group Info"
    val residentCallActivity = "R-Calling"
    val residentAddBankAccountPlaid = "R-Add Bank Account Plaid"
    /**
     * Has the same text as conciergePrefix, including the trailing space, so it works as a prefix
     * rather than as a complete screen name.
     */
    val residentOrderHistoryDetails = "R-Concierge "
    val residentOrderHistoryList = "R-Order History List"
    val residentMakeReservation = "R-Make Reservation"
    val residentReservationDetails = "R-Reservation Details"
    val residentDoNotDisturb = "R-Do Not Disturb"
    val residentVisitors = "R-Visitors"
    val residentTaskDetails = "R-Task Details"
    val residentNewsDetails = "R-News Details"
    val residentMarketplaceDetails = "R-Marketplace Details"
    val residentNewsFeedPost = "R-News Feed Post"
    val residentChatDetails = "R-Chat Details"
    val residentNotification = "R-Notification"
    val residentValetDetails = "R-Valet Details"
    val residentFeaturesActivity = "R-Features Screen"
    val residentAddGuestManually = "R-Add New Visitor"
    val residentGuestDetailsSchedule = "R-Visitor Details Schedule"
    val residentTimeSelectActivity = "R-Visitor Time Select"
    val residentVisitorCategorySelectFragment = "R-Visitor Category Select"
    val residentPackageDetails = "R-Package Details"
    val residentWorkOrderDetailsScreen = "R-WorkOrder Details"
    val residentWorkOrdersScreen = "R-Work Orders"
    val residentAddWorkOrderScreen = "R-Add Work Order"
    /**
     * Ends with a space like the concierge prefixes, so a product name is expected after it.
     */
    val residentProductDetails = "R-Concierge-p "
    val residentNotificationSettings = "R-Notification Settings"
    val residentEventsListFragment = "R-Events List"
    val residentNewEventActivity = "R-New Event"
    val residentRentListActivity = "R-Payment Management"
    val residentEventDetails = "R-Event Details"
    val residentEventDateFilter = "R-Event Date Filter"
    val residentVisitorDetails = "R-Visitor Details"
    val residentGuestDetails = "R-Guest Details"
    val residentConfirmGuestDetails = "R-Confirm Visitor Details"
    val residentNewBookingFullDayDaily = "R-New Booking FullDay Daily"
    val residentEditGuestInfoActivity = "R-Edit Visitor Info"
    val residentAddBulkVisitor = "R-Add Bulk Visitor"
    val residentValidVisitor = "R-Valid Visitor"
    val residentVisitorFloorList = "R-Visitor Floor"
    val residentVisitorSuiteList = "R-Visitor Suite"
    val residentAddAdminsActivity = "R-Add Group Admin"
    val residentChangeGroupName = "R-Change Group Name"
    val propertyContactList = "R-Property Contacts"
    val residentNewBookingFullDayHourly = "R-New Booking FullDay Hourly"
    val residentNewBookingHourly = "R-New Booking Hourly"
    val residentReservationsAvailableDetails = "R-Amenity Available Details"
    val residentAllowedResidents = "R-Allowed Residents"
    val residentDiscoverFragment = "R-Discover"
    val residentDiscoverDetailFragment = "R-Discover Details"
    val residentAssignmentsList = "R-Assignment List"
    val residentAssignmentDetails = "R-Assignment Details"
    val residentFormsList = "R-Forms List"
    val residentFormsDetails = "R-Forms Details"
    val residentCardsList = "R-Card List"
    val residentAddCard = "R-Add Card"
    val residentBankAccountList = "R-Saved Bank Accounts"
    val residentAddBankAccounts = "R-Add Bank Account"
    val residentDocViewActivity = "R-Document View"
    /**
     * Same text as conciergeServicePrefix and residentVendorServiceDetails, so these screens
     * report under the same leading words.
     */
    val residentVendorServiceBookStep1 = "R-Concierge-s "
    val residentSpecificTimeDoNotDisturb = "R-DND Specific Time"
    val residentAutoPayment = "R-Auto Payment"
    /**
     * Same text as residentVendorDetails.
     */
    val residentVendorServiceForBooking = "R-Concierge-v "
    /**
     * These two begin with a space, so they are suffixes, like detailssuffix, rather than full
     * names.
     */
    val residentVendorServiceBookStep3 = " Payment"
    val residentBookedServices = " Booking List"
    val residentVendorServiceDetails = "R-Concierge-s "
    val residentVendorDetails = "R-Concierge-v "

    // Button suffixes of the vendor screen, joined after the vendor name like the suffixes above.
    val mapbuttonsuffix = " map button"
    val phonebuttonsuffix = " phone button"
    val emailbuttonsuffix = " email button"
    val weburlbuttonsuffix = " web url button"
    val facebookpagebuttonsuffix = " facebook page button"
    val instapagebuttonsuffix = " instagram page button"
    val twitterpagebuttonsuffix = " twitter page button"
    val emergencybuttonsuffix = " emergency button"
    /**
     * The button suffixes stop here; from here on the values are complete resident screen names
     * again.
     */
    val residentCartActivity = "R-Cart Payment"
    val residentPdfViewActivity = "R-Pdf View"
    val residentMobileKeyAccess = "R-Mobile key Access"
    val residentHomeFragment = "R-Home Screen"
    val residentQRCodeActivity = "R-Personal QR Code"
    val residentDoorAccess = "R-Door Access"
    val residentLifeStartClassList = "R-LifeStart Class List"
    val residentLifeStartClassDetails = "R-LifeStart Class Details"
    val residentPaymentHistoryFilter = "R-Payment History Filter"
    val residentWebviewActivity = "R-WebView"

    /**
     * Resident names for amenity, community filter, Mindbody and smart home screens.
     */
    val amenitiesResidentFragment = "R-Amenities List"
    val residentAmenities = "R-Amenities"
    val residentReservationDateFilter = "R-Reservation Date Filter"
    val residentBookingList = "R-Booking List"
    val residentReservationDisclaimer = "R-Reservation Disclaimer"
    val residentNewPostMarketplace = "R-New Marketplace Post"
    val residentEventTypeScreen = "R-Event Type Screen"
    val residentCategoryTypeScreen = "R-Category Type Screen"
    val residentPostTypeScreen = "R-Post Type Screen"
    val residentCommunityEventFilterScreen = "R-Community Event Filter Screen"
    val residentCommunityMarketplaceFilterScreen = "R-Community Marketplace Filter Screen"
    val residentCommunityNewsFeedFilterScreen = "R-Community NewsFeed Filter Screen"
    val residentMarketPlaceCommentDetails = "R-Marketplace Comment Details"
    val residentSmartHomeRoomListScreen = "R-Smart Home Room List"
    val residentSmartHomeThermostatScreen = "R-Smart Home Thermostat"
    val residentSmartHomeDimmerScreen = "R-Smart Home Dimmer"
    val residentSmartHomeBlindsScreen = "R-Smart Home Blinds"
    val residentMindbodyHome = "R-Mindbody Home"
    val residentMindbodyClassList = "R-Mindbody Class List"
    val residentMindbodyClassDetails = "R-Mindbody Class Details"


    /**
     * Staff screen names. A few resident entries ("R-") also appear further down in this group.
     */
    val staffContacts = "S-Contacts List"
    val staffNewsfeed = "S-Newsfeed"
    val staffPollsDetails = "S-Poll Details"
    val staffTasksList = "S-Tasks List"
    val staffPackages = "S-Packages List"
    val staffValet = "S-Valet List"
    val staffVisitors = "S-Visitors List"
    val staffReservations = "S-Reservations List"
    val staffMyProfile = "S-My Profile"
    val staffMyProfileSupport = "S-My Profile Support"
    val staffMyProfileChangePassword = "S-My Profile Change Password"
    val staffMyProfileAboutApp = "S-My Profile AboutApp"
    val staffMyProfileSettings = "S-My Profile Settings"
    val staffMarketPlaceCommentDetails = "S-Marketplace Comment Details"
    val staffDiscoverDetailFragment = "S-Discover Details"
    val staffAmenityItemDetails = "S-Amenity Item Details"
    val staffCreateChat = "S-Create Chat"
    val staffChatGroupInfo = "S-Chat Group Info"
    val staffChatsList = "S-Chats List"
    val staffManagementNews = "S-Management News"
    val staffAmenities = "S-Amenities"
    val staffActivities = "S-Activites List"
    val staffReservationDisclaimer = "S-Reservation Disclaimer"
    val staffMakeReservation = "S-Make Reservation"
    val staffDiscoverFragment = "S-Discover"
    val staffSelectProperty = "S-SelectProperty"
    val staffHomeActivity = "S-Home Screen"
    val staffVisitorsPreauthorizedList = "S-Visitor PreAuthorized List"
    /**
     * Same value as staffVisitorDetails, so both screens are reported under "S-Visitor Details".
     */
    val staffVisitorPreAuthorizeDetails = "S-Visitor Details"
    val staffVisitorCategorySelectFragment = "S-Visitor Category Select"
    val staffPackageScanActivity = "S-Package Scanner"
    val staffPackageEdit = "S-Scanning Instruction/Edit"
    val staffPackageDetails = "S-Package Details"
    val staffValetDetails = "S-Valet Details"
    val staffReservationDetails = "S-Reservation Details"
    val staffAddTaskScreen = "S-Add Task"
    val staffTaskDetails = "S-Task Details"
    val staffTaskCompleteScreen = "S-Task Complete"
    val staffTaskCompleteSubmit = "S-Task Complete Submit"
    val staffEditEntrySubmit = "S-Edit Entry Submit"
    val staffEditTaskScreen = "S-Edit Task"
    val staffActivityDetails = "S-Activity Details"
    val staffAddActivity = "S-Add Activity"
    val staffWorkOrdersDetailsScreen = "S-WorkOrder Details"
    val staffSelectUnit = "S-Select Unit"
    val staffPackageSelectUnit = "S-Package-Select Unit"
    val staffPackageSelectResident = "S-Package-Select Resident"
    val staffEditEntry = "S-Edit Entry"
    val staffWebviewActivity = "S-WebView"
    val staffCustomScanner = "S-BarCode Scanner"
    val staffMarketplaceDetails = "S-Marketplace Details"
    val staffNewsDetails = "S-News Details"
    val staffNewsFeedPost = "S-News Feed Post"
    val staffChatDetails = "S-Chat Details"
    val staffNotification = "S-Notification"
    val staffAddWorkOrderScreen = "S-Add Work Order"
    val staffNotificationSettings = "S-Notification Settings"
    val staffEventDetails = "S-Event Details"
    val staffEventDateFilter = "S-Event Date Filter"
    val staffVisitorDetails = "S-Visitor Details"
    val staffSelectResident = "S-Select Resident"
    val staffSubmitEmergencyWorkOrder = "S-Emergency WorkOrder"
    val staffNewBookingFullDayDaily = "S-New Booking FullDay Daily"
    val staffAddBulkVisitor = "S-Add Bulk Visitor"
    val staffValidVisitor = "S-Valid Visitor"
    val staffVisitorFloorList = "S-Visitor Floor"
    val staffVisitorSuiteList = "S-Visitor Suite"
    val staffAddAdminsActivity = "S-Add Group Admin"
    val staffChangeGroupName = "S-Change Group Name"
    val staffNewBookingFullDayHourly = "S-New Booking FullDay Hourly"
    val staffNewBookingHourly = "S-New Booking Hourly"
    val staffReservationsAvailableDetails = "S-Amenity Available Details"
    val staffWorkOrdersScreen = "S-Work Orders"
    val staffAddNewVisitor = "S-Add New Visitor"
    val staffAssignmentDetails = "S-Assignment Details"
    val staffAddAssignment = "S-New Assignment"
    val staffAssignmentsCategorySelect = "S-Select Assignment Category"
    val staffFormsList = "S-Forms List"
    val staffFormsDetails = "S-Forms Details"
    val staffEventsListFragment = "S-Events List"
    val staffGuestDetailsSchedule = "S-Visitor Details Schedule"
    val staffDocViewActivity = "S-Document View"
    val staffAddLaborFragmentScreen = "S-Add Labor"
    val staffAddMaterialActivity = "S-Add Material"
    val staffSpecificTimeDoNotDisturb = "S-DND Specific Time"
    val staffPdfViewActivity = "S-Pdf View"
    val staffQRCodeActivity = "S-Personal QR Code"
    val staffDoorAccess = "S-Door Access"
    val staffReservationFilter = "S-Reservation Search Screen"
    val staffVisitorFilter = "S-Visitor Search Screen"
    val staffPackageFilter = "S-Package Search Screen"
    val staffValetFilter = "S-Valet Search Screen"
    val staffWorkOrderFilter = "S-Work Order Search Screen"
    val staffTaskFilter = "S-Task Search Screen"
    val staffActivityFilter = "S-Activity Search Screen"
    val staffAssignmentFilter = "S-Assignment Search Screen"
    val staffMobileKeyAccess = "S-Mobile key Access"
    val amenitiesStaffFragment = "S-Amenities List"
    val staffReservationFragment = "S-Staff Reservation List"
    val amenityFilterFragment = "S-Staff Amenity Filter"
    val staffStatusFilter = "S-Staff Status Filter"
    val staffReservationDateFilter = "S-Staff Date Filter"
    val staffEventTypeScreen = "S-Event Type Screen"
    val staffCategoryTypeScreen = "S-Category Type Screen"
    val staffPostTypeScreen = "S-Post Type Screen"
    val staffCommunityEventFilterScreen = "S-Community Event Filter Screen"
    val staffCommunityMarketplaceFilterScreen = "S-Community Marketplace Filter Screen"
    val staffCommunityNewsFeedFilterScreen = "S-Community NewsFeed Filter Screen"
    val staffAssignmentsList = "S-Assignment List"
    val staffNewPostMarketplace = "S-New Marketplace Post"
    /**
     * Resident and staff names are mixed here; only the "R-" or "S-" prefix tells the role.
     */
    val residentTotalAmountBooking = "R-Total Amount Booking"
    val staffEditProfile = "S-Edit Profile"
    val residentEditProfile = "R-Edit Profile"
    val staffTotalAmountBooking = "S-Total Amount Booking"
    val residentSlotBooking = "R-Slot Booking"
    val staffSlotBooking = "S-Slot Booking"
    val staffPackageAutoScan = "S-Package Auto Scan"
    val staffPackageAutoScanFailed = "S-Package Auto Scan Failed"
    val staffPackageManualScan = "S-Package Manual Scan"
    val staffSmartHomeRoomListScreen = "S-Smart Home Room List"
    val staffSmartHomeThermostatScreen = "S-Smart Home Thermostat"
    val staffSmartHomeDimmerScreen = "S-Smart Home Dimmer"
    val staffSmartHomeBlindsScreen = "S-Smart Home Blinds"




    /**
     * Custom event names passed as the first argument of logEvent. logoutEvent ends with an
     * underscore, so a further part is expected after it.
     */
    val managementCTAButtonEvent = "management_update_cta_button_event"
    val eventCTAButtonEvent = "event_cta_button_event"
    val quickActionButtonEvent = "shortcut_button_tapped"
    val packageTypeEvent = "package_type"
    val logoutEvent = "logout_"
    val communityFeedPostedEvent = "community_feed_posted"
    val communityFeedDetailViewedEvent = "community_feed_detail_viewed"
    /**
     * Logged by conciergeVisibleRowEventLog.
     */
    val conciergeVisibleEvent = "perks_visibile"
    val nfcTapped = "nfc_tapped"
    val tabSelected = "tab_selected"



    /**
     * Bundle parameter keys. quickActionName, discoverName and featureName all equal "name", so
     * those events share one parameter.
     */
    val serviceId = "serviceId"
    val serviceName = "serviceName"
    val ctaUrl = "ctaURL"
    val screenName = "screenName"
    val position = "position"
    val property = "property"
    val tenant = "tenant"
    /**
     * Key for the count of available shortcuts in a shortcut tap event.
     */
    val totalShortcutAvailable = "total_shortcuts_available"
    val quickActionName = "name"
    val isCustomQuickAction = "is_custom_quick_action"
    val scanType = "scan_type"
    val logoutReason = "logout_reason"

    /**
     * Shared by the discover and feature events to hold the size of the list the user chose from.
     */
    val totalAvailable = "total_available"
    val discoverName = "name"
    val linkType = "link_type"
    val locationFrom = "location_from"
    val featureName = "name"


    /**
     * Holds the resident or staff label added by conciergeVisibleRowEventLog, both
     * logFeatureSelectEvent overloads and tabBarClickEventLog.
     */
    val residentType = "resident_type"
    val hasAttachment = "has_attachment"
    val isManagementPost = "is_management_post"
    val isRisePost = "is_rise_post"


    /**
     * Keys for the row number and category title sent by conciergeVisibleRowEventLog.
     */
    val visibleRow = "visible_row"
    val title = "title"

    /**
     * Key for the outcome of an NFC door tap in nfcDoorAccessEventLog.
     */
    val isSuccess = "is_success"

    /**
     * Logs which concierge row became visible. The row is stored as given, with no +1 shift like
     * the discover and feature events. No baseUrl is passed, so the default from
     * dataManager.baseUrl decides whether the event is sent.
     */
    fun conciergeVisibleRowEventLog(context:Context,row:Int, categoryTitle: String, dataManager: DataManager, mFirebaseAnalytics: FirebaseAnalytics? = null) {
        val eventBundle = Bundle()
        val eventName = conciergeVisibleEvent

        // The property key is left out of the bundle when propertyName is null, instead of being
        // stored as an empty string.
        dataManager.propertyName?.let { eventBundle.putString(property, it) }
        // Residents get the label from BaseUtil.getResidentString, and everyone else gets the
        // common_staff_label string resource.
        eventBundle.putString(residentType, if(dataManager.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
        eventBundle.putInt(visibleRow, row)
        eventBundle.putString(title, categoryTitle)
        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle, dataManager, mFirebaseAnalytics)
    }

    /**
     * Discover tab log selected discover Item info
     */
    fun logDiscoverEvent(
        position: Int,
        discoverFrom: String,
        discoverItems: List<DiscoverLinkResult>,
        dataManager: DataManager? = null,
        mFirebaseAnalytics: FirebaseAnalytics? = null,
        baseUrl: String = dataManager?.baseUrl ?: App.dataManager?.baseUrl ?:
        BaseUtil.prodUrl) {
        // The property falls back to App.dataManager when no DataManager is passed, and to "" when
        // the name is null. This value is not truncated; only the user property set in
        // sendFirebaseAnalyticsCustomEvent is cut to 36 characters.
        var property = ""
        property = if(dataManager != null) {
            dataManager.propertyName ?: ""
        } else {
            App.dataManager.propertyName?: ""
        }
        val eventBundle = Bundle()
        val eventName = discoverEventTapped

        // position must be a valid index into discoverItems: nothing here checks it before the two
        // lookups below.
        eventBundle.putInt(totalAvailable, discoverItems.size)
        // position is zero-based, but the event records it one-based. For example, tapping the
        // third item (index 2) sends 3.
        eventBundle.putInt(this.position, position+1)
        eventBundle.putString(discoverName, discoverItems[position].linkTitle)
        eventBundle.putString(this.property, property)
        // A null linkType is sent as 0.
        eventBundle.putInt(linkType, discoverItems[position].linkType ?: 0)
        eventBundle.putString(locationFrom, discoverFrom)

        // baseUrl is passed on explicitly, so a caller's override, not only the DataManager's URL,
        // decides whether the event reaches Firebase.
        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle,dataManager, mFirebaseAnalytics, baseUrl)
    }

    /**
     * Feature tab log selected feature Item info
     */
    fun logFeatureSelectEvent(context:Context,position: Int, featureItemList: ArrayList<FeatureServiceCategory>, dataManager: DataManager? = null, mFirebaseAnalytics: FirebaseAnalytics? = null) {
        // An index outside the list returns without logging anything. For example, -1 or
        // featureItemList.size both return early.
        if(position < 0 || position >= featureItemList.size ) return

        val eventBundle = Bundle()
        val eventName = featureEventSelected
        // Each branch puts the role label into the bundle as a side effect of let and returns
        // propertyName; the elvis turns a null name into "".
        val property = if(dataManager != null) {
            dataManager.let {
                eventBundle.putString(residentType, if(it.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
                it.propertyName
            }?:""
        }else {
            App.dataManager.let {
                eventBundle.putString(residentType, if(it.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
                it.propertyName
            }?:""

        }

        // Same layout as the discover event: list size, one-based position and the chosen item's
        // name under the shared "name" key.
        eventBundle.putInt(totalAvailable, featureItemList.size)
        eventBundle.putInt(this.position, position+1)
        eventBundle.putString(featureName, featureItemList[position].name)
        eventBundle.putString(this.property, property)

        // dataManager may still be null here, and the send method then reads user data from
        // App.dataManager.
        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle, dataManager ,mFirebaseAnalytics)
    }

    /**
     * Same steps as the FeatureServiceCategory overload, for menu items, so both report
     * feature_selected events with identical keys.
     */
    fun logFeatureSelectEvent(context:Context,position: Int, featureItemList: List<MenuItem>, dataManager: DataManager? = null, mFirebaseAnalytics: FirebaseAnalytics? = null) {
        if(position < 0 || position >= featureItemList.size ) return

        val eventBundle = Bundle()
        val eventName = featureEventSelected
        val property = if(dataManager != null) {
            dataManager.let {
                eventBundle.putString(residentType, if(it.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
                it.propertyName
            }?:""
        }else {
            App.dataManager.let {
                eventBundle.putString(residentType, if(it.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
                it.propertyName
            }?:""

        }

        eventBundle.putInt(totalAvailable, featureItemList.size)
        eventBundle.putInt(this.position, position+1)
        eventBundle.putString(featureName, featureItemList[position].name)
        eventBundle.putString(this.property, property)

        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle, dataManager ,mFirebaseAnalytics)
    }

    /**
     * Logs the NFC tap result as a boolean. As in the concierge event, the property is added only
     * when propertyName is non-null.
     */
    fun nfcDoorAccessEventLog(isSuccess: Boolean, dataManager: DataManager, mFirebaseAnalytics: FirebaseAnalytics? = null) {
        val eventBundle = Bundle()
        val eventName = nfcTapped
        dataManager.propertyName?.let { eventBundle.putString(property, it) }
        eventBundle.putBoolean(this.isSuccess, isSuccess)
        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle,dataManager,mFirebaseAnalytics)
    }

    /**
     * The tab position is stored as given, not shifted by one. The tab name goes under
     * featureName, whose key is "name".
     */
    fun tabBarClickEventLog(context:Context,position: Int, tabName: String, dataManager: DataManager, mFirebaseAnalytics: FirebaseAnalytics? = null) {

        val eventBundle = Bundle()
        val eventName = tabSelected
        dataManager.propertyName?.let { eventBundle.putString(property, it) }
        eventBundle.putString(residentType, if(dataManager.isResident()) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label))
        eventBundle.putInt(this.position, position)
        eventBundle.putString(featureName, tabName)
        sendFirebaseAnalyticsCustomEvent(eventName, eventBundle, dataManager,mFirebaseAnalytics)
    }
    /**
     * Returns "" for null and otherwise at most the first 36 characters. For example, a
     * 40-character name keeps only characters 0 to 35. That is the length Firebase Analytics
     * accepts for a user property value.
     */
    fun getPropertyName( name: String?) : String {
        val property = if(name != null) {
            if(name.length > 36) name.substring(0,36) else name
        } else ""
        return property
    }
    /**
     * Sends only when the resolved baseUrl equals BaseUtil.prodUrl. By default baseUrl comes from
     * dataManager, then App.dataManager, then prodUrl itself, so an event with no URL anywhere is
     * still sent.
     */
    fun sendFirebaseAnalyticsCustomEvent(eventName: String, bundle: Bundle, dataManager: DataManager? = null, mFirebaseAnalytics: FirebaseAnalytics? = null, baseUrl: String = dataManager?.baseUrl ?: App.dataManager?.baseUrl ?: BaseUtil.prodUrl) {

        // These become the user properties and user id that are set just before the event is
        // logged.
        var property: String? = ""
        var useId: String? = ""
        var tenant = ""
        // tenant is the unit number only for residents; staff, and residents with no unit number,
        // send "".
        if(dataManager != null) {
            property = getPropertyName(dataManager.propertyName)
            useId = dataManager.userId ?: ""
            tenant = if(dataManager.isResident()) {
                dataManager.unitNumber ?: ""
            }else ""
        }else {
            property = getPropertyName(App.dataManager.propertyName)
            useId = App.dataManager.userId ?: ""
            tenant = if(App.dataManager.isResident()) {
                App.dataManager.unitNumber ?: ""
            }else ""
        }

        // Events from any other server are dropped. For example, a DataManager whose baseUrl
        // differs from prodUrl logs nothing, even though the bundle was built.
        if (baseUrl == BaseUtil.prodUrl) {
            // The passed instance is only a fallback. The application-wide instance replaces it
            // whenever reading that instance does not throw, and if neither exists the null-safe
            // calls below do nothing.
            var analytic = mFirebaseAnalytics
            try {
                analytic = AnalyticsApplication.firebaseAnalytics
            }catch (e: UninitializedPropertyAccessException) {
                // the passed instance is used when the application's analytics is not set up yet
            }
            // User properties and the user id are set before logEvent, so this event already
            // carries the current property, unit and user.
            analytic?.setUserProperty(propertyName, property)
            analytic?.setUserProperty(this.tenant, tenant)
            analytic?.setUserId(useId)
            analytic?.logEvent(eventName, bundle)
        }
    }

}
