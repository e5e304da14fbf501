/*
 * Loads the first stored MindbodyConfigurationData from Realm, detaches it from Realm and wraps it
 * in a Result. A missing record and a failed query both end in the same Failure with a generic
 * message, while the outer catch turns other exceptions, such as a failed resource lookup, into a
 * Failure.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.data.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import com.garlero.riseliving.ui.util.data.DBHelper

import javax.inject.Inject

import timber.log.Timber

class MindbodyInformationRepositoryImpl @Inject constructor(
    val context: Context,
    val dbHelper: DBHelper
) : IMindbodyInformationRepository {
    override fun fetchMindbodyInformation(): Result<MindbodyConfigurationData> {
        return try {
            // Read the first stored configuration and detach it from Realm
            var data: MindbodyConfigurationData? = null
            try {
                val found = dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()
                if (found != null) {
                    // The unmanaged copy stays readable after the Realm instance is closed and on
                    // other threads.
                    data = dbHelper.mRealm.copyFromRealm(found)
                }
            } catch (e: Exception) {
                // The error is only logged, so data stays null and the method falls through to the
                // generic Failure.
                Timber.d("getObjectByClass Exception " + e.message)
            }
            if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
