/*
 * Alphabetical comparator over contact first names that ignores case.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddNewGroupMembersComparator : Comparator<UserContact> {

    override fun compare(o1: UserContact, o2: UserContact): Int {
        // Uppercasing with the same locale on both sides makes "zoe" and "Zoe" equal;
        // compareValues places a null first name before any real one.
        return compareValues(o1.firstname
            ?.uppercase(LocaleHelper.getLocale()), o2.firstname?.uppercase(LocaleHelper.getLocale()))
    }
}
