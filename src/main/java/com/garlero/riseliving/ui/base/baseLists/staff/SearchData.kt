package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.CreatedBy

/**
 * The filters of a staff list search, as the filter dialogs hold them.
 */
class SearchData {
    var startDate: String? = null
    var endDate: String? = null
    var unitId: String? = null
    var serviceId: String? = null
    var title: String? = null
    /** 1 or 2 filters activities by type; anything else sends no type. */
    var activityType: Int? = null
    var packageStatus: Int? = null
    var getCancelValet: Boolean? = null
    var reservationStatus: List<Int>? = null
    var createdBy: ArrayList<CreatedBy> = ArrayList()
}
