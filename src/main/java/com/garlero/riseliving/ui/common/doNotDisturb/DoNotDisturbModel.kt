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
): RealmObject()
