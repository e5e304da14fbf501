/*
 * On each equipment text change, finds the typed name inside the category currently named in the
 * category field and stores the matching equipment's id on the view model's request.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.models.common.workorders.Equipment

class EquipmentTextListener(
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val fragment: AddEditNormalWorkOrderFragment,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        fun currentEquipmentsDataById(
            search: String
        ):
            Equipment? =
            fragment.addEditWOViewModel.equipmentCategoryList.find {
                // Matching is exact and case-sensitive; with duplicate names, the first category
                // and the first equipment found win.
                it.name == binding.edEquipmentsCategory.text.toString()
            }?.equipmentList?.find {
                it.name == search
            }

        // A name with no match, or a match without an id, leaves the previous equipmentId
        // unchanged.
        if (currentEquipmentsDataById(value)?.id != null) {
            fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentId =
                currentEquipmentsDataById(value)?.id!!
        }
    }
}
