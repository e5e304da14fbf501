package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import io.realm.Realm

/**
 * Reconciles the [SchlageDevice]s in [cacheList] with those persisted in Realm,
 * updating the [fieldName] flag of stored devices and writing the remaining
 * cached devices into Realm.
 */
class SchlageDeviceSyncTransaction(
    private val fieldName: String,
    private val secondaryField: String,
    private val cacheList: ArrayList<SchlageDevice>
) : Realm.Transaction {

    /**
     * cacheList is changed in place, so the caller's list loses entries. Example: cacheList {A, B,
     * C}, stored A has flag true and secondary true, stored B has flag false and secondary true.
     * Step 2 drops A from cacheList without writing it, step 3 sets B's flag and writes it, and
     * step 4 writes C.
     */
    override fun execute(realm: Realm) {
        // Step 1 — delete devices with fieldName=true and secondaryField=false.
        realm.where(SchlageDevice::class.java)
            .equalTo(fieldName, true)
            .equalTo(secondaryField, false)
            .findAll()
            .deleteAllFromRealm()

        // Step 2 — devices with fieldName=true and secondaryField=true.
        // Those missing from cacheList get the flag cleared and are written back;
        // every one of them is removed from cacheList.
        val results = realm.where(SchlageDevice::class.java)
            .equalTo(fieldName, true)
            .equalTo(secondaryField, true)
            .findAll()
        // If any element is not a SchlageDevice, list is null and the whole step is skipped.
        val list: List<SchlageDevice>? =
            results.filterIsInstance<SchlageDevice>().takeIf { it.size == results.size }

        if (list != null && results.isValid) {
            for (schlageDevice in list) {
                if (!cacheList.contains(schlageDevice)) {
                    // Any fieldName other than "isUnitMapped" updates commonDoor.
                    if (fieldName == "isUnitMapped") {
                        schlageDevice.isUnitMapped = false
                    } else {
                        schlageDevice.isCommonDoor = false
                    }
                    realm.copyToRealmOrUpdate(schlageDevice)
                    cacheList.remove(schlageDevice)
                } else {
                    cacheList.remove(schlageDevice)
                }
            }
        }

        // Step 3 — devices with fieldName=false and secondaryField=true.
        // Those present in cacheList get the flag set, are written back and
        // removed from cacheList.
        val results2 = realm.where(SchlageDevice::class.java)
            .equalTo(fieldName, false)
            .equalTo(secondaryField, true)
            .findAll()
        val list2: List<SchlageDevice>? =
            results2.filterIsInstance<SchlageDevice>().takeIf { it.size == results2.size }

        if (list2 != null && results2.isValid) {
            for (schlageDevice in list2) {
                if (cacheList.contains(schlageDevice)) {
                    if (fieldName == "isUnitMapped") {
                        schlageDevice.isUnitMapped = true
                    } else {
                        schlageDevice.isCommonDoor = true
                    }
                    realm.copyToRealmOrUpdate(schlageDevice)
                    cacheList.remove(schlageDevice)
                }
            }
        }

        // Step 4 — write the remaining cacheList entries.
        for (schlageDevice in cacheList) {
            // Only devices not matched in steps 2 or 3 get here; they are inserted or overwritten
            // as they are.
            realm.copyToRealmOrUpdate(schlageDevice)
        }
    }
}
