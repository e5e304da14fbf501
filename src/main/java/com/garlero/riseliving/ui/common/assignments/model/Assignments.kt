/*
 * Stores an assignment in Realm, keyed by id. Its text fields default to empty strings rather than
 * null, so callers can use them without null checks. createdBy and expDate are derived from the
 * stored fields and are not stored themselves.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Assignments : RealmObject {

    @PrimaryKey
    var id: String? = null

    var message: String = ""

    var expirationDate: String = ""

    var created: String = ""

    var firstname: String = ""

    var lastname: String = ""

    var assignmentCategory: String = ""

    var profileImg: String = ""

    var unitNumber: String = ""

    var assignmentImage: String = ""

    var type: String = ""

    var customField1: String = ""

    var customField2: String = ""

    var customField3: String = ""

    var assignmentCustomFields: RealmList<AssignmentCustomField> = RealmList()

    var isResident: Boolean = true

    var showLoading: Boolean = false

    /**
     * Sets the same defaults as the property initializers; a Realm model class needs a public
     * no-argument constructor.
     */
    constructor() {
        firstname = ""
        lastname = ""
        message = ""
        expirationDate = ""
        created = ""
        assignmentCategory = ""
        profileImg = ""
        unitNumber = ""
        assignmentImage = ""
        type = ""
        customField1 = ""
        customField2 = ""
        customField3 = ""
        assignmentCustomFields = RealmList()
        isResident = true
    }

    /**
     * With both names empty, this returns a single space.
     */
    fun createdBy(): String = "$firstname $lastname"

    /**
     * Has a getter and no backing field, so Realm does not store it. It calls TimeUtil only for a
     * non-empty date, and gives an empty string otherwise.
     */
    val expDate: String
        get() {
            return if (expirationDate.isNotEmpty()) {
                TimeUtil.getDateFromLists(expirationDate)
            } else {
                ""
            }
        }
}
