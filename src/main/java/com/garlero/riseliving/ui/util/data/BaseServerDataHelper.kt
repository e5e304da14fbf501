/*
 * Fetches session data from the server through ApiHelper.enqueueWithRetry and hands each answer to
 * a database helper, to App.dataManager flags and to EventBus events. The paged contact loaders
 * ask for PAGE_SIZE rows at a time. Each one calls itself with the next page while the server's
 * count is larger than the rows asked for so far. Their progress and their loading and loaded
 * marks are kept in DataManager, and loadBaseInfoFromServerAndSaveToDB reads those marks to skip
 * or resume a load. Most saves go through the companion's dbHelper, so setDBHelper has to run
 * first; getUnitList uses the helper passed in instead. The home check, service details and
 * upgrade sheet live in the companion and need no instance.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.App
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import io.realm.Realm
import retrofit2.Call
import timber.log.Timber

/**
 * Loads what the app keeps about the signed-in session from the server: the home check
 * (validate_settings: user and property, saved to the database) and the resident and staff
 * contacts.
 */
class BaseServerDataHelper(private val context: Context) {

    /**
     * Callbacks of getHomeCheckAndSave. onUserDataFailed gets the shared error string for an empty
     * answer, or the server's message (empty when absent) for a failed call.
     */
    interface Listener {
        fun onUserDataFailed(errorMessage: String)
        fun onUserDataLoad(response: HomeCheckResponse?)
    }

    /**
     * getAllResidentsContacts calls onUsersLoaded once per page, and getAllPmContacts calls it
     * once. onUserDataFailed does nothing unless it is overridden.
     */
    interface UsersDataListener {
        fun onUsersLoaded(users: ArrayList<UserContact>?)
        fun onUserDataFailed() = Unit
    }

    /**
     * Same shape as UsersDataListener, for WOStaffUserContact lists; onUserDataFailed does nothing
     * unless it is overridden.
     */
    interface StaffUsersDataListener {
        fun onUsersLoaded(users: ArrayList<WOStaffUserContact>?)
        fun onUserDataFailed() = Unit
    }

    /** Told when the assignment groups are stored; a failure counts as done too unless overridden. */
    fun interface AssignmentGroupsListener {
        fun onAssignmentGroupsLoaded()
        fun onAssignmentGroupsFailed() = onAssignmentGroupsLoaded()
    }

    /**
     * Callbacks of getServiceDetails; neither is called once the activity is finishing.
     */
    interface ListenerServiceDetails {
        fun onServiceDetailsLoadFail()
        fun onServiceDetailsLoadFinish(response: ServiceDetailsResponse?)
    }

