/*
 * Reacts to the additional-notify toggle by showing or hiding its add icon, label and recipient
 * list, and stores the same flag on the view model's request so the screen and request agree.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.CompoundButton
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.setVisible

class AddEditNormalWorkOrderCheckedChangeListener(
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val fragment: AddEditNormalWorkOrderFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.ivAddField.setVisible(isChecked)
        binding.tvTo.setVisible(isChecked)
        binding.rvAdditionalNotify.setVisible(isChecked)
        fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.additionNotify = isChecked
    }
}
