/*
 * Reuses the resident selection screen and changes only the Next button, so a tap goes straight to
 * goNextScreen.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity

open class SelectResidentAssignmentsActivity : SelectResidentActivity() {


    //SetUp Listener On Next button
    override fun setOnNextButtonListener(){
        binding.btnNext.setOnClickListener {
            goNextScreen()
        }
    }


}
