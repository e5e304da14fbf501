/*
 * A Realm object holding a message text and a MindbodyUserData payload.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import io.realm.RealmObject

open class MindbodyRegisterUserResponse: RealmObject() {
    var msg: String? = null

    var data: MindbodyUserData? = null
}
