package com.garlero.riseliving.ui.common.login.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/** The property's Yardi integration settings ("yardi" of the property data). */
open class YardiIntegrationDetail : RealmObject() {

    /** Nullable, so an absent key and false stay distinguishable. */
    @SerializedName("allow_user_to_modify_first_and_last_name")
    @Expose
    var allowUserToModifyFirstAndLastName: Boolean? = null
}
