/*
 * Loads resident contacts for a unit, answering from the local Realm database when the data
 * manager reports residents already loaded, and otherwise querying the users endpoint. Both paths
 * produce an AllUserContactsResponse wrapped in Result, and any exception becomes Failure.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectResidentRepositoryImpl @Inject constructor(
	private val context: Context,
	private val serverAPI: ServerAPI,
	private val serverResidentAPI: ServerResidentAPI,
	private val dbHelper: DBHelper,
	private val dataManager: DataManager
): ISelectResidentRepository {

	override suspend fun getResidentList(propertyId: String?, unitId: String?): Result<AllUserContactsResponse?> = withContext(Dispatchers.IO) {
		try {
			val response = if (dataManager.isResidentUsersLoaded()) {
				val result = getResidentListFromDB(unitId)
				val response = AllUserContactsResponse()
				// Count is the size before nulls are dropped, so three rows with one null give
				// count 3 but only two results.
				response.count = result?.size ?: 0
				response.result = result?.filterNotNullTo(ArrayList())
				response
			} else {
				val requestHelper = RequestHelper("/api/users?")
				requestHelper.setSelectFieldForUserContactList()
				requestHelper.setResidentContactListParams()

				// Only super staff may filter by another property; everyone else uses their own
				requestHelper.setParam(
					"filters%5Bproperty_id%5D%5B%5D",
					propertyId?.let { if (dataManager.isSuperStaff() == true) it else null } ?: run { dataManager.getPropertyId() }
				)
				// Encoded form of the filters[units_id][] query key.
				requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", unitId)
				requestHelper.setParam("select_fields%5B%5D", "firstname")
				requestHelper.setParam("select_fields%5B%5D", "lastname")

				val call = serverAPI.getAllUserContacts(requestHelper.url)
				// Any exception thrown while making this call lands in the catch below.
				processNetworkCall(context, call)

			}
			Result.Success(response)
		} catch (e: Exception) {
			// Each exception is rewrapped keeping only its message, with a generic string resource
			// used when the message is null.
			val message = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
			Result.Failure(Exception(message))
		}
	}

	/**
	 * Switches to the main dispatcher, even when called from getResidentList's IO context.
	 */
	override suspend fun getResidentListFromDB(unitId: String?): ArrayList<UserContact?>? = withContext(Dispatchers.Main) {
		val result = dbHelper.getUserContactByUnit(unitId)
		result?.let {
			// copyFromRealm detaches the rows from the database; the safe cast gives null if the
			// copy is not an ArrayList, which the caller reports as count 0.
			val list = dbHelper.mRealm.copyFromRealm(result) as? ArrayList<UserContact?>
			list
		}
	}
}
