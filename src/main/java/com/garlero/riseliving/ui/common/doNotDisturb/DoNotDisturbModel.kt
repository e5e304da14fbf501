package com.garlero.riseliving.ui.common.doNotDisturb

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * userId is the primary key, so at most one row exists per user.
 */
open class DoNotDisturbModel(
    var name:String="",
    var date: Date= Date(0),
    var type:Int=0,
    var startTime:String="",
    var endTime:String="",
    var isSelected:Boolean=false,
    @PrimaryKey
    var userId:String=""
): RealmObject() {

    /** The custom entry: type 0 with no preset duration. */
    val isCustum: Boolean
        get() = type == 0 && date.time == 0L

    /** The specific-time entry. */
    val isTime: Boolean
        get() = type == 1

    companion object {
        /** The name saved when the user turns the pause off. */
        const val RESET = "RESET"

        /** A moment the given number of minutes ago: a pause ending then is already over. */
        fun initDefaultTime(minutes: Int): Date = Date(System.currentTimeMillis() - minutes * 60_000L)
    }
}
