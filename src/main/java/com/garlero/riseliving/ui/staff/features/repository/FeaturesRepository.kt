/*
 * Turns the staff user's service categories into a sorted list of quick-access feature entries,
 * each with an icon, a sort index, launch arguments and a target screen class, and publishes it
 * through LiveData. The category list comes either from the cached user data in DBHelper or from a
 * fresh home check, and both paths go through checkHomeCheckResponseForServiceCategory. Unread
 * badge counts come from a separately fetched NotificationCountResponse. That response is kept in
 * a field, so any list built after it is stored gets its badges filled in, and a list that is
 * already shown can be re-badged in place. The active-task flag is also shared state: it must be
 * set before a list is built if the tasks entry should depend on it.
 */
package com.garlero.riseliving.ui.staff.features.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.community.CommunityStaffFragment
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmList
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

/**
 * Injectable repository whose methods each return a fresh MutableLiveData per call. Nothing is
 * cached between callers except notificationCountResponse and the active-task flag.
 */
open class FeaturesRepository @Inject constructor(@ApplicationContext var context: Context,
                                                  val serverAPI: ServerAPI,
                                                  val dataManager: DataManager,
                                                  val dbHelper: DBHelper
) {

    /**
     * Last notification counts handed in through getFeatureListWithNotificationCount. While it is
     * null, list builds leave unread counts unchanged.
     */
    var notificationCountResponse: NotificationCountResponse? = null
    /**
     * Read by the tasks rule during list building. It changes only through updateActiveTaskExist.
     */
    private var isActiveTaskExist: Boolean = false

    /**
     * Rewraps the application context through LocaleHelper, so every string resolved later by this
     * repository (names, titles, error text) uses the helper's locale rather than the raw
     * application context.
     */
    init {
        if (context.resources != null) {
            context = LocaleHelper.onAttach(context)
        }
    }

    /**
     * Publishes a response that carries only an error message, falling back to the generic
     * unexpected-error string when none is given. It uses setValue, so it must run on the main
     * thread.
     */
    fun setErrorDataValue(data: MutableLiveData<FeatureServiceCategoryResponse>, errorMsg: String? = null) {
        val featureServiceCategoryResponse = FeatureServiceCategoryResponse()
        featureServiceCategoryResponse.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = featureServiceCategoryResponse
    }

    /**
     * Same error pattern as setErrorDataValue, for the notification-count LiveData. It also uses
     * setValue, so it is main-thread only.
     */
    fun setFeatureCountErrorDataValue(data: MutableLiveData<NotificationCountResponse>, errorMsg: String? = null) {
        val notificationCountResponse = NotificationCountResponse()
        notificationCountResponse.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = notificationCountResponse
    }

    /**
     * Builds the feature list from the given categories, adds the optional mobile-access and tasks
     * entries, sorts by index, applies any stored unread counts and posts the result. A null
     * category list still yields the extra entries if their conditions hold, and an empty response
     * if not. Because postValue is used, it may run off the main thread, and observers see the
     * list only after the main thread dispatches it.
     */
    fun checkHomeCheckResponseForServiceCategory(
        serviceCategoryDataList: RealmList<ServiceCategoryData>?,
        data: MutableLiveData<FeatureServiceCategoryResponse>?
    ) {
        val featureServiceCategoryList = ArrayList<FeatureServiceCategory>()
        // Each known slug gets a fixed index, icon and target. Slugs not matched below fall to the
        // else branch and are dropped, so a category unknown here never appears in the list.
        serviceCategoryDataList?.forEach { serviceCategoryData ->
            var isAdded = true
            val featureServiceCategory = FeatureServiceCategory(serviceCategoryData)
            // Grouped slugs are renamed onto a shared slug. The first member of a group found in
            // the input builds the entry and later members are skipped. For example, input
            // ["news", "poll", "chat"] yields one "mgmt_updt" entry built from the "news" item,
            // plus "chat".
            when (serviceCategoryData.slug) {
                // Several slugs collapse into a single community entry
                "events",
                "gnrl",
                "mrktplc" -> {
                    // The lookup is done against the output list, which is why the renamed slug is
                    // used here and not the input slug.
                    if (featureServiceCategoryList.find { it.slug == "community" } == null) {
                        featureServiceCategory.slug = "community"
                        featureServiceCategory.name = BaseUtil.getCommunityString(context)
                        featureServiceCategory.resId = R.drawable.qab_community
                        // The index values set in this method decide the final order after
                        // sorting. Lower numbers come first, so "rsvt" (1) leads and "door_access"
                        // (19) comes late.
                        featureServiceCategory.index = 11
                        val bundle = Bundle()
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        // The class loader is stored alongside the fragment name on fragment-based
                        // entries. Activity-based entries, such as "chat", set only
                        // redirectionClass.
                        featureServiceCategory.classLoader = CommunityStaffFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = CommunityStaffFragment::class.qualifiedName
                    } else {
                        isAdded = false
                    }
                }

                // Several slugs collapse into a single management updates entry
                "emrgncy",
                "news",
                "poll" -> {
                    if (featureServiceCategoryList.find { it.slug == "mgmt_updt" } == null) {
                        featureServiceCategory.slug = "mgmt_updt"
                        featureServiceCategory.name = context.resources.getString(R.string.common_news)
                        featureServiceCategory.resId = R.drawable.qab_updates
                        featureServiceCategory.index = 12
                        val bundle = Bundle()
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = ManagementUpdatesFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                    } else {
                        isAdded = false
                    }
                }

                // Several slugs collapse into a single work order entry
                "ewo",
                "nwo",
                "wom",
                "pmwo" -> {
                    if (featureServiceCategoryList.find { it.slug == "wo" } == null) {
                        featureServiceCategory.slug = "wo"
                        featureServiceCategory.name = context.resources.getString(R.string.workorders)
                        featureServiceCategory.resId = R.drawable.qab_workorders
                        featureServiceCategory.index = 7
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.workorders))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDisplaySearchIcon", true)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = WorkOrderFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = WorkOrderFragment::class.qualifiedName
                    } else {
                        isAdded = false
                    }
                }

                "actm" -> {
                    featureServiceCategory.resId = R.drawable.qab_activity_manager
                    featureServiceCategory.index = 9
                    // "actm" and "actl" open the same activity and are told apart only by this
                    // activity_type extra, 2 here and 1 for "actl". They also keep separate
                    // indexes, 9 and 10.
                    featureServiceCategory.argument = Bundle().apply { putInt("activity_type", 2) }
                    featureServiceCategory.redirectionClass = ActivitiesListActivity::class.qualifiedName
                }

                "actl" -> {
                    featureServiceCategory.resId = R.drawable.qab_activity_manager
                    featureServiceCategory.index = 10
                    featureServiceCategory.argument = Bundle().apply { putInt("activity_type", 1) }
                    featureServiceCategory.redirectionClass = ActivitiesListActivity::class.qualifiedName
                }

                "chat" -> {
                    featureServiceCategory.resId = R.drawable.qab_chat
                    featureServiceCategory.index = 13
                    featureServiceCategory.redirectionClass = MessagesActivity::class.qualifiedName
                }

                "assignments" -> {
                    featureServiceCategory.resId = R.drawable.qab_assignments
                    featureServiceCategory.index = 14
                    val bundle = Bundle()
                    bundle.putString("title", context.resources.getString(R.string.assignments))
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("isDisplaySearchIcon", true)
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    featureServiceCategory.argument = bundle
                    featureServiceCategory.classLoader = AssignmentsListFragment::class.java.classLoader
                    featureServiceCategory.redirectionClass = AssignmentsListFragment::class.qualifiedName
                }

                "discover" -> {
                    featureServiceCategory.resId = R.drawable.qab_discover
                    featureServiceCategory.index = 16
                    val bundle = Bundle()
                    bundle.putString("title", context.resources.getString(R.string.discover_link_label))
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    featureServiceCategory.argument = bundle
                    featureServiceCategory.classLoader = DiscoverLinkFragment::class.java.classLoader
                    featureServiceCategory.redirectionClass = DiscoverLinkFragment::class.qualifiedName
                }
                "form" -> {
                    featureServiceCategory.resId = R.drawable.qab_forms
                    featureServiceCategory.index = 17
                    featureServiceCategory.redirectionClass = FormsListActivity::class.qualifiedName
                }
                "pckg" -> {
                    featureServiceCategory.resId = R.drawable.qab_packages
                    featureServiceCategory.index = 3
                    featureServiceCategory.name = context.resources.getString(R.string.packages)
                    val bundle = Bundle()
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    featureServiceCategory.argument = bundle
                    featureServiceCategory.classLoader = PackageHomeFragment::class.java.classLoader
                    featureServiceCategory.redirectionClass = PackageHomeFragment::class.qualifiedName
                }
                "rsvt" -> {
                    val bundle = Bundle()
                    bundle.putString("title", context.getString(R.string.reservations))
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    featureServiceCategory.argument = bundle
                    featureServiceCategory.resId = R.drawable.qab_reservations
                    featureServiceCategory.index = 1
                    featureServiceCategory.classLoader = StaffReservationListFragment::class.java.classLoader
                    featureServiceCategory.redirectionClass = StaffReservationListFragment::class.qualifiedName
                }
                "bgfd" -> {
                    featureServiceCategory.resId = R.drawable.qab_visitors
                    featureServiceCategory.index = 2
                    featureServiceCategory.redirectionClass = VisitorsPreauthorizedListActivity::class.qualifiedName
                }
                "cmng" -> {
                    featureServiceCategory.resId = R.drawable.qab_contacts
                    featureServiceCategory.index = 6
                    featureServiceCategory.redirectionClass = ContactListActivity::class.qualifiedName
                }
                "cl" -> {
                    featureServiceCategory.resId = R.drawable.qab_valet
                    featureServiceCategory.index = 4
                    featureServiceCategory.redirectionClass = ValetListActivity::class.qualifiedName
                }
                "door_access" -> {
                    featureServiceCategory.resId = R.drawable.qab_key_door_access
                    featureServiceCategory.index = 19
                    featureServiceCategory.redirectionClass = DoorAccessActivity::class.qualifiedName
                }
                else -> isAdded = false
            }
            // isAdded is false only for a skipped duplicate in a group or an unknown slug. Every
            // other case appends the entry that was built.
            if (isAdded) {
                featureServiceCategoryList.add(featureServiceCategory)
            }
        }

        // Mobile access entry when staff integration is enabled and the feature exists
        if (dbHelper.isStaffIntegrationEnabledProperty(!dataManager.isResident)) {
            // The mobile-access entry needs the integration flag and a stored "mob_access_key"
            // feature. It is not built from the input list, which supplies only its profile image
            // when a matching slug is present.
            dbHelper.getFeatureBySlugFromDB("mob_access_key")?.let {
                val featureServiceCategory = FeatureServiceCategory("", "mob_access_key", context.getString(R.string.common_mobile_access), 18, R.drawable.qab_door_access, StaffMkaListActivity::class.qualifiedName)
                // If the input has no "mob_access_key" category, the entry is still added and
                // keeps whatever profile image the constructor gave it.
                val serviceCategoryData: ServiceCategoryData? = serviceCategoryDataList?.find { it.slug == featureServiceCategory.slug }
                serviceCategoryData?.let {
                    featureServiceCategory.profileImage = it.profileImage
                }
                featureServiceCategoryList.add(featureServiceCategory)
            }
        }

        // Tasks are offered only alongside a work order entry, so at least one of "ewo", "nwo",
        // "wom" or "pmwo" must have been present. They also need either the tasks setting or the
        // active-task flag. The "tasks" check stops a second entry, although no branch above adds
        // that slug.
        if (featureServiceCategoryList.find { it.slug == "wo" } != null &&
            featureServiceCategoryList.find { it.slug == "tasks" } == null &&
            (dbHelper.validateSettingPropertyData?.enableTasks == true || isActiveTaskExist)) {
            // Index 8 places tasks directly after work orders (7) once the list is sorted.
            val featureServiceCategory = FeatureServiceCategory("", "tasks", context.getString(R.string.workorder_task), 8, R.drawable.qab_task)
            val serviceCategoryData: ServiceCategoryData? = serviceCategoryDataList?.find { it.slug == featureServiceCategory.slug }
            serviceCategoryData?.let {
                featureServiceCategory.profileImage = it.profileImage
            }
            val bundle = Bundle()
            bundle.putString("title", context.resources.getString(R.string.workorder_tasks))
            bundle.putBoolean("isVisibleBottomTabs", false)
            bundle.putBoolean("isDisplaySearchIcon", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            featureServiceCategory.argument = bundle
            featureServiceCategory.classLoader = TasksFragment::class.java.classLoader
            featureServiceCategory.redirectionClass = TasksFragment::class.qualifiedName
            featureServiceCategoryList.add(featureServiceCategory)
        }

        // Example: input ["chat", "nwo", "rsvt"] gives indexes 13, 7 and 1, and the sorted list is
        // rsvt, wo, chat. Entries with equal index keep their insertion order, because sortWith is
        // stable.
        if (featureServiceCategoryList.size > 1) {
            featureServiceCategoryList.sortWith(compareBy { it.index })
        }

        // Badges are applied after sorting and before posting, so the posted list already carries
        // counts whenever a notification response was stored earlier.
        checkUnreadNotificationForServiceCategory(featureServiceCategoryList)
        val featureServiceCategoryResponse = FeatureServiceCategoryResponse()
        featureServiceCategoryResponse.featureServiceCategory = featureServiceCategoryList
        // The data parameter is nullable. With null, the list is built and badged but never
        // published.
        data?.postValue(featureServiceCategoryResponse)
    }

    /**
     * Writes unread counts into the given list in place, keyed by the notification response's
     * service category ids. It needs a stored notificationCountResponse, otherwise it does
     * nothing.
     */
    fun checkUnreadNotificationForServiceCategory(featureServiceCategoryList: ArrayList<FeatureServiceCategory>) {
        Timber.d("checkUnreadNotificationForServiceCategory, notificationCountResponse: ${notificationCountResponse}, featureServiceCategoryList: ${featureServiceCategoryList.size}")
        // Both a stored response and a non-empty list are needed, so an empty list or a response
        // not yet set leaves everything untouched.
        if (notificationCountResponse != null && featureServiceCategoryList.isNotEmpty()) {
            // Zeroing every entry first keeps repeated calls from piling up counts. Categories
            // absent from the new results end at 0 rather than keeping stale numbers. map is used
            // only for its side effect.
            featureServiceCategoryList.map { it.unreadCount = 0 }
            notificationCountResponse?.results?.let { notificationCounts ->
                notificationCounts.forEach { notificationCount ->
                    when (notificationCount.servicesCategoryId) {
                        // Counts of these categories are summed on the work order entry
                        "5629c4143949c780667d5c5b", "5629c4763949c780667d5c5c", "5629c4a03949c780667d5c5d" -> {
                            val featureServiceCategory = featureServiceCategoryList.find { it.slug == "wo" }
                            // Counts are added rather than assigned. Results of 2, 3 and 1 for the
                            // three ids give the "wo" entry a badge of 6. Without a "wo" entry,
                            // the counts are discarded.
                            featureServiceCategory?.unreadCount = (featureServiceCategory?.unreadCount ?: 0) + notificationCount.count
                        }
                        "5629c3cc3949c780667d5c5a" -> featureServiceCategoryList.find { it.slug == "pckg" }?.let { it.unreadCount = notificationCount.count }
                        "5629c5583949c780667d5c5f" -> featureServiceCategoryList.find { it.slug == "rsvt" }?.let {it.unreadCount = notificationCount.count}
                    }
                }
                // The tasks badge does not come from the per-category results. It comes from the
                // response's task totals, chosen by whether "wom" exists in the stored features.
                val tasksFeature = featureServiceCategoryList.find { it.slug == "tasks" }
                // With "wom" stored, allTasksCount is used, otherwise myTaskCount. Either way, a
                // count of 0 or null leaves the badge at the 0 set above. A missing tasks entry is
                // skipped through the safe call.
                if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
                    if ((notificationCountResponse?.allTasksCount?:0) > 0) {
                        tasksFeature?.unreadCount = notificationCountResponse?.allTasksCount?:0
                    }
                } else if (((notificationCountResponse?.myTaskCount?:0) > 0)){
                    tasksFeature?.unreadCount = notificationCountResponse?.myTaskCount?:0
                }
            }
        }
    }

    /**
     * Exposes the flag set through updateActiveTaskExist. It is open, like the other public
     * fetchers here.
     */
    open fun getActiveTaskExist(): Boolean {
        return isActiveTaskExist
    }

    /**
     * Stores the response for later builds, then badges the caller's existing list in place. The
     * returned LiveData only signals completion with true, and the caller reads the counts from
     * its own list.
     */
    open fun getFeatureListWithNotificationCount(featureServiceCategoryList: ArrayList<FeatureServiceCategory>, response: NotificationCountResponse): MutableLiveData<Boolean>? {
        val data = MutableLiveData<Boolean>()
        // Storing the response before badging means later calls to
        // checkHomeCheckResponseForServiceCategory reuse these counts until another response
        // replaces them.
        this.notificationCountResponse = response
        checkUnreadNotificationForServiceCategory(featureServiceCategoryList)
        data.postValue(true)
        return data
    }

    /**
     * Builds from cached user data without any network call. If no user data is stored, the
     * category list is null and only the conditional extra entries can appear.
     */
    open fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val data = MutableLiveData<FeatureServiceCategoryResponse>()
        val userData = dbHelper.userData
        checkHomeCheckResponseForServiceCategory(userData?.serviceCategoryDataList, data)
        return data
    }

    /**
     * Asks BaseServerDataHelper for a home check and builds the list when it reports back. The
     * returned LiveData is empty until one of the listener callbacks runs.
     */
    open fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val data = MutableLiveData<FeatureServiceCategoryResponse>()
        // The false argument and the save behaviour are defined inside BaseServerDataHelper. This
        // method reacts only to its two callbacks.
        BaseServerDataHelper.getHomeCheckAndSave(context, false, object : BaseServerDataHelper.Listener {
            override fun onUserDataFailed(errorMessage: String) {
                setErrorDataValue(data, errorMessage)
            }

            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                // A response with no category list is treated like a missing response: the list is
                // rebuilt from cached user data instead of being published empty.
                if (homeCheckResponse != null && homeCheckResponse.usersData?.serviceCategoryDataList != null) {
                    checkHomeCheckResponseForServiceCategory(homeCheckResponse.usersData?.serviceCategoryDataList, data)
                } else {
                    // The fallback reads dbHelper.userData at callback time, so it reflects
                    // whatever was stored by then.
                    val userData = dbHelper.userData
                    checkHomeCheckResponseForServiceCategory(userData?.serviceCategoryDataList, data)
                }
            }

        }, dataManager)
        return data
    }

    /**
     * Fetches notification counts through ApiHelper's retrying enqueue. The result is only
     * published, not stored in notificationCountResponse, so a caller must pass it to
     * getFeatureListWithNotificationCount for badges to use it.
     */
    open fun getNotificationCountFeatures(): MutableLiveData<NotificationCountResponse> {
        val data = MutableLiveData<NotificationCountResponse>()

        val call: Call<NotificationCountResponse?> = serverAPI.notificationsCountFeatures()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<NotificationCountResponse?> {
            override fun onFailure(
                call: Call<NotificationCountResponse?>?,
                error: ErrorModel?,
                isNoNetwork: Boolean
            ) {
                // A failure without an ErrorModel, or one whose msg is null, falls back to the
                // generic unexpected-error text. The isNoNetwork flag is not used to pick a
                // message.
                setFeatureCountErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: NotificationCountResponse?) {
                if (response != null) {
                    // Uses setValue, so this relies on ApiHelper invoking onResponse on the main
                    // thread.
                    data.value = response
                }else{
                    setFeatureCountErrorDataValue(data)
                }
            }
        })
        return data
    }

    /**
     * Takes effect only on the next list build, where it can enable the tasks entry even when the
     * tasks setting is off. Lists already published are not changed.
     */
    open fun updateActiveTaskExist(isActiveTaskExist: Boolean) {
        this.isActiveTaskExist = isActiveTaskExist
    }
}
