/*
 * Realm stores one OpenPath record per id, holding the organisation, the user and the provision
 * and start responses as strings.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OpenPathData() : RealmObject() {

    @PrimaryKey
    var id: String? = ""
    var organisationId: String = ""
    var provisionResponse: String = ""
    var startResponse: String = ""
    var userId: String? = null
}
