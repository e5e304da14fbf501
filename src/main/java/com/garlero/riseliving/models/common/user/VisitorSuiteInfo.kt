package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class VisitorSuiteInfo : RealmObject(), Cloneable {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var suiteName: String? = null

    /**
     * Suites are equal when their ids match, whatever their names. Two null ids also count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is VisitorSuiteInfo &&
                    id == (other as VisitorSuiteInfo).id
    }

    /**
     * Hashes only id, to match equals. A null id hashes to 0, giving 21.
     */
    override fun hashCode(): Int {
        return 21 + id.hashCode()
    }

    /** A shallow copy, so the screen's choice stays apart from the list it came from. */
    public override fun clone(): VisitorSuiteInfo = super.clone() as VisitorSuiteInfo
}
