/*
 * Forwards each changed category text to the fragment's setTextChangeListenerOnCategory handler.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class CategoryTextListener(private val fragment: AddEditNormalWorkOrderFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.setTextChangeListenerOnCategory(value)
    }
}
