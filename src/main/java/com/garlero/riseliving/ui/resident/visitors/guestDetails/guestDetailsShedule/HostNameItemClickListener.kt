/*
 * Maps a host name picked from a list back to the resident at the same index in the activity's
 * parallel hostNameList and hostResidentList.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.View
import android.widget.AdapterView

class HostNameItemClickListener(private val activity: GuestDetailsScheduleActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position) as String
        // indexOf returns the first match, so duplicate names select the first resident.
        val index = activity.hostNameList.indexOf(item)
        activity.hostResidentItem = activity.hostResidentList[index]
    }
}
