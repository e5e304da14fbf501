/*
 * Realm-stored assignment category keyed by id, holding its display name, checked state,
 * resident-facing flag and custom fields.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import com.garlero.riseliving.models.common.assignments.CustomField

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryAssignments () : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var isChecked: Boolean = false
    var isResidentFacing: Boolean = false
    var customFields: RealmList<CustomField>? = RealmList()

    /**
     * Realm needs the empty constructor, while this one fills every field in one call and keeps
     * the customFields list as passed, null included.
     */
    constructor( name: String, id: String, isChecked: Boolean, isResidentFacing: Boolean, customFields: RealmList<CustomField>?) : this() {
        this.name = name
        this.id = id
        this.isChecked = isChecked
        this.isResidentFacing = isResidentFacing
        this.customFields = customFields
    }
}
