/*
 * Forwards each changed problem text to the fragment's setTextChangeListenerOnProblem handler.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class ProblemTextListener(private val fragment: AddEditNormalWorkOrderFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.setTextChangeListenerOnProblem(value)
    }
}
