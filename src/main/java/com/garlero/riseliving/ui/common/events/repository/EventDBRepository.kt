/*
 * Reads cached EventItem records from Realm and exposes them as LiveData, either through DBHelper
 * listener callbacks or by querying the injected Realm directly. Each method creates a new
 * LiveData, returns it at once and fills it later or never, so an empty or failed lookup shows up
 * only as an absence of values. The list readers and the direct lookup detach results with
 * copyFromRealm before publishing them, so observers receive plain objects.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject

open class EventDBRepository @Inject constructor(private val dbHelper: DBHelper, private val realm: Realm) {

    /**
     * Posts the object the listener receives only when it is an EventItem that is still valid.
     * Otherwise the LiveData keeps no value. Unlike the other readers, this one posts the managed
     * Realm object without copying it.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem> {
        val eventLiveData = MutableLiveData<EventItem>()
        dbHelper.getObjectById("id", eventId, EventItem(), object : OnDBObjectLoadListener {
            override fun onDBObjectLoad(realmModel: RealmModel) {
                val eventModel = realmModel as? EventItem
                if (eventModel != null && eventModel.isValid) {
                    eventLiveData.postValue(eventModel)
                }
            }
        })
        return eventLiveData
    }

    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>> {
        val eventLiveData = MutableLiveData<List<EventItem>>()

        // Asks DBHelper for EventItem records keyed on the eventType field and the given value,
        // and handles the results in the callback below.
        dbHelper.getObjectListByClassAndFieldsAsync(
            "eventType", eventType, EventItem(), object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    val arrayList: MutableList<EventItem> = ArrayList()
                    for (item in realmObject) {
                        if (item is EventItem) {
                            arrayList.add(item)
                        }
                    }
                    // Only publish when every result is an EventItem
                    val validList = if (arrayList.size == realmObject.size) arrayList else null
                    // Example: three results that are all EventItem give a three-item list, but if
                    // one were another type the sizes differ (2 against 3) and nothing is
                    // published.
                    validList?.let {
                        val eventList = realm.copyFromRealm(it) as? ArrayList
                        // The copies are sorted ascending by timefrom, and an empty result leaves
                        // the LiveData without a value rather than emitting an empty list.
                        val filteredList = eventList?.sortedBy { event -> event.timefrom }
                        if (!filteredList.isNullOrEmpty()) {
                            // The value is set directly, so this callback has to run on the main
                            // thread.
                            eventLiveData.value = filteredList
                        }
                    }
                }
            })
        return eventLiveData
    }

    fun getFeaturedEventListCache(): MutableLiveData<List<EventItem>> {
        val eventLiveData = MutableLiveData<List<EventItem>>()

        // Follows the same steps as getEventListCache, but it is keyed on the isFeatured field
        // with the value true.
        dbHelper.getObjectListsAsync(
            "isFeatured", true, EventItem(), object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    val arrayList: MutableList<EventItem> = ArrayList()
                    for (item in realmObject) {
                        if (item is EventItem) {
                            arrayList.add(item)
                        }
                    }
                    // Only publish when every result is an EventItem
                    val validList = if (arrayList.size == realmObject.size) arrayList else null
                    validList?.let {
                        val eventList = realm.copyFromRealm(it) as? ArrayList
                        val filteredList = eventList?.sortedBy { event -> event.timefrom }
                        if (!filteredList.isNullOrEmpty()) {
                            eventLiveData.value = filteredList
                        }
                    }
                }
            })
        return eventLiveData
    }

    /**
     * Runs the Realm query synchronously on the caller's thread and posts a detached copy of the
     * first match. No match leaves the LiveData empty.
     */
    fun postEventCacheLiveData(eventId: String): MutableLiveData<EventItem> {
        val eventLiveData = MutableLiveData<EventItem>()
        try {
            realm.where(EventItem::class.java)?.equalTo("id", eventId)?.findFirst()?.let {
                val event = realm.copyFromRealm(it)
                // A record flagged isDeleted is removed from the database, but its copy, taken
                // before the removal, is still posted.
                if (event?.isDeleted == true) {
                    dbHelper.removeObjectById(eventId, EventItem())
                }
                eventLiveData.postValue(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventLiveData
    }
}
