/*
 * Wraps one injected Realm instance as the app's local cache. It offers synchronous and
 * asynchronous writes, reads that return either live managed results or detached copies, and
 * feature checks built on the cached PropertyData and UsersData rows. Writes go through
 * insertOrUpdate, so a row with the same primary key is replaced. Several update variants first
 * delete a matching subset, so the stored set mirrors the new list. Async reads attach change
 * listeners to findAllAsync or findFirstAsync results, so callbacks come once loading finishes and
 * again on every later change, unless the method removes the listener itself. Most methods catch
 * exceptions, log them through Timber, and return null or false.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.reservations.Amenity
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.notifications.PushNotificationData
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Every method uses the one Realm passed in here. Realm instances only work on the thread that
 * opened them, so callers must stay on that thread; async transaction callbacks are delivered back
 * to it. Methods that take a RealmObject instance use only its runtime class to pick the table to
 * query.
 */
@Module
@InstallIn(SingletonComponent::class)
class DBHelper @Inject constructor(val mRealm: Realm) {

    companion object {
        /**
         * Used only in the log message of isDataExist.
         */
        const val LOG_TAG = "DBHelper"
    }

    // Read as properties by callers; each stands for the function of the same meaning below.
    @get:JvmName("userDataValue") val userData: UsersData? get() = getUserData()
    /**
     * Each read runs a fresh query through the matching function; the property stores nothing, so
     * two reads can differ if a write happened in between.
     */
    @get:JvmName("validateSettingPropertyDataValue") val validateSettingPropertyData: PropertyData? get() = getValidateSettingPropertyData()
    @get:JvmName("countriesValue") val countries: GetCountries? get() = getCountries()
    @get:JvmName("allResidentsValue") val allResidents: RealmResults<UserContact>? get() = getAllResidents()
    /**
     * This is the only property here without a JvmName. No getYardiStatus() function exists for
     * its generated getter to clash with, while each of the others would otherwise compile to the
     * same JVM name as the function it wraps.
     */
    val yardiStatus: String? get() = getUserData()?.yardiStatus
    @get:JvmName("isVingCardPropertyValue") val isVingCardProperty: Boolean get() = isVingCardProperty()
    @get:JvmName("isSaltoSvnPropertyValue") val isSaltoSvnProperty: Boolean get() = isSaltoSvnProperty()
    @get:JvmName("isSchlagePropertyValue") val isSchlageProperty: Boolean get() = isSchlageProperty()
    @get:JvmName("isYardiPropertyValue") val isYardiProperty: Boolean get() = isYardiProperty()
    @get:JvmName("isSchindlerElevatorEnabledValue") val isSchindlerElevatorEnabled: Boolean get() = isSchindlerElevatorEnabled()
    @get:JvmName("isOpenPathPropertyValue") val isOpenPathProperty: Boolean get() = isOpenPathProperty()
    @get:JvmName("isHidSubscriptionPropertyValue") val isHidSubscriptionProperty: Boolean get() = isHidSubscriptionProperty()
    @get:JvmName("isDallanexElevatorEnabledValue") val isDallanexElevatorEnabled: Boolean get() = isDallanexElevatorEnabled()
    @get:JvmName("isBluboxPropertyValue") val isBluboxProperty: Boolean get() = isBluboxProperty()
    @get:JvmName("isBgLocationIntegrationValue") val isBgLocationIntegration: Boolean get() = isBgLocationIntegration()

    /**
     * After this, Realm objects and results handed out earlier become invalid. Later queries on
     * this helper throw, and most methods catch that and return null or false.
     */
    fun closeRealm() {
        mRealm.close()
    }

