/*
 * Declares only two lookups, a feature by slug and the validated property settings, with no list
 * access.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData

interface IWorkOrderRepository{
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getValidateSettingPropertyData(): PropertyData?
}
