/*
 * Copies each permission-to-enter text change straight into the view model's permissionToEnterText
 * field, without checks.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class PermissionToEnterTextListener(private val fragment: AddEditNormalWorkOrderFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.addEditWOViewModel.permissionToEnterText = value
    }
}