    /**
     * Returns a live managed row, not a copy, so it reflects later writes and is invalid once
     * deleted or once the Realm is closed. saveHomeCheckResponseToDBAsync clears this table before
     * each insert, so that path leaves a single row. Any error gives null.
     */
    fun getUserData(): UsersData? {
        return try {
            mRealm.where(UsersData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Synchronous: once this returns without error, isServiceCategoryExist reports false until new
     * categories are saved.
     */
    fun deleteAllFeatures() {
        try {
            mRealm.executeTransaction {
                realm -> realm.delete(ServiceCategoryData::class.java)
            }
        } catch (e: Exception) {
            Timber.d("Exception deleteAllFeatures ${e.message}")
        }
    }


    /**
     * Splits the list by its flags. Items with isDeleted true or status false are deleted by id;
     * items with isDeleted false and status true are upserted. An item lands in neither group only
     * if one of its two flags is null. A null list does nothing, and the listener is never called.
     */
    fun saveUsersArrayToDBAsync(mListArr: ArrayList<UserContact>?, mListener: OnDBDataLoadedListener? = null)
    {
        if(mListArr != null) {
            // Each removal is its own synchronous transaction, and all of them finish before the
            // async save is queued. Stale rows are therefore gone before the new ones arrive.
            val removeArr = mListArr.filter { it.isDeleted == true || it.status == false }
            for (removeItem in removeArr)
            {
                removeObjectById(removeItem.id, UserContact())
            }
        }
        if(mListArr != null) {
            // saveArrayToDBAsync uses insertOrUpdate, so an id already stored is replaced by the
            // new entry.
            val saveArr = mListArr.filterTo(ArrayList()) { it.isDeleted == false && it.status == true }
            saveArrayToDBAsync(saveArr, mListener)
        }
    }

    /**
     * Same split as saveUsersArrayToDBAsync, applied to WOStaffUserContact rows.
     */
    fun saveWoStaffUsersToDBAsync(mListArr: ArrayList<WOStaffUserContact>?, mListener: OnDBDataLoadedListener? = null)
    {
        if(mListArr != null) {
            val removeArr = mListArr.filter { it.isDeleted == true || it.status == false }
            for (removeItem in removeArr)
            {
                removeObjectById(removeItem.id, WOStaffUserContact())
            }
        }
        if(mListArr != null) {
            val saveArr = mListArr.filterTo(ArrayList()) { it.isDeleted == false && it.status == true }
            saveArrayToDBAsync(saveArr, mListener)
        }
    }

    /**
     * Only status decides the outcome. For example, units with status [true, false, null] give one
     * upsert, one delete, and one unit left untouched.
     */
    fun saveUnitListToDBAsync(mListArr: ArrayList<UnitModel>?, mListener: OnDBDataLoadedListener? = null)
    {
        if(mListArr != null) {
            val removeArr = mListArr.filter { it.status == false }
            for (removeItem in removeArr)
            {
                removeObjectById(removeItem.id, UnitModel())
            }
        }
        if(mListArr != null) {
            val saveArr = mListArr.filterTo(ArrayList()) { it.status == true }
            saveArrayToDBAsync(saveArr, mListener)
        }
    }

    /**
     * Every item is first deleted by id before saveArrayToDBAsync writes the list.
     */
    fun saveReservationBookingListToDb(mListArr: ArrayList<BookedReservationData>?, mListener: OnDBDataLoadedListener? = null)
    {
        // The deletions run synchronously, each in its own transaction, before the asynchronous
        // write is queued. Between the two, these ids are missing from the table.
        if(mListArr != null) {
            for (removeItem in mListArr)
            {
                removeObjectById(removeItem.id, BookedReservationData())
            }
        }
        if(mListArr != null) {
            saveArrayToDBAsync(mListArr, mListener)
        }
    }

    /**
     * Existing rows with the same ids are deleted one at a time before the batch write in
     * saveArrayToDBAsync.
     */
    fun saveAmenityListToDBAsync(mListArr: ArrayList<AvailableReservationsItem>?, mListener: OnDBDataLoadedListener? = null)
    {
        if(mListArr != null) {
            for (amenityList in mListArr)
            {
                removeObjectById(amenityList.id, AvailableReservationsItem())
            }
        }
        if(mListArr != null) {
            saveArrayToDBAsync(mListArr, mListener)
        }
    }

    /**
     * Looks up a resident with userTypeId "4", matching the first-name prefix and the full last
     * name without regard to case. For example, "J" and "smith" match firstname "John" with
     * lastname "Smith". When several rows match, the first found is returned.
     */
    fun findUserForPackageScanning(firstNameInitials: String, lastName: String): UserContact? {
        try {
            val contact = mRealm.where(UserContact::class.java)
                ?.equalTo("userTypeId", "4")
                ?.beginsWith("firstname", firstNameInitials, Case.INSENSITIVE)
                ?.equalTo("lastname", lastName, Case.INSENSITIVE)
                ?.findFirst()
            if (contact != null) {
                // Returns a detached copy, so the caller can keep and edit it without a
                // transaction, and it survives later deletes or closing the Realm.
                return mRealm.copyFromRealm(contact)
            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
        return null
    }

    /**
     * The query sorts by unitNumber, so the class of clazz must have that field or the call fails
     * and returns null.
     */
    fun getAllUnit(clazz: RealmObject, listener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        return try {
            val realmQuery = mRealm.where(clazz.javaClass).sort("unitNumber", Sort.ASCENDING)
            val realmResults = realmQuery?.findAllAsync()
            // The listener fires when the async query finishes loading, and again on every later
            // change to the matching rows. It stays attached until the caller removes it from the
            // returned results.
            realmResults?.addChangeListener { result ->
                try {
                    if (listener != null) {
                        listener.onDBDataLoaded(result)
                    }
                } catch (e: Exception) {
                    Timber.d("getAllUnit Exception ${e.message}")
                }
            }
            (realmResults as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getAllUnit Exception ${e.message}")
            null
        }
    }

    /**
     * Counts matching rows without loading them. Any query error, such as a class without
     * userTypeId, is logged and reported as false.
     */
    fun isDataExist(clazz: RealmObject, isSearchResidents: String? = null) : Boolean {
        try {
            var count: Long
            if (isSearchResidents != null) {
                // When a value is given, only rows whose userTypeId equals it are counted. For
                // example, "4" counts only contacts stored with that type id.
                count = mRealm.where(clazz::class.java).equalTo("userTypeId", isSearchResidents).count()
            } else
                count = mRealm.where(clazz::class.java).count()

            return  (count > 0)
        } catch (e: Exception) {
            Timber.d("$LOG_TAG - isDataExist - ${e.message}, mClass: $clazz, userTypeId: $isSearchResidents")
        }
        return false
    }

    /**
     * Deletes only the first row whose "id" equals id; duplicates stay. Runs synchronously, and a
     * missing row is a silent no-op.
     */
    fun removeObjectById(id: String?, clazz : RealmObject) {
        try {
            mRealm.executeTransaction { realm ->
                realm.where(clazz::class.java)
                        .equalTo("id", id)?.findFirst()?.also {
                            it.deleteFromRealm()
                        }

            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
    }

    /**
     * Runs on a background transaction. The catch only sees errors raised while scheduling it, not
     * failures inside the delete.
     */
    fun removeAllObjectsByClass(clazz : RealmObject) {
        try {
            mRealm.executeTransactionAsync {
                realm ->
                realm.delete(clazz::class.java)
            }

        } catch (e: Exception) {
            Timber.d("removeAllObjectsByClass Exception ${e.message}")
        }
    }

    /** Writes the list over the cached copies (same ids are replaced) in one transaction. */
    fun insertOrUpdateObjectListForCache(list: List<RealmModel>?) {
        // A null or empty list returns before any transaction is opened.
        if (list.isNullOrEmpty()) return
        try {
            mRealm.executeTransaction { realm -> realm.insertOrUpdate(list) }
        } catch (e: Exception) {
            Timber.d("insertOrUpdateObjectListForCache Exception ${e.message}")
        }
    }

    /** Stores a guest's details; the caller runs it inside its own transaction. */
    fun saveGuestResponse(response: GuestDetailsResponse) {
        mRealm.insertOrUpdate(response)
    }

    /**
     * A null object is ignored. The write is synchronous, so the row is stored when this returns,
     * unless an exception was logged, in which case nothing is saved.
     */
    fun saveObjectToDB(obj: RealmObject?) {
        obj?.let {
            try {
                mRealm.executeTransaction { realm ->
                    realm.insertOrUpdate(it)
                }
            } catch (e: Exception) {
                Timber.d("saveObjectToDB Exception ${e.message}")
            }
        }
    }

    /**
     * The listener hears onDBDataSaved only after a successful commit, on the caller's thread. A
     * failure only prints a stack trace, and a null object means the listener is never called.
     */
    fun saveObjectToDBAsync(obj: RealmObject?, listener: OnDBDataLoadedListener? = null) {
        obj?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(it)
                }, {
                    listener?.onDBDataSaved()
                }, { exception ->
                    exception.printStackTrace()
                })
            } catch (e: Exception) {
                Timber.d("saveObjectToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Returns at once with an object that has not loaded yet. The listener gets the loaded row,
     * then is called again whenever that row changes.
     */
    fun getObjectByClassAsync(clazz: RealmObject, dbLoadListener: OnDBObjectLoadListener) : RealmObject? {
        try {
            val realmQuery = mRealm.where(clazz::class.java)
            val realmObject = realmQuery?.findFirstAsync()
            realmObject?.addChangeListener { result: RealmObject ->
                try {
                    if (dbLoadListener != null) {
                        dbLoadListener.onDBObjectLoad(result)
                    }
                } catch (e: Exception) {
                    Timber.d("getObjectByClassAsync Exception ${e.message}")
                }
            }
            return (realmObject as? RealmObject)
        } catch (e: Exception) {
            Timber.d("getObjectByClassAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Public inline functions may only touch public members, which is why this and the other
     * inline readers need mRealm to stay public.
     */
    inline fun <reified T : RealmObject> getObjectByClass() : T? {
        var obj: RealmObject? = null
        try {
            val realmObj: RealmObject? = mRealm.where(T::class.java)?.findFirst()
            if (realmObj != null)
            {
                obj = mRealm.copyFromRealm(realmObj)
            }

        } catch (e: Exception) {
            Timber.d("getObjectByClass Exception ${e.message}")
        }
        // Gives a detached copy of the first row of T, or null when the table is empty or the
        // query failed.
        return  obj as? T

    }

    /**
     * Returns a detached copy of the first row where idName equals id. A null id matches rows
     * whose field is null.
     */
    fun getObjectById(id: String?, clazz : RealmObject, idName: String = "id") : RealmObject? {

        try {
            val obj = mRealm.where(clazz::class.java)?.equalTo(idName, id)?.findFirst()
            if (obj != null)
            {
                return mRealm.copyFromRealm(obj)
            }

        } catch (e: Exception) {
            Timber.d("getObjectById Exception ${e.message}")
        }
        return null
    }

    /**
     * Same lookup with idName before clazz, so positional calls must follow this order to pick
     * this overload.
     */
    fun getObjectById(id: String?, idName: String, clazz : RealmObject) : RealmObject? {

        try {
            val obj = mRealm.where(clazz::class.java)?.equalTo(idName, id)?.findFirst()
            if (obj != null)
            {
                return mRealm.copyFromRealm(obj)
            }

        } catch (e: Exception) {
            Timber.d("getObjectById Exception ${e.message}")
        }
        return null
    }

    /**
     * Nothing is returned, so the listener cannot be removed later. It is called each time the
     * found row changes.
     */
    fun getObjectById(field: String = "id", value: String, realmObject: RealmObject, dbObjectLoadListener: OnDBObjectLoadListener) {
        try {
            mRealm.where(realmObject::class.java).equalTo(field, value)?.findFirstAsync()?.addChangeListener { result: RealmObject ->
                dbObjectLoadListener.onDBObjectLoad(result)
            }
        } catch (e: Exception) {
            Timber.d("getObjectByClassAsync Exception ${e.message}")
        }
    }

    /**
     * Unlike getObjectById, this returns the managed row itself, so it must be read on this thread
     * and becomes invalid if deleted. Errors are swallowed without logging.
     */
    fun getUnitById(id: String?) : UnitModel? {
        try {
            val obj = mRealm.where(UnitModel::class.java)?.equalTo("id", id)?.findFirst()
            return obj
        } catch (e: Exception) { }
        return null
    }

    /**
     * Returns a live managed contact, or null when none matches or the query fails. No error is
     * logged.
     */
    fun getUserContactIdById(id: String?) : UserContact? {
        try {
            val obj = mRealm.where(UserContact::class.java)?.equalTo("id", id)?.findFirst()
            return obj
        } catch (e: Exception) { }
        return null
    }

    /**
     * Returns every contact whose unitsId equals unitId, as live results that update with later
     * writes.
     */
    fun getUserContactByUnit(unitId: String?) : RealmResults<UserContact>? {
        try {
            val obj = mRealm.where(UserContact::class.java)?.equalTo("unitsId", unitId)?.findAll()
            return obj
        } catch (e: Exception) { }
        return null
    }

    /**
     * Live first GetCountries row, or null.
     */
    fun getCountries(): GetCountries? {
        return try {
            mRealm.where(GetCountries::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * ArrayList(result) puts the rows into a plain list, but the elements are still managed
     * objects tied to this Realm. The listener stays attached and fires on every change.
     */
    inline fun <reified T : RealmObject> getCacheArrayList(listener: OnDbCacheLoadListener<T>) {
        try {
            mRealm.where(T::class.java)?.findAllAsync()?.apply {
                addChangeListener { result ->
                    try {
                        if (listener != null) {
                            listener.onResponse(ArrayList(result))
                        }
                    } catch (e: Exception) {
                        Timber.d("getCacheArrayList Exception ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("getCacheArrayList Exception ${e.message}")
        }
    }

    /**
     * Customers get every feed item; others only get items flagged as social or weather feed. No
     * try/catch here, so query errors reach the caller.
     */
    fun getHomeFeedCache(isCustomer: Boolean = true): RealmResults<HomeNewsFeedItem> {
        val realmQuery = if (isCustomer)
            mRealm.where(HomeNewsFeedItem::class.java)
        else {
            mRealm.where(HomeNewsFeedItem::class.java).equalTo("isSocialFeed", true).or().equalTo("isWeatherFeedItem", true)
        }
        return realmQuery.findAll()
    }

    /**
     * UnitModel results are sorted by unitNumber ascending; every other class comes back in
     * Realm's default order.
     */
    fun getObjectListByClassAndField(fieldName: String, value: String?, clazz : RealmObject) : RealmResults<RealmObject>? {
        try {
            val realmResultOfNews = if (clazz is UnitModel)
                mRealm.where(clazz::class.java)?.equalTo(fieldName, value)?.sort("unitNumber", Sort.ASCENDING)?.findAll()
            else
                mRealm.where(clazz::class.java)?.equalTo(fieldName, value)?.findAll()
            return realmResultOfNews as? RealmResults<RealmObject>
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndField Exception ${e.message}")
        }
        return null
    }

    /**
     * Exact slug match, unlike getFeatureBySlugFromDB, which matches substrings.
     */
    fun getServiceBySlugFromDB(slug: String): RealmResults<ServiceCategoryData>? {
        return try {
            val realmResults = mRealm.where(ServiceCategoryData::class.java)?.equalTo("slug", slug)?.findAll()
            realmResults
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Synchronous upsert of the whole list in one transaction. Every element must be a Realm
     * model; one bad element cancels the transaction, and nothing from the list is stored.
     */
    fun saveArrayToDB(mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransaction { realm ->
                    realm.insertOrUpdate(it as Collection<RealmModel>)
                }
            } catch (e: Exception) {
                Timber.d("saveArrayToDB Exception ${e.message}")
            }
        }
    }

    /**
     * Replaces the stored doors for one key. Rows where fieldName equals id are deleted, then the
     * list is upserted. For example, stored doors A, B and C under id 7, with a new list of B and
     * D, leave B and D under 7.
     */
    fun updateSchlageDoors(fieldName: String, id: String, mListArr: ArrayList<SchlageDevice>?) {
        mListArr?.let {
            // Copying the list first means later adds or removes on the caller's list do not
            // change what the background transaction writes.
            val mList : ArrayList<SchlageDevice> = arrayListOf()
            mList.addAll(it)
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.where(SchlageDevice::class.java)
                            .equalTo(fieldName, id)?.findAll()?.also { it1 ->

                                it1.deleteAllFromRealm()

                            }
                    // Deletion and insert share one transaction, so readers see either the old set
                    // or the new one, never a gap.
                    realm.insertOrUpdate(mList)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateSchlageDoors realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateSchlageDoors Exception ${e.message}")
            }
        }
    }

    /**
     * The write path behind the save* wrappers above. The listener is told only on success;
     * failures print a stack trace, and a null list does nothing.
     */
    fun saveArrayToDBAsync(mListArr: ArrayList<*>?, mListener: OnDBDataLoadedListener? = null) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(it as Collection<RealmModel>)
                }, {
                    mListener?.onDBDataSaved()
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("saveArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("saveArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Clears every Amenity row before upserting the list, so an empty list leaves the Amenity
     * table empty.
     */
    fun updateAmenitiesDBAsync(mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.where(Amenity::class.java)?.findAll()?.also { it1 ->
                        it1.deleteAllFromRealm()
                    }
                    realm.insertOrUpdate(it as Collection<RealmModel>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateAmenitiesDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateAmenitiesDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Plain upsert with no callback; existing rows not in the list are kept.
     */
    fun updateArrayListDBAsync(mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(it as Collection<RealmObject>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Deletes every clazz row whose fieldName equals value, then upserts the list, in one
     * transaction. A null value matches rows where that field is null.
     */
    fun updateArrayListDBAsync(fieldName: String,
                               value: Int?,
                               clazz: RealmObject, mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.where(clazz::class.java)
                            .equalTo(fieldName, value)?.findAll()?.also { it1 ->
                        it1.deleteAllFromRealm()

                    }
                    realm.insertOrUpdate(it as Collection<RealmObject>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Boolean version of the replace above. For example, value true clears all rows flagged true
     * before the new rows go in.
     */
    fun updateArrayListDBAsync(fieldName: String,
                               value: Boolean?,
                               clazz: RealmObject, mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.where(clazz::class.java)
                            .equalTo(fieldName, value)?.findAll()?.also { it1 ->
                        it1.deleteAllFromRealm()

                    }
                    realm.insertOrUpdate(it as Collection<RealmObject>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Uses copyToRealmOrUpdate, which builds a managed copy that is thrown away here. Success does
     * nothing; failures are logged.
     */
    fun updateObjectToDBAsync(obj: RealmObject) {
        try {
            mRealm.executeTransactionAsync({ realm ->
                realm.copyToRealmOrUpdate(obj)
            }, { },
                { Timber.d("updateObjectToDBAsync Exception ${ it.message}") })
        } catch (e: Exception) {
            Timber.d("updateObjectToDBAsync Exception ${e.message}")
        }
    }

    /**
     * Same as updateObjectToDBAsync but writes with insertOrUpdate, which builds no managed copy.
     */
    fun updateFeaturedEventDBAsync(obj: RealmObject) {
        try {
            mRealm.executeTransactionAsync({ realm ->
                realm.insertOrUpdate(obj)
            }, { },
                    { Timber.d("updateFeaturedEventDBAsync Exception ${it.message}") })
        } catch (e: Exception) {
            Timber.d("updateFeaturedEventDBAsync Exception ${e.message}")
        }
    }

    /**
     * Upsert with no success callback and no deletion.
     */
    fun updateArrayToDBAsync(mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(it as Collection<RealmObject>)
                }, { },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * The class to clear comes from the first element and is read inside the transaction. An empty
     * list makes first() throw there, which cancels the transaction, so nothing is deleted.
     */
    fun updateArrayToDBAsync(fieldName: String, value: String, mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->
                    realm.where((mListArr.first() as RealmModel).javaClass)
                            .equalTo(fieldName, value)?.findAll()?.also { it1 ->

                                it1.deleteAllFromRealm()

                            }
                    realm.insertOrUpdate(it as Collection<RealmObject>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Keeps only the amenities in the new list. Rows whose fieldName value is not among the list's
     * ids are deleted, then the list is upserted. With fieldName "id", stored ids 1, 2, 3 and a
     * new list of 2 and 4 leave 2 updated and 4 added. Every element must be an Amenity, or the
     * cast fails.
     */
    fun updateCategoryAmenitiesDBAsync(fieldName: String?, mListArr: ArrayList<*>?) {
        mListArr?.let {
            try {
                mRealm.executeTransactionAsync({ realm ->

                    realm.where(Amenity::class.java)
                            .notIn(fieldName, mListArr?.map { it as Amenity }?.map { it.id }?.toTypedArray())
                            ?.findAll()?.also { it1 ->
                                it1.deleteAllFromRealm()
                            }
                    // The upsert runs after the pruning in the same transaction, so kept rows are
                    // updated rather than deleted and re-added.
                    realm.insertOrUpdate(mListArr as Collection<RealmModel>)
                },
                        {exception ->
                            exception.printStackTrace()
                        })
            } catch (e: RealmException) {
                Timber.d("updateCategoryAmenitiesDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateCategoryAmenitiesDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * The listener stays attached and gets a fresh list on every change. It is called only once
     * the results are loaded and the copied list has as many items as the results.
     */
    inline fun <reified T : RealmObject> getDataList(listener: OnCacheLoadListener<T>) {
        try {
            mRealm.where(T::class.java)?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<T>> {
                    override fun onChange(t: RealmResults<T>) {
                        val loadedArray = (if (t.isLoaded) t.filterIsInstanceTo(ArrayList<T>()) else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            if (loadedArray != null) {
                                listener.takeIf { t.isValid && t.isValid }
                                        ?.onResponse(loadedArray)
                            }
                        }
                        mRealm.executeTransactionAsync { }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataList Exception ${e.message}")
        }
    }

    /**
     * With more than one value, each equalTo is joined with or(), so a row matches if fieldName
     * equals any value. One value gives a single equalTo. A null or empty list adds no condition,
     * and every row of T is returned.
     */
    inline fun <reified T : RealmObject> getDataListByParameter(fieldName: String, value: ArrayList<String>?, listener: OnCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            value?.forEach { id ->
                if (value.size > 1)
                    query?.or()?.equalTo(fieldName, id)
                else
                    query?.equalTo(fieldName, id)
            }
            query?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<T>> {
                    override fun onChange(t: RealmResults<T>) {
                        val loadedArray = (if (t.isLoaded) t.filterIsInstanceTo(ArrayList<T>()) else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            if (loadedArray != null) {
                                listener.takeIf { t.isValid && t.isValid }
                                        ?.onResponse(loadedArray)
                            }
                        }
                        mRealm.executeTransactionAsync { }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    /**
     * Filters on one Boolean field; delivery works as in getDataList.
     */
    inline fun <reified T : RealmObject> getDataListByParameter(fieldName: String, value: Boolean, listener: OnCacheLoadListener<T>) {
        try {
            mRealm.where(T::class.java)?.equalTo(fieldName, value)?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<T>> {
                    override fun onChange(t: RealmResults<T>) {
                        val loadedArray = (if (t.isLoaded) t.filterIsInstanceTo(ArrayList<T>()) else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            if (loadedArray != null) {
                                listener.takeIf { t.isValid && t.isValid }
                                        ?.onResponse(loadedArray)
                            }
                        }
                        mRealm.executeTransactionAsync { }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    /**
     * Deletes every row of T with this id, not just the first as removeObjectById does. Runs
     * synchronously.
     */
    inline fun <reified T : RealmObject> deleteCache(id: String) {
        try {
            mRealm.executeTransaction { realm ->
                realm.where(T::class.java)
                        .equalTo("id", id)
                        ?.findAll()?.also { it.deleteAllFromRealm() }
            }
        } catch (e: Exception) {
            Timber.d("Exception deleteCache ${e.message}")
        }
    }

    /**
     * Integer version of the string getDataListByParameter. For example, [3, 5] matches rows where
     * fieldName is 3 or 5.
     */
    inline fun <reified T : RealmObject> getDataListByParameterInteger(fieldName: String, value: ArrayList<Int>?, listener: OnCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            value?.forEach { id ->
                if (value.size > 1)
                    query?.or()?.equalTo(fieldName, id)
                else
                    query?.equalTo(fieldName, id)
            }
            query?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<T>> {
                    override fun onChange(t: RealmResults<T>) {
                        val loadedArray = (if (t.isLoaded) t.filterIsInstanceTo(ArrayList<T>()) else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            if (loadedArray != null) {
                                listener.takeIf { t.isValid && t.isValid }
                                        ?.onResponse(loadedArray)
                            }
                        }
                        mRealm.executeTransactionAsync { }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    /**
     * Removes only the first matching row, synchronously.
     */
    fun removeObjectByField(fieldName: String,value: String, clazz : RealmObject) {
        try {
            mRealm.executeTransaction { realm ->
                realm.where(clazz::class.java)
                        .equalTo(fieldName, value)?.findFirst()?.also { it.deleteFromRealm() }

            }
        } catch (e: Exception) {
            Timber.d("removeObjectByField Exception ${e.message}")
        }
    }

    /**
     * All six tables are cleared in one transaction, so on failure none of them is cleared.
     */
    fun removeBaseInfoAboutUserSession() {
        try {
            mRealm.executeTransaction { realm ->
                realm.delete(UserContact::class.java)
                realm.delete(UsersData::class.java)
                realm.delete(PropertyData::class.java)
                realm.delete(DoNotDisturbModel::class.java)
                realm.delete(HomePageResponse::class.java)
                realm.delete(WeatherAPIResponse::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("removeBaseInfoAboutUserSession Exception ${e.printStackTrace()}")
        }
    }

    /**
     * The first stored PropertyData, live, or null. The property checks below read through this
     * call.
     */
    fun getValidateSettingPropertyData(): PropertyData? {
        return try {
            mRealm.where(PropertyData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like the checks that follow, this runs a new query each time and turns a missing row,
     * missing nested setting, or null flag into false.
     */
    fun isVingCardProperty(): Boolean {
        return getValidateSettingPropertyData()?.isVingcardProperty ?: false
    }

    fun isHidProperty(): Boolean {
        return getValidateSettingPropertyData()?.isHidProperty ?: false
    }

    fun isOpenPathProperty(): Boolean {
        return getValidateSettingPropertyData()?.isOpenPathProperty ?: false
    }

    fun isYardiProperty(): Boolean {
        return getValidateSettingPropertyData()?.isYardiProperty ?: false
    }

    fun isBuildingEngineEnabled(): Boolean {
        return getValidateSettingPropertyData()?.buildingEngines?.enabled ?: false
    }

    fun isSchindlerElevatorEnabled(): Boolean {
        return getValidateSettingPropertyData()?.schindlerProperty?.enabled ?: false
    }

    /**
     * False unless both the Schindler setting and its physical-presence flag are stored.
     */
    fun isSchindlerPhyicalPresence() : Boolean {
        return getValidateSettingPropertyData()?.schindlerProperty?.isPhysicalPresenceComplianceEnable ?: false
    }

    fun isEntrataEnabled(): Boolean {
        return getValidateSettingPropertyData()?.entrata?.enabled ?: false
    }

    fun isCVPSProperty(): Boolean {
        return getValidateSettingPropertyData()?.cvpsProperty?.enabled ?: false
    }

    /**
     * Null when there is no PropertyData, no CVPS setting, or no message.
     */
    fun getCVPSCancelMessage(): String? {
        return getValidateSettingPropertyData()?.cvpsProperty?.cancelMessage
    }

    fun isSaltoProperty(): Boolean {
        return getValidateSettingPropertyData()?.saltoProperty?.enabled ?: false
    }

    fun isSaltoSvnProperty(): Boolean {
        return getValidateSettingPropertyData()?.saltoSvnProperty?.enabled ?: false
    }

    /**
     * Reads the remote-lock display flag, separate from whether Salto SVN is enabled.
     */
    fun canShowSaltoSvnRemoteLocks(): Boolean{
        return getValidateSettingPropertyData()?.saltoSvnProperty?.showRemoteLocks ?: false
    }

    fun isDallanexProperty(): Boolean {
        return getValidateSettingPropertyData()?.dallanexProperty?.enabled ?: false
    }

    /**
     * True if either the HID property flag or the HID subscription setting is on.
     */
    fun isHidSubscriptionOrPerpetual(): Boolean {
        return isHidProperty() || isHidSubscriptionProperty()
    }

    fun isHidSubscriptionProperty(): Boolean {
        return getValidateSettingPropertyData()?.hidSubscription?.enabled ?: false
    }

    /**
     * Elevator access counts only when the Dallanex property flag is also on.
     */
    fun isDallanexElevatorEnabled(): Boolean {
        return if (isDallanexProperty())
            getValidateSettingPropertyData()?.dallanexProperty?.enableElevator ?: false
        else
            false
    }

    fun isSchlageProperty(): Boolean {
        return getValidateSettingPropertyData()?.schlageProperty?.enabled ?: false
    }

    fun isBluboxProperty(): Boolean {
        return getValidateSettingPropertyData()?.bluBoxProperty?.enabled ?: false
    }

    /**
     * Needs both the BluBox property flag and the BluBox flag on the stored user; a missing user
     * gives false.
     */
    fun isBluBoxUserAndProperty(): Boolean {
        return if (isBluboxProperty()) {
            getUserData()?.bluBoxUser?.isBluboxUser ?: false
        } else
            false
    }

    /**
     * For staff, only the Schlage setting counts; non-staff always get false.
     */
    fun isStaffIntegrationEnabledProperty(isStaff: Boolean): Boolean {
        return isStaff && isSchlageProperty()
    }

    /**
     * True when any one integration is on. The checks stop at the first true, and each check runs
     * its own PropertyData query, plus a UsersData query for BluBox.
     */
    fun isIntegrationEnabledProperty(): Boolean {
        return (isHidSubscriptionOrPerpetual() || isVingCardProperty() || isSaltoProperty() || isSaltoSvnProperty() || isOpenPathProperty()
                || isDallanexProperty() || isSchlageProperty() || isBluBoxUserAndProperty())
    }

    /**
     * Covers a subset of isIntegrationEnabledProperty: HID of either kind, OpenPath, or the
     * Dallanex property flag. Dallanex elevator access is not required.
     */
    fun isBgLocationIntegration(): Boolean {
        return (isHidSubscriptionOrPerpetual() || isOpenPathProperty() || isDallanexProperty())
    }

    /**
     * Finds the stored user's associated property with this id and reads its isWoLocationRequired.
     * A null id, no user, no matching entry, or a null flag each give false.
     */
    fun isLocationEnabledProperty(propertyId: String?): Boolean {
        val isLocationRequired = if (propertyId != null)
            getUserData()?.associatedProperties?.firstOrNull { it.propertyId == propertyId }?.property?.isWoLocationRequired
        else
            null
        return isLocationRequired ?: false
    }

    /**
     * findAll never returns null, so this is a plain non-empty test. A query error gives false.
     */
    fun isServiceCategoryExist(): Boolean {
        return try {
            !mRealm.where(ServiceCategoryData::class.java).findAll().isNullOrEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Deletes every DoNotDisturbModel row, whichever user it belongs to.
     */
    fun removeDoNotDisturbModel() {
        try {
            mRealm.executeTransaction { realm ->
                realm.delete(DoNotDisturbModel::class.java)
            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
    }

    /**
     * Deletes nothing: it writes id into playerId of the first UsersData row, synchronously.
     * Nothing happens when there is no user row.
     */
    fun removeUsersDataFromDB(id: Int) {
        try {
            mRealm.executeTransaction {
                realm -> realm?.let { rPlayerClear ->
                val usersData: UsersData? = rPlayerClear?.where(UsersData::class.java)?.findFirst()
                usersData?.playerId = id
            }
            }
        } catch (e: Exception) {
            Timber.d("removeUsersDataFromDB Exception ${e.message}")
        }
    }

    /**
     * UnitModel rows are sorted by unitNumber ascending; other classes are unsorted.
     */
    fun getObjectListByClass(clazz : RealmObject) : RealmResults<RealmObject>? {
        try {
            val realmResultOfNews = if (clazz is UnitModel)
                mRealm.where(clazz::class.java)?.sort("unitNumber", Sort.ASCENDING)?.findAll()
            else
                mRealm.where(clazz::class.java)?.findAll()
           return  realmResultOfNews as? RealmResults<RealmObject>
        } catch (e: Exception) {
            Timber.d("getObjectListByClass Exception ${e.message}")
        }
        return null
    }

    /**
     * One-shot delivery: the listener is removed after its first call, so later changes to these
     * contacts are not reported.
     */
    fun getUsersByTypeId(id: String, listener: BaseServerDataHelper.UsersDataListener) {
        try {
            mRealm.where(UserContact::class.java)?.equalTo("userTypeId", id)?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<UserContact>> {
                    override fun onChange(t: RealmResults<UserContact>) {
                        val loadedArray = (if (t.isLoaded) t?.toList()?.map { it } as ArrayList<UserContact>? else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            listener.onUsersLoaded(loadedArray)
                        }
                        removeChangeListener(this)
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getUsersByTypeId Exception ${e.message}")
        }
    }

    /**
     * One-shot like getUsersByTypeId: the first loaded result is delivered, then the listener is
     * removed.
     */
    fun getWOStaffContactList(listener: BaseServerDataHelper.StaffUsersDataListener) {
        try {
            mRealm.where(WOStaffUserContact::class.java)?.findAllAsync()?.apply {
                addChangeListener(object : RealmChangeListener<RealmResults<WOStaffUserContact>> {
                    override fun onChange(t: RealmResults<WOStaffUserContact>) {
                        val loadedArray = (if (t.isLoaded) t?.toList()?.map { it } as ArrayList<WOStaffUserContact>? else null)
                        loadedArray?.takeIf { it.size == t.size }?.let {
                            listener.onUsersLoaded(loadedArray)
                        }
                        removeChangeListener(this)
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("getWOStaffContactList Exception ${e.message}")
        }
    }

    /**
     * All contacts with userTypeId "4", the same filter as findUserForPackageScanning, sorted by
     * the linked unit's unitNumber.
     */
    fun getAllResidents(): RealmResults<UserContact>? {
        return try {
            mRealm.where(UserContact::class.java)?.equalTo("userTypeId", "4")?.sort("unit.unitNumber")?.findAll()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Picks filters from which values are non-empty. Both given filters on both. Only the second
     * given filters on the second. Only the first given filters on it only when a sort field is
     * also given. Otherwise all rows come back. For example, field1value "4" with empty
     * field2value and empty sort returns every row unfiltered.
     */
    fun getAllResidents(fieldName1: String, field1value: String, fieldName2: String, field2value: String, fieldNameForSort: String = "", clazz : RealmObject, listener: BaseServerDataHelper.UsersDataListener) {
        try {
            val answer: RealmQuery<RealmObject>? = if (field1value.isNotEmpty() && field2value.isNotEmpty())
                mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value).equalTo(fieldName2, field2value)
            else if (field1value.isEmpty() && field2value.isNotEmpty())
                mRealm.where(clazz.javaClass).equalTo(fieldName2, field2value)
            else if (field1value.isNotEmpty() && field2value.isEmpty() && fieldNameForSort.isNotEmpty())
                mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value).sort(fieldNameForSort)
            else
                mRealm.where(clazz.javaClass)

            answer?.findAllAsync()?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    // Only UserContact rows are kept. If clazz is another class, the list is
                    // shorter than the results, and the listener is skipped, unless there are no
                    // rows.
                    val loadedArray = (if (t.isLoaded) t.filterIsInstanceTo(ArrayList<UserContact>()) else null)
                    loadedArray?.takeIf { it.size == t.size }?.let {
                        listener.onUsersLoaded(loadedArray)
                    }
                    t.removeChangeListener(this)
                }
            })
        } catch (e: Exception) {
            Timber.d("getAllResidents Exception ${e.message}")
        }
    }

    /**
     * Returns the first HomePageResponse row, not PropertyData.
     */
    fun getPropertyData(): HomePageResponse? {
        return try {
            mRealm.where(HomePageResponse::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads this user's do-not-disturb setting as a detached copy. No setting, an unknown type, or
     * any exception while parsing gives false.
     */
    fun isDisturbTime(context: Context, mDataManager: DataManager): Boolean {
        val mDoNotDisturbModel = getObjectByField("userId", mDataManager.getUserId(), DoNotDisturbModel())
        try {
            return if (mDoNotDisturbModel is DoNotDisturbModel) {
                val type = (mDoNotDisturbModel as? DoNotDisturbModel)?.type
                when (type) {
                    // Type 0 is a one-off pause: true while its date is still in the future. A
                    // null date throws and falls through to false.
                    0 -> {
                        (mDoNotDisturbModel as? DoNotDisturbModel)?.date!!.time > System.currentTimeMillis()
                    }
                    // Type 1 is a daily window. Start and end are parsed with the app's time
                    // pattern, moved onto today's date, and checked against now. For example,
                    // 22:00 to 23:00 is true at 22:30.
                    1 -> {
                        val currentDate = Calendar.getInstance().time
                        val startTime =  DateUtils.setTimeToTodayDate(SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.getAppLocale()).parse(
                            (mDoNotDisturbModel as? DoNotDisturbModel)?.startTime))
                        val endTime =  DateUtils.setTimeToTodayDate(SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.getAppLocale()).parse(
                            (mDoNotDisturbModel as? DoNotDisturbModel)?.endTime))
                        DateUtils.checkDateInRange(currentDate, startTime, endTime)
                    }
                    else -> {
                        false
                    }
                }
            } else false
        } catch (e: Exception) { }
        return false
    }

    /**
     * Live first WeatherAPIResponse row, or null.
     */
    fun getWeatherAPIResponse(): WeatherAPIResponse? {
        return try {
            mRealm.where(WeatherAPIResponse::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Live first PushNotificationData row, or null.
     */
    fun getPushNotificationData(): PushNotificationData? {
        return try {
            mRealm.where(PushNotificationData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Newest first by createdMs, capped at limit. With the defaults, rows matching field and value
     * give at most the 10 latest. The class must have a createdMs field.
     */
    fun getObjectListByClassForCacheList(clazz : RealmObject, field: String, value: String, limit: Long = 10, sort: Sort = Sort.DESCENDING) : RealmResults<RealmObject>? {
        try {
            return mRealm.where(clazz::class.java)
                    .equalTo(field, value)
                    .sort("createdMs", sort)
                    .limit(limit)
                    .findAll() as? RealmResults<RealmObject>
        } catch (e: Exception) { }
        return null
    }

    /**
     * Adds a Boolean match on field2; always newest first, capped at limit.
     */
    fun getObjectListByClassForCacheList(clazz : RealmObject, field: String, value: String, field2: String, field2value: Boolean, limit: Long = 10) : RealmResults<RealmObject>? {
        try {
            return mRealm.where(clazz::class.java)
                    .equalTo(field, value)
                    .equalTo(field2, field2value)
                    .sort("createdMs", Sort.DESCENDING)
                    .limit(limit)
                    .findAll() as? RealmResults<RealmObject>
        } catch (e: Exception) { }
        return null
    }

    /**
     * The latest limit rows of the whole table by createdMs.
     */
    fun getObjectListByClassForCacheList(clazz : RealmObject, limit: Long = 10) : RealmResults<RealmObject>? {
        try {
            return mRealm.where(clazz::class.java)
                    ?.sort("createdMs", Sort.DESCENDING)
                    ?.limit(limit)
                    ?.findAll() as? RealmResults<RealmObject>
        } catch (e: Exception) {
            Timber.d("getObjectListByClassForCacheList Exception ${e.message}")
        }
        return null
    }

    /**
     * No sort, so which limit rows come back follows Realm's default order.
     */
    fun getObjectListByClassForCacheListWithoutSort(clazz : RealmObject, limit: Long = 10) : RealmResults<RealmObject>? {
        try {
            return mRealm.where(clazz::class.java)?.limit(limit)?.findAll() as? RealmResults<RealmObject>
        } catch (e: Exception) {
            Timber.d("getObjectListByClassForCacheListWithoutSort Exception ${e.message}")
        }
        return null
    }

    /**
     * Nullable, error-logging twin of getHomeFeedCache; the table comes from the runtime class of
     * clazz.
     */
    fun getHomePageCarouselFeedCache(clazz: HomeNewsFeedItem, isCustomer: Boolean = true): RealmResults<HomeNewsFeedItem>? {
        try {
            val realmResultOfNews = if (isCustomer)
                mRealm.where(clazz::class.java)?.findAll()
            else
                mRealm.where(clazz::class.java)?.equalTo("isSocialFeed", true)?.or()?.equalTo("isWeatherFeedItem", true)?.findAll()
            return realmResultOfNews as? RealmResults<HomeNewsFeedItem>
        } catch (e: Exception) {
            Timber.d("getObjectListByClass Exception ${e.message}")
        }
        return null
    }

    /**
     * Same or-joining as getDataListByParameter; a null or empty list returns every row. The
     * listener fires on each change, and the returned results let the caller remove it.
     */
    fun getObjectListByClassAndParameterAsync(fieldName: String, values: ArrayList<Int>?, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            var answer: RealmQuery<RealmObject>? = null

            answer = mRealm.where(clazz.javaClass)

            values?.forEach { id ->
                if (values.size > 1)
                    answer?.or()?.equalTo(fieldName, id)
                else
                    answer?.equalTo(fieldName, id)
            }

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * An empty fieldName returns every row of the class; otherwise rows where fieldName equals
     * value.
     */
    fun getObjectListByClassAndFieldAsync(fieldName: String = "", value: String = "", clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            val answer: RealmQuery<RealmObject>? = if (fieldName.isEmpty())
                mRealm.where(clazz.javaClass)
            else
                mRealm.where(clazz.javaClass).equalTo(fieldName, value)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Both conditions must hold; the listener fires on load and on each change.
     */
    fun getObjectListByClassAndFieldsAsync(fieldName1: String, field1value: String, fieldName2: String, field2value: Boolean, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            var answer: RealmQuery<RealmObject>? = null

            answer = mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value).equalTo(fieldName2, field2value)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Matches one Boolean field; the listener stays attached for later changes.
     */
    fun getObjectListsAsync(fieldName1: String, field1value: Boolean, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            var answer: RealmQuery<RealmObject>? = null

            answer = mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception ${e.message}")
        }
        return null
    }
    /**
     * Returns a detached copy of the first match. isDisturbTime relies on this, so its checks work
     * on a snapshot.
     */
    fun getObjectByField(fieldName: String, value: String?, clazz : RealmObject) : RealmObject? {
        try {
            val obj = mRealm.where(clazz::class.java)?.equalTo(fieldName, value)?.findFirst()
            if (obj != null)
            {
                return  mRealm.copyFromRealm(obj)
            }

        } catch (e: Exception) {
            Timber.d("getObjectByField Exception ${e.message}")
        }
        return null
    }

    /**
     * Filters only when both field names are non-empty; otherwise the whole table is returned.
     */
    fun getObjectListByClassAndFieldsAsync(fieldName1: String, field1value: Int, fieldName2: String, field2value: String, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            var answer: RealmQuery<RealmObject>? = null

            answer = mRealm.where(clazz.javaClass)

            if (fieldName1.isNotEmpty() && fieldName2.isNotEmpty()) {
                answer = mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value).equalTo(fieldName2, field2value)
            }
            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Matches one Int field; the listener stays attached for later changes.
     */
    fun getObjectListByClassAndFieldsAsync(fieldName1: String, field1value: Int, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            val answer = mRealm.where(clazz.javaClass).equalTo(fieldName1, field1value)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Each map entry adds an equalTo joined by AND, then workOrderStatus must be one of ids. For
     * example, {"unitId": "12"} with ids [1, 2] returns rows for unit 12 whose status is 1 or 2.
     */
    fun getWOListByClassAndParameterAsync(fieldsMap: HashMap<String, String>, ids: Array<Int>, clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            var answer: RealmQuery<RealmObject>? = null

            answer = mRealm.where(clazz.javaClass)

            if (!fieldsMap.isEmpty()) {
                fieldsMap.forEach {
                    // RealmQuery methods change the query they are called on, so ignoring the
                    // returned value still adds the condition.
                    answer?.equalTo(it.key, it.value)
                }
            }

            answer?.`in`("workOrderStatus", ids)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getWOListByClassAndParameterAsync Exception ${e.message}")
        }
        return null
    }

    /**
     * Every row of the class; the listener fires on load and on each later change.
     */
    fun getObjectListAsync(clazz : RealmObject, mListener: OnDBDataLoadedListener) : RealmResults<RealmObject>? {
        try {
            val answer: RealmQuery<RealmObject>? = mRealm.where(clazz.javaClass)

            val realmResultOfNews = answer?.findAllAsync()
            realmResultOfNews?.addChangeListener(object : RealmChangeListener<RealmResults<RealmObject>> {
                override fun onChange(t: RealmResults<RealmObject>) {
                    mListener?.onDBDataLoaded(t)
                }
            })
            return (realmResultOfNews as? RealmResults<RealmObject>)
        } catch (e: Exception) {
            Timber.d("getObjectListAsync Exception ${e.message}")
        }
        return null
    }


    /**
     * Matches slugs that contain the text, case-sensitively, so "pay" also finds "rent-pay".
     * Errors are not caught here.
     */
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return mRealm.where(ServiceCategoryData::class.java).contains("slug", slug).findFirst()
    }

    /**
     * Users and property are saved in two independent async transactions, each reporting through
     * its own callback. A listener can therefore get one callback without the other when a part is
     * null or its write fails.
     */
    fun saveHomeCheckResponseToDBAsync(homeCheckResponse: HomeCheckResponse, listener: OnDBDataLoadedListener? = null) {
        try {
            val userData = homeCheckResponse.usersData
            val propertyData = homeCheckResponse.propertyData

            userData?.let {usersData ->
                mRealm.executeTransactionAsync({ realm ->
                    realm.delete(UsersData::class.java)
                    realm.insertOrUpdate(usersData)
                }, { listener?.onUserDBDataSaved(homeCheckResponse) },
                        { exception -> exception.printStackTrace() })
            }

            propertyData?.let {propertyData ->
                mRealm.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(propertyData)
                }, { listener?.onPropertyDBDataSaved(homeCheckResponse) },
                        { exception -> exception.printStackTrace() })
            }
        } catch (e: Exception) {
            Timber.d("saveHomeCheckResponseToDBAsync Exception ${e.message}")
        }
    }
}
