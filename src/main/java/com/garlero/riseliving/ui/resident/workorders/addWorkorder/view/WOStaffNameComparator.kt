/*
 * Orders staff contacts by display name after upper-casing both in the app locale, so case alone
 * never changes their order.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.utils.LocaleHelper

// Sorts staff by display name, ignoring case in the app locale.
class WOStaffNameComparator : Comparator<WOStaffUserContact> {
    override fun compare(
        o1: WOStaffUserContact,
        o2: WOStaffUserContact,
    ): Int {
        val a = o1.getUserDisplayName().uppercase(LocaleHelper.getAppLocale())
        val b = o2.getUserDisplayName().uppercase(LocaleHelper.getAppLocale())
        // A plain String comparison by character code, so accented letters sort by code value
        // rather than by locale collation.
        return a.compareTo(b)
    }
}
