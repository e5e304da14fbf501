/*
 * Implements IWorkOrderRepository by passing each call straight to DBHelper; it keeps no state of
 * its own, so every call goes to the helper again.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

/**
 * Both lookups read the local database, with no network call.
 */
class WorkOrderRepositoryImpl @Inject constructor(
    private val dbHelper: DBHelper
) : IWorkOrderRepository {

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // The slug is handed on unchanged, and a null answer from the helper reaches the caller as
        // is.
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }
}
