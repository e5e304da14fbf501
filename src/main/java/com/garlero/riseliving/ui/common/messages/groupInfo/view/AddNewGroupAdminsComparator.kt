/*
 * Sorts contacts by first name with letter case ignored.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddNewGroupAdminsComparator : Comparator<UserContact> {

    override fun compare(o1: UserContact, o2: UserContact): Int {
        // Only first names are compared, so contacts with equal names return 0 and keep their
        // input order in a stable sort; null names sort first.
        return compareValues(o1.firstname
            ?.uppercase(LocaleHelper.getLocale()), o2.firstname?.uppercase(LocaleHelper.getLocale()))
    }
}