    /**
     * Loads the contacts the signed-in user works with (residents and staff of the property) into
     * the database, unless they are loaded or loading already.
     */
    fun loadBaseInfoFromServerAndSaveToDB(context: Context, dataManager: DataManager, dbHelper: DBHelper) {
        // The loading mark keeps a second call from starting a parallel pass. A pass that failed
        // has already cleared the mark, so the next call resumes from the page stored in
        // DataManager rather than from page 1.
        if (!dataManager.isResidentUsersLoaded && !dataManager.isResidentUsersLoading) {
            getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage)
        }
        if (!dataManager.isStaffUsersLoaded && !dataManager.isStaffUsersLoading) {
            getAllStaffsContacts(dataManager.staffLoadingCurrentPage)
        }
    }

    /**
     * Residents of the property (the signed-in user's unless propertyId is given; of one unit when
     * unitId is given), page by page from currentPage, saved to the database. The listener hears
     * each page; the resident-contacts event is posted after the last one.
     */
    fun getAllResidentsContacts(propertyId: String? = null, currentPage: Int = 1, unitId: String? = null, listener: UsersDataListener? = null) {
        val dataManager = App.dataManager
        // The query is built by hand, so the brackets in the filter names are percent-encoded as
        // %5B and %5D. User type 4 is the type that DataManager.isResident counts as resident.
        val url = StringBuilder("/api/users?filters%5Bis_deleted%5D=false&filters%5Bstatus%5D=true")
            .append("&filters%5Bactivation_pending%5D=false&filters%5Bis_default%5D=false")
            .append("&filters%5Buser_type_id%5D%5B%5D=4&populate_fields%5B%5D=unit")
            .append("&filters%5Bproperty_id%5D%5B%5D=").append(propertyId ?: dataManager.propertyId ?: "")
        // The unit filter narrows the list to the residents of one unit.
        unitId?.let { url.append("&filters%5Bunits_id%5D%5B%5D=").append(it) }
        // Only the signed-in user's whole list touches DataManager's marks. For example, a unit
        // query, or propertyId "p2" while the user's property is "p1", loads and saves pages
        // without marking anything loaded.
        val isFullList = unitId == null && (propertyId == null || propertyId == dataManager.propertyId)
        url.append("&page=").append(currentPage).append("&per_page=").append(PAGE_SIZE)

        // Set before the request so that loadBaseInfoFromServerAndSaveToDB already sees this pass
        // as running.
        if (isFullList) dataManager.setResidentUsersLoading(true)
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getAllUserContacts(url.toString()), object : OnCallbackListener<AllUserContactsResponse?> {
            override fun onResponse(response: AllUserContactsResponse?) {
                // Each page is saved as it arrives; nothing here undoes earlier pages if a later
                // page fails. While the companion's dbHelper is still null, the save is skipped
                // but paging goes on.
                dbHelper?.saveUsersArrayToDBAsync(response?.result)
                listener?.onUsersLoaded(response?.result)
                // count is the server's total. With 250 rows, page 1 asks again since 250 > 100,
                // page 2 asks again since 250 > 200, and page 3 stops since 250 > 300 is false.
                if (response != null && response.count > currentPage * PAGE_SIZE) {
                    // The stored page lets a pass that stopped resume from here.
                    if (isFullList) dataManager.setResidentLoadingCurrentPage(currentPage + 1)
                    getAllResidentsContacts(propertyId, currentPage + 1, unitId, listener)
                } else {
                    // A null response also reaches this branch, so it ends the paging just like
                    // the last page does.
                    if (isFullList) {
                        // Page 1 is stored back so the next full pass starts from the top.
                        dataManager.setResidentLoadingCurrentPage(1)
                        dataManager.setResidentUsersLoading(false)
                        dataManager.setResidentUsersLoaded(true)
                    }
                    // Posted for every query, full or narrowed, once its last page is in.
                    EventBus.passEvent(Event().getResidentContactLoaded())
                }
            }

            override fun onFailure(call: Call<AllUserContactsResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                // A failure clears the loading mark but leaves the loaded mark and the stored page
                // alone. A later loadBaseInfoFromServerAndSaveToDB call therefore retries from the
                // page that failed.
                if (isFullList) dataManager.setResidentUsersLoading(false)
                listener?.onUserDataFailed()
                // Bus listeners hear EVENT_RESIDENT_CONTACT_FAILED whatever the query was.
                EventBus.passEvent(Event().apply { event = Event.EVENT_RESIDENT_CONTACT_FAILED })
            }
        })
    }

    /** The property's staff, page by page from currentPage, saved to the database. */
    fun getAllStaffsContacts(currentPage: Int = 1) {
        val dataManager = App.dataManager
        // Staff are user type 3 linked to the property through associated_properties, with their
        // staff_roles populated. Unlike the resident query, there is no is_default filter.
        val url = "/api/users?filters%5Bis_deleted%5D=false&filters%5Bstatus%5D=true" +
            "&filters%5Bactivation_pending%5D=false&filters%5Buser_type_id%5D%5B%5D=3" +
            "&filters%5Bassociated_properties%5D%5B%5D=${dataManager.propertyId ?: ""}" +
            "&populate_fields%5B%5D=staff_roles&page=$currentPage&per_page=$PAGE_SIZE"

        // Set again on every page, since each page is its own call.
        dataManager.setStaffUsersLoading(true)
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getAllUserContacts(url), object : OnCallbackListener<AllUserContactsResponse?> {
            override fun onResponse(response: AllUserContactsResponse?) {
                dbHelper?.saveUsersArrayToDBAsync(response?.result)
                // Same paging rule as the residents: the loader goes on while count > currentPage
                // × PAGE_SIZE. A null response ends it.
                if (response != null && response.count > currentPage * PAGE_SIZE) {
                    dataManager.setStaffLoadingCurrentPage(currentPage + 1)
                    getAllStaffsContacts(currentPage + 1)
                } else {
                    // Resetting the page to 1 makes the next staff pass start from the top.
                    dataManager.setStaffLoadingCurrentPage(1)
                    dataManager.setStaffUsersLoading(false)
                    dataManager.setStaffUsersLoaded(true)
                    EventBus.passEvent(Event().getStaffContactLoaded())
                }
            }

            override fun onFailure(call: Call<AllUserContactsResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                // On failure only the loading mark is cleared. No event is posted, and the stored
                // page is where the next pass resumes.
                dataManager.setStaffUsersLoading(false)
            }
        })
    }

    /**
     * The work-order staff of the property, page by page from currentPage, saved to the database;
     * the last page marks them loaded and posts the loaded event.
     */
    fun getAllWorkOrderStaffContacts(currentPage: Int = 1) {
        val dataManager = App.dataManager
        // Same user type 3 query as getAllStaffsContacts but without populated roles. The answer
        // is parsed as AllWOStaffUserContactsResponse and saved by saveWoStaffUsersToDBAsync.
        val url = "/api/users?filters%5Bis_deleted%5D=false&filters%5Bstatus%5D=true" +
            "&filters%5Bactivation_pending%5D=false&filters%5Buser_type_id%5D%5B%5D=3" +
            "&filters%5Bassociated_properties%5D%5B%5D=${dataManager.propertyId ?: ""}" +
            "&page=$currentPage&per_page=$PAGE_SIZE"

        // These WOStaff marks live under their own keys, separate from the staff marks, so the two
        // lists track progress independently.
        dataManager.setWOStaffUsersLoading(true)
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getAllWOStaffUserContacts(url), object : OnCallbackListener<AllWOStaffUserContactsResponse?> {
            override fun onResponse(response: AllWOStaffUserContactsResponse?) {
                dbHelper?.saveWoStaffUsersToDBAsync(response?.result)
                if (response != null && response.count > currentPage * PAGE_SIZE) {
                    dataManager.setWOStaffLoadingCurrentPage(currentPage + 1)
                    getAllWorkOrderStaffContacts(currentPage + 1)
                } else {
                    dataManager.setWOStaffLoadingCurrentPage(1)
                    dataManager.setWOStaffUsersLoading(false)
                    dataManager.setWOStaffUsersLoaded(true)
                    // The loaded event is posted only after the last page; a failure below posts
                    // nothing.
                    EventBus.passEvent(Event().getWoStaffContactLoaded())
                }
            }

            override fun onFailure(call: Call<AllWOStaffUserContactsResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                dataManager.setWOStaffUsersLoading(false)
            }
        })
    }

    /**
     * The assignment groups of the user's property, saved to the database; then the loaded event is
     * posted and the listener told. A given lifecycle that has ended gets no callback.
     */
    fun getAssignmentGroups(lifecycle: Lifecycle?, assignmentGroupsListener: AssignmentGroupsListener? = null, dataManager: DataManager) {
        // skip_pagination asks for all active groups of the property in one response.
        val url = "/api/assignment_groups?filters%5Bstatus%5D=true" +
            "&filters%5Bproperty_id%5D%5B%5D=${dataManager.propertyId ?: ""}&skip_pagination=true"
        // Evaluated when a callback fires, not when the request is made. A null lifecycle always
        // counts as alive, while a DESTROYED or INITIALIZED one fails the CREATED check.
        val isAlive = { lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
        // The header is Constants.BEARER, a space and the stored string token from
        // DataManager.getAuthToken.
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getAssignmentGroups("${Constants.BEARER} ${dataManager.authToken}", url), object : OnCallbackListener<AssignmentGroupsResponse?> {
            override fun onResponse(response: AssignmentGroupsResponse?) {
                // A null response saves an empty list, so the event and the listener still fire.
                dbHelper?.saveArrayToDBAsync(response?.assignmentGroupsList ?: ArrayList<AssignmentGroups>(), object : OnDBDataLoadedListener {
                    override fun onDBDataSaved() {
                        // The event goes out even when the screen is gone; only the listener is
                        // guarded by isAlive.
                        EventBus.passEvent(Event().getAssignmentGroupsLoaded())
                        if (isAlive()) assignmentGroupsListener?.onAssignmentGroupsLoaded()
                    }
                })
            }

            override fun onFailure(call: Call<AssignmentGroupsResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                // No event is posted on failure; only a live listener hears of it.
                if (isAlive()) assignmentGroupsListener?.onAssignmentGroupsFailed()
            }
        })
    }

    /** The property managers (user type 2) of the property, handed to listener. */
    fun getAllPmContacts(listener: UsersDataListener) {
        val dataManager = App.dataManager
        // skip_pagination returns every match in one answer, so nothing is paged or saved here.
        val url = "/api/users?filters%5Bis_deleted%5D=false&filters%5Bstatus%5D=true" +
            "&filters%5Bactivation_pending%5D=false&filters%5Buser_type_id%5D%5B%5D=2" +
            "&filters%5Bassociated_properties%5D%5B%5D=${dataManager.propertyId ?: ""}" +
            "&skip_pagination=true"
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getAllUserContacts(url), object : OnCallbackListener<AllUserContactsResponse?> {
            override fun onResponse(response: AllUserContactsResponse?) {
                // A null body is reported as a failure, not as an empty list.
                if (response != null) listener.onUsersLoaded(response.result) else listener.onUserDataFailed()
            }

            override fun onFailure(call: Call<AllUserContactsResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                listener.onUserDataFailed()
            }
        })
    }

    /**
     * The units of the user's property, saved to the database; once saved they are marked loaded
     * and the unit-list event is posted. A failure clears the loading mark so a later screen can
     * try again.
     */
    fun getUnitList(context: Context, dataManager: DataManager, dbHelper: DBHelper) {
        // Sent as query map entries, with the property id passed as a one-element list.
        val params = HashMap<String, Any>()
        params["skip_pagination"] = true
        dataManager.setUnitListLoading(true)
        ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().getUnitList(params, listOf(dataManager.propertyId)), object : OnCallbackListener<UnitListResponse?> {
            override fun onResponse(response: UnitListResponse?) {
                // Uses the dbHelper passed in, not the companion's. A null body saves an empty
                // list and still ends with the loaded mark.
                dbHelper.saveUnitListToDBAsync(response?.unitListData?.result ?: ArrayList(), object : OnDBDataLoadedListener {
                    override fun onDBDataSaved() {
                        // The loading mark is cleared only after the save finishes, so it covers
                        // the database write as well as the request.
                        dataManager.setUnitListLoading(false)
                        dataManager.setUnitListLoaded(true)
                        EventBus.passEvent(Event().getUnitListLoaded())
                    }
                })
            }

            override fun onFailure(call: Call<UnitListResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                dataManager.setUnitListLoading(false)
            }
        })
    }

    companion object {
        /**
         * Rows per page for the paged loaders. Their stop test compares the server's count with
         * currentPage × PAGE_SIZE.
         */
        private const val PAGE_SIZE = 100

        /** One service request (visitor, package, …) with its comment thread. */
        fun getServiceDetails(context: Context, serviceId: String, activity: BaseActivity, listener: ListenerServiceDetails) {
            val dataManager = App.dataManager
            // A missing user id or property id is sent as an empty string.
            val request = ServiceDetailsRequest().apply {
                usersId = dataManager.userId ?: ""
                propertyId = dataManager.propertyId ?: ""
                this.serviceId = serviceId
            }
            // Goes through App.serverResidentAPI with a bearer header, not through the app
            // component's API that the other calls use.
            ApiHelper.enqueueWithRetry(App.serverResidentAPI.getServiceDetails("${Constants.BEARER} ${dataManager.authToken}", request), object : OnCallbackListener<ServiceDetailsResponse> {
                override fun onResponse(response: ServiceDetailsResponse?) {
                    // A finishing activity drops the answer, so the listener never acts on a
                    // closing screen.
                    if (activity.isFinishing) return
                    listener.onServiceDetailsLoadFinish(response)
                }

                override fun onFailure(call: Call<ServiceDetailsResponse>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                    if (activity.isFinishing) return
                    listener.onServiceDetailsLoadFail()
                }
            })
        }

        /**
         * Shared by all instances and the companion; it stays null until setDBHelper runs.
         */
        private var dbHelper: DBHelper? = null
        private var realm: Realm? = null

        /**
         * Has to run before the loaders whose saves go through this field. A later call replaces
         * both values for all users of the class.
         */
        fun setDBHelper(dbHelper: DBHelper, realm: Realm) {
            this.dbHelper = dbHelper
            this.realm = realm
        }

        /**
         * The home check: sends validate_settings and, on an answer, keeps its time stamp and
         * profile fields, saves the user and property to the database (onDBDataLoadedListener hears
         * each save) and hands the answer to listener. A failure hands listener the error message.
         */
        fun getHomeCheckAndSave(
            context: Context,
            showUpgradeDialog: Boolean = false,
            listener: Listener? = null,
            dataManager: DataManager,
            onDBDataLoadedListener: OnDBDataLoadedListener? = null
        ) {
            // lastValidatedAt sends back the stamp from the previous answer, or an empty string on
            // the first run. checkForUpgrade follows showUpgradeDialog.
            val request = HomeCheckRequest().apply {
                version = BuildConfig.VERSION_NAME
                isUsingToken = true
                checkForUpgrade = showUpgradeDialog
                lastValidatedAt = dataManager.validateSettingLastValidateTimeStamp ?: ""
                deviceInfo.uuid = dataManager.deviceUUID
                deviceInfo.endPointId = dataManager.endPointID
                deviceInfo.deviceToken = dataManager.firebaseToken
                deviceInfo.platform = "Android"
                deviceInfo.model = Build.MODEL
            }
            ApiHelper.enqueueWithRetry(App.appComponent.getServerAPI().homeCheck(request), object : OnCallbackListener<HomeCheckResponse?> {
                override fun onResponse(response: HomeCheckResponse?) {
                    // An empty body reports the shared error string and stores nothing.
                    if (response == null) {
                        listener?.onUserDataFailed(context.getString(R.string.common_error_message))
                        return
                    }
                    // The stamp is replaced only when the answer carries one, so the next request
                    // still sends the older stamp otherwise.
                    response.lastValidatedAt?.let { dataManager.setValidateSettingLastValidateTimeStamp(it) }
                    // Each field is written even when it is null. putString with null removes the
                    // key, so a user without a unit reads back an empty units id and unit number.
                    response.usersData?.let { user ->
                        dataManager.setFirstName(user.firstname)
                        dataManager.setLastName(user.lastname)
                        dataManager.setUserEmail(user.email)
                        dataManager.setUserPhone(user.phoneNo)
                        dataManager.setAvatar(user.profileImg)
                        dataManager.setColour(user.colour)
                        dataManager.setUnitsId(user.unit?.id)
                        dataManager.setUnitNumber(user.unit?.unitNumber)
                    }
                    response.propertyData?.let { property ->
                        dataManager.setPropertyName(property.name)
                        dataManager.setPropertyTimezone(property.timezone)
                    }
                    // The listener on the next line is called right after this save is started,
                    // without waiting for onDBDataLoadedListener.
                    dbHelper?.saveHomeCheckResponseToDBAsync(response, onDBDataLoadedListener)
                    listener?.onUserDataLoad(response)
                }

                override fun onFailure(call: Call<HomeCheckResponse?>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                    Timber.d("getHomeCheckAndSave - onFailure - ${errorModel?.msg}")
                    // A failure without a message hands over an empty string.
                    listener?.onUserDataFailed(errorModel?.msg ?: "")
                }
            })
        }

        /**
         * Shows the app-upgrade sheet over the activity (once). A forced upgrade is also kept in
         * the preferences, so App shows it again on every resume until the app is upgraded.
         */
        fun checkLoginAndValidateSettingsStatus(
            context: Context?,
            code: String?,
            message: String?,
            playStoreUrl: String?,
            isForceUpgrade: Boolean = true
        ) {
            // Only a FragmentActivity can host the sheet. A null context, any other context and a
            // finishing activity all return at once.
            val activity = context as? FragmentActivity ?: return
            if (activity.isFinishing) return
            // A true isForceUpgrade becomes optional when code equals
            // Constants.APP_UPDATE_AVAILABLE. For example, true with APP_UPDATE_AVAILABLE gives an
            // optional sheet and stores nothing.
            val force = isForceUpgrade && code != Constants.APP_UPDATE_AVAILABLE
            val url = playStoreUrl ?: BaseUtil.playMarketPath
            // Stored before the show checks, so a forced upgrade is remembered even when the sheet
            // cannot be shown now.
            if (force) {
                App.dataManager.setForceUpgrade(true)
                App.dataManager.setPlayStoreUrl(url)
                App.dataManager.setAppUpdateMessage(message)
            }
            val fragmentManager = activity.supportFragmentManager
            // Showing after the state is saved would throw, and the tag lookup keeps a second
            // sheet from stacking on one already shown.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(AppUpgradeBottomSheet.TAG) != null) return
            AppUpgradeBottomSheet.newInstance(force, message, url).showDialog(fragmentManager, AppUpgradeBottomSheet.TAG)
        }
    }
}
