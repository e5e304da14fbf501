/*
 * Creates or updates the cached OpenPathData record for one user. It looks up the record whose id
 * matches the user id, or starts a new one if none exists. The id and the user line are filled in
 * only when the id is still empty. The provision response and organisation line are overwritten
 * only when a provision string is given, and the start response only when a start string is given.
 * Fields that are not passed keep their earlier values, so provision and start responses written
 * by separate calls collect in one record, which copyToRealmOrUpdate stores.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData

import io.realm.Realm

class OpenPathDataTransaction(private val helper: OpenPathHelper,
                              private val openPathUserId: Int?,
                              private val provisionResponseString: String?,
                              private val response: OpenpathProvisionResponse?,
                              private val startResponseString: String?
): Realm.Transaction {

    override fun execute(realm: Realm) {
        val openPathDataRealm = helper.let { data ->
            data.dbHelper?.mRealm?.where(OpenPathData::class.java)?.equalTo("id", openPathUserId?.toString())?.findFirst() ?: OpenPathData()
        }
        if (openPathDataRealm.id.isNullOrEmpty()) {
            openPathDataRealm.id = openPathUserId?.toString()
            openPathDataRealm.userId = "OpenPath User ID: $openPathUserId\n"
        }
        if (!provisionResponseString.isNullOrEmpty()) {
            openPathDataRealm.provisionResponse = provisionResponseString
            // The organisation line is taken from the response object, so it is only refreshed
            // together with a non-empty provision string.
            response?.let { provisionResponse ->
                provisionResponse.user?.org?.let { orgItem ->
                    openPathDataRealm.organisationId = "OpenPath Organisation ID is: ${orgItem.id}\n"
                }
            }
        }
        if (!startResponseString.isNullOrEmpty()) {
            openPathDataRealm.startResponse = startResponseString
        }
        helper.dbHelper?.mRealm?.copyToRealmOrUpdate(openPathDataRealm)
    }
}
