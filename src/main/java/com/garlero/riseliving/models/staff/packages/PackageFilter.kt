/*
 * Holds the criteria used to filter the package list.
 */
package com.garlero.riseliving.models.staff.packages

import com.garlero.riseliving.models.common.CreatedBy

import java.util.ArrayList

/**
 * Every property is a val, so a changed filter must be built as a new instance. Every argument has
 * a default.
 */
class PackageFilter(
    val startDate: String = "",
    val endDate: String = "",
    val unitId: String = "",
    val residentId : String = "",
    val serviceId: String = "",
    val packageLocationId: String = "",
    val carrier: String = "",
    val createdBy: ArrayList<CreatedBy> = ArrayList(),
    val isFilterApplied: Boolean = false,
    val isPackageFilterUpdate:Boolean = true,
    val isPackageFilterUpdateOnApply: Boolean =false
)
