/*
 * Turns the service categories from home-check data into a sorted list of feature tiles and
 * delivers it through LiveData. Each tile carries an icon, a sort index and, for most, a target
 * screen class name with a Bundle of arguments. getHomeCheckResponse hands a listener to
 * BaseServerDataHelper, and its callbacks feed either the server list or the cached DBHelper list
 * into checkHomeCheckResponseForServiceCategory. getHomeCheckCacheResponse does the same from the
 * cache alone. Failures go through setErrorDataValue, and every label is read through the Context
 * that the init block rewraps.
 */
package com.garlero.riseliving.ui.resident.features.repository

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.LocaleHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import io.realm.RealmList

import javax.inject.Inject

/**
 * The context is a var only so the init block can replace it, and the three fields are JvmField so
 * Java callers reach them directly; the class is open so getHomeCheckResponse and
 * getHomeCheckCacheResponse can be overridden.
 */
open class FeatureRepository @Inject constructor(@param:ApplicationContext @JvmField var context: Context,
                                                 @JvmField val dataManager: DataManager,
                                                 @JvmField val dbHelper: DBHelper) {

    /**
     * initialize repository
     */
    init {
        if (context.resources != null) {
            // Every later getString call in this class reads from the context stored here, so tile
            // names and screen titles come out in the language LocaleHelper applies; the swap is
            // skipped when the context has no resources.
            context = LocaleHelper.onAttach(context)
        }
    }

    /**
     * to set error data
     */
    fun setErrorDataValue(data: MutableLiveData<FeatureServiceCategoryResponse>, errorMessage: String? = null) {
        val response = FeatureServiceCategoryResponse()
        // A null message falls back to the generic unexpected-error string, while any non-null
        // message from the server is shown as given; the response carries no feature list.
        response.errorMessage = errorMessage ?: context.resources.getString(R.string.common_unexpected_error)
        // setValue delivers at once but must run on the main thread, unlike the postValue used
        // when the list is built.
        data.value = response
    }

    /**
     * check HomeCheck Response For Service Category
     */
    fun checkHomeCheckResponseForServiceCategory(serviceCategoryDataList: RealmList<ServiceCategoryData>?,
                                                 data: MutableLiveData<FeatureServiceCategoryResponse>?) {
        // This list is both the result and the lookup table for the merge checks below, so the
        // order of the input matters: the first matching slug claims the merged entry and later
        // ones are dropped.
        val featureServiceCategoryResponse: MutableList<FeatureServiceCategory> = ArrayList()
        serviceCategoryDataList?.forEach {
            val featureServiceCategory = FeatureServiceCategory(it)
            // Each branch fills in the tile and yields whether to keep it; a tile is built for
            // every input item even when it is then discarded, and unknown slugs fall to the else
            // branch and are dropped.
            val added = when (it.slug) {
                "rsvt" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_reservations
                        // The index is only a sort key used at the end; lower numbers come first,
                        // so reservations with 1 lead the list.
                        index = 1
                        val bundle = Bundle().apply {
                            // The title comes from BaseUtil using the reservation title kept in
                            // DataManager rather than a fixed string resource.
                            putString("title", BaseUtil.getReservationTitle(context, dataManager.getReservationTitle()))
                            putBoolean("added_from_features", true)
                            putBoolean("isVisibleBottomTabs", false)
                            putBoolean("isDefaultToolbarVisible", false)
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("hide_nav_bar", false)
                        }
                        argument = bundle
                        classLoader = AmenityListFragment::class.java.classLoader
                        // Screens are identified by the fragment's fully qualified name together
                        // with its class loader, with the Bundle as the fragment arguments.
                        redirectionClass = AmenityListFragment::class.qualifiedName
                    }
                    true
                }

                "door_access" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_key_door_access
                        index = 13
                        // Only an activity class name is set here, with no Bundle or class loader,
                        // the same shape used for visitors and forms.
                        redirectionClass = DoorAccessActivity::class.qualifiedName
                    }
                    true
                }

                "cl" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_valet
                        index = 4
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.valet))
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isVisibleBottomTabs", false)
                        }
                        argument = bundle
                        classLoader = ValetFragment::class.java.classLoader
                        redirectionClass = ValetFragment::class.qualifiedName
                    }
                    true
                }

                "pckg" -> {
                    featureServiceCategory.apply {
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.packages))
                            putBoolean("isVisibleBottomTabs", false)
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isTBBackgroundColor", true)
                        }
                        resId = R.drawable.qab_packages
                        index = 3
                        argument = bundle
                        classLoader = PackageFragment::class.java.classLoader
                        redirectionClass = PackageFragment::class.qualifiedName
                    }
                    true
                }

                "pay" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_payment
                        // This tile gets only an icon and index, with no redirection class or
                        // arguments.
                        index = 8
                    }
                    true
                }

                "smart_home" -> {
                    featureServiceCategory.apply {
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.sollarix_smart_home))
                            putBoolean("isVisibleBottomTabs", false)
                            putBoolean("isDefaultToolbarVisible", false)
                        }
                        resId = R.drawable.ic_smart_device_light_state_off
                        argument = bundle
                        index = 18
                        classLoader = SollarixSmartHomeFragment::class.java.classLoader
                        redirectionClass = SollarixSmartHomeFragment::class.qualifiedName
                    }
                    true
                }

                "elevator_access" -> {
                    featureServiceCategory.apply {
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.common_call_elevator))
                            putBoolean("isVisibleBottomTabs", false)
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isTBBackgroundColor", true)
                        }
                        resId = R.drawable.qab_elevator
                        argument = bundle
                        // The Bundle is built before the enable check, so when the check fails the
                        // fully set-up tile is simply not added.
                        index = 17
                    }
                    // only added when the Schindler elevator is enabled
                    if (dbHelper.isSchindlerElevatorEnabled()) {
                        // The elevator screen is attached only on the enabled path, so a kept
                        // elevator tile always has a redirection class.
                        featureServiceCategory.classLoader = ElevatorFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ElevatorFragment::class.qualifiedName
                        true
                    } else {
                        false
                    }
                }

                "bgfd" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_visitors
                        index = 2
                        redirectionClass = VisitorsPagerActivity::class.qualifiedName
                    }
                    true
                }

                "ewo", "wom", "nwo" -> {
                    // all work order slugs are merged into a single "wom" entry
                    if (featureServiceCategoryResponse.none { it.slug == "wom" }) {
                        // For input [nwo, ewo], nwo is rewritten to slug "wom" with the local
                        // name, and ewo then finds "wom" already present and yields false.
                        featureServiceCategory.apply {
                            slug = "wom"
                            // The server-provided name is overwritten with the local work orders
                            // label, so the merged tile reads the same whichever slug created it.
                            name = context.resources.getString(R.string.workorders)
                            resId = R.drawable.qab_workorders
                            index = 6
                            argument = Bundle().apply {
                                putString("title", context.resources.getString(R.string.workorders_my))
                                putBoolean("isVisibleBottomTabs", false)
                                putBoolean("isDisplayEmergencyIcon", true)
                                putString("toolbarType", "toolbarWithBackIcon")
                            }
                            classLoader = WorkOrderFragment::class.java.classLoader
                            redirectionClass = WorkOrderFragment::class.qualifiedName
                        }
                        true
                    } else {
                        false
                    }
                }

                "chat" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_chat
                        index = 9
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.common_messages_title))
                            putBoolean("isVisibleBottomTabs", false)
                            putString("toolbarType", "toolbarWithBackIcon")
                        }
                        argument = bundle
                        classLoader = MessagesFragment::class.java.classLoader
                        redirectionClass = MessagesFragment::class.qualifiedName
                    }
                    true
                }

                "form" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_forms
                        index = 11
                        redirectionClass = FormsListActivity::class.qualifiedName
                    }
                    true
                }

                "assignments" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_assignments
                        index = 10
                        val bundle = Bundle().apply {
                            putString("title", context.resources.getString(R.string.assignments))
                            putBoolean("isVisibleBottomTabs", false)
                            putString("toolbarType", "toolbarWithBackIcon")
                        }
                        argument = bundle
                        classLoader = AssignmentsListFragment::class.java.classLoader
                        redirectionClass = AssignmentsListFragment::class.qualifiedName
                    }
                    true
                }

                "news", "emrgncy", "poll" -> {
                    // news, emergency and poll are merged into a single "mgmt_updt" entry
                    if (featureServiceCategoryResponse.none { it.slug == "mgmt_updt" }) {
                        // Same merge pattern as work orders: for input [poll, news], the poll item
                        // becomes the single "mgmt_updt" tile and news is dropped.
                        featureServiceCategory.apply {
                            slug = "mgmt_updt"
                            name = context.resources.getString(R.string.news_management_updates)
                            resId = R.drawable.qab_updates
                            index = 7
                            argument = Bundle().apply {
                                putString("title", context.resources.getString(R.string.news_management_updates))
                                putBoolean("isVisibleBottomTabs", false)
                                putBoolean("isDefaultToolbarVisible", false)
                                putString("toolbarType", "toolbarWithBackIcon")
                            }
                            classLoader = ManagementUpdatesFragment::class.java.classLoader
                            redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                        }
                        true
                    } else {
                        false
                    }
                }

                "cmng", "property_contacts" -> {
                    // contact slugs are merged into a single "cmng" entry
                    if (featureServiceCategoryResponse.none { it.slug == "cmng" }) {
                        featureServiceCategory.apply {
                            slug = "cmng"
                            // FlavorUtil supplies the contacts label for both the tile name and
                            // the screen title.
                            name = FlavorUtil.getPropertyContacts(context)
                            resId = R.drawable.qab_contacts
                            index = 5
                            argument = Bundle().apply {
                                putString("title", FlavorUtil.getPropertyContacts(context))
                                putBoolean("isVisibleBottomTabs", false)
                                putString("toolbarType", "toolbarWithBackIcon")
                            }
                            classLoader = PropertyContactFragment::class.java.classLoader
                            redirectionClass = PropertyContactFragment::class.qualifiedName
                        }
                        true
                    } else {
                        false
                    }
                }

                else -> false
            }
            if (added) {
                // Only tiles whose branch yielded true are kept.
                featureServiceCategoryResponse.add(featureServiceCategory)
            }
        }

        // The mobile access tile depends on the DB having a "mob_access_key" feature, not on the
        // incoming list; the else branch above drops that slug from the loop, so the tile cannot
        // appear twice.
        dbHelper.getFeatureBySlugFromDB("mob_access_key")?.let {
            val featureMAC = FeatureServiceCategory(
                "",
                slug = "mob_access_key",
                name = context.getString(R.string.common_mobile_access),
                index = 12,
                resId = R.drawable.qab_door_access,
                redirectionClass = MkaListActivity::class.qualifiedName
            )
            // The incoming list only lends its profile image; when the list is null or lacks the
            // slug, the tile keeps its default image.
            serviceCategoryDataList?.firstOrNull { it.slug == featureMAC.slug }?.let {
                featureMAC.profileImage = it.profileImage
            }
            featureServiceCategoryResponse.add(featureMAC)
        }

        // Comparing with true treats a null flag as false, so the lease renewal tile is added only
        // when the property is known to be a Yardi lease property.
        if (dataManager.isYardiLeaseProperty == true) {
            val featureLeaseRenewal = FeatureServiceCategory(
                "",
                slug = "lease_renewal",
                name = context.getString(R.string.lease_renewal),
                index = 16,
                resId = R.drawable.qab_lease_renewal,
            )
            featureLeaseRenewal.argument = Bundle().apply {
                putString("title", context.resources.getString(R.string.lease_renewal))
                putString("toolbarType", "toolbarWithBackIcon")
            }
            featureLeaseRenewal.classLoader = RenewalListFragment::class.java.classLoader
            featureLeaseRenewal.redirectionClass = RenewalListFragment::class.qualifiedName
            featureServiceCategoryResponse.add(featureLeaseRenewal)
        }

        // sortBy is stable, so equal indexes keep insertion order; with every tile present the
        // order runs reservations 1, visitors 2, packages 3, valet 4, contacts 5, work orders 6,
        // updates 7, pay 8, chat 9, assignments 10, forms 11, mobile access 12, door access 13,
        // lease renewal 16, elevator 17, smart home 18.
        featureServiceCategoryResponse.sortBy { it.index }
        // postValue may be called from any thread and is delivered later on the main thread; when
        // data is null the list is built and discarded, and even a null input list can yield the
        // mobile access and lease renewal tiles.
        data?.postValue(FeatureServiceCategoryResponse().apply { featureServiceCategory = featureServiceCategoryResponse })
    }

    /**
     * returns data based on all cached flow steps
     * 1. get from the cache
     */
    open fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        // A fresh LiveData per call, so each caller observes only its own result.
        val data = MutableLiveData<FeatureServiceCategoryResponse>()
        val cachedHomeCheckRes = dbHelper.getUserData()
        // Although the list is built synchronously here, postValue means observers get it only
        // after the main thread runs, not by reading data.value right after this returns.
        checkHomeCheckResponseForServiceCategory(cachedHomeCheckRes?.serviceCategoryDataList, data)
        return data
    }

    /**
     * returns data based on all cached flow steps
     * 1. call homeCheckApi service if success get data --> save data to dbHelper and return data
     * 2. if the response has no service categories, get from the cache
     * 3. on error homeCheckApi set the error data
     */
    open fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        // Each call creates its own LiveData, so observers of an earlier call receive nothing from
        // this request.
        val data = MutableLiveData<FeatureServiceCategoryResponse>()
        val listenerClass = object : BaseServerDataHelper.Listener {
            /**
             * on api error
             */
            override fun onUserDataFailed(errorMessage: String) {
                // setErrorDataValue uses setValue, so this path depends on the callback arriving
                // on the main thread, whereas both success paths post.
                setErrorDataValue(data, errorMessage)
            }

            /**
             * on success
             */
            override fun onUserDataLoad(userPayload: HomeCheckResponse?) {
                if (userPayload == null) {
                    // A null payload is treated like a missing list and falls back to the cached
                    // user data.
                    val cachedHomeCheckRes = dbHelper.getUserData()
                    checkHomeCheckResponseForServiceCategory(cachedHomeCheckRes?.serviceCategoryDataList, data)
                    return
                }

                // Only a null list falls back to the cache; an empty list from the server is used
                // as is, leaving at most the mobile access and lease renewal tiles.
                if (userPayload.usersData?.serviceCategoryDataList == null) {
                    val cachedHomeCheckRes = dbHelper.getUserData()
                    checkHomeCheckResponseForServiceCategory(cachedHomeCheckRes?.serviceCategoryDataList, data)
                } else {
                    // The server list is used directly here; it is not written to DBHelper in this
                    // method.
                    checkHomeCheckResponseForServiceCategory(userPayload.usersData?.serviceCategoryDataList, data)
                }
            }
        }
        // data is returned immediately and receives a value only when one of the listener
        // callbacks above runs.
        BaseServerDataHelper.getHomeCheckAndSave(context, false, listenerClass, dataManager)
        return data
    }
}
