/*
 * Realm record keyed by id that stores an organisation id, a user id and two response strings as
 * text.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SchlageData : RealmObject() {

    @PrimaryKey
    var id: String? = ""
    var organisationId: String = ""
    var userId: String? = null
    var provisionResponse: String = ""
    var startResponse: String = ""
}
