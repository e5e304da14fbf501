/*
 * Bundles the property settings and the quick action list carried under a home page reply's
 * results key.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Results : RealmObject() {



    /**
     * Read from the key spelled propetySettings.
     */
    @SerializedName("propetySettings")
    @Expose
    var propertySettings: PropertySettings? = null

    /**
     * Filled from the serviceCategory key.
     */
    @SerializedName("serviceCategory")
    @Expose
    var quickActions: RealmList<QuickActions>? = null

}
