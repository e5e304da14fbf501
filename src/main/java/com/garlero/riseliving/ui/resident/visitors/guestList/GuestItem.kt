/*
 * Stores one guest as a Realm-persisted, Serializable record: contact details, the owning resident
 * and unit, pass links and list-selection state. The init block gives every String field a
 * non-null starting value, so new instances have no null text.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class GuestItem : RealmObject(), Serializable {

    /**
     * Realm primary key. Every new instance starts with the same id, so assign a distinct value
     * before saving.
     */
    @PrimaryKey
    var id: String

    /**
     * These flags and position are ordinary fields, so Realm persists them along with the guest
     * data.
     */
    var isChecked: Boolean = false
    var isValidPass: Boolean = false
    var position: Int = 0

    var unitName: String
    var unitId: String
    var name: String
    var firstName: String
    var lastName: String
    var image: String
    var date: String
    var phone: String
    var email: String
    var avatar: String
    var category: String
    var symbolsName: String
    var message: String
    var addedBy: String
    var scheduleId: String
    var created: String
    var linkPass: String
    var residentAdress: String
    var passUrl: String
    var residentFirstName: String
    var residentLastName: String
    var validityString: String

    /**
     * Kotlin requires each String property declared without an initializer to be assigned here,
     * which keeps the no-argument constructor that Realm relies on.
     */
    init {
        unitName = ""
        unitId = ""
        name = ""
        firstName = ""
        lastName = ""
        image = ""
        date = ""
        phone = ""
        email = ""
        avatar = ""
        category = ""
        symbolsName = ""
        message = ""
        addedBy = ""
        scheduleId = ""
        created = ""
        linkPass = ""
        residentAdress = ""
        passUrl = ""
        residentFirstName = ""
        residentLastName = ""
        validityString = ""
        id = ""
    }
}
