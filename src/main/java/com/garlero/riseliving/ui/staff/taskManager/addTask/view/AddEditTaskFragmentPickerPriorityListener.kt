/*
 * Feeds the priority picker's choice into the task form: the raw value goes to taskPriority and
 * the request, and the label goes to the priority text.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

class AddEditTaskFragmentPickerPriorityListener(val fragment: AddEditTaskFragment) :
    PickerPriorityFragment.FragmentListener {
    override fun onSetValue(value: String, rawValue: Int) {
        fragment.taskPriority = rawValue
        fragment.addEditTaskRequest.priority = rawValue
        fragment.binding?.tvPriority?.text = value
    }
}
