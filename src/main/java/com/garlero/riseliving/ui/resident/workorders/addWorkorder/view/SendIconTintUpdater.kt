package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding

// Tints the send icon: divider color when the form is valid and, with the building engine on,
// the suite text is a known suite name or an existing suite; grey otherwise.
class SendIconTintUpdater(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val appContext: Context,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Expects a Boolean; any other value throws ClassCastException.
        val isEnabled = value as Boolean
        var suiteTypeCheck = isEnabled
        // A null building-engine flag counts as off. The suite text must equal a listed suite name
        // exactly, or the suite must already exist, or the icon turns grey even for a valid form.
        if (fragment.addEditWOViewModel.isBuildingEngineEnabled == true &&
            !fragment.addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()) &&
            !fragment.isExistingSuite
        ) {
            suiteTypeCheck = false
        }
        fragment.getSendImageView()?.setColorFilter(
            ContextCompat.getColor(
                appContext,
                if (suiteTypeCheck) {
                    R.color.dividerColor
                } else {
                    R.color.tintGrey
                },
            ),
        )
    }
}
