/*
 * Handles the edit fragment's delete, edit-info and edit-schedule callbacks for
 * VisitorsPreauthorizedDetailActivity, reading guest state from that activity. Delete asks for
 * confirmation before calling deleteVisitor. Each edit path builds a Bundle and starts its editing
 * screen. A non-empty barcode on the activity makes both edit paths send values from
 * guestDetailData and scheduleId instead of relying only on the loaded response or the intent.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.os.Bundle
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

internal class EditGuestListener (
    private val activity: VisitorsPreauthorizedDetailActivity
) : EditGuestFragment.Listener {

    override fun onDelete() {
        // deleteVisitor is called only from OK; Cancel has an empty handler, so it just closes the
        // dialog.
        activity.alert(activity.resources.getString(R.string.visitor_delete_confirmation)) {
            this.positiveButton(R.string.common_ok) {
                activity.deleteVisitor()
            }
            this.negativeButton(R.string.common_cancel) { }
        }.show()
    }

    override fun onEditInfo() {
        val bundle = Bundle()
        // guestId is always put, even when null, while guestData is added only when barcode is
        // non-empty.
        bundle.putString("guestId", activity.guestDetailsResponse?.results?.guestId)
        activity.barcode?.let {
            if (it.isNotEmpty()) {
                // Guest fields come from guestDetailData; any missing link in the chain leaves
                // that field null. The item is wrapped in a GuestDetailsResponse and serialized
                // with Gson, so the receiver gets the same shape as a details response.
                val data = GuestDetailsItem()
                data.firstname = activity.guestDetailData?.guestId?.firstname
                data.lastname = activity.guestDetailData?.guestId?.lastname
                data.email = activity.guestDetailData?.guestId?.email
                data.phoneNo = activity.guestDetailData?.guestId?.phoneNo
                data.guestId = activity.guestDetailData?.guestId?.id
                data.scheduleId = activity.guestDetailData?.id
                data.selectedHostId = activity.guestDetailData?.residentId
                val response = GuestDetailsResponse()
                response.results = data
                val json = Gson().toJson(response)
                bundle.putString("guestData", json)
            }
        }
        BaseUtil.startActivity(activity.applicationContext, EditGuestInfoActivity::class.java ,bundle)
    }

    override fun onEditSchedule() {
        val bundle = Bundle()
        // service_id starts from the intent extra and is overwritten with activity.scheduleId only
        // for a non-empty barcode; a null or empty barcode keeps the intent value.
        bundle.putString("service_id", activity.intent.getStringExtra("service_id"))
        activity.barcode?.let {
            if (it.isNotEmpty()) {
                bundle.putString("service_id", activity.scheduleId)
            } }
        bundle.putBoolean("is_edit_guest",true)
        BaseUtil.startActivity(activity.applicationContext, GuestDetailsScheduleActivity::class.java,bundle)
    }
}
