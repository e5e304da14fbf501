/*
 * Forwards each changed equipment category text to the fragment's
 * setTextChangeListenerOnEquipmentCategory handler.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class EquipmentCategoryTextListener(private val fragment: AddEditNormalWorkOrderFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.setTextChangeListenerOnEquipmentCategory(value)
    }
}
