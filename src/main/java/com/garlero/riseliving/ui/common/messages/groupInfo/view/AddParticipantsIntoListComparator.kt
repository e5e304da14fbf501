/*
 * Orders contacts alphabetically by first name, without regard to case.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddParticipantsIntoListComparator : Comparator<UserContact> {

    override fun compare(o1: UserContact, o2: UserContact): Int {
        // For example, "carl" and "Carl" both become "CARL" and return 0, while a contact whose
        // first name is null sorts before both.
        return compareValues(
            o1.firstname
                ?.uppercase(LocaleHelper.getLocale()), o2.firstname?.uppercase(LocaleHelper.getLocale())
        )
    }
}
