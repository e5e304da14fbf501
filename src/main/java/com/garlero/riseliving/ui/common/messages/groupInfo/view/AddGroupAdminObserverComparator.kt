/*
 * Orders contacts by first name, case-insensitively, using the locale supplied by LocaleHelper.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddGroupAdminObserverComparator : Comparator<UserContact> {

    override fun compare(o1: UserContact, o2: UserContact): Int {
        // For example, "bob" against "Alice" compares "BOB" with "ALICE" and returns a positive
        // value, so Alice comes first; a null first name comes first of all.
        return compareValues(
            o1.firstname?.uppercase(LocaleHelper.getLocale()), o2.firstname
                ?.uppercase(LocaleHelper.getLocale())
        )
    }
}
