/*
 * Declares what the visitors pager fragments need from their host: opening detail screens,
 * checking shimmer state, saving items to the local database, starting the add-guest flow, and
 * reading the host activity, context and contact fields.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.models.common.NotificationsResidentItem

import java.util.ArrayList

interface VisitorsOwner {
    fun startVisitorsDetail(serviceId: String?)
    fun startGuestDetail(serviceId: String?)
    fun shimmeringIsHided(): Boolean

    fun addObjectToDb(item: NotificationsResidentItem)
    fun saveArrayToDbAsync(array: ArrayList<*>?)
    fun onClickAddNewGuest()

    val activityOwner: Activity
    fun getApplicationContext(): Context
    val name: String?
    val email: String?
    val phone: String?
}
