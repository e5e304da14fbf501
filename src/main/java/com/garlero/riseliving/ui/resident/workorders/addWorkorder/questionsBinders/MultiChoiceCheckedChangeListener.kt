/*
 * Mirrors a radio group's checked button into a question's options within one transaction on the
 * binders' Realm: every option is cleared, then the option whose key equals the button's text
 * takes the button's checked state.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.garlero.riseliving.models.common.workorders.Questions

class MultiChoiceCheckedChangeListener(
    private val binders: MultiChoiceBinders,
    private val questions: Questions
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, i: Int) {
        try {
            binders.mRealm.executeTransaction {
                val selectedRadioButton = group.findViewById<View>(i) as RadioButton
                questions.options?.map {
                    it.booleanValue = false
                }

                // When no key equals the label, every option stays cleared.
                questions.options?.find { it.key == selectedRadioButton.text }?.apply {
                    this.booleanValue = selectedRadioButton.isChecked
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
