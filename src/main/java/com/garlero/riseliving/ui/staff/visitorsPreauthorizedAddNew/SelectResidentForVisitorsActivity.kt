package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.content.Intent
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentAtUnitActivity

class SelectResidentForVisitorsActivity : SelectResidentAtUnitActivity() {

    /**
     * Passes the selected resident's id as "resident_id"; with none selected the extra is null.
     */
    override fun setOnNextButtonListener() {
        binding.btnNext.setOnClickListener {
            val intent = Intent(this, AddNewGuestActivity::class.java)
            intent.putExtra("resident_id", searchResult.firstOrNull { it.isSelected }?.id)
            startActivity(intent)
        }
    }
}
