/*
 * Configuration reply; the repository treats a null data as failure.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import io.realm.RealmObject

open class MindbodyConfigurationResponse: RealmObject() {
    var msg: String? = null

    var data: MindbodyConfigurationData? = null
}
