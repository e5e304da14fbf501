/*
 * Compares two contacts by their first names, uppercased so that case has no effect.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddParticipantUserComparator : Comparator<UserContact> {

    override fun compare(o1: UserContact, o2: UserContact): Int {
        // compareValues ranks a null name lowest, so contacts without a first name sort to the
        // top; equal uppercased names give 0.
        return compareValues(
            o1.firstname?.uppercase(LocaleHelper.getLocale()), o2.firstname
                ?.uppercase(LocaleHelper.getLocale())
        )
    }
}
