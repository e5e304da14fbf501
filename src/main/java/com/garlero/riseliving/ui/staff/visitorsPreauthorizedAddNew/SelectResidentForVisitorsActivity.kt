package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.content.Intent
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentAtUnitActivity

class SelectResidentForVisitorsActivity : SelectResidentAtUnitActivity() {

    /**
     * Passes the selected row's residentId as "resident_id". A null list sends a null extra.
     */
    override fun setOnNextButtonListener() {
        binding.btnNext.setOnClickListener {
            val intent = Intent(this, AddNewGuestActivity::class.java)
            intent.putExtra("resident_id", unitResidentList?.get(selectedIndex)?.residentId)
            startActivity(intent)
        }
    }
}
