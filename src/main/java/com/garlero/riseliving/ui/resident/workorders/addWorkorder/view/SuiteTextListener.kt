/*
 * Forwards each changed suite text to the fragment's setOnSuiteTextChanged handler.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class SuiteTextListener(private val fragment: AddEditNormalWorkOrderFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.setOnSuiteTextChanged(value)
    }
}
