/*
 * Moves the assignment flow from unit selection to resident selection, reusing the unit picker
 * inherited from SelectUnitActivity. When next is pressed with a unit selected, the first selected
 * unit's id and number go to SelectResidentAssignmentsActivity, started for a result, along with
 * the category and resident-facing extras this screen received. An OK result from that screen
 * closes this one too.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity

class SelectUnitAssignmentsActivity : SelectUnitActivity() {
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        // Registration happens during construction because the activity result API requires
        // launchers to be registered before the activity starts.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) finish()
            }
    }

    override fun redirectionOnNextButtonClick() {
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle().apply {
                putString(
                    "unit_id_extra",
                    searchResult.firstOrNull { it.isSelected }?.id
                )
                putString(
                    "unit_number_extra",
                    searchResult.firstOrNull { it.isSelected }?.unitNumber
                )
                putString("category_name", intent.getStringExtra("category_name"))
                putString("category_id", intent.getStringExtra("category_id"))
                // Defaults to true when the incoming intent lacks this extra.
                putBoolean(
                    "is_resident_facing",
                    intent.getBooleanExtra("is_resident_facing", true)
                )
            }

            // This local shadows the activity's own intent, so the extras above are read before it
            // exists.
            val intent = Intent(this@SelectUnitAssignmentsActivity, SelectResidentAssignmentsActivity::class.java).apply {
                putExtras(bundle)
            }
            resultLauncher.launch(intent)
        } else {
            showAlertDialogSelectUnit()
        }
    }
}
