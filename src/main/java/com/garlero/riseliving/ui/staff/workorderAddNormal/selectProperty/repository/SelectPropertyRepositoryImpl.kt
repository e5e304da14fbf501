/*
 * Loads the signed-in user's associated properties from the local Realm database through DBHelper
 * and wraps them in a Result. The Realm objects are copied out so callers get detached data, and
 * every failure, thrown or not, becomes a Failure with a readable message.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

class SelectPropertyRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dbHelper: DBHelper
) : ISelectPropertyRepository{
    @Suppress("TooGenericExceptionCaught")
    override fun getPropertyList() : Result<ArrayList<AssociatedProperty>> {
        try {
            // Null when there is no stored user or the user has no property list; otherwise
            // copyFromRealm makes detached copies that stay usable after the Realm changes or
            // closes.
            val propertyList = dbHelper.getUserData()?.associatedProperties?.let {
                dbHelper.mRealm.copyFromRealm(
                    it
                )
            }
            // A null result fails this type check and becomes the generic error.
            return if (propertyList is ArrayList<AssociatedProperty>){
                Result.Success(propertyList)
            } else {
                Result.Failure(
                    Exception(context.resources.getString(R.string.common_something_went_wrong))
                )
            }
        } catch (error: Exception) {
            // Falls back to the generic text when the exception has no message.
            return Result.Failure(
                Exception(error.message ?: context.getString(R.string.common_something_went_wrong))
            )
        }
    }
}
