/*
 * Holds one entry for the staff filter, stored through Realm, with flags for selection and for
 * whether it is a staff member or an assignment group.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import io.realm.RealmObject

open class Staff(
    var name: String,
    var id: String,
    var isSelected: Boolean,
    var isStaff: Boolean = true,
    var isAssignmentGroups : Boolean = false
) : RealmObject() {

    /**
     * Realm needs a no-argument constructor; this one gives an unselected staff entry with an
     * empty name and id.
     */
    constructor() : this("", "", false, true, false)

    /**
     * Equality uses only id and the runtime class, so entries with the same id match whatever
     * their name or flags; hashCode also uses only id, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other::class.java != this::class.java) {
            return false
        }
        (other as Staff).let {
            return id == other.id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode() + 21
    }
}
